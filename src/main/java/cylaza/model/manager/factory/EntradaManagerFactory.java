/*
 * Each createManager call returns a new EntradaManagerImpl behind the EntradaManager interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.EntradaManager;
import cylaza.model.manager.hibernate.EntradaManagerImpl;

public class EntradaManagerFactory {

	public EntradaManager createManager() {
		return new EntradaManagerImpl();
	}
}
