/*
 * Turns one reversed outgoing item into the fixed values a report row needs. The constructor
 * follows the item through its outgoing entry, stock item and product item once, and copies the
 * description, average unit price, reversed quantity and full packaging into fields. The getters
 * then read those copies, and only the reversed value is computed on each call.
 */
package cylaza.business.bean;

import base.util.Formatador;

import java.math.BigDecimal;

import cylaza.model.bean.ItemEstornoSaida;

@SuppressWarnings("serial")
public class ItemEstornoSaidaRelatorioVO {

	private ItemEstornoSaida itemEstornoSaidaVO;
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

	public void setItemEstornoEntradaVO(ItemEstornoSaida itemEstornoSaidaVO) {
		this.itemEstornoSaidaVO = itemEstornoSaidaVO;
	}

	/**
	 * Every link from the outgoing entry down to the packaging must be non-null, or construction
	 * fails with a NullPointerException.
	 */
	public ItemEstornoSaidaRelatorioVO(ItemEstornoSaida itemEstornoSaidaVO) {
		this.itemEstornoSaidaVO = itemEstornoSaidaVO;
		this.descricao = itemEstornoSaidaVO.getItemSaida().getItemEstoque()
				.getItemProduto().getDescricao();
		// setScale with no rounding mode throws ArithmeticException when the average price needs
		// more than four decimals; 2.5 simply becomes 2.5000.
		this.valorUnitario = itemEstornoSaidaVO.getItemSaida()
				.getValorPrecoMedio().setScale(4);
		this.quantidadeEstornada = itemEstornoSaidaVO.getQuantidade();
		this.embalagemCompleta = itemEstornoSaidaVO.getItemSaida()
				.getItemEstoque().getItemProduto().getEmbalagem()
				.getEmbalagemCompleta();
	}

	public String getDescricao() {
		return descricao;
	}

	public ItemEstornoSaida getItemEstornoSaidaVO() {
		return itemEstornoSaidaVO;
	}

	public String getQuantidadeEstornadaStr() {
		return String.valueOf(this.quantidadeEstornada);
	}

	/**
	 * Recomputed from the current fields, so the setters change it; its scale is the sum of both
	 * scales, e.g. 2.5 × 3.1250 = 7.81250.
	 */
	public BigDecimal getValorEstornado() {
		return (this.quantidadeEstornada.multiply(this.valorUnitario));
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
