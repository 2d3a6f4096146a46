package zallara.api.util;

/**
 * Versión de una aplicación: su nombre y la Implementation-Version del manifiesto del jar.
 */
public class VersionAlfa {

    private String aplicacion;
    private String version;

    private VersionAlfa(String aplicacion, String version) {
        this.aplicacion = aplicacion;
        this.version = version;
    }

    public static VersionAlfa get(String aplicacion) {
        return new VersionAlfa(aplicacion, VersionAlfa.class.getPackage().getImplementationVersion());
    }

    @Override
    public String toString() {
        return aplicacion + " " + version;
    }
}
