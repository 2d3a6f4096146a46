/*
 * Builds and keeps two Hibernate session factories, one for the main connection and one for the
 * OCA connection. Each is created on its first request from an XML configuration file named in a
 * public static field. fichero, ficheroOCA and prefijo must be set before the first getFactory or
 * getFactoryOCA call, as ControlACAC does through setConexion, setConexionOCA and setPrefijo.
 * Later changes have no effect on a factory already built. Both getters register their annotated
 * entity classes and return the same instance on every later call.
 */
package zallara;

import alfa.entidades.piti.oca.Aeascen;
import alfa.entidades.piti.oca.AeascenActas;
import alfa.entidades.piti.oca.AeascenActasDefectos;
import alfa.entidades.piti.oca.AeascenActasDefectosPK;
import alfa.entidades.piti.oca.AeascenActasPK;
import alfa.entidades.piti.oca.AeascenConservadores;
import alfa.entidades.piti.oca.Clientes;
import alfa.entidades.piti.oca.Localidadesine;
import alfa.entidades.piti.oca.LocalidadesinePK;
import alfa.entidades.piti.oca.RInspectores;
import alfa.entidades.piti.oca.RProvincias;
import alfa.entidades.piti.oca.RProvinciasPK;
import alfa.entidades.piti.oca.Tipviascat;
import alfa.entidades.piti.oca.Viascatastro;
import alfa.entidades.piti.oca.ViascatastroPK;

import talvovio.AgenteInspector;
import talvovio.DatosInspecciones;
import talvovio.Inspecciones;
import talvovio.PresentacionInspeccionesIAS;

import java.io.File;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.AnnotationConfiguration;

public class HibernateUtil {

    private static final Log LOG = LogFactory.getLog(HibernateUtil.class);
    public static org.hibernate.SessionFactory factory;
    public static String fichero = "";
    /**
     * Handed only to the naming strategy of the main factory; the OCA factory is built without a
     * naming strategy.
     */
    public static String prefijo = "PIA_";
    public static org.hibernate.SessionFactory factoryOCA;
    public static String ficheroOCA = "";

    /**
     * Factoría de la conexión principal
     */
    public static org.hibernate.SessionFactory getFactory() {
        if (factory == null) {
            try {
                File f=new File(fichero);
                System.out.println("inicia cfg factory " + fichero);
                // configure reads the settings from the file, and the naming strategy has to be
                // set before buildSessionFactory for it to take effect.
                AnnotationConfiguration cfg = new AnnotationConfiguration().configure(f);
                cfg.setNamingStrategy(new AlfaNamingStrategy(prefijo));
                cfg=cfg.addAnnotatedClass(PresentacionInspeccionesIAS.class);
                cfg=cfg.addAnnotatedClass(AgenteInspector.class);
                cfg=cfg.addAnnotatedClass(DatosInspecciones.class);
                cfg=cfg.addAnnotatedClass(Inspecciones.class);
                // factory is assigned only after a successful build, so after a failure it stays
                // null and the next call tries again.
                factory = cfg.buildSessionFactory();
            } catch (Throwable ex) {
                LOG.error(ex.getMessage());
                // Any Throwable is logged by its message only and rethrown as
                // ExceptionInInitializerError, an unchecked error that iniciarRecursos does not
                // catch around these calls.
                throw new ExceptionInInitializerError(ex);
            }

        } else {
            LOG.debug("FactoriaPITI iniciada");
        }

        return factory;
    }

        public static org.hibernate.SessionFactory getFactoryOCA() {
        if (factoryOCA == null) {
            try {
                File f=new File(ficheroOCA);
                System.out.println("inicia cfg factoryOCA");

                AnnotationConfiguration cfg = new AnnotationConfiguration().configure(f);
                System.out.println("cfg factoryOCA");
                // Fifteen classes are registered here, including the ones whose names end in PK,
                // against four for the main factory.
                cfg=cfg.addAnnotatedClass(Aeascen.class);
                 cfg=cfg.addAnnotatedClass(AeascenActas.class);
                 cfg=cfg.addAnnotatedClass(AeascenActasPK.class);
                 cfg=cfg.addAnnotatedClass(AeascenActasDefectos.class);
                 cfg=cfg.addAnnotatedClass(AeascenActasDefectosPK.class);
                 cfg=cfg.addAnnotatedClass(AeascenConservadores.class);
                 cfg=cfg.addAnnotatedClass(Clientes.class);
                 cfg=cfg.addAnnotatedClass(Localidadesine.class);
                 cfg=cfg.addAnnotatedClass(LocalidadesinePK.class);
                 cfg=cfg.addAnnotatedClass(RInspectores.class);
                 cfg=cfg.addAnnotatedClass(RProvincias.class);
                 cfg=cfg.addAnnotatedClass(RProvinciasPK.class);
                 cfg=cfg.addAnnotatedClass(Tipviascat.class);
                 cfg=cfg.addAnnotatedClass(Viascatastro.class);
                 cfg=cfg.addAnnotatedClass(ViascatastroPK.class);
                factoryOCA = cfg.buildSessionFactory();
            } catch (Throwable ex) {
                LOG.error(ex.getMessage());
                throw new ExceptionInInitializerError(ex);
            }

        } else {
            LOG.debug("FactoriaOCA iniciada");
        }

        return factoryOCA;
    }

}
