/*
 * JPA entity for a province made only of its embedded RProvinciasPK, so the code and the
 * description together form its identity.
 */
package alfa.entidades.piti.oca;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

/**
 * Provincia de la base de datos OCA.
 */
@Entity
public class RProvincias {

    @EmbeddedId
    private RProvinciasPK rProvinciasPK;

    public RProvincias() {
    }

    public RProvinciasPK getRProvinciasPK() {
        return rProvinciasPK;
    }

    public void setRProvinciasPK(RProvinciasPK rProvinciasPK) {
        this.rProvinciasPK = rProvinciasPK;
    }

}
