/*
 * Each createManager call returns a new EmpenhoManagerImpl behind the EmpenhoManager interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.EmpenhoManager;
import cylaza.model.manager.hibernate.EmpenhoManagerImpl;

public class EmpenhoManagerFactory {

	public EmpenhoManager createManager() {
		return new EmpenhoManagerImpl();
	}
}
