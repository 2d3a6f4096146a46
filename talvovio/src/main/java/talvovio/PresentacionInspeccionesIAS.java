/*
 * Maps one inspection submission both to XML, as the root element, and to a database table. It
 * links an AgenteInspector and a DatosInspecciones record and carries a version attribute, a send
 * date and a generated key. JAXB reads and writes the fields directly, while the JPA annotations
 * sit on the getters next to @Id, so persistence goes through the accessors. equals, hashCode and
 * toString each delegate to a jaxb2_commons strategy and visit the same three values in the same
 * order: agenteInspector, datosInspecciones and version. fechaEnvio and hjid take no part in any
 * of the three.
 */
package talvovio;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.Equals;
import org.jvnet.jaxb2_commons.lang.EqualsStrategy;
import org.jvnet.jaxb2_commons.lang.HashCode;
import org.jvnet.jaxb2_commons.lang.HashCodeStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBEqualsStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBHashCodeStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;
import org.jvnet.jaxb2_commons.locator.util.LocatorUtils;

/**
 * Entidad principal de la tabla PresentacionInspeccionesIAS
 *
 *
 * <p>
 * Java class for PresentacionInspeccionesIAS complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
 propOrder = {
 "agenteInspector",
 "datosInspecciones"
})
@XmlRootElement(name = "PresentacionInspeccionesIAS")
@Entity(name = "PresentacionInspeccionesIAS")
@Table(name = "PresentacionInspeccionesIAS")
@Inheritance(strategy = InheritanceType.JOINED)
public class PresentacionInspeccionesIAS
    implements Equals, HashCode, ToString
{

    /**
     * atributos de la clase XSD
     */
    @XmlElement(name = "AgenteInspector", required = true)
    protected AgenteInspector agenteInspector;
    // Written as a required DatosInspecciones child element after AgenteInspector, following the
    // propOrder list.
    @XmlElement(name = "DatosInspecciones", required = true)
    protected DatosInspecciones datosInspecciones;
    // JAXB reads this field rather than getVersion, so a null value leaves the attribute out of
    // the XML instead of writing the 1.0 default.
    @XmlAttribute(name = "version", required = true)
    protected String version;
    /**
     * atributos adicionale a la clase XSD
     */
    // Fecha de envio de la presentacion
    @XmlTransient
    protected String fechaEnvio;
    // Generated primary key, kept out of the XML and out of equality, so a saved copy and an
    // unsaved copy with the same content compare equal.
    @XmlTransient
    protected Long hjid;

    /**
     * Gets the value of the agenteInspector property.
     *
     * @return
     *     possible object is
     *     {@link AgenteInspector }
     *
     */
    @ManyToOne(targetEntity = AgenteInspector.class, cascade = CascadeType.ALL)
    @JoinColumn(name = "PresentacionInspeccionesIAS_AgenteInspector_0")
    public AgenteInspector getAgenteInspector() {
        // The mapping above cascades every operation, remove included, from the submission to the
        // referenced agent row, whose key is held in the named join column.
        return agenteInspector;
    }

    /**
     * Sets the value of the agenteInspector property.
     *
     * @param value
     *     allowed object is
     *     {@link AgenteInspector }
     *
     */
    public void setAgenteInspector(AgenteInspector value) {
        this.agenteInspector = value;
    }

    /**
     * Gets the value of the datosInspecciones property.
     *
     * @return
     *     possible object is
     *     {@link DatosInspecciones }
     *
     */
    @ManyToOne(targetEntity = DatosInspecciones.class, cascade = CascadeType.ALL)
    @JoinColumn(name = "PresentacionInspeccionesIAS_DatosInspecciones_0")
    public DatosInspecciones getDatosInspecciones() {
        // Same cascading many-to-one mapping as the agent, here for the inspection data with its
        // own join column.
        return datosInspecciones;
    }

    /**
     * Sets the value of the datosInspecciones property.
     *
     * @param value
     *     allowed object is
     *     {@link DatosInspecciones }
     *
     */
    public void setDatosInspecciones(DatosInspecciones value) {
        this.datosInspecciones = value;
    }

    /**
     * Gets the value of the version property; "1.0" when not set.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVersion() {

        // A null version reads as 1.0. Under property access the persistence provider also reads
        // through here, and equals, hashCode and toString all see 1.0, so a null version and an
        // explicit 1.0 count as equal.
        if (version == null) {
            return "1.0";
        } else {
            return version;
        }
    }

    /**
     * Sets the value of the version property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVersion(String value) {
        this.version = value;
    }

    // Send date, excluded from the XML by @XmlTransient; having a getter and no JPA @Transient, it
    // is still persisted under property access.
    public String getFechaEnvio() {
        return fechaEnvio;
    }

    public void setFechaEnvio(String fechaEnvio) {
        this.fechaEnvio = fechaEnvio;
    }

    // Placing @Id on the getter selects property access for the whole entity, which is why the
    // relationship mappings also sit on getters.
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

    // Compares field by field through the given strategy and stops at the first mismatch. Each
    // strategy call gets a locator for the named property on both sides.
    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        // The type check comes first, so null and objects of other classes give false before the
        // identity shortcut.
        if (!(object instanceof PresentacionInspeccionesIAS)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final PresentacionInspeccionesIAS that = ((PresentacionInspeccionesIAS) object);
        {
            AgenteInspector lhsAgenteInspector;
            lhsAgenteInspector = this.getAgenteInspector();
            AgenteInspector rhsAgenteInspector;
            rhsAgenteInspector = that.getAgenteInspector();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "agenteInspector", lhsAgenteInspector), LocatorUtils.property(thatLocator, "agenteInspector", rhsAgenteInspector), lhsAgenteInspector, rhsAgenteInspector)) {
                return false;
            }
        }
        {
            DatosInspecciones lhsDatosInspecciones;
            lhsDatosInspecciones = this.getDatosInspecciones();
            DatosInspecciones rhsDatosInspecciones;
            rhsDatosInspecciones = that.getDatosInspecciones();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "datosInspecciones", lhsDatosInspecciones), LocatorUtils.property(thatLocator, "datosInspecciones", rhsDatosInspecciones), lhsDatosInspecciones, rhsDatosInspecciones)) {
                return false;
            }
        }
        {
            String lhsVersion;
            lhsVersion = this.getVersion();
            String rhsVersion;
            rhsVersion = that.getVersion();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "version", lhsVersion), LocatorUtils.property(thatLocator, "version", rhsVersion), lhsVersion, rhsVersion)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        // Starts the comparison at the root with no locators, using the shared JAXB strategy
        // instance.
        return equals(null, null, object, strategy);
    }

    // Folds each value into a running hash that starts at 1, letting the strategy combine the
    // previous total with the next value. It must keep covering exactly the fields that equals
    // checks, or equal objects could hash differently.
    public int hashCode(ObjectLocator locator, HashCodeStrategy strategy) {
        int currentHashCode = 1;
        {
            AgenteInspector theAgenteInspector;
            theAgenteInspector = this.getAgenteInspector();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "agenteInspector", theAgenteInspector), currentHashCode, theAgenteInspector);
        }
        {
            DatosInspecciones theDatosInspecciones;
            theDatosInspecciones = this.getDatosInspecciones();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "datosInspecciones", theDatosInspecciones), currentHashCode, theDatosInspecciones);
        }
        {
            String theVersion;
            theVersion = this.getVersion();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "version", theVersion), currentHashCode, theVersion);
        }
        return currentHashCode;
    }

    @Override
    public int hashCode() {
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        return this.hashCode(null, strategy);
    }

    @Override
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // append writes the opening marker, the fields and the closing marker into one buffer,
        // which is then turned into the result.
        append(null, buffer, strategy);
        return buffer.toString();
    }

    // Wraps appendFields between the strategy's start and end markers and returns the buffer it
    // was given, so calls can be chained.
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Appends the same three values used by equals and hashCode, in the same order. version comes
    // from getVersion, so a null one prints as 1.0.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            AgenteInspector theAgenteInspector;
            theAgenteInspector = this.getAgenteInspector();
            strategy.appendField(locator, this, "agenteInspector", buffer, theAgenteInspector);
        }
        {
            DatosInspecciones theDatosInspecciones;
            theDatosInspecciones = this.getDatosInspecciones();
            strategy.appendField(locator, this, "datosInspecciones", buffer, theDatosInspecciones);
        }
        {
            String theVersion;
            theVersion = this.getVersion();
            strategy.appendField(locator, this, "version", buffer, theVersion);
        }
        return buffer;
    }
}
