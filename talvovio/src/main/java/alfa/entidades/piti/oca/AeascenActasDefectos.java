/*
 * JPA entity for one defect line of an acta: a composite AeascenActasDefectosPK, a free-text
 * description and a one-character code.
 */
package alfa.entidades.piti.oca;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

/**
 * Defecto anotado en un acta. codClave: G grave, L leve, M muy grave.
 */
@Entity
public class AeascenActasDefectos {

    /**
     * The key's linea separates defects of the same acta. Two defects with the same acta fields
     * and the same linea collide.
     */
    @EmbeddedId
    private AeascenActasDefectosPK aeascenActasDefectosPK;
    private String descrDefecto;
    /**
     * A wrapper Character lets an empty code load as null.
     */
    private Character codClave;

    public AeascenActasDefectos() {
    }

    public AeascenActasDefectosPK getAeascenActasDefectosPK() {
        return aeascenActasDefectosPK;
    }

    public void setAeascenActasDefectosPK(AeascenActasDefectosPK aeascenActasDefectosPK) {
        this.aeascenActasDefectosPK = aeascenActasDefectosPK;
    }

    public String getDescrDefecto() {
        return descrDefecto;
    }

    public void setDescrDefecto(String descrDefecto) {
        this.descrDefecto = descrDefecto;
    }

    public Character getCodClave() {
        return codClave;
    }

    public void setCodClave(Character codClave) {
        this.codClave = codClave;
    }

}
