/*
 * Serves inspection-presentation records from a Hibernate session that is opened when the object
 * is built and kept in em for every query, save and delete. Lookups by id, full listings and
 * first, previous, next and last moves all filter or order by hjid. Each move reloads the row it
 * finds by id before making it the active record. Saves and deletes queue the change on the
 * session, then flush and commit inside a fresh transaction, and clear the session if that fails.
 */
package zallara.control;

import alfa.entidades.piti.fechas.FechasPITI;

import zallara.HibernateUtil;
import zallara.api.util.ProcesoControl;

import talvovio.Inspecciones;
import talvovio.PresentacionInspeccionesIAS;

import java.io.Serializable;
import java.util.List;
import java.util.Properties;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Implementación con sesión de Hibernate.
 */
public class EnvioInspeccionesMnto extends EnvioInspeccionesAbs implements Serializable {

    private Properties propis;
    String doc = "";
    private boolean procesa = false;
    private ProcesoControl control = new ProcesoControl();
    private Session em;
    private FechasPITI fPITI = new FechasPITI();

    public EnvioInspeccionesMnto(Properties propis) throws Exception {
        this.propis = propis;
        // The session is kept for the life of this object and holds every entity it loads until
        // limpia clears it.
        em = HibernateUtil.getFactory().openSession();
    }

    /**
     *
     * @param id
     * @return null si no existe
     * @throws Exception
     */
    @Override
    public PresentacionInspeccionesIAS getEnvioInspecciones(String id) throws Exception {
       System.out.println("inicia lectura.........");
        // A non-numeric id makes Long.parseLong throw NumberFormatException before any query runs;
        // a numeric id with no matching row gives null.
        Long idl = Long.parseLong(id);
        Query q = em.createQuery("SELECT v FROM PresentacionInspeccionesIAS v WHERE v.hjid=:idl");
        q.setParameter("idl", idl);
        List<PresentacionInspeccionesIAS> lista = (List<PresentacionInspeccionesIAS>) q.list();
        if (lista.isEmpty()) {
            return null;
        }
        return lista.get(0);
    }

    /**
     * @return todas las presentaciones, o null si no hay ninguna
     */
    @Override
    public List<PresentacionInspeccionesIAS> getTodas(String fechaIni, String fechaFin, int que) throws Exception {
        // Returns every record ordered by hjid, or null rather than an empty list when there are
        // none, so callers must test for null.
        Query qins = em.createQuery("SELECT i FROM PresentacionInspeccionesIAS i  ORDER BY i.hjid");
        List<PresentacionInspeccionesIAS> ret = qins.list();
        if (ret.isEmpty()) {
            return null;
        }
        return ret;
    }

    @Override
    protected boolean irprimero() throws Exception {
        boolean ret = false;
        Query q = em.createQuery("SELECT i FROM PresentacionInspeccionesIAS i ORDER BY i.hjid");
        q.setMaxResults(1);
        List<PresentacionInspeccionesIAS> lista = (List<PresentacionInspeccionesIAS>) q.list();
        if (!lista.isEmpty()) {
            // The row found here is fetched again by its hjid through getEnvioInspecciones, so the
            // active object comes from the same lookup used everywhere else.
            setActivo(getEnvioInspecciones(String.valueOf(lista.get(0).getHjid())));
            ret = true;
        }
        return ret;
    }

    @Override
    protected boolean iranterior() throws Exception {
        boolean ret = false;
        // A record not yet stored has no hjid, so 0 is used instead: moving back then looks for an
        // hjid below 0, and moving forward starts at the lowest hjid above 0.
        Long id = 0L;
        if (this.getActual().getHjid()!= null) {
            id = getActual().getHjid();
        }
        // Descending order with one result picks the nearest smaller hjid: with rows 3, 5 and 9
        // and the current record at 5, this selects 3.
        Query q = em.createQuery("SELECT i FROM PresentacionInspeccionesIAS i WHERE i.hjid<:insp ORDER BY i.hjid DESC");
        q.setParameter("insp", id);
        q.setMaxResults(1);
        List<PresentacionInspeccionesIAS> lista = (List<PresentacionInspeccionesIAS>) q.list();
        if (!lista.isEmpty()) {
            setActivo(getEnvioInspecciones(String.valueOf(lista.get(0).getHjid())));
            ret = true;
        }
        return ret;
    }

    @Override
    protected boolean irsiguiente() throws Exception {
        boolean ret = false;
        Long id = 0L;
        if (this.getActual().getHjid()!= null) {
            id = getActual().getHjid();
        }
        // Ascending order with one result picks the nearest larger hjid: from 5 among 3, 5 and 9
        // it selects 9, and from 9 it finds nothing and returns false, leaving the active record
        // unchanged.
        Query q = em.createQuery("SELECT i FROM PresentacionInspeccionesIAS i WHERE i.hjid>:insp ORDER BY i.hjid");
        q.setParameter("insp", id);
        q.setMaxResults(1);
        List<PresentacionInspeccionesIAS> lista = (List<PresentacionInspeccionesIAS>) q.list();
        if (!lista.isEmpty()) {
            setActivo(getEnvioInspecciones(String.valueOf(lista.get(0).getHjid())));
            ret = true;
        }
        return ret;
    }

    @Override
    protected boolean irultimo() throws Exception {
        boolean ret = false;
        // Descending order limited to one row gives the highest hjid; an empty table leaves the
        // active record as it was and returns false.
        Query q = em.createQuery("SELECT i FROM PresentacionInspeccionesIAS i ORDER BY i.hjid DESC");
        q.setMaxResults(1);
        List<PresentacionInspeccionesIAS> lista = (List<PresentacionInspeccionesIAS>) q.list();
        if (!lista.isEmpty()) {
            setActivo(getEnvioInspecciones(String.valueOf(lista.get(0).getHjid())));
            ret = true;
        }
        return ret;
    }

    @Override
    protected void grabar(Object activo) throws Exception {
    }

    @Override
    protected void borrar(Object activo) throws Exception {
    }

    public Properties getPropis() {
        return propis;
    }

    @Override
    public void setPropis(Properties propis) {
        this.propis = propis;
    }

    public boolean isProcesa() {
        return procesa;
    }

    @Override
    public void setProcesa(Boolean procesa) {
        // The Boolean is unboxed on assignment, so passing null throws NullPointerException.
        this.procesa = procesa;
    }

    @Override
    public Session getEm() {
        return em;
    }

    public void setEm(Session em) {
        this.em = em;
    }

    public void limpia() {
        // Detaches every entity the session holds, so later reads go back to the database and
        // changes made to those objects are no longer tracked.
        em.clear();
    }

    @Override
    public void grabar(PresentacionInspeccionesIAS ei) throws Exception {
        System.out.println("inicio grabando..........");
        // saveOrUpdate attaches the object to the session, treating it as new or existing by its
        // identifier state, before the transaction below is opened.
        em.saveOrUpdate(ei);
        
        // The flush inside the transaction sends the pending insert or update to the database
        // before the commit. If either fails, the transaction is rolled back and the session lets
        // go of the failed changes, so no later commit writes part of them and the record can be
        // saved again whole.
        Transaction utx = em.beginTransaction();
        try {
            em.flush();
            utx.commit();
        } catch (RuntimeException ex) {
            utx.rollback();
            em.clear();
            throw ex;
        }
        System.out.println("final grabado..........");
    }

    @Override
    public void borrar(PresentacionInspeccionesIAS ei) throws Exception {
       System.out.println("inicio borrado..........");
       em.delete(ei);
       
        // The flush inside the transaction sends the pending delete before the commit. A failure
        // is rolled back as in grabar.
        Transaction utx = em.beginTransaction();
        try {
            em.flush();
            utx.commit();
        } catch (RuntimeException ex) {
            utx.rollback();
            em.clear();
            throw ex;
        }
        System.out.println("final borrado..........");
    }

    @Override
    public String Version() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public PresentacionInspeccionesIAS sumaLista(PresentacionInspeccionesIAS trae) throws Exception {
        // Appends one empty Inspecciones; the presentation must already hold a DatosInspecciones
        // with a non-null list, as getElNuevo sets up, or a NullPointerException is thrown.
        trae.getDatosInspecciones().getInspecciones().add(new Inspecciones());
        return trae;
    }

    public FechasPITI getfPITI() {
        return fPITI;
    }

    public void setfPITI(FechasPITI fPITI) {
        this.fPITI = fPITI;
    }

}
