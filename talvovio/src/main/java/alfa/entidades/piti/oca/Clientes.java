/*
 * JPA entity whose only column is the client code used as its primary key.
 */
package alfa.entidades.piti.oca;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Cliente de la base de datos OCA.
 */
@Entity
public class Clientes {

    @Id
    private String codClient;

    /**
     * JPA needs this no-argument constructor to build rows.
     */
    public Clientes() {
    }

    public String getCodClient() {
        return codClient;
    }

    public void setCodClient(String codClient) {
        this.codClient = codClient;
    }

}
