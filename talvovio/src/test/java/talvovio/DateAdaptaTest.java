/*
 * Checks that DateAdapta turns ddMMyyyy into dd/MM/yyyy and back, and that "00000000" and the
 * empty string convert into each other.
 */
package talvovio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DateAdaptaTest {

    @Test
    public void formateaYDesformateaConElVacio() throws Exception {
        DateAdapta adapta = new DateAdapta();
        assertEquals("05/03/2021", adapta.marshal("05032021"));
        assertEquals("", adapta.formatea("00000000"));
        assertEquals("05032021", adapta.unmarshal("05/03/2021"));
        assertEquals("00000000", adapta.desformatea(""));
    }
}
