package cylaza.util;

import base.util.Formatador;

import java.math.BigDecimal;

import cylaza.model.bean.insumo.ProdutoLocal;

public class Utilities {

	/**
	 * The quantity followed by the product's unit abbreviation, e.g. "12,50 KG"; without a unit
	 * only the number is shown.
	 */
	public static String quantidadeFormatada(BigDecimal quantidade, ProdutoLocal produto) {
		String numero = Formatador.formatar(quantidade);
		if (produto == null || produto.getUnidadeMedida() == null) {
			return numero;
		}
		return numero + " " + produto.getUnidadeMedida().getAbreviacaoUnidadeMedida();
	}
}
