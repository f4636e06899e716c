/*
 * Each createManager call returns a new ItemProdutoManagerImpl typed as the ItemProdutoManager
 * interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.ItemProdutoManager;
import cylaza.model.manager.hibernate.ItemProdutoManagerImpl;

public class ItemProdutoManagerFactory {

	public ItemProdutoManager createManager() {
		return new ItemProdutoManagerImpl();
	}
}
