/*
 * Report row for one reversed entry item (ItemEstornoEntrada). The constructor follows the entry
 * item to its stock item and product item to capture description, current value and packaging, and
 * it keeps the reversed quantity. Getters give text forms and the reversed value, which is
 * quantity times unit value.
 */
package cylaza.business.bean;

import base.util.Formatador;

import java.math.BigDecimal;

import cylaza.model.bean.ItemEstornoEntrada;

public class ItemEstornoEntradaRelatorioVO {

    private ItemEstornoEntrada itemEstornoEntradaVO;
    private String descricao;
    private BigDecimal valorUnitario;
    private BigDecimal quantidadeEstornada;
    private String embalagemCompleta;

    public BigDecimal getQuantidadeEstornada() {
	return quantidadeEstornada;
    }

    public void setQuantidadeEstornada(BigDecimal quantidadeEstornada) {
	this.quantidadeEstornada = quantidadeEstornada;
    }

    public BigDecimal getValorUnitario() {
	return valorUnitario;
    }

    public void setValorUnitario(BigDecimal valorUnitario) {
	this.valorUnitario = valorUnitario;
    }

    public void setDescricao(String descricao) {
	this.descricao = descricao;
    }

    public void setItemEstornoEntradaVO(
	    ItemEstornoEntrada itemEstornoEntradaVO) {
	this.itemEstornoEntradaVO = itemEstornoEntradaVO;
    }

    public ItemEstornoEntradaRelatorioVO(ItemEstornoEntrada itemEstornoEntradaVO) {
	this.itemEstornoEntradaVO = itemEstornoEntradaVO;
	this.descricao = itemEstornoEntradaVO.getItemEntrada().getItemEstoque()
		.getItemProduto().getDescricao();
	// The unit value is the stock item's current value at construction time, not a price stored
	// with the reversal.
	this.valorUnitario = itemEstornoEntradaVO.getItemEntrada()
		.getItemEstoque().getValorAtual();
	this.quantidadeEstornada = itemEstornoEntradaVO.getQuantidade();
	this.embalagemCompleta = itemEstornoEntradaVO.getItemEntrada()
		.getItemEstoque().getItemProduto().getEmbalagem()
		.getEmbalagemCompleta();
    }

    public String getDescricao() {
	return this.descricao;
    }

    public ItemEstornoEntrada getItemEstornoEntradaVO() {
	return itemEstornoEntradaVO;
    }

    /**
     * Plain BigDecimal text, so 2.500 stays 2.500; unlike the unit value, it does not go through
     * Formatador.
     */
    public String getQuantidadeEstornadaStr() {
	return String.valueOf(this.quantidadeEstornada);
    }

    /**
     * Example: 4 reversed at 3.25 gives 13.00; both values must be non-null.
     */
    public BigDecimal getValorEstornado() {
	return this.quantidadeEstornada.multiply(this.valorUnitario);
    }

    public String getValorUnitarioStr() {
	return Formatador.formatar(this.valorUnitario);
    }

    public String getEmbalagemCompleta() {
        return embalagemCompleta;
    }

    public void setEmbalagemCompleta(String embalagemCompleta) {
        this.embalagemCompleta = embalagemCompleta;
    }

}
