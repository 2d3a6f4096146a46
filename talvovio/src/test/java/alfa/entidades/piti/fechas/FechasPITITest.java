/*
 * JUnit tests for FechasPITI. They cover formatting a Date as year-first or day-first text,
 * parsing that text back, falling back to the current time for text it cannot parse, and swapping
 * the order of eight-digit date strings. A fixed date, 5 March 2021, anchors the exact
 * comparisons.
 */
package alfa.entidades.piti.fechas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class FechasPITITest {

    /**
     * Calendar months are zero-based, hence the MARCH constant. The time is local midnight, so the
     * parsers must produce midnight too for assertEquals to pass.
     */
    private final Date cincoDeMarzo = new GregorianCalendar(2021, Calendar.MARCH, 5).getTime();

    private static void esAhora(Date fecha) {
        // A fallback date counts as now if it is within 60000 ms, one minute, of the clock. The
        // failure message shows the date.
        assertTrue(fecha.toString(), Math.abs(fecha.getTime() - System.currentTimeMillis()) < 60000);
    }

    @Test
    public void deDateATexto() {
        assertEquals("2021/03/05", FechasPITI.fechaStringDY(cincoDeMarzo));
        assertEquals("05/03/2021", FechasPITI.fechaStringDD(cincoDeMarzo));
        assertEquals("2021/03/05", FechasPITI.fechaStringYY(cincoDeMarzo));
        // null input formats to an empty string rather than throwing.
        assertEquals("", FechasPITI.fechaStringDY(null));
        assertEquals("", FechasPITI.fechaStringDD(null));

        FechasPITI rango = new FechasPITI();
        rango.setFechaInicial(cincoDeMarzo);
        rango.setFechaFinal(new GregorianCalendar(2021, Calendar.DECEMBER, 31).getTime());
        assertEquals("2021/03/05", rango.getFechaInicialReves());
        assertEquals("2021/12/31", rango.getFechaFinalReves());
        assertEquals("", rango.getDelegInicial());
    }

    @Test
    public void deTextoADateYSusRespaldos() {
        assertEquals(cincoDeMarzo, FechasPITI.fechaDateYD("2021/03/05"));
        assertEquals(cincoDeMarzo, FechasPITI.fechaDateDY("05/03/2021"));
        // null, a missing day, dashes instead of slashes and a two-digit year each yield the
        // current time instead of an exception.
        esAhora(FechasPITI.fechaDateYD(null));
        esAhora(FechasPITI.fechaDateYD("2021/03"));
        esAhora(FechasPITI.fechaDateDY("05-03-2021"));
        esAhora(FechasPITI.fechaDateDY("5/3/21"));
    }

    @Test
    public void reordenaOchoCifras() {
        assertEquals("20210305", FechasPITI.fechaReves("05032021"));
        assertEquals("05032021", FechasPITI.fechaDerecho("20210305"));
        assertEquals("", FechasPITI.fechaReves(null));
        // A string that is not eight characters long reorders to "".
        assertEquals("", FechasPITI.fechaDerecho("2021"));
    }
}
