package alfa.entidades.piti.oca;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Tipo de via del catastro de la base de datos OCA.
 */
@Entity
public class Tipviascat {

    @Id
    private String cTipovia;

    public Tipviascat() {
    }

    public String getCTipovia() {
        return cTipovia;
    }

    public void setCTipovia(String cTipovia) {
        this.cTipovia = cTipovia;
    }

}
