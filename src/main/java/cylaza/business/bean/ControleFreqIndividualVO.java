/*
 * Carries five string values for a single record, filled either all at once by the five-argument
 * constructor or one at a time by setters, and read back by the matching getters. It is
 * Serializable, so all five fields travel with the object when it is written by Java
 * serialization.
 */
package cylaza.business.bean;

import java.io.Serializable;

public class ControleFreqIndividualVO implements Serializable {
    private String ra;
    private String nomeGuerra;
    private String codigoUg;
    private String unidadeMilitar;
    private String numeroCracha;

    /**
     * Stores the arguments as given with no checks, so null or empty values are kept as they are.
     */
    public ControleFreqIndividualVO(String ra,
        String nomeGuerra, String codigoUg, String unidadeMilitar,
        String numeroCracha) {
        super();
        this.ra = ra;
        this.nomeGuerra = nomeGuerra;
        this.codigoUg = codigoUg;
        this.unidadeMilitar = unidadeMilitar;
        this.numeroCracha = numeroCracha;
    }
    
    /**
     * Leaves every field null, so each getter returns null until its setter has run.
     */
    public ControleFreqIndividualVO() {
        super();
    }
    
    public String getCodigoUg() {
        return codigoUg;
    }

    public void setCodigoUg(String codigoUg) {
        this.codigoUg = codigoUg;
    }

    public String getNomeGuerra() {
        return nomeGuerra;
    }

    public void setNomeGuerra(String nomeGuerra) {
        this.nomeGuerra = nomeGuerra;
    }

    public String getRa() {
        return ra;
    }

    public void setRa(String ra) {
        this.ra = ra;
    }

    public String getUnidadeMilitar() {
        return unidadeMilitar;
    }

    public void setUnidadeMilitar(String unidadeMilitar) {
        this.unidadeMilitar = unidadeMilitar;
    }

    public String getNumeroCracha() {
        return numeroCracha;
    }

    public void setNumeroCracha(String numeroCracha) {
        this.numeroCracha = numeroCracha;
    }
}
