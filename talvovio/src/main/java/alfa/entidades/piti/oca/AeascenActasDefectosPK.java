/*
 * Composite JPA key for a defect line, made of the acta's delegation, element, acta text, report
 * number, year and revision, plus the line number. JPA requires an embedded key to be Serializable
 * and to compare by value, so equals and hashCode both use all seven fields. It repeats the acta
 * key without rae and adds codDeleg and linea, so finding an acta's defects means matching those
 * acta fields.
 */
package alfa.entidades.piti.oca;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Clave de un defecto de un acta: la del acta con su delegacion, y la linea del defecto dentro de
 * ella.
 */
@Embeddable
public class AeascenActasDefectosPK implements Serializable {

    @Column(length = 3)
    private String codDeleg;
    @Column(length = 20)
    private String codElemen;
    @Column(length = 30)
    private String acta;
    /**
     * Primitive ints default to 0, so a key whose setters were skipped still equals another unset
     * key.
     */
    private int numeroInforme;
    private int anioInforme;
    private int revisionInforme;
    /**
     * Line number within the acta, taken as given from the caller of BaseDatosPrueba.defecto.
     */
    private int linea;

    public AeascenActasDefectosPK() {
    }

    public String getCodDeleg() {
        return codDeleg;
    }

    public void setCodDeleg(String codDeleg) {
        this.codDeleg = codDeleg;
    }

    public String getCodElemen() {
        return codElemen;
    }

    public void setCodElemen(String codElemen) {
        this.codElemen = codElemen;
    }

    public String getActa() {
        return acta;
    }

    public void setActa(String acta) {
        this.acta = acta;
    }

    public int getNumeroInforme() {
        return numeroInforme;
    }

    public void setNumeroInforme(int numeroInforme) {
        this.numeroInforme = numeroInforme;
    }

    public int getAnioInforme() {
        return anioInforme;
    }

    public void setAnioInforme(int anioInforme) {
        this.anioInforme = anioInforme;
    }

    public int getRevisionInforme() {
        return revisionInforme;
    }

    public void setRevisionInforme(int revisionInforme) {
        this.revisionInforme = revisionInforme;
    }

    public int getLinea() {
        return linea;
    }

    public void setLinea(int linea) {
        this.linea = linea;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(object instanceof AeascenActasDefectosPK)) {
            return false;
        }
        AeascenActasDefectosPK other = (AeascenActasDefectosPK) object;
        // Objects.equals treats two null strings as equal, so keys with unset text fields can
        // match.
        return Objects.equals(codDeleg, other.codDeleg)
                && Objects.equals(codElemen, other.codElemen)
                && Objects.equals(acta, other.acta)
                && numeroInforme == other.numeroInforme
                && anioInforme == other.anioInforme
                && revisionInforme == other.revisionInforme
                && linea == other.linea;
    }

    /**
     * This hashes the same seven fields that equals compares, so equal keys get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(codDeleg, codElemen, acta, numeroInforme, anioInforme, revisionInforme, linea);
    }

}
