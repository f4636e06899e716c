/*
 * Wraps one received stock entry and derives every display value on demand by walking from the
 * entry to its stock item, product item, product and packaging. Nothing is cached, so a replaced
 * entry shows in the next call. Alongside the entry the object keeps a selection flag and a
 * reversal quantity that the caller sets; the quantity stays null until then.
 */
package cylaza.business.bean;

import base.util.Formatador;

import java.math.BigDecimal;
import java.util.Date;

import cylaza.model.bean.Embalagem;
import cylaza.model.bean.ItemEntrada;
import cylaza.model.bean.insumo.ProdutoLocal;
import cylaza.util.Utilities;

import cylaza_base.model.bean.TipoInsumo;

public class ItemRecebimentoVO {

	private ItemEntrada itemEntrada;

	private boolean selecionado;

	private BigDecimal qtdeEstornada;

	/**
	 * Construtor da propria classe
	 * @param itemEntrada
	 */
	public ItemRecebimentoVO(ItemEntrada itemEntrada) {
		this.itemEntrada = itemEntrada;
	}

	/**
	 * @return the itemEntrada
	 */
	public ItemEntrada getItemEntrada() {
		return this.itemEntrada;
	}

	/**
	 * @param itemEntrada the itemEntrada to set
	 */
	public void setItemEntrada(ItemEntrada itemEntrada) {
		this.itemEntrada = itemEntrada;
	}

	public String getProduto() {
		return this.itemEntrada.getItemEstoque().getItemProduto().getProduto()
				.getDescricao();
	}

	public String getItemProduto() {
		return this.itemEntrada.getItemEstoque().getItemProduto()
				.getItemProduto();
	}

	public String getEmbalagem() {
		return this.itemEntrada.getItemEstoque().getItemProduto()
				.getEmbalagem().getEmbalagem();
	}

	public String getRecebido() {
		// Plain BigDecimal text, with no formatting and no product-specific unit handling.
		return this.itemEntrada.getQuantidade().toString();
	}
	
	public String getRecebidoFormatado() {
		// Only PRODUTO-type inputs are formatted, and their product is cast to ProdutoLocal, which
		// throws ClassCastException if it is another subtype; any other input type yields the
		// literal "0".
		if( this.itemEntrada.getItemEstoque().getItemProduto().getProduto().getTipoInsumo() == TipoInsumo.PRODUTO )
			return Utilities.quantidadeFormatada( this.itemEntrada.getQuantidade(),  (ProdutoLocal) this.itemEntrada.getItemEstoque().getItemProduto().getProduto() );
		else
			return "0"; 
		
	}
	
	public String getPreco() {
		return Formatador.formatar(this.itemEntrada.getValor());
	}

	public Date getDataValidade() {
		return this.itemEntrada.getItemEstoque().getDataValidade();
	}

	/**
	 * Quantity times value, formatted afterwards, e.g. 3 × 2.50 = 7.50 before Formatador is
	 * applied.
	 */
	public String getSubTotal() {
		return Formatador.formatar(this.itemEntrada.getQuantidade().multiply(
				this.itemEntrada.getValor()));
	}

	public String getCodigoBarras() {
		return this.itemEntrada.getItemEstoque().getItemProduto()
				.getCodigoBarras();
	}

	/**
	 * @param selecionado
	 */
	public void setSelecionado(boolean selecionado) {
		this.selecionado = selecionado;
	}

	public String getProdutoCompleto() {
		return this.getItemProduto() + " / " + this.getEmbalagem();
	}

	public boolean isSelecionado() {
		return this.selecionado;
	}

	/**
	 * Combines the product's description with the packaging name, multiplier factor and unit
	 * abbreviation; the packaging chain must be complete or a NullPointerException follows.
	 */
	public String getDescricao() {
		Embalagem embalagem = this.itemEntrada.getItemEstoque().getItemProduto().getEmbalagem();
		return Formatador.formatarDescricao(this.getProduto(), embalagem
				.getEmbalagem(), embalagem.getFatorMultiplicativo(),
				embalagem.getUnidadeMedida().getAbreviacaoUnidadeMedida());
	}

	/**
	 * @param qtdEstornada
	 */
	public void setQtdeEstornada(BigDecimal qtdEstornada) {
		this.qtdeEstornada = qtdEstornada;

	}
	
	public BigDecimal getQtdeEstornada(){
		return qtdeEstornada;
	}
	
	/**
	 * Same type rule as getRecebidoFormatado, applied to the reversal quantity, which is passed on
	 * even if it was never set.
	 */
	public String getQtdeEstornadaFormatada(){
		if( this.itemEntrada.getItemEstoque().getItemProduto().getProduto().getTipoInsumo() == TipoInsumo.PRODUTO )
			return Utilities.quantidadeFormatada( this.qtdeEstornada,  (ProdutoLocal) this.itemEntrada.getItemEstoque().getItemProduto().getProduto() );
		else
			return "0";
	}
}
