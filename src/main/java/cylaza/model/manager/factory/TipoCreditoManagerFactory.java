/*
 * Each createManager call returns a new TipoCreditoManagerImpl typed as the TipoCreditoManager
 * interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.TipoCreditoManager;
import cylaza.model.manager.hibernate.TipoCreditoManagerImpl;

public class TipoCreditoManagerFactory {

	public TipoCreditoManager createManager() {
		return new TipoCreditoManagerImpl();
	}
}
