/*
 * Each createManager call returns a new ItemSaidaManagerImpl behind the ItemSaidaManager
 * interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.ItemSaidaManager;
import cylaza.model.manager.hibernate.ItemSaidaManagerImpl;

public class ItemSaidaManagerFactory {

	public ItemSaidaManager createManager() {
		return new ItemSaidaManagerImpl();
	}
}
