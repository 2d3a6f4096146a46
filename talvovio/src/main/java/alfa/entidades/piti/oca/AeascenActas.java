/*
 * JPA entity for one inspection report (acta) of a lift, identified by the composite
 * AeascenActasPK. It carries the delegation, four dates, the result, the inspector code and a
 * client code. Setters store values as given, with no checks.
 */
package alfa.entidades.piti.oca;

import java.util.Date;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Acta (informe) de inspeccion de un ascensor en la base de datos OCA.
 */
@Entity
public class AeascenActas {

    /**
     * Composite key. Its rae ties the acta to an Aeascen row. Its other fields, together with
     * codDeleg, reappear in AeascenActasDefectosPK.
     */
    @EmbeddedId
    private AeascenActasPK aeascenActasPK;
    /**
     * This is not part of this key, but BaseDatosPrueba.defecto copies it into each defect key, so
     * set it before building defects from this acta.
     */
    private String codDeleg;
    /**
     * TemporalType.DATE keeps only the calendar date, so any time of day in the Date is lost when
     * the row is stored.
     */
    @Temporal(TemporalType.DATE)
    private Date fechaInspeccion;
    @Temporal(TemporalType.DATE)
    private Date fechaProxInspeccion;
    @Temporal(TemporalType.DATE)
    private Date fechaCorrecDefectos;
    @Temporal(TemporalType.DATE)
    private Date fechaUltimaRevision;
    /**
     * BaseDatosPrueba.acta sets this to the caller's char, and ascensor then copies the same value
     * to the lift.
     */
    private Character resultado;
    private String codInspector;
    private String codClientfactAs;

    public AeascenActas() {
    }

    public AeascenActasPK getAeascenActasPK() {
        return aeascenActasPK;
    }

    public void setAeascenActasPK(AeascenActasPK aeascenActasPK) {
        this.aeascenActasPK = aeascenActasPK;
    }

    public String getCodDeleg() {
        return codDeleg;
    }

    public void setCodDeleg(String codDeleg) {
        this.codDeleg = codDeleg;
    }

    public Date getFechaInspeccion() {
        return fechaInspeccion;
    }

    public void setFechaInspeccion(Date fechaInspeccion) {
        this.fechaInspeccion = fechaInspeccion;
    }

    public Date getFechaProxInspeccion() {
        return fechaProxInspeccion;
    }

    public void setFechaProxInspeccion(Date fechaProxInspeccion) {
        this.fechaProxInspeccion = fechaProxInspeccion;
    }

    public Date getFechaCorrecDefectos() {
        return fechaCorrecDefectos;
    }

    public void setFechaCorrecDefectos(Date fechaCorrecDefectos) {
        this.fechaCorrecDefectos = fechaCorrecDefectos;
    }

    public Date getFechaUltimaRevision() {
        return fechaUltimaRevision;
    }

    public void setFechaUltimaRevision(Date fechaUltimaRevision) {
        this.fechaUltimaRevision = fechaUltimaRevision;
    }

    public Character getResultado() {
        return resultado;
    }

    public void setResultado(Character resultado) {
        this.resultado = resultado;
    }

    public String getCodInspector() {
        return codInspector;
    }

    public void setCodInspector(String codInspector) {
        this.codInspector = codInspector;
    }

    public String getCodClientfactAs() {
        return codClientfactAs;
    }

    public void setCodClientfactAs(String codClientfactAs) {
        this.codClientfactAs = codClientfactAs;
    }

}
