/*
 * Each createManager call returns a new NotaCreditoManagerImpl typed as the NotaCreditoManager
 * interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.NotaCreditoManager;
import cylaza.model.manager.hibernate.NotaCreditoManagerImpl;

public class NotaCreditoManagerFactory {

	public NotaCreditoManager createManager() {
		return new NotaCreditoManagerImpl();
	}
}
