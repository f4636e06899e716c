/*
 * Each createManager call returns a new ItemEstoqueManagerImpl typed as the ItemEstoqueManager
 * interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.ItemEstoqueManager;
import cylaza.model.manager.hibernate.ItemEstoqueManagerImpl;

public class ItemEstoqueManagerFactory {

	public ItemEstoqueManager createManager() {
		return new ItemEstoqueManagerImpl();
	}
}
