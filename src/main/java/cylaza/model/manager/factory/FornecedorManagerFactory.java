/*
 * Each createManager call returns a new FornecedorManagerImpl behind the FornecedorManager
 * interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.FornecedorManager;
import cylaza.model.manager.hibernate.FornecedorManagerImpl;

public class FornecedorManagerFactory {

	public FornecedorManager createManager() {
		return new FornecedorManagerImpl();
	}
}
