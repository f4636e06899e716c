/*
 * Each createManager call returns a new SaidaManagerImpl typed as SaidaManager.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.SaidaManager;
import cylaza.model.manager.hibernate.SaidaManagerImpl;

public class SaidaManagerFactory {

	public SaidaManager createManager() {
		return new SaidaManagerImpl();
	}
}
