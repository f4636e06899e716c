/*
 * Each createManager call returns a new UnidadeMedidaManagerImpl typed as the UnidadeMedidaManager
 * interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.UnidadeMedidaManager;
import cylaza.model.manager.hibernate.UnidadeMedidaManagerImpl;

public class UnidadeMedidaManagerFactory {

	public UnidadeMedidaManager createManager() {
		return new UnidadeMedidaManagerImpl();
	}
}
