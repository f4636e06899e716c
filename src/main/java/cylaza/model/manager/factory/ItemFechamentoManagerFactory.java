/*
 * Each createManager call returns a new ItemFechamentoManagerImpl typed as the
 * ItemFechamentoManager interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.ItemFechamentoManager;
import cylaza.model.manager.hibernate.ItemFechamentoManagerImpl;

public class ItemFechamentoManagerFactory {

	public ItemFechamentoManager createManager() {
		return new ItemFechamentoManagerImpl();
	}
}
