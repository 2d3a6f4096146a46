/*
 * Single-field embedded key wrapping the locality code. It compares by value so that JPA can match
 * keys.
 */
package alfa.entidades.piti.oca;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

/**
 * Clave de una localidad del INE.
 */
@Embeddable
public class LocalidadesinePK implements Serializable {

    /**
     * This may be null. Two keys with null codes are equal and hash alike.
     */
    private String cLocalidad;

    public LocalidadesinePK() {
    }

    public String getCLocalidad() {
        return cLocalidad;
    }

    public void setCLocalidad(String cLocalidad) {
        this.cLocalidad = cLocalidad;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LocalidadesinePK)) {
            return false;
        }
        LocalidadesinePK other = (LocalidadesinePK) object;
        return Objects.equals(cLocalidad, other.cLocalidad);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cLocalidad);
    }

}
