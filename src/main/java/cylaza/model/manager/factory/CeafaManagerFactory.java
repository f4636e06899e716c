/*
 * Each createManager call returns a new CeafaManagerImpl typed as CeafaManager.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.CeafaManager;
import cylaza.model.manager.hibernate.CeafaManagerImpl;

public class CeafaManagerFactory {

	public CeafaManager createManager() {
		return new CeafaManagerImpl();
	}
}
