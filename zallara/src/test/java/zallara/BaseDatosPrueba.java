/*
 * Test support for code that needs both databases. inicia wipes and recreates the two test
 * schemas, makes the two folders and starts ControlACAC. grabaOCA then stores rows built by the
 * acta, ascensor, defecto, provincia and inspector factories in one OCA transaction; acta comes
 * first because ascensor and defecto copy their keys from it. marcaHuella and huellaDesde bracket
 * an action to capture only the text appended to HUELLA- files in the meantime.
 */
package zallara;

import alfa.entidades.piti.oca.Aeascen;
import alfa.entidades.piti.oca.AeascenActas;
import alfa.entidades.piti.oca.AeascenActasDefectos;
import alfa.entidades.piti.oca.AeascenActasDefectosPK;
import alfa.entidades.piti.oca.AeascenActasPK;
import alfa.entidades.piti.oca.RInspectores;
import alfa.entidades.piti.oca.RProvincias;
import alfa.entidades.piti.oca.RProvinciasPK;
import alfa.entidades.piti.fechas.FechasPITI;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import org.hibernate.Session;

/**
 * Ayuda de las pruebas: bases de datos de prueba vacías (pia_test, oca_test, ver conf/ de las
 * pruebas), el arranque de ControlACAC como en main, y filas de la OCA hechas por la prueba.
 */
public class BaseDatosPrueba {

    /**
     * Absolute folders. inicia creates them with mkdirs, which leaves any existing content in
     * place.
     */
    public static final File PIAENV = new File("/ALFA/PIAENV");
    public static final File PIAPDF = new File("/ALFA/PIAPDF");

    /**
     * Rehace vacías las bases de datos de prueba y arranca los recursos como ControlACAC.main.
     */
    public static void inicia() throws Exception {
        // The connection targets the server without a database, so the drop and create can run for
        // both schemas.
        try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/", "pia", "pia");
                Statement st = c.createStatement()) {
            // Dropping first makes each run start from empty schemas, even after an earlier run
            // left data behind.
            for (String bd : new String[]{"pia_test", "oca_test"}) {
                st.execute("DROP DATABASE IF EXISTS " + bd);
                st.execute("CREATE DATABASE " + bd);
            }
        }
        PIAENV.mkdirs();
        PIAPDF.mkdirs();
        // These configuration paths are relative, so they resolve against the working directory of
        // the test run.
        ControlACAC.setLog("conf/log4j.properties");
        ControlACAC.setPropiedades("conf/conexion.properties");
        ControlACAC.setConexion("conf/hibernate.cfg.xml");
        ControlACAC.setConexionOCA("conf/hibernateOCA.cfg.xml");
        ControlACAC.iniciarRecursos();
    }

    /**
     * Rows are saved in argument order inside a single transaction that is committed at the end.
     */
    public static void grabaOCA(Object... filas) {
        Session s = HibernateUtil.getFactoryOCA().openSession();
        s.beginTransaction();
        for (Object fila : filas) {
            s.save(fila);
        }
        s.getTransaction().commit();
        s.close();
    }

    /**
     * Un acta de la OCA con su ascensor en la provincia dada, resultado '0' o '1' y revisión.
     * fecha es dd/MM/yyyy; la próxima inspección es dos años después y la corrección tres meses.
     */
    public static AeascenActas acta(String deleg, String acta, String fecha, char resultado, int revision) {
        AeascenActasPK pk = new AeascenActasPK();
        pk.setCodElemen("ASC");
        pk.setActa(acta);
        pk.setRae("RAE-" + acta);
        // The report number is derived from the acta text, so the same acta always gets the same
        // number, and defecto copies it.
        pk.setNumeroInforme(acta.hashCode());
        // fecha must be dd/MM/yyyy, since the year starts at index 6. For "05/03/2021" this gives
        // 2021.
        pk.setAnioInforme(Integer.parseInt(fecha.substring(6)));
        pk.setRevisionInforme(revision);
        AeascenActas aa = new AeascenActas();
        aa.setAeascenActasPK(pk);
        aa.setCodDeleg(deleg);
        aa.setFechaInspeccion(FechasPITI.fechaDateDY(fecha));
        // Day and month are kept and the year is raised by two, so "05/03/2021" gives
        // "05/03/2023".
        aa.setFechaProxInspeccion(FechasPITI.fechaDateDY(fecha.substring(0, 6) + (pk.getAnioInforme() + 2)));
        // Day and year are kept but "12" goes in the month position, so "05/03/2021" gives
        // "05/12/2021".
        aa.setFechaCorrecDefectos(FechasPITI.fechaDateDY(fecha.substring(0, 3) + "12" + fecha.substring(5)));
        aa.setResultado(resultado);
        aa.setCodInspector("insp01");
        aa.setCodClientfactAs("CLI01");
        return aa;
    }

    /**
     * Links the lift to the acta through the copied rae and acta text. The province code is used
     * as given.
     */
    public static Aeascen ascensor(AeascenActas aa, String provincia) {
        Aeascen ascen = new Aeascen();
        ascen.setRae(aa.getAeascenActasPK().getRae());
        ascen.setUltimoInforme(aa.getAeascenActasPK().getActa());
        ascen.setCodProvAs(provincia);
        ascen.setResultado(aa.getResultado());
        // 2, the same number of years that acta adds for the next inspection.
        ascen.setPeriodicidad(2);
        return ascen;
    }

    public static AeascenActasDefectos defecto(AeascenActas aa, int linea, char clave, String descr) {
        AeascenActasDefectosPK pk = new AeascenActasDefectosPK();
        // Copies the acta's delegation and every key field except rae, so the defect key lines up
        // with that acta. Reusing a linea for the same acta yields equal keys.
        pk.setCodDeleg(aa.getCodDeleg());
        pk.setCodElemen(aa.getAeascenActasPK().getCodElemen());
        pk.setActa(aa.getAeascenActasPK().getActa());
        pk.setNumeroInforme(aa.getAeascenActasPK().getNumeroInforme());
        pk.setAnioInforme(aa.getAeascenActasPK().getAnioInforme());
        pk.setRevisionInforme(aa.getAeascenActasPK().getRevisionInforme());
        pk.setLinea(linea);
        AeascenActasDefectos aad = new AeascenActasDefectos();
        aad.setAeascenActasDefectosPK(pk);
        aad.setCodClave(clave);
        aad.setDescrDefecto(descr);
        return aad;
    }

    /**
     * Both the code and the description go into the key, so a lookup must match both.
     */
    public static RProvincias provincia(long cod, String descr) {
        RProvinciasPK pk = new RProvinciasPK();
        pk.setCodProvin(cod);
        pk.setDescrProv(descr);
        RProvincias rpv = new RProvincias();
        rpv.setRProvinciasPK(pk);
        return rpv;
    }

    public static RInspectores inspector(String usu, String nombre) {
        RInspectores ri = new RInspectores();
        ri.setUsuIntranet(usu);
        ri.setSoloNombre(nombre);
        return ri;
    }

    /**
     * El PDF de un acta en /ALFA/PIAPDF, con "/" cambiada por "_".
     */
    public static File pdf(String acta) {
        // "1/24" maps to "1_24.pdf" in PIAPDF. The slash would otherwise act as a folder
        // separator.
        return new File(PIAPDF, acta.replace("/", "_") + ".pdf");
    }

    /**
     * Tamaño de cada fichero HUELLA, para leer después solo lo que se les añada.
     */
    public static Map<String, Long> marcaHuella() {
        // Keyed by file name. Files created later are absent from the map, so huellaDesde reads
        // them from the start.
        Map<String, Long> marca = new HashMap<>();
        for (File f : PIAENV.listFiles((d, n) -> n.startsWith("HUELLA-"))) {
            marca.put(f.getName(), f.length());
        }
        return marca;
    }

    public static String huellaDesde(Map<String, Long> marca) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (File f : PIAENV.listFiles((d, n) -> n.startsWith("HUELLA-"))) {
            byte[] b = Files.readAllBytes(f.toPath());
            // The offset is the size recorded by marcaHuella, or 0 for a file it did not see.
            int desde = marca.getOrDefault(f.getName(), 0L).intValue();
            // Bytes from the offset to the end are decoded as UTF-8 and appended in the order
            // listFiles returns the files.
            sb.append(new String(b, desde, b.length - desde, "UTF-8"));
        }
        return sb.toString();
    }
}
