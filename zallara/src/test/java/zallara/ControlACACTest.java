/*
 * Runs ControlACAC.main end to end against test rows written through BaseDatosPrueba. Two actas,
 * one favourable and one unfavourable, each get a fake PDF on disk. The XML that main writes to
 * PIAENV is read back with JAXB and its counts, dates and attachments are compared. The Hibernate
 * factories are then reopened to confirm that the same presentation was also stored. A second case
 * passes too few arguments and expects only the usage text on standard output.
 */
package zallara;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static zallara.BaseDatosPrueba.*;

import alfa.entidades.piti.oca.AeascenActas;

import zallara.control.EnvioInspeccionesMnto;

import talvovio.Inspecciones;
import talvovio.PresentacionInspeccionesIAS;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;

import org.junit.After;
import org.junit.Test;

/**
 * El arranque: main genera la presentación de dos actas buenas y la graba.
 */
public class ControlACACTest {

    private final String[] actas = {"CA1/23", "CA2/23"};

    @After
    public void borraPdf() {
        for (String acta : actas) {
            pdf(acta).delete();
        }
    }

    /**
     * El sello yyyyMMddHHmm de un fichero es el minuto en que empezó la prueba o el actual.
     */
    private static void esteMinuto(String sello, long inicio) {
        SimpleDateFormat minuto = new SimpleDateFormat("yyyyMMddHHmm");
        // Either minute is accepted, so a run that crosses a minute boundary between inicio and
        // the check still passes.
        assertTrue(sello, sello.equals(minuto.format(new Date(inicio))) || sello.equals(minuto.format(new Date())));
    }

    @Test
    public void mainGeneraElXmlYLoGraba() throws Exception {
        inicia();
        AeascenActas buena = acta("050", actas[0], "05/03/2023", '0', 1);
        AeascenActas mala = acta("240", actas[1], "06/03/2023", '1', 2);
        // The good acta has two L defects and a G defect with a null text. The bad one has one L,
        // one G, one M and one X.
        grabaOCA(buena, ascensor(buena, "35"), defecto(buena, 1, 'L', "leve"), defecto(buena, 2, 'L', "leve"),
                defecto(buena, 3, 'G', null),
                mala, ascensor(mala, "35"), defecto(mala, 1, 'G', "grave"), defecto(mala, 2, 'M', "muy grave"),
                defecto(mala, 3, 'L', "leve"), defecto(mala, 4, 'X', "otro"),
                provincia(35, "LAS PALMAS"), inspector("insp01", "Ana García Pérez"));
        // The same bytes serve as both certificates, so each acta's attachment can be compared
        // with assertArrayEquals.
        byte[] pdf = "%PDF-1.4 prueba".getBytes("UTF-8");
        Files.write(pdf(actas[0]).toPath(), pdf);
        Files.write(pdf(actas[1]).toPath(), pdf);
        // inicio is cut to whole seconds because file modification times can be that coarse. A
        // file written in the same second as inicio still passes the >= filter.
        long inicio = System.currentTimeMillis() / 1000 * 1000;
        // The mark is taken before main so that huellaDesde(marca) only inspects trace output from
        // this run.
        Map<String, Long> marca = marcaHuella();

        // The arguments are a date range and the two codes that acta() received above. main reads
        // all of them.
        ControlACAC.main(new String[]{"01/03/2023", "31/03/2023", "050", "240"});

        // Filtering on modification time ignores envio files left by earlier runs. Exactly one new
        // file must appear.
        File[] envios = PIAENV.listFiles((d, n) -> n.startsWith("ENVIO-B00000000-") && new File(d, n).lastModified() >= inicio);
        assertEquals(1, envios.length);
        // The prefix ENVIO-B00000000- is 16 characters long, so characters 16 to 28 are the twelve
        // digits of yyyyMMddHHmm.
        esteMinuto(envios[0].getName().substring(16, 28), inicio);
        for (File huella : PIAENV.listFiles((d, n) -> n.startsWith("HUELLA-") && new File(d, n).lastModified() >= inicio)) {
            // HUELLA- is 7 characters long, so 7 to 19 is again the twelve-digit minute stamp.
            esteMinuto(huella.getName().substring(7, 19), inicio);
        }
        PresentacionInspeccionesIAS xml = (PresentacionInspeccionesIAS) JAXBContext.newInstance("talvovio")
                .createUnmarshaller().unmarshal(envios[0]);
        assertEquals("B00000000", xml.getAgenteInspector().getNIF());
        assertEquals("LAS PALMAS", xml.getDatosInspecciones().getProvincia());
        assertEquals(2, xml.getDatosInspecciones().getNumeroInspecciones());
        List<Inspecciones> li = xml.getDatosInspecciones().getInspecciones();
        Inspecciones i1 = li.get(0), i2 = li.get(1);
        assertEquals(actas[0], i1.getReferenciaCertificadoInforme());
        assertEquals("Favorable", i1.getResultado());
        assertEquals("Periódica", i1.getTipoInspeccion());
        assertEquals("2", i1.getCantidadDefectosLeves());
        // Only the two L defects count. The G defect with a null text adds nothing to the grave
        // count.
        assertEquals("0", i1.getCantidadDefectosGraves());
        // For the favourable acta, the limit expected here is two years after its inspection date.
        assertEquals("05/03/2025", i1.getFechaLimiteParaSubsanar());
        assertEquals("Ana García Pérez", i1.getNombreApellidosInspector());
        assertArrayEquals(pdf, i1.getArchivoCertificadoInforme());
        assertEquals(actas[1], i2.getReferenciaCertificadoInforme());
        assertEquals("Desfavorable", i2.getResultado());
        assertEquals("Extraordinaria", i2.getTipoInspeccion());
        // Each of L, G and M counts once. The X defect falls in none of the three counts.
        assertEquals("1 1 1", i2.getCantidadDefectosLeves() + " " + i2.getCantidadDefectosGraves() + " "
                + i2.getCantidadDefectosMuyGraves());
        // For the unfavourable acta, the limit expected is nine months after its date.
        assertEquals("06/12/2023", i2.getFechaLimiteParaSubsanar());
        assertArrayEquals(pdf, i2.getArchivoCertificadoInforme());
        assertTrue(huellaDesde(marca).contains("INSPECCION :  " + actas[1]));

        // main cierra las factorías: se abren de nuevo para leer lo grabado.
        HibernateUtil.factory = null;
        HibernateUtil.factoryOCA = null;
        ControlACAC.iniciarRecursos();
        // getTodas(null, null, 0) returns every stored presentation. The single row must hold both
        // inspections with their PDF bytes intact.
        List<PresentacionInspeccionesIAS> grabadas = new EnvioInspeccionesMnto(ControlACAC.getPropis()).getTodas(null, null, 0);
        assertEquals(1, grabadas.size());
        assertEquals(2, grabadas.get(0).getDatosInspecciones().getInspecciones().size());
        assertArrayEquals(pdf, grabadas.get(0).getDatosInspecciones().getInspecciones().get(0).getArchivoCertificadoInforme());
    }

    @Test
    public void mainSinFechasSoloMuestraElUso() throws Exception {
        // System.out is saved so the finally block can restore it even if main throws.
        PrintStream out = System.out;
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        System.setOut(new PrintStream(salida));
        try {
            // With only the start date given, main prints its usage line instead of generating
            // anything.
            ControlACAC.main(new String[]{"01/03/2023"});
        } finally {
            System.setOut(out);
        }
        assertTrue(salida.toString().startsWith("Uso: ControlACAC"));
    }
}
