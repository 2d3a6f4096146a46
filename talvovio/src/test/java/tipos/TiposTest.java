/*
 * Tests the lookup helpers shared by the Tipo enums. xCorto and xLargo return the matching
 * constant or the undefined one, the xIndice methods read the list in declaration order, and
 * toString joins code and text.
 */
package tipos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class TiposTest {

    @Test
    public void xCortoYxLargoEncuentranLaConstanteOElSinDefinir() {
        assertSame(TipoInspeccion.P, TipoInspeccion.xCorto("P"));
        // Matching is case-sensitive, so lowercase "p" falls to SD.
        assertSame(TipoInspeccion.SD, TipoInspeccion.xCorto("p"));
        assertSame(TipoInstalacion.RAE4, TipoInstalacion.xCorto("RAE4"));
        assertSame(TipoInstalacion.SD, TipoInstalacion.xLargo("ascensores"));
        assertSame(TipoNumero.SN, TipoNumero.xLargo("S/N"));
        assertSame(TipoNumero.SD, TipoNumero.xCorto("OTR"));
        assertSame(TipoResultado.F, TipoResultado.xLargo("FAVORABLE"));
        assertSame(TipoResultado.SD, TipoResultado.xCorto(null));
        assertSame(TipoProvincia.C08, TipoProvincia.xCorto("08"));
        // "8" lacks the leading zero, so it matches no code and gives C00.
        assertSame(TipoProvincia.C00, TipoProvincia.xCorto("8"));
        assertSame(TipoProvincia.C35, TipoProvincia.xLargo("LAS PALMAS"));
        assertSame(TipoVia.calle, TipoVia.xLargo("CALLE"));
        // xLargo matches the long text alone. The combined "CL - CALLE" form from toString gives
        // sd.
        assertSame(TipoVia.sd, TipoVia.xLargo("CL - CALLE"));
    }

    @Test
    public void indicesTodasYTextoSiguenElOrdenDeDeclaracion() {
        assertEquals("C", TipoInspeccion.xIndiceId(2));
        assertEquals("ASMR", TipoInstalacion.xIndiceId(18));
        assertEquals("OTRO", TipoNumero.xIndiceTexto(4));
        assertEquals("L", TipoResultado.xIndiceId(2));
        assertEquals("53", TipoProvincia.xIndiceId(53));
        assertEquals("AD", TipoVia.xIndiceId(2));
        // getTodas holds 54 provinces, and xIndiceId(53) above returns "53".
        assertEquals(54, TipoProvincia.getTodas().size());
        assertSame(TipoVia.sd, TipoVia.getTodas().get(0));
        assertEquals("28 - MADRID", TipoProvincia.C28.toString());
        assertEquals("CL - CALLE", TipoVia.calle.toString());
        assertEquals("FAVORABLE CON DEFECTO", TipoResultado.L.toString());
    }

    /**
     * Index 5 must throw while xIndiceTexto(4) works, so TipoNumero's list has exactly five
     * entries.
     */
    @Test(expected = IndexOutOfBoundsException.class)
    public void indiceFueraDeLaListaLanzaExcepcion() {
        TipoNumero.xIndiceId(5);
    }
}
