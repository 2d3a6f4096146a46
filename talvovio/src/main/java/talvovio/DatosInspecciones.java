package talvovio;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "provincia",
    "numeroInspecciones",
    "inspecciones"
})
@Entity(name = "DatosInspecciones")
@Table(name = "DatosInspecciones")
@Inheritance(strategy = InheritanceType.JOINED)
public class DatosInspecciones {
    @XmlElement(name = "Provincia", required = true)
    protected String provincia;
    // Optional in the XML and a primitive, so an absent element leaves 0. The value is stored as
    // given, and nothing here derives it from the size of inspecciones.
    @XmlElement(name = "NumeroInspecciones")
    protected int numeroInspecciones;
    // Cascade ALL means that persisting, merging or removing this entity does the same to every
    // Inspecciones in the list.
    @XmlElement(name = "Inspecciones", required = true)
    @OneToMany(targetEntity = Inspecciones.class, cascade = CascadeType.ALL)
    protected List<Inspecciones> inspecciones;
    // Generated on persist and excluded from the XML.
    @Id
    @Column(name = "HJID")
    @GeneratedValue(strategy = GenerationType.AUTO)
    @XmlTransient
    protected Long hjid;

    /**
     * Gets the value of the provincia property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getProvincia() {
        return provincia;
    }

    /**
     * Sets the value of the provincia property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setProvincia(String value) {
        this.provincia = value;
    }

    /**
     * Gets the value of the numeroInspecciones property.
     *
     * @return
     *     possible object is
     *     {@link int }
     *
     */
    public int getNumeroInspecciones() {
        return numeroInspecciones;
    }

    /**
     * Sets the value of the numeroInspecciones property.
     *
     * @param value
     *     allowed object is
     *     {@link int }
     *
     */
    public void setNumeroInspecciones(int value) {
        this.numeroInspecciones = value;
    }

    /**
     * Gets the value of the inspecciones property.
     *
     * @return
     *     possible object is
     *     {@link Inspecciones }
     *
     */
    public List<Inspecciones> getInspecciones() {
        // Returns the held list itself, so changes made through it reach this entity. Null unless
        // set.
        return inspecciones;
    }

    /**
     * Sets the value of the inspecciones property.
     *
     * @param value
     *     allowed object is
     *     {@link Inspecciones }
     *
     */
    public void setInspecciones(List<Inspecciones> inspecciones) {
        this.inspecciones = inspecciones;
    }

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
