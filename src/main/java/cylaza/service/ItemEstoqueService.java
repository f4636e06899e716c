/*
 * Static stock-lot lookup by product item id: one factory, created once for the class, supplies a
 * manager on each call, and the query is passed straight to it.
 */
package cylaza.service;

import java.util.List;

import cylaza.model.bean.ItemEstoque;
import cylaza.model.manager.ItemEstoqueManager;
import cylaza.model.manager.factory.ItemEstoqueManagerFactory;

/**
 * Static queries over stock lots.
 */
public class ItemEstoqueService {

	private static ItemEstoqueManagerFactory itemEstoqueManagerFactory = new ItemEstoqueManagerFactory();

	/**
	 * The item's lots that still hold stock.
	 */
	public static List<ItemEstoque> consultarPorIdItemProduto(Integer idItemProduto) {
		// A manager is obtained per call rather than held, so consecutive lookups share nothing
		// but the factory.
		ItemEstoqueManager itemEstoqueManager = itemEstoqueManagerFactory.createManager();
		return itemEstoqueManager.findByIdItemProduto(idItemProduto);
	}
}
