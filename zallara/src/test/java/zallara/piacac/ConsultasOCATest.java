/*
 * Queries GeneraDatosCAC's lookups of OCA master data by acta and by lift. The rows are written
 * once in @BeforeClass and shared by both cases. For keys with no matching row, some lookups give
 * null or an empty list. Others give an empty object whose fields are null, and each case checks
 * which form each lookup uses.
 */
package zallara.piacac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static zallara.BaseDatosPrueba.*;

import alfa.entidades.piti.oca.Aeascen;
import alfa.entidades.piti.oca.AeascenActas;
import alfa.entidades.piti.oca.AeascenConservadores;
import alfa.entidades.piti.oca.Clientes;
import alfa.entidades.piti.oca.Localidadesine;
import alfa.entidades.piti.oca.LocalidadesinePK;
import alfa.entidades.piti.oca.Tipviascat;
import alfa.entidades.piti.oca.Viascatastro;
import alfa.entidades.piti.oca.ViascatastroPK;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Las consultas de datos maestros de la OCA de GeneraDatosCAC, sobre filas que hace la prueba.
 */
public class ConsultasOCATest {

    private static GeneraDatosCAC gen;
    private static AeascenActas aa;
    private static Aeascen ascen;

    @BeforeClass
    public static void arranca() throws Exception {
        inicia();
        aa = acta("050", "C1/24", "01/02/2024", '0', 1);
        ascen = ascensor(aa, "351");
        // These codes must match the keys set on the location, street, street-type and maintainer
        // rows below, or the lookups by lift would find nothing.
        ascen.setCLocalidad("350160");
        ascen.setCMunicipio("35016");
        ascen.setCVia("00101");
        ascen.setCodConservador("CON01");
        Localidadesine loc = new Localidadesine();
        loc.setLocalidadesinePK(new LocalidadesinePK());
        loc.getLocalidadesinePK().setCLocalidad("350160");
        Viascatastro via = new Viascatastro();
        via.setViascatastroPK(new ViascatastroPK());
        via.getViascatastroPK().setCMunicipio("35016");
        via.getViascatastroPK().setCVia("00101");
        via.setCTipovia("CL");
        Tipviascat tipo = new Tipviascat();
        tipo.setCTipovia("CL");
        AeascenConservadores con = new AeascenConservadores();
        con.setCodConservador("CON01");
        Clientes cli = new Clientes();
        cli.setCodClient("CLI01");
        // The defect of acta C2/24 is saved on purpose, so the defect lookup must filter by acta
        // and return 2, not 3.
        grabaOCA(aa, ascen, defecto(aa, 1, 'G', "grave"), defecto(aa, 2, 'L', "leve"),
                defecto(acta("050", "C2/24", "01/02/2024", '0', 1), 1, 'M', "de otra acta"),
                provincia(35, "LAS PALMAS"), inspector("insp01", "Ana García Pérez"), loc, via, tipo, con, cli);
        gen = new GeneraDatosCAC();
    }

    @Test
    public void consultasPorActa() {
        assertEquals("C1/24", gen.getTraeAscen(aa).getUltimoInforme());
        assertEquals(2, gen.getTraeDefectos(aa).size());
        assertEquals("Ana García Pérez", gen.getTraeInspector(aa).getSoloNombre());
        assertEquals("CLI01", gen.getTraeCliente(aa).getCodClient());

        // No rows match this acta's code or reference, and its inspector and client codes point at
        // nothing.
        AeascenActas otra = acta("051", "C9/24", "01/02/2024", '0', 1);
        otra.setCodInspector("nadie");
        otra.setCodClientfactAs("nadie");
        // The lift and defect lookups answer an unmatched acta with null and an empty list.
        assertNull(gen.getTraeAscen(otra));
        assertTrue(gen.getTraeDefectos(otra).isEmpty());
        // The inspector and client lookups return an empty object instead of null.
        assertNull(gen.getTraeInspector(otra).getUsuIntranet());
        assertNull(gen.getTraeCliente(otra).getCodClient());
    }

    @Test
    public void consultasPorAscensor() {
        assertEquals("LAS PALMAS", gen.getTraeDesProv(ascen).getRProvinciasPK().getDescrProv());
        assertEquals("350160", gen.getTraeLocalidad(ascen).getLocalidadesinePK().getCLocalidad());
        Viascatastro via = gen.getTraeViascatastro(ascen);
        assertEquals("CL", via.getCTipovia());
        assertEquals("CL", gen.getTraeTipviascat(via).getCTipovia());
        assertEquals("CON01", gen.getTraeconservas(ascen).getCodConservador());

        Aeascen otro = new Aeascen();
        otro.setCodProvAs("38");
        otro.setCLocalidad("0");
        otro.setCVia("0");
        otro.setCodConservador("0");
        // A province with no stored row gives an empty object with a null key, and so does a null
        // lift.
        assertNull(gen.getTraeDesProv(otro).getRProvinciasPK());
        assertNull(gen.getTraeDesProv(null).getRProvinciasPK());
        assertNull(gen.getTraeLocalidad(otro).getLocalidadesinePK());
        Viascatastro sinVia = gen.getTraeViascatastro(otro);
        assertNull(sinVia.getViascatastroPK());
        // Asking for the street type of an empty street object also gives an empty object.
        assertNull(gen.getTraeTipviascat(sinVia).getCTipovia());
        assertNull(gen.getTraeconservas(otro).getCodConservador());
    }
}
