/*
 * Selectable row for a withdrawal screen, pairing a product item with the quantity to withdraw, a
 * total and a selection flag used through Selecionavel. The total is stored as given and is not
 * computed from the quantity.
 */
package cylaza.business.bean;

import base.web.bean.Selecionavel;

import java.math.BigDecimal;

import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.insumo.ProdutoLocal;
import cylaza.util.Utilities;

import cylaza_base.model.bean.TipoInsumo;

public class ItemBaixaVO implements Selecionavel {

	private ItemProduto itemProduto;
	private BigDecimal quantidadeBaixa;
	private BigDecimal total;
	private boolean selecionado;

	public BigDecimal getQuantidadeBaixa() {
		return quantidadeBaixa;
	}

	public String getQuantidadeBaixaFormatada() {
		// Only items whose supply type is PRODUTO are cast to ProdutoLocal for unit-aware
		// formatting; any other type shows a dash. itemProduto and its product must be set.
		if (itemProduto.getProduto().getTipoInsumo() == TipoInsumo.PRODUTO) {
			return Utilities.quantidadeFormatada(quantidadeBaixa, (ProdutoLocal) itemProduto
					.getProduto());
		} else {
			return " - ";
		}
	}

	public void setQuantidadeBaixa(BigDecimal quantidadeBaixa) {
		this.quantidadeBaixa = quantidadeBaixa;
	}

	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	@Override
	public void setSelecionado(boolean selecionado) {
		this.selecionado = selecionado;

	}

	@Override
	public boolean isSelecionado() {
		return selecionado;
	}

	public ItemProduto getItemProduto() {
		return itemProduto;
	}

	public void setItemProduto(ItemProduto itemProdutoVO) {
		this.itemProduto = itemProdutoVO;
	}
}
