/*
 * Covers EnvioInspeccionesMnto against the pia_test database: saving, reading by id, listing,
 * cursor navigation, creating a new presentation and deleting with its inspections. A failed save
 * must leave the stored row as it was and must not block later saves. Each case starts from an
 * empty table because the @After method deletes everything that getTodas returns.
 */
package zallara.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import zallara.BaseDatosPrueba;
import zallara.ControlACAC;

import talvovio.AgenteInspector;
import talvovio.DatosInspecciones;
import talvovio.Inspecciones;
import talvovio.PresentacionInspeccionesIAS;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * El mantenimiento de las presentaciones grabadas, en pia_test. Cada prueba deja la tabla vacía.
 */
public class EnvioInspeccionesMntoTest {

    /**
     * A new instance is built before each case, so cursor and isNuevo state never carry over
     * between cases.
     */
    private EnvioInspeccionesMnto mnto;

    @BeforeClass
    public static void arranca() throws Exception {
        BaseDatosPrueba.inicia();
    }

    @Before
    public void abre() throws Exception {
        mnto = new EnvioInspeccionesMnto(ControlACAC.getPropis());
    }

    @After
    public void vacia() throws Exception {
        List<PresentacionInspeccionesIAS> todas = mnto.getTodas(null, null, 0);
        // getTodas gives null rather than an empty list when nothing is stored, hence the check.
        if (todas != null) {
            for (PresentacionInspeccionesIAS pia : todas) {
                mnto.borrar(pia);
            }
        }
    }

    /**
     * Builds only what the cases read: the agent's NIF and one Inspecciones per reference given.
     */
    private PresentacionInspeccionesIAS presentacion(String nif, String... actas) {
        PresentacionInspeccionesIAS pia = new PresentacionInspeccionesIAS();
        pia.setAgenteInspector(new AgenteInspector());
        pia.getAgenteInspector().setNIF(nif);
        pia.setDatosInspecciones(new DatosInspecciones());
        pia.getDatosInspecciones().setInspecciones(new ArrayList<>());
        for (String acta : actas) {
            Inspecciones insp = new Inspecciones();
            insp.setReferenciaCertificadoInforme(acta);
            pia.getDatosInspecciones().getInspecciones().add(insp);
        }
        return pia;
    }

    /**
     * Lo que hay grabado de pia, leído en una sesión nueva.
     */
    private static PresentacionInspeccionesIAS grabada(PresentacionInspeccionesIAS pia) throws Exception {
        // A separate instance with null properties reads in its own session, so it shows what is
        // in the database rather than mnto's in-memory objects.
        return new EnvioInspeccionesMnto(null).getEnvioInspecciones(String.valueOf(pia.getHjid()));
    }

    private Long actual() throws Exception {
        return mnto.getActual().getHjid();
    }

    @Test
    public void grabaLeeYRecorre() throws Exception {
        // An empty table gives null here, not an empty list.
        assertNull(mnto.getTodas(null, null, 0));
        PresentacionInspeccionesIAS una = presentacion("A1", "1/24");
        PresentacionInspeccionesIAS otra = presentacion("A2", "2/24", "3/24");
        mnto.grabar(una);
        mnto.grabar(otra);

        // grabar fills in the hjid of the object passed, which is what makes this lookup by id
        // possible.
        assertEquals("A2", mnto.getEnvioInspecciones(String.valueOf(otra.getHjid())).getAgenteInspector().getNIF());
        assertNotNull(mnto.getEnvioInspecciones(String.valueOf(una.getHjid())));
        assertNull(mnto.getEnvioInspecciones("999999"));
        List<PresentacionInspeccionesIAS> todas = mnto.getTodas(null, null, 0);
        // The listing comes back in save order: una first, then otra.
        assertEquals(List.of(una.getHjid(), otra.getHjid()), List.of(todas.get(0).getHjid(), todas.get(1).getHjid()));

        assertTrue(mnto.primero());
        assertEquals(una.getHjid(), actual());
        // At the first row, anterior returns false and leaves the cursor where it was.
        assertFalse(mnto.anterior());
        assertEquals(una.getHjid(), actual());
        assertTrue(mnto.siguiente());
        assertEquals(otra.getHjid(), actual());
        // At the last row, siguiente returns false in the same way.
        assertFalse(mnto.siguiente());
        assertTrue(mnto.anterior());
        assertEquals(una.getHjid(), actual());
        assertTrue(mnto.ultimo());
        assertEquals(otra.getHjid(), actual());
        assertTrue(mnto.lee());
    }

    @Test
    public void nuevoSeGrabaYBorrarQuitaSusInspecciones() throws Exception {
        // nuevo makes a new current presentation holding one empty inspection and marks the state
        // as new.
        mnto.nuevo();
        assertTrue(mnto.isNuevo());
        assertEquals(1, mnto.getActual().getDatosInspecciones().getInspecciones().size());
        mnto.grabar(mnto.getActual());
        Long id = actual();
        assertNotNull(mnto.getEnvioInspecciones(String.valueOf(id)));
        assertTrue(mnto.primero());
        // Moving with primero clears the new flag.
        assertFalse(mnto.isNuevo());

        mnto.borrar(mnto.getActual());

        assertNull(mnto.getEnvioInspecciones(String.valueOf(id)));
        // A count of zero shows that deleting the presentation also removed its inspections.
        assertEquals(0L, mnto.getEm().createQuery("SELECT COUNT(i) FROM Inspecciones i").uniqueResult());
    }

    @Test
    public void unaGrabacionFallidaNoDejaNadaYSePuedeRepetir() throws Exception {
        PresentacionInspeccionesIAS una = presentacion("A1", "1/24");
        mnto.grabar(una);
        una.getAgenteInspector().setNIF("B1");
        Inspecciones insp = una.getDatosInspecciones().getInspecciones().get(0);
        // Four characters repeated 100 times give a 400-character reference, longer than its
        // column, so the save must fail.
        insp.setReferenciaCertificadoInforme("1/24".repeat(100));
        try {
            mnto.grabar(una);
            fail("la referencia no cabe en su columna");
        } catch (HibernateException ex) {
        }
        // The same mnto must still save after the failure.
        mnto.grabar(presentacion("A2", "2/24"));
        // The stored NIF is still A1, so the failed save changed nothing in the database.
        assertEquals("A1", grabada(una).getAgenteInspector().getNIF());

        insp.setReferenciaCertificadoInforme("1/24");
        mnto.grabar(una);
        // Once the reference fits again, the same object saves and the new NIF is stored.
        assertEquals("B1", grabada(una).getAgenteInspector().getNIF());
    }
}
