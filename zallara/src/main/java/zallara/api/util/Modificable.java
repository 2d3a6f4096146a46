package zallara.api.util;

/**
 * Un modelo cuyo registro activo puede ser nuevo, aún sin grabar.
 */
public interface Modificable {

    public boolean isNuevo();

    public void setNuevo(boolean nuevo);
}
