/*
 * Derives a per-kilogram price from an item's average price, its packaging multiplier and its
 * product's kilogram conversion factor.
 */
package cylaza.business;

import java.math.BigDecimal;

import cylaza.model.bean.insumo.ItemProduto;

import cylaza_base.model.bean.Produto;

public class ItemProdutoBusiness {

	public static BigDecimal calcularPrecoUmQuilo(ItemProduto item) {
		BigDecimal fatorConversao = ((Produto)item.getProduto()).getFatorConversaoQuilo();
		BigDecimal fatorMultiplicativo = item.getEmbalagem().getFatorMultiplicativo();
		
		// For example, 12 / (6 × 0.5) = 4.00, rounded half-up to scale 2.
		return item.getPrecoMedio().divide( fatorMultiplicativo.multiply( fatorConversao ), 2, BigDecimal.ROUND_HALF_UP);
	}
}
