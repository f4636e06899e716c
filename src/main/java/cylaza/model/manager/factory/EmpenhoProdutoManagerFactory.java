/*
 * Each createManager call returns a new EmpenhoProdutoManagerImpl behind the EmpenhoProdutoManager
 * interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.EmpenhoProdutoManager;
import cylaza.model.manager.hibernate.EmpenhoProdutoManagerImpl;

public class EmpenhoProdutoManagerFactory {

	public EmpenhoProdutoManager createManager() {
		return new EmpenhoProdutoManagerImpl();
	}
}
