/*
 * Tests the JAXB-bound PresentacionInspeccionesIAS tree. One test builds an agent, a data block
 * and one inspection through ObjectFactory, marshals them to XML, checks the root attribute and
 * some elements, and reads the XML back. The other test checks that equals, hashCode and toString
 * work by value while ignoring hjid and fechaEnvio.
 */
package talvovio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class PresentacionInspeccionesIASTest {

    private final ObjectFactory fabrica = new ObjectFactory();

    /**
     * Shared builder, so both tests attach the agent and the data the same way.
     */
    private PresentacionInspeccionesIAS presentacion(AgenteInspector agente, DatosInspecciones datos) {
        PresentacionInspeccionesIAS pia = fabrica.createPresentacionInspeccionesIAS();
        pia.setAgenteInspector(agente);
        pia.setDatosInspecciones(datos);
        return pia;
    }

    @Test
    public void seEscribeYSeLeeComoXml() throws Exception {
        AgenteInspector agente = fabrica.createPresentacionInspeccionesIASAgenteInspector();
        agente.setNIF("B00000000");
        DatosInspecciones datos = fabrica.createPresentacionInspeccionesIASDatosInspecciones();
        datos.setProvincia("LAS PALMAS");
        // The list is set empty before adding, and numeroInspecciones is then set by hand to match
        // its one element. Here the count is not derived from the list.
        datos.setInspecciones(new ArrayList<>());
        Inspecciones insp = fabrica.createPresentacionInspeccionesIASDatosInspeccionesInspecciones();
        insp.setReferenciaCertificadoInforme("1/24");
        insp.setArchivoCertificadoInforme(new byte[]{1, 2, 3});
        datos.getInspecciones().add(insp);
        datos.setNumeroInspecciones(1);
        PresentacionInspeccionesIAS pia = presentacion(agente, datos);
        pia.setFechaEnvio("2024/01/01");
        pia.setVersion("1.0");

        // newInstance with a package name loads the classes listed by that package's ObjectFactory
        // or jaxb.index.
        JAXBContext contexto = JAXBContext.newInstance("talvovio");
        StringWriter xml = new StringWriter();
        contexto.createMarshaller().marshal(pia, xml);
        assertTrue(xml.toString(), xml.toString().contains("<PresentacionInspeccionesIAS version=\"1.0\">"));
        assertTrue(xml.toString().contains("<NIF>B00000000</NIF>"));
        // The byte array is written as base64 text, and the unmarshal below must restore the same
        // three bytes.
        assertTrue(xml.toString().contains("<ArchivoCertificadoInforme>AQID</ArchivoCertificadoInforme>"));
        // fechaEnvio was set but must not appear in the XML, so it is not a marshalled property.
        assertFalse(xml.toString().contains("2024/01/01"));

        PresentacionInspeccionesIAS leida = (PresentacionInspeccionesIAS) contexto.createUnmarshaller()
                .unmarshal(new StringReader(xml.toString()));
        assertEquals("LAS PALMAS", leida.getDatosInspecciones().getProvincia());
        assertEquals(1, leida.getDatosInspecciones().getNumeroInspecciones());
        assertArrayEquals(new byte[]{1, 2, 3}, leida.getDatosInspecciones().getInspecciones().get(0).getArchivoCertificadoInforme());
    }

    @Test
    public void igualdadPorValorSinClaveNiFechaEnvio() {
        AgenteInspector agente = new AgenteInspector();
        DatosInspecciones datos = new DatosInspecciones();
        PresentacionInspeccionesIAS una = presentacion(agente, datos);
        PresentacionInspeccionesIAS otra = presentacion(agente, datos);
        // Different hjid values, and a fechaEnvio set on only one side, must not affect equality.
        una.setHjid(1L);
        otra.setHjid(2L);
        otra.setFechaEnvio("2024/01/01");
        // otra sets version 1.0 while una leaves it unset. Equality below, and una's toString
        // showing version=1.0, mean an unset version reads as 1.0.
        otra.setVersion("1.0");
        assertEquals(una, otra);
        assertEquals(una.hashCode(), otra.hashCode());
        assertTrue(una.toString().contains("version=1.0"));

        // Changing otra to 2.0 must break equality.
        otra.setVersion("2.0");
        assertNotEquals(una, otra);
        // A different, empty AgenteInspector instance must make the presentations unequal.
        assertNotEquals(una, presentacion(new AgenteInspector(), datos));
        assertFalse(una.equals(null));
    }
}
