/*
 * Each createManager call returns a new ItemEntradaManagerImpl typed as the ItemEntradaManager
 * interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.ItemEntradaManager;
import cylaza.model.manager.hibernate.ItemEntradaManagerImpl;

public class ItemEntradaManagerFactory {

	public ItemEntradaManager createManager() {
		return new ItemEntradaManagerImpl();
	}
}
