package zallara;

import alfa.entidades.piti.fechas.FechasPITI;

import zallara.control.EnvioInspeccionesMnto;
import zallara.piacac.GeneraDatosCAC;

import java.io.File;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.PropertyConfigurator;

/**
 * Clase principal de la aplicación. Consta de métodos estáticos que definen los
 * puntos de entrada al dominio. Por medio de ellos se accede a la base de
 * datos, API, etc.
 */
public class ControlACAC {

    /**
     * Logs through commons-logging, which setLog points at log4j.
     */
    private static final Log LOG=LogFactory.getLog(ControlACAC.class);
    /**
     * nombre del fichero de propiedades. Esta
     * variable se utiliza solamente en el método iniciarRecursos
     */
    private static String fichProp;
    /**
     * los datos de configuración del programa. Esta variable se utiliza
     * solamente en el método iniciarRecursos. Inicialmente estos datos se
     * obtienen de un fichero local. La manera de obtenerlos, se configura por
     * medio de los métodos de esta clase como setPropiedades() De momento no se
     * dispone de ningún método equivalente de grabación de las propiedades.
     */
    private static Properties propis;

    /**
     * Arranque: genera la presentación CAC de las inspecciones entre fechaIni y fechaFin
     * (dd/MM/yyyy), y entre delegIni y delegFin si se dan, y la graba en la base de datos
     * principal.
     */
    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.out.println("Uso: ControlACAC fechaIni fechaFin [delegIni delegFin] (fechas dd/MM/yyyy)");
            return;
        }
        setLog("conf/log4j.properties");
        setPropiedades("conf/conexion.properties");
        setConexion("conf/hibernate.cfg.xml");
        setConexionOCA("conf/hibernateOCA.cfg.xml");
        iniciarRecursos();

        FechasPITI fechas = new FechasPITI();
        fechas.setFechaInicial(FechasPITI.fechaDateDY(args[0]));
        fechas.setFechaFinal(FechasPITI.fechaDateDY(args[1]));
        if (args.length > 3) {
            fechas.setDelegInicial(args[2]);
            fechas.setDelegFinal(args[3]);
        }
        GeneraDatosCAC gen = new GeneraDatosCAC();
        boolean vale = gen.generandoDatos(fechas.getFechaInicial(), fechas.getFechaFinal(),
                fechas.getDelegInicial(), fechas.getDelegFinal());
        System.out.println("Resultado: " + vale);
        if (gen.getEnvInspXML().getAgenteInspector() != null) {
            new EnvioInspeccionesMnto(getPropis()).grabar(gen.getEnvInspXML());
        }
        cerrarFactoria();
    }

    /**
     * Estable los recursos para el acceso al dominio. Este método debe de
     * utilizarse al exclusivamente al empezar el programa.
     * Previamente debe de especificarse el nombre del fichero con las propiedades 
     * y el fichero de configuración.
     * De esta configuración se crean las factorías a utilizar
     *
     */
    public static void iniciarRecursos() {
        // fichProp, the connection files and the prefix must be set before this call. Each factory
        // is built only once and keeps the values in place at that moment.
        LOG.info("iniciando configuración general Inicia Recursos");
        /**
         * Obtener de fichero de configuración de propiedades
         */
        try {
            ConfiguracionPIA ecp = new ConfiguracionPIA();
            // A null fichProp throws here. The exception is caught below and propis keeps its
            // previous value.
            ecp.setNombreFileEntorno(fichProp);

            setPropis(ecp.toProperties());
        } catch (Exception ex) {
            // A configuration failure is only logged, and startup goes on to build the factories.
            Logger.getLogger(ControlACAC.class.getName()).log(Level.SEVERE, null, ex);
        }

        /**
         * Crear la factoría
         */
        HibernateUtil.getFactory();
        /**
         * Crear la factoría
         */
        HibernateUtil.getFactoryOCA();
        // Reaching this line means both factories exist. The getters throw
        // ExceptionInInitializerError, which the catch above does not take, so a build failure
        // ends this method.
        LOG.info("Creada factoria");
    }

    /**
     * abrir factoría
     */
    public static void iniciarFactoria() {
        System.out.println("openFactory");
        
        // The first call to each getter builds its factory, so the connection files must already
        // be set.
        HibernateUtil.getFactory().openSession();
        HibernateUtil.getFactoryOCA().openSession();
    }

    /**
     * Cerrar factoría
     */
    public static void cerrarFactoria() {
        System.out.println("closeFactory");
        // The factory fields are not cleared, so later getters return these closed factories.
        HibernateUtil.getFactory().close();
        HibernateUtil.getFactoryOCA().close();
    }

    /**
     * Establece la ruta del fichero de propiedades a utilizar.
     *
     * @param propis
     */
    public static void setPropiedades(String propis) {
        
            LOG.info("Estableciendo propiedades");
            // Only stored here. It takes effect on the next iniciarRecursos.
            fichProp = propis;
    }

    /**
     * Establece el fichero de configuración para la conexión principal admin, bc.
     *
     * @param fContex el fichero
     */
    public static void setConexion(String fContex) {
        LOG.info("Estableciendo configuacion PIA");
        // Has effect only before the first getFactory call. After that the cached factory keeps
        // the old file.
        HibernateUtil.fichero = fContex;
    }
    
    /**
     * Establece el prefijo para las tablas
     *
     * @param prefijo el prefijo
     */
    public static void setPrefijo(String prefijo) {
        LOG.info("Estableciendo prefijo "+prefijo);
        // Read only when the main factory is built. Setting it later changes nothing for an
        // existing factory.
        HibernateUtil.prefijo = prefijo;
    }
    
    /**
     * Establece el fichero de configuración para la conexión OCA.
     *
     * @param fContexOCA el fichero
     */
    public static void setConexionOCA(String fContexOCA) {
        LOG.info("Estableciendo configuacion OCA");
        // Has effect only before the first getFactoryOCA call.
        HibernateUtil.ficheroOCA = fContexOCA;
    }

    /**
     * Activa el fichero de configuración del log.
     *
     * @param fileConf el fichero de configuración
     */
    public static void setLog(String fileConf) {
        File fich = new File(fileConf);
        if (fich.exists()) {
            PropertyConfigurator.configure(fileConf);
        } else {
            BasicConfigurator.configure();
            // BasicConfigurator already adds a console appender. Removing all appenders first
            // keeps each message from printing twice.
            org.apache.log4j.Logger.getRootLogger().removeAllAppenders();
            org.apache.log4j.Logger.getRootLogger().setLevel(org.apache.log4j.Level.INFO);
            org.apache.log4j.Logger.getRootLogger().addAppender(new ConsoleAppender(
                    new PatternLayout(
                    "%d{dd MMM yyyy - HH:mm:ss} [%-5p] %c{2} - %m%n")));
            LOG.info("configuracion basica LOG");

        }
        // With the fallback configuration the level is INFO, so this debug message is not shown.
        LOG.debug("Estableciendo LOG");
    }

    /**
     * @return the propis
     */
    public static Properties getPropis() {
        return propis;
    }

    /**
     * @param aPropis the propis to set
     */
    public static void setPropis(Properties aPropis) {
        propis = aPropis;
    }

}
