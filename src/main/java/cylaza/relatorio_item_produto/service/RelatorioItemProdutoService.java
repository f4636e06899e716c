/*
 * Builds the item-product report for one group. A fresh ItemProdutoManager loads the items of the
 * given group id, and items whose group is flagged ProdutoPronto.SIM are dropped.
 * RelatorioItemProdutoBusiness then converts and sorts the remaining items.
 */
package cylaza.relatorio_item_produto.service;

import java.util.ArrayList;
import java.util.List;

import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.manager.ItemProdutoManager;
import cylaza.model.manager.factory.ItemProdutoManagerFactory;
import cylaza.relatorio_item_produto.business.RelatorioItemProdutoBusiness;
import cylaza.relatorio_item_produto.business.RelatorioItemProdutoVO;

import cylaza_base.model.bean.ProdutoPronto;

public class RelatorioItemProdutoService {

	private static ItemProdutoManagerFactory itemProdutoManagerFactory = new ItemProdutoManagerFactory();

	public static List<RelatorioItemProdutoVO> consultarTodosMenosProdutoPronto(Integer idGrupoProduto) {

		ItemProdutoManager itemProdutoManager = itemProdutoManagerFactory.createManager();

		List<ItemProduto> itensProduto = retiraItensProdutoPronto(itemProdutoManager.consultarPorGrupo(idGrupoProduto));
		
		return RelatorioItemProdutoBusiness.toListaItemProdutoVO(itensProduto);
	}
	
	private static List<ItemProduto> retiraItensProdutoPronto(List<ItemProduto> listaPorGrupo) {
		List<ItemProduto> lista = new ArrayList<ItemProduto>();
		for (ItemProduto item : listaPorGrupo) {
			// Calls equals on the group's flag, so the flag must be non-null. Any value other than
			// SIM keeps the item, and an empty input gives an empty list.
			if (!item.getProduto().getGrupoProduto().getProdutoPronto().equals(ProdutoPronto.SIM)) {
				lista.add(item);
			}
		}
		return lista;		
	}
}
