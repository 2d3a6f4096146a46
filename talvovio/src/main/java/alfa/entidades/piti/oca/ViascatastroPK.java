/*
 * Two-part embedded key made of a municipality code and a street code, compared by value in equals
 * and hashCode.
 */
package alfa.entidades.piti.oca;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

/**
 * Clave de una via del catastro: municipio y via.
 */
@Embeddable
public class ViascatastroPK implements Serializable {

    private String cMunicipio;
    /**
     * Equality needs both fields, so one cVia under two municipalities yields two different keys.
     */
    private String cVia;

    public ViascatastroPK() {
    }

    public String getCMunicipio() {
        return cMunicipio;
    }

    public void setCMunicipio(String cMunicipio) {
        this.cMunicipio = cMunicipio;
    }

    public String getCVia() {
        return cVia;
    }

    public void setCVia(String cVia) {
        this.cVia = cVia;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ViascatastroPK)) {
            return false;
        }
        ViascatastroPK other = (ViascatastroPK) object;
        return Objects.equals(cMunicipio, other.cMunicipio)
                && Objects.equals(cVia, other.cVia);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cMunicipio, cVia);
    }

}
