package talvovio;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
 propOrder = {
 "tipo",
 "nif",
 "denominacion"
})
@Entity(name = "AgenteInspector")
@Table(name = "AgenteInspector")
@Inheritance(strategy = InheritanceType.JOINED)
public class AgenteInspector {

    /**
     * Es LAB (laboratorio)
     * o OCI (org.control)
     */
    @XmlElement(name = "Tipo", required = true)
    protected String tipo;

    /**
     * NIF del agente inspector
     */
    @XmlElement(name = "NIF", required = true)
    protected String nif;

    /**
     * Denominacion del agente inspector
     */
    @XmlElement(name = "Denominacion", required = true)
    protected String denominacion;
    // Kept out of the XML. The persistence provider assigns the key, so it is null until the
    // entity is persisted.
    @XmlTransient
    protected Long hjid;

    /**
     * Gets the value of the tipo property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTipo() {
        return tipo;
    }

    /**
     * Sets the value of the tipo property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTipo(String value) {
        this.tipo = value;
    }

    /**
     * Gets the value of the nif property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNIF() {
        return nif;
    }

    /**
     * Sets the value of the nif property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNIF(String value) {
        this.nif = value;
    }

    /**
     * Gets the value of the denominacion property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDenominacion() {
        return denominacion;
    }

    /**
     * Sets the value of the denominacion property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDenominacion(String value) {
        this.denominacion = value;
    }

    // Database key column HJID. It is never part of the XML document.
    @Id
    @Column(name = "HJID")
    @GeneratedValue(strategy = GenerationType.AUTO)
    public Long getHjid() {
        return hjid;
    }

    public void setHjid(Long value) {
        this.hjid = value;
    }

}
