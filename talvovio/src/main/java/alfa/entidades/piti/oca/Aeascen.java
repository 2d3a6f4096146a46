/*
 * JPA entity for one lift in the OCA database, keyed by its RAE string, with a report reference,
 * location codes, a maintenance company code, a result and a periodicity. Every field is a plain
 * column with a getter and setter, and the class declares no associations, so links to provinces,
 * localities or streets go by matching code values.
 */
package alfa.entidades.piti.oca;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Ascensor de la base de datos OCA, por su numero RAE.
 */
@Entity
public class Aeascen {

    /**
     * Primary key. BaseDatosPrueba.ascensor copies it from the rae of an acta key, which is how a
     * lift and its actas share a value.
     */
    @Id
    private String rae;
    /**
     * The test helper fills this with the acta field of the lift's AeascenActasPK.
     */
    private String ultimoInforme;
    private String codProvAs;
    private String cLocalidad;
    private String cMunicipio;
    private String cVia;
    private String codConservador;
    /**
     * Wrapper types let resultado and periodicidad stay null for empty columns, where a primitive
     * would need a value.
     */
    private Character resultado;
    private Integer periodicidad;

    public Aeascen() {
    }

    public String getRae() {
        return rae;
    }

    public void setRae(String rae) {
        this.rae = rae;
    }

    public String getUltimoInforme() {
        return ultimoInforme;
    }

    public void setUltimoInforme(String ultimoInforme) {
        this.ultimoInforme = ultimoInforme;
    }

    public String getCodProvAs() {
        return codProvAs;
    }

    public void setCodProvAs(String codProvAs) {
        this.codProvAs = codProvAs;
    }

    public String getCLocalidad() {
        return cLocalidad;
    }

    public void setCLocalidad(String cLocalidad) {
        this.cLocalidad = cLocalidad;
    }

    public String getCMunicipio() {
        return cMunicipio;
    }

    public void setCMunicipio(String cMunicipio) {
        this.cMunicipio = cMunicipio;
    }

    public String getCVia() {
        return cVia;
    }

    public void setCVia(String cVia) {
        this.cVia = cVia;
    }

    public String getCodConservador() {
        return codConservador;
    }

    public void setCodConservador(String codConservador) {
        this.codConservador = codConservador;
    }

    public Character getResultado() {
        return resultado;
    }

    public void setResultado(Character resultado) {
        this.resultado = resultado;
    }

    public Integer getPeriodicidad() {
        return periodicidad;
    }

    public void setPeriodicidad(Integer periodicidad) {
        this.periodicidad = periodicidad;
    }

}
