/*
 * Covers GeneraDatosCAC.generandoDatos over whole-year date ranges. Each case writes its own actas
 * in a year no other case uses, so results do not mix. Two cases check that problem actas are
 * reported to the trace file and the error dialog but still sent, and that a year with no actas
 * returns false. Another checks which actas are left out. The last counts the database connections
 * of the pia user before and after repeated runs to show that none are left open.
 */
package zallara.piacac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static zallara.BaseDatosPrueba.*;

import alfa.entidades.piti.fechas.FechasPITI;
import alfa.entidades.piti.oca.AeascenActas;

import talvovio.Inspecciones;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.Timer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Las comprobaciones de generandoDatos. Cada prueba usa su propio año, y así sus propias actas.
 */
public class GeneraDatosCACTest {

    private static final List<File> PDFS = new ArrayList<>();

    @BeforeClass
    public static void arranca() throws Exception {
        inicia();
        grabaOCA(provincia(35, "LAS PALMAS"), provincia(38, "SANTA CRUZ DE TENERIFE"), inspector("insp01", "Ana García Pérez"));
    }

    @AfterClass
    public static void borraPdf() {
        PDFS.forEach(File::delete);
    }

    private static void conPdf(String acta) throws Exception {
        PDFS.add(pdf(acta));
        // A single byte is enough, because these cases only need the file to exist.
        Files.write(pdf(acta).toPath(), new byte[]{'%'});
    }

    private static boolean genera(GeneraDatosCAC gen, String anio) {
        // The range runs from the first to the last day of the given year. The two empty strings
        // are passed unchanged to generandoDatos.
        return gen.generandoDatos(FechasPITI.fechaDateDY("01/01/" + anio), FechasPITI.fechaDateDY("31/12/" + anio), "", "");
    }

    private static List<String> actasEnviadas(GeneraDatosCAC gen) {
        List<String> ret = new ArrayList<>();
        for (Inspecciones i : gen.getEnvInspXML().getDatosInspecciones().getInspecciones()) {
            ret.add(i.getReferenciaCertificadoInforme());
        }
        return ret;
    }

    @Test
    public void losFallosVanAlFicheroHuellaYAlAvisoPeroElActaSeEnvia() throws Exception {
        // There are four faulty actas: no PDF, no lift row, a lift in province 38, and an empty
        // reference.
        AeascenActas sinPdf = acta("050", "F1/19", "01/02/2019", '0', 1);
        AeascenActas sinAscensor = acta("050", "F2/19", "02/02/2019", '0', 1);
        AeascenActas otraProvincia = acta("090", "F3/19", "03/02/2019", '0', 1);
        AeascenActas sinActa = acta("240", "", "04/02/2019", '0', 1);
        grabaOCA(sinPdf, ascensor(sinPdf, "35"), sinAscensor, otraProvincia, ascensor(otraProvincia, "38"),
                sinActa, ascensor(sinActa, "35"));
        // Only F2/19 and F3/19 get a PDF, so the missing-certificate message must appear only for
        // F1/19.
        conPdf("F2/19");
        conPdf("F3/19");
        boolean[] aviso = {false};
        // Generation shows a dialog titled ERRORES EN LOS DATOS. The Swing timer checks every 200
        // ms, closes that dialog and records that it appeared.
        Timer cierra = new Timer(200, e -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && "ERRORES EN LOS DATOS".equals(((JDialog) w).getTitle())) {
                    aviso[0] = true;
                    w.dispose();
                }
            }
        });
        cierra.start();
        Map<String, Long> marca = marcaHuella();
        GeneraDatosCAC gen = new GeneraDatosCAC();

        // Errors in the data make the result false.
        assertFalse(genera(gen, "2019"));

        cierra.stop();
        assertTrue(aviso[0]);
        String huella = huellaDesde(marca);
        // In the message, the slash in F1/19 appears as an underscore.
        assertTrue(huella, huella.contains("No existe el certificado del informe (PIAPDF) F1_19"));
        assertFalse(huella.contains("(PIAPDF) F2_19"));
        assertTrue(huella.contains("Inspeccion sin resultado o sin datos en ascensor"));
        assertTrue(huella.contains("La provincia no es igual a 35"));
        // All four actas are still sent, in date order, with the empty reference last.
        assertEquals(List.of("F1/19", "F2/19", "F3/19", ""), actasEnviadas(gen));
        // The acta with no lift row gets a periodicity of 0.
        assertEquals("0", gen.getEnvInspXML().getDatosInspecciones().getInspecciones().get(1).getPeriodicidadInspecciones());
    }

    @Test
    public void sinActasEnLasFechasDaFalso() throws Exception {
        Map<String, Long> marca = marcaHuella();
        GeneraDatosCAC gen = new GeneraDatosCAC();

        assertFalse(genera(gen, "2010"));

        assertTrue(huellaDesde(marca).contains("No se encuentran datos entre esas fechas"));
        // With no actas in the range, the XML gets no inspecting agent.
        assertNull(gen.getEnvInspXML().getAgenteInspector());
    }

    @Test
    public void quedanFueraLasDelegacionesNoExportadasYLasAntiguasDeRevision() throws Exception {
        // Result code 4 is sent as Favorable. Code 100 and the reference with a hyphenated part
        // are left out.
        AeascenActas vale = acta("490", "E1/17", "01/03/2017", '4', 1);
        AeascenActas otraDeleg = acta("100", "E2/17", "02/03/2017", '0', 1);
        AeascenActas antigua = acta("050", "E3-2/17", "03/03/2017", '0', 1);
        grabaOCA(vale, ascensor(vale, "35"), otraDeleg, ascensor(otraDeleg, "35"), antigua, ascensor(antigua, "35"));
        conPdf("E1/17");
        conPdf("E2/17");
        conPdf("E3-2/17");
        GeneraDatosCAC gen = new GeneraDatosCAC();

        assertTrue(genera(gen, "2017"));

        assertEquals(List.of("E1/17"), actasEnviadas(gen));
        assertEquals("Favorable", gen.getEnvInspXML().getDatosInspecciones().getInspecciones().get(0).getResultado());
    }

    /**
     * Conexiones abiertas del usuario pia, la de esta consulta incluida.
     */
    private static long conexiones() throws Exception {
        // The count includes this query's own connection. It appears in both readings, so the
        // difference between them stays correct.
        try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/", "pia", "pia");
                ResultSet rs = c.createStatement().executeQuery(
                        "SELECT COUNT(*) FROM information_schema.PROCESSLIST WHERE USER = 'pia'")) {
            rs.next();
            return rs.getLong(1);
        }
    }

    @Test
    public void cadaGeneracionDevuelveSuConexion() throws Exception {
        GeneraDatosCAC gen = new GeneraDatosCAC();
        // The first run opens whatever it keeps before the baseline is taken. The count must not
        // grow after a reused instance runs or a new one does.
        genera(gen, "2011");
        long antes = conexiones();

        genera(gen, "2011");
        genera(new GeneraDatosCAC(), "2011");

        assertEquals(antes, conexiones());
    }
}
