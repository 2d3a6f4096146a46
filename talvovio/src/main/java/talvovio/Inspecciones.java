package talvovio;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "referenciaCertificadoInforme",
    "numeroRAE",
    "tipoInspeccion",
    "fechaInspeccion",
    "fechaComprobacionSubsanacion",
    "resultado",
    "cantidadDefectosLeves",
    "cantidadDefectosGraves",
    "cantidadDefectosMuyGraves",
    "fechaLimiteParaSubsanar",
    "periodicidadInspecciones",
    "fechaProximaInspeccion",
    "nombreApellidosInspector",
    "archivoCertificadoInforme"
})
@Entity(name = "Inspecciones")
@Table(name = "Inspecciones")
@Inheritance(strategy = InheritanceType.JOINED)
public class Inspecciones {

    @XmlElement(name = "ReferenciaCertificadoInforme", required = true)
    protected String referenciaCertificadoInforme;
    @XmlElement(name = "NumeroRAE", required = true)
    protected String numeroRAE;
    @XmlElement(name = "TipoInspeccion", required = true)
    protected String tipoInspeccion;
    // The date is kept as text, and this class enforces no format on it.
    @XmlElement(name = "FechaInspeccion", required = true)
    protected String fechaInspeccion;
    // Optional in the XML, like FechaLimiteParaSubsanar and FechaProximaInspeccion. An absent
    // element leaves the field null.
    @XmlElement(name = "FechaComprobacionSubsanacion")
    protected String fechaComprobacionSubsanacion;
    @XmlElement(name = "Resultado", required = true)
    protected String resultado;
    // The three defect counts are strings, so empty or non-numeric text is accepted. Convert them
    // before doing any arithmetic.
    @XmlElement(name = "CantidadDefectosLeves", required = true)
    protected String cantidadDefectosLeves;
    @XmlElement(name = "CantidadDefectosGraves", required = true)
    protected String cantidadDefectosGraves;
    @XmlElement(name = "CantidadDefectosMuyGraves", required = true)
    protected String cantidadDefectosMuyGraves;
    @XmlElement(name = "FechaLimiteParaSubsanar")
    protected String fechaLimiteParaSubsanar;
    @XmlElement(name = "PeriodicidadInspecciones", required = true)
    protected String periodicidadInspecciones;
    @XmlElement(name = "FechaProximaInspeccion")
    protected String fechaProximaInspeccion;
    @XmlElement(name = "NombreApellidosInspector", required = true)
    protected String nombreApellidosInspector;
    // JAXB writes a byte array as base64 text inside this element.
    @XmlElement(name = "ArchivoCertificadoInforme", required = true)
    protected byte[] archivoCertificadoInforme;
    // Not written to the XML. The persistence provider fills it in.
    @XmlTransient
    protected Long hjid;

    /**
     * Gets the value of the referenciaCertificadoInforme property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReferenciaCertificadoInforme() {
        return referenciaCertificadoInforme;
    }

    /**
     * Sets the value of the referenciaCertificadoInforme property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReferenciaCertificadoInforme(String value) {
        this.referenciaCertificadoInforme = value;
    }

    /**
     * Gets the value of the numeroRAE property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNumeroRAE() {
        return numeroRAE;
    }

    /**
     * Sets the value of the numeroRAE property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNumeroRAE(String value) {
        this.numeroRAE = value;
    }

    /**
     * Gets the value of the tipoInspeccion property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTipoInspeccion() {
        return tipoInspeccion;
    }

    /**
     * Sets the value of the tipoInspeccion property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTipoInspeccion(String value) {
        this.tipoInspeccion = value;
    }

    /**
     * Gets the value of the fechaInspeccion property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFechaInspeccion() {
        return fechaInspeccion;
    }

    /**
     * Sets the value of the fechaInspeccion property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFechaInspeccion(String value) {
        this.fechaInspeccion = value;
    }

    /**
     * Gets the value of the fechaComprobacionSubsanacion property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFechaComprobacionSubsanacion() {
        return fechaComprobacionSubsanacion;
    }

    /**
     * Sets the value of the fechaComprobacionSubsanacion property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFechaComprobacionSubsanacion(String value) {
        this.fechaComprobacionSubsanacion = value;
    }

    /**
     * Gets the value of the resultado property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResultado() {
        return resultado;
    }

    /**
     * Sets the value of the resultado property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResultado(String value) {
        this.resultado = value;
    }

    /**
     * Gets the value of the cantidadDefectosLeves property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCantidadDefectosLeves() {
        return cantidadDefectosLeves;

    }

    /**
     * Sets the value of the cantidadDefectosLeves property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCantidadDefectosLeves(String value) {
        this.cantidadDefectosLeves = value;
    }

    /**
     * Gets the value of the cantidadDefectosGraves property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCantidadDefectosGraves() {
        return cantidadDefectosGraves;
    }

    /**
     * Sets the value of the cantidadDefectosGraves property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCantidadDefectosGraves(String value) {
        this.cantidadDefectosGraves = value;
    }

    /**
     * Gets the value of the cantidadDefectosMuyGraves property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCantidadDefectosMuyGraves() {
        return cantidadDefectosMuyGraves;
    }

    /**
     * Sets the value of the cantidadDefectosMuyGraves property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCantidadDefectosMuyGraves(String value) {
        this.cantidadDefectosMuyGraves = value;
    }

    /**
     * Gets the value of the fechaLimiteParaSubsanar property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFechaLimiteParaSubsanar() {
        return fechaLimiteParaSubsanar;
    }

    /**
     * Sets the value of the fechaLimiteParaSubsanar property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFechaLimiteParaSubsanar(String value) {
        this.fechaLimiteParaSubsanar = value;
    }

    /**
     * Gets the value of the periodicidadInspecciones property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPeriodicidadInspecciones() {
        return periodicidadInspecciones;
    }

    /**
     * Sets the value of the periodicidadInspecciones property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPeriodicidadInspecciones(String value) {
        this.periodicidadInspecciones = value;
    }

    /**
     * Gets the value of the fechaProximaInspeccion property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFechaProximaInspeccion() {
        return fechaProximaInspeccion;
    }

    /**
     * Sets the value of the fechaProximaInspeccion property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFechaProximaInspeccion(String value) {
        this.fechaProximaInspeccion = value;
    }

    /**
     * Gets the value of the nombreApellidosInspector property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNombreApellidosInspector() {
        return nombreApellidosInspector;
    }

    /**
     * Sets the value of the nombreApellidosInspector property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNombreApellidosInspector(String value) {
        this.nombreApellidosInspector = value;
    }

    /**
     * Gets the value of the archivoCertificadoInforme property.
     *
     * @return
     *     possible object is
     *     {@link byte[] }
     *
     */
    @Basic
    @Column(name = "ArchivoCertificadoInforme")
    @Lob
    public byte[] getArchivoCertificadoInforme() {
        // Returns the stored array itself, not a copy, so writing into it changes the entity. The
        // mapping on this getter stores the bytes in a large-object column.
        return archivoCertificadoInforme;
    }

    /**
     * Sets the value of the archivoCertificadoInforme property.
     *
     * @param value
     *     allowed object is
     *     {@link byte[] }
     *
     */
    public void setArchivoCertificadoInforme(byte[] value) {
        // Keeps the caller's array reference, so later changes by the caller show up here.
        this.archivoCertificadoInforme = value;
    }

    // Generated key. It is null until the entity is persisted.
    @Id
    @Column(name = "HJID")
    @GeneratedValue(strategy = GenerationType.AUTO)
    public Long getHjid() {
        return hjid;
    }

    /**
     * Sets the value of the hjid property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setHjid(Long value) {
        this.hjid = value;
    }

}
