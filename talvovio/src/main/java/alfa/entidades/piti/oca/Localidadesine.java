/*
 * JPA entity for a locality. Its only content is the embedded LocalidadesinePK, so a row carries
 * just its cLocalidad code, which Aeascen also holds as a plain string.
 */
package alfa.entidades.piti.oca;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

/**
 * Localidad del INE de la base de datos OCA.
 */
@Entity
public class Localidadesine {

    @EmbeddedId
    private LocalidadesinePK localidadesinePK;

    public Localidadesine() {
    }

    public LocalidadesinePK getLocalidadesinePK() {
        return localidadesinePK;
    }

    public void setLocalidadesinePK(LocalidadesinePK localidadesinePK) {
        this.localidadesinePK = localidadesinePK;
    }

}
