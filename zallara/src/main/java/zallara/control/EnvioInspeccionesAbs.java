/*
 * Builds and checks inspection-presentation records for a maintenance model, leaving the storage
 * lookups to a subclass. A new record is created with an empty inspection list that the subclass
 * then extends through sumaLista. The current record is whatever the base model holds as active.
 * Existence checks go through getEnvioInspecciones, so lee and siguienteId treat as present
 * exactly what that lookup returns.
 */
package zallara.control;

import zallara.api.util.ModeloMntoAbs;

import talvovio.DatosInspecciones;
import talvovio.PresentacionInspeccionesIAS;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;

public abstract class EnvioInspeccionesAbs extends ModeloMntoAbs implements EnvioInspeccionesPro, Serializable {

    @Override
    protected PresentacionInspeccionesIAS getElNuevo() throws Exception {
        PresentacionInspeccionesIAS pia = new PresentacionInspeccionesIAS();
        pia.setDatosInspecciones(new DatosInspecciones());
        pia.getDatosInspecciones().setInspecciones(new ArrayList<>());
        // The containers are set first because sumaLista appends to the inspection list; in the
        // Hibernate subclass this leaves the new record with one empty inspection.
        sumaLista(pia);

        return pia;
    }

    /**
     * Primer identificador de tres caracteres que aún no existe.
     */
    private String siguienteId() throws Exception {
        String ret;
        int ind = 0;
        do {
            ind++;
            // Left-pads the counter with spaces and keeps the last three characters, so 7 becomes
            // "  7", 12 becomes " 12" and 1234 becomes "234".
            ret = "     " + ind;
            ret = ret.substring(ret.length() - 3);
        } while (existeId(ret));
        return ret;
    }

    private boolean existeId(String id) throws Exception {
        boolean ret = true;
        PresentacionInspeccionesIAS nv = getEnvioInspecciones(id);
        if (nv == null) {
            ret = false;
        }
        return ret;
    }

    @Override
    public PresentacionInspeccionesIAS getActual() throws Exception {
        return (PresentacionInspeccionesIAS) getActivo();
    }

    /**
     * A record not yet stored, with no hjid, is not looked up and gives false.
     */
    @Override
    public boolean lee() throws Exception {
        boolean ret = false;
        // String.valueOf on a null hjid yields the text "null" without throwing, and the null test
        // below short-circuits before that text reaches existeId.
        String actualid = String.valueOf(getActual().getHjid());
        if (getActual().getHjid() != null && existeId(actualid)) {
            ret = true;
        }
        return ret;
    }

    @Override
    abstract public PresentacionInspeccionesIAS getEnvioInspecciones(String id) throws Exception;

    @Override
    abstract public List<PresentacionInspeccionesIAS> getTodas(String fechaIni, String fechaFin, int que) throws Exception;

    @Override
    abstract public PresentacionInspeccionesIAS sumaLista(PresentacionInspeccionesIAS trae) throws Exception;

    @Override
    abstract public Session getEm();

}
