package talvovio;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the talvovio package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: talvovio
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PresentacionInspeccionesIAS }
     *
     */
    public PresentacionInspeccionesIAS createPresentacionInspeccionesIAS() {
        // @XmlRegistry lets JAXB build the root element through this factory. Every instance it
        // returns has all fields unset.
        return new PresentacionInspeccionesIAS();
    }

    /**
     * Create an instance of {@link DatosInspecciones }
     *
     */
    public DatosInspecciones createPresentacionInspeccionesIASDatosInspecciones() {
        // The long method names follow the nesting in the schema, but each one returns a top-level
        // class of this package.
        return new DatosInspecciones();
    }

    /**
     * Create an instance of {@link AgenteInspector }
     *
     */
    public AgenteInspector createPresentacionInspeccionesIASAgenteInspector() {
        return new AgenteInspector();
    }

    /**
     * Create an instance of {@link Inspecciones }
     *
     */
    public Inspecciones createPresentacionInspeccionesIASDatosInspeccionesInspecciones() {
        return new Inspecciones();
    }

}
