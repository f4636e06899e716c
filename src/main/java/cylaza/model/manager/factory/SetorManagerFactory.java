/*
 * Each createManager call returns a new SetorManagerImpl typed as SetorManager.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.SetorManager;
import cylaza.model.manager.hibernate.SetorManagerImpl;

public class SetorManagerFactory {

	public SetorManager createManager() {
		return new SetorManagerImpl();
	}
}
