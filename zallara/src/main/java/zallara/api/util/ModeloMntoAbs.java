package zallara.api.util;

/**
 * Base de un modelo de mantenimiento: guarda el registro activo y si es nuevo. Las subclases
 * implementan la lectura, el movimiento entre registros, la grabación y el borrado.
 */
public abstract class ModeloMntoAbs implements Modificable {

    private Object activo;
    private boolean nuevo = false;

    public Object getActivo() {
        return activo;
    }

    public void setActivo(Object activo) {
        this.activo = activo;
    }

    @Override
    public boolean isNuevo() {
        return nuevo;
    }

    @Override
    public void setNuevo(boolean nuevo) {
        this.nuevo = nuevo;
    }

    /**
     * El registro activo pasa a ser uno nuevo, sin grabar.
     */
    public void nuevo() throws Exception {
        setActivo(getElNuevo());
        setNuevo(true);
    }

    /**
     * Cada movimiento devuelve si encontró registro; si lo encontró, el activo ya no es nuevo.
     */
    public boolean primero() throws Exception {
        return movido(irprimero());
    }

    public boolean anterior() throws Exception {
        return movido(iranterior());
    }

    public boolean siguiente() throws Exception {
        return movido(irsiguiente());
    }

    public boolean ultimo() throws Exception {
        return movido(irultimo());
    }

    private boolean movido(boolean ret) {
        if (ret) {
            setNuevo(false);
        }
        return ret;
    }

    protected abstract Object getElNuevo() throws Exception;

    protected abstract boolean irprimero() throws Exception;

    protected abstract boolean iranterior() throws Exception;

    protected abstract boolean irsiguiente() throws Exception;

    protected abstract boolean irultimo() throws Exception;

    protected abstract void grabar(Object activo) throws Exception;

    protected abstract void borrar(Object activo) throws Exception;

    public abstract boolean lee() throws Exception;
}
