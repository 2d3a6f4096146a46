package alfa.entidades.piti.oca;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Empresa conservadora de ascensores de la base de datos OCA.
 */
@Entity
public class AeascenConservadores {

    @Id
    private String codConservador;

    public AeascenConservadores() {
    }

    public String getCodConservador() {
        return codConservador;
    }

    public void setCodConservador(String codConservador) {
        this.codConservador = codConservador;
    }

}
