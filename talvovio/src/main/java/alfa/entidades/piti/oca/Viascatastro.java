/*
 * JPA entity for a cadastral street, keyed by municipality plus street code. Its street-type code
 * is a plain string with the same name as the Tipviascat key, but no association is declared.
 */
package alfa.entidades.piti.oca;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

/**
 * Via del catastro de la base de datos OCA.
 */
@Entity
public class Viascatastro {

    @EmbeddedId
    private ViascatastroPK viascatastroPK;
    private String cTipovia;

    public Viascatastro() {
    }

    public ViascatastroPK getViascatastroPK() {
        return viascatastroPK;
    }

    public void setViascatastroPK(ViascatastroPK viascatastroPK) {
        this.viascatastroPK = viascatastroPK;
    }

    public String getCTipovia() {
        return cTipovia;
    }

    public void setCTipovia(String cTipovia) {
        this.cTipovia = cTipovia;
    }

}
