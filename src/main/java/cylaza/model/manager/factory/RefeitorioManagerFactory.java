/*
 * Each createManager call returns a new RefeitorioManagerImpl behind the RefeitorioManager
 * interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.RefeitorioManager;
import cylaza.model.manager.hibernate.RefeitorioManagerImpl;

public class RefeitorioManagerFactory {

	public RefeitorioManager createManager() {
		return new RefeitorioManagerImpl();
	}
}
