/*
 * Holds one row of the CEAFA table: the Ceafa id and description, a quantity, a unit price and the
 * resulting CEAFA value. The string getters format these values for display through Formatador.
 * TabelaCeafaBusiness fills every field through the setters.
 */
package cylaza.tabela_ceafa.business;

import base.util.Formatador;

import java.math.BigDecimal;

public class AlimentoCeafaVO {
    private Integer idProdutoCeafa;
    private String alimento;
    private BigDecimal bruta;
    private BigDecimal preco;
    private BigDecimal precoCEAFA;

    public String getAlimento() {
        return alimento;
    }

    public void setAlimento(String alimento) {
        this.alimento = alimento;
    }

    /**
     * Each Formatado getter passes its raw BigDecimal straight to Formatador.formatar, so its text
     * always reflects whatever the matching setter last stored.
     */
    public String getBrutaFormatado() {
        return Formatador.formatar(this.bruta);
    }

    public BigDecimal getPrecoCEAFA() {
        return precoCEAFA;
    }

    public void setPrecoCEAFA(BigDecimal precoCEAFA) {
        this.precoCEAFA = precoCEAFA;
    }

    public String getPrecoCEAFAFormatado() {
        return Formatador.formatar(this.precoCEAFA);
    }

    public String getPrecoFormatado() {
        return Formatador.formatar(this.preco);
    }

    public BigDecimal getBruta() {
        return bruta;
    }

    public void setBruta(BigDecimal bruta) {
        this.bruta = bruta;
    }

    public BigDecimal getPreco() {
        return preco;
    }

    public void setPreco(BigDecimal preco) {
        this.preco = preco;
    }

    public Integer getIdProdutoCeafa() {
        return idProdutoCeafa;
    }

    public void setIdProdutoCeafa(Integer idProdutoCeafa) {
        this.idProdutoCeafa = idProdutoCeafa;
    }
}
