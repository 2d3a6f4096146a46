package alfa.entidades.piti.oca;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Inspector de la base de datos OCA, por su usuario de la intranet.
 */
@Entity
public class RInspectores {

    @Id
    private String usuIntranet;
    private String soloNombre;

    public RInspectores() {
    }

    public String getUsuIntranet() {
        return usuIntranet;
    }

    public void setUsuIntranet(String usuIntranet) {
        this.usuIntranet = usuIntranet;
    }

    public String getSoloNombre() {
        return soloNombre;
    }

    public void setSoloNombre(String soloNombre) {
        this.soloNombre = soloNombre;
    }

}
