/*
 * Carries one row of a consulted stock withdrawal: the product item, quantity, price, date,
 * destination sector, origin and meal, plus their ids. Besides plain accessors, it derives display
 * text for the quantity and the date, and a line total of price times quantity.
 */
package cylaza.business.bean;

import base.util.Formatador;

import java.math.BigDecimal;
import java.util.Date;

public class ItemBaixaConsultadaVO {

	private String itemProduto;
	private BigDecimal quantidadeProduto;
	private BigDecimal preco;
	private Date dataBaixa;
	private String setorDestino;
	private String origem;
	private String refeicao;
	private Integer idSetor;
	private Integer idSaida;
	private Long idRefeicao;

	public Date getDataBaixa() {
		return dataBaixa;
	}

	public void setDataBaixa(Date dataBaixa) {
		this.dataBaixa = dataBaixa;
	}

	public Long getIdRefeicao() {
		return idRefeicao;
	}

	public void setIdRefeicao(Long idRefeicao) {
		this.idRefeicao = idRefeicao;
	}

	public Integer getIdSaida() {
		return idSaida;
	}

	public void setIdSaida(Integer idSaida) {
		this.idSaida = idSaida;
	}

	public Integer getIdSetor() {
		return idSetor;
	}

	public void setIdSetor(Integer idSetor) {
		this.idSetor = idSetor;
	}

	public String getItemProduto() {
		return itemProduto;
	}

	public void setItemProduto(String itemProduto) {
		this.itemProduto = itemProduto;
	}

	public String getOrigem() {
		return origem;
	}

	public void setOrigem(String origem) {
		this.origem = origem;
	}

	public BigDecimal getPreco() {
		return preco;
	}

	public void setPreco(BigDecimal preco) {
		this.preco = preco;
	}

	public BigDecimal getQuantidadeProduto() {
		return quantidadeProduto;
	}

	public void setQuantidadeProduto(BigDecimal quantidadeProduto) {
		this.quantidadeProduto = quantidadeProduto;
	}

	public String getRefeicao() {
		return refeicao;
	}

	public void setRefeicao(String refeicao) {
		this.refeicao = refeicao;
	}

	public String getSetorDestino() {
		return setorDestino;
	}

	public void setSetorDestino(String setorDestino) {
		this.setorDestino = setorDestino;
	}

	/**
	 * String.valueOf turns a null quantity into the text "null" rather than throwing.
	 */
	public String getQuantidade() {
		return String.valueOf(this.getQuantidadeProduto());
	}

	public String getDataBaixaFormatada() {
		return Formatador.formatar(this.getDataBaixa());
	}

	/**
	 * Example: price 2.50 times quantity 4 gives 10.00, whose scale is the sum of both scales.
	 * Both price and quantity must be set, or a NullPointerException is thrown.
	 */
	public BigDecimal getTotal() {
		return this.getPreco().multiply(this.getQuantidadeProduto());
	}
}
