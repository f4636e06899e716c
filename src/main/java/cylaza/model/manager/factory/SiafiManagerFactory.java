/*
 * Each createManager call returns a new SiafiManagerImpl typed as SiafiManager.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.SiafiManager;
import cylaza.model.manager.hibernate.SiafiManagerImpl;

public class SiafiManagerFactory {

	public SiafiManager createManager() {
		return new SiafiManagerImpl();
	}
}
