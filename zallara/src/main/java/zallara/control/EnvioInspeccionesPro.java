/*
 * Declares the operations a maintenance controller offers for inspection presentations: reading
 * the current record or one by id, listing, saving, deleting, extending the inspection list and
 * exposing its Hibernate session, with the new-record flag inherited from Modificable.
 */
package zallara.control;

import zallara.api.util.Modificable;

import talvovio.PresentacionInspeccionesIAS;

import java.util.List;
import java.util.Properties;

import org.hibernate.Session;

public interface EnvioInspeccionesPro extends Modificable {

    public PresentacionInspeccionesIAS getActual() throws Exception;

    @Override
    public boolean isNuevo();

    @Override
    public void setNuevo(boolean nuevo);

    public void grabar(PresentacionInspeccionesIAS ei) throws Exception;

    public void borrar(PresentacionInspeccionesIAS ei) throws Exception;

    /**
     * existeId in EnvioInspeccionesAbs treats a null return as absent, so implementations report
     * an unknown id with null.
     */
    public PresentacionInspeccionesIAS getEnvioInspecciones(String id) throws Exception;

    public void setActivo(Object activo);

    public String Version();

    public void setPropis(Properties propis);

    public void setProcesa(Boolean procesa);

    public List<PresentacionInspeccionesIAS> getTodas(String fechaIni, String fechaFin, int que) throws Exception;

    public PresentacionInspeccionesIAS sumaLista(PresentacionInspeccionesIAS trae) throws Exception;

    public Session getEm();

}
