/*
 * Embedded key pairing a province code with its description. equals and hashCode use both fields.
 */
package alfa.entidades.piti.oca;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

/**
 * Clave de una provincia: su codigo y su descripcion.
 */
@Embeddable
public class RProvinciasPK implements Serializable {

    /**
     * A Long wrapper. BaseDatosPrueba.provincia passes a primitive long, which autoboxes here.
     */
    private Long codProvin;
    private String descrProv;

    public RProvinciasPK() {
    }

    public Long getCodProvin() {
        return codProvin;
    }

    public void setCodProvin(Long codProvin) {
        this.codProvin = codProvin;
    }

    public String getDescrProv() {
        return descrProv;
    }

    public void setDescrProv(String descrProv) {
        this.descrProv = descrProv;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RProvinciasPK)) {
            return false;
        }
        RProvinciasPK other = (RProvinciasPK) object;
        // Because the description is part of the key, code 35 with two different descriptions
        // gives two distinct keys.
        return Objects.equals(codProvin, other.codProvin)
                && Objects.equals(descrProv, other.descrProv);
    }

    @Override
    public int hashCode() {
        return Objects.hash(codProvin, descrProv);
    }

}
