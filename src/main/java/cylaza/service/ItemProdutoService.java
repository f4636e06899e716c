/*
 * Static lookup of product items by packaging id, handing the id unchanged to a manager taken from
 * a single class-level factory.
 */
package cylaza.service;

import java.util.List;

import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.manager.ItemProdutoManager;
import cylaza.model.manager.factory.ItemProdutoManagerFactory;

/**
 * Static queries over product items.
 */
public class ItemProdutoService {

	private static ItemProdutoManagerFactory itemProdutoManagerFactory = new ItemProdutoManagerFactory();

	public static List<ItemProduto> consultarPorEmbalagem(Integer idEmbalagem) {
		// createManager runs on every call, so no manager outlives one query.
		ItemProdutoManager itemProdutoManager = itemProdutoManagerFactory.createManager();
		return itemProdutoManager.consultarPorEmbalagem(idEmbalagem);
	}
}
