package cylaza.util;

import base.util.Formatador;

import java.math.BigDecimal;

import cylaza.model.bean.insumo.ProdutoLocal;

public class Utilities {

	/**
	 * The number alone, as Formatador shows it, e.g. "12,50". Its callers pass counts of packages
	 * and unit prices, which the product's unit does not describe.
	 */
	public static String quantidadeFormatada(BigDecimal quantidade, ProdutoLocal produto) {
		// All formatting belongs to Formatador. This method adds nothing to the number's text.
		return Formatador.formatar(quantidade);
	}
}
