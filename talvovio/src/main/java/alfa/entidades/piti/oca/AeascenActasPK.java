/*
 * Composite JPA key for an acta: element code, acta text, lift RAE, report number, year and
 * revision. equals and hashCode compare all six fields by value, as JPA needs for embedded keys.
 * Changing a field while the key is held in a hash-based collection changes its hash.
 */
package alfa.entidades.piti.oca;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Clave de un acta de inspeccion de ascensor en la base de datos OCA.
 */
@Embeddable
public class AeascenActasPK implements Serializable {

    @Column(length = 20)
    private String codElemen;
    @Column(length = 30)
    private String acta;
    /**
     * BaseDatosPrueba.acta sets this to "RAE-" plus the acta text, and ascensor uses that value as
     * the Aeascen key.
     */
    @Column(length = 30)
    private String rae;
    /**
     * The test helper sets this to acta.hashCode(), which can be negative. Revisions of the same
     * acta then differ only in revisionInforme.
     */
    private int numeroInforme;
    private int anioInforme;
    private int revisionInforme;

    public AeascenActasPK() {
    }

    public String getCodElemen() {
        return codElemen;
    }

    public void setCodElemen(String codElemen) {
        this.codElemen = codElemen;
    }

    public String getActa() {
        return acta;
    }

    public void setActa(String acta) {
        this.acta = acta;
    }

    public String getRae() {
        return rae;
    }

    public void setRae(String rae) {
        this.rae = rae;
    }

    public int getNumeroInforme() {
        return numeroInforme;
    }

    public void setNumeroInforme(int numeroInforme) {
        this.numeroInforme = numeroInforme;
    }

    public int getAnioInforme() {
        return anioInforme;
    }

    public void setAnioInforme(int anioInforme) {
        this.anioInforme = anioInforme;
    }

    public int getRevisionInforme() {
        return revisionInforme;
    }

    public void setRevisionInforme(int revisionInforme) {
        this.revisionInforme = revisionInforme;
    }

    @Override
    public boolean equals(Object object) {
        // Null or another type gives false.
        if (!(object instanceof AeascenActasPK)) {
            return false;
        }
        AeascenActasPK other = (AeascenActasPK) object;
        // A null string field equals only another null.
        return Objects.equals(codElemen, other.codElemen)
                && Objects.equals(acta, other.acta)
                && Objects.equals(rae, other.rae)
                && numeroInforme == other.numeroInforme
                && anioInforme == other.anioInforme
                && revisionInforme == other.revisionInforme;
    }

    @Override
    public int hashCode() {
        return Objects.hash(codElemen, acta, rae, numeroInforme, anioInforme, revisionInforme);
    }

}
