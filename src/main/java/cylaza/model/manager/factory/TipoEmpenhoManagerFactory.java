/*
 * Each createManager call returns a new TipoEmpenhoManagerImpl typed as the TipoEmpenhoManager
 * interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.TipoEmpenhoManager;
import cylaza.model.manager.hibernate.TipoEmpenhoManagerImpl;

public class TipoEmpenhoManagerFactory {

	public TipoEmpenhoManager createManager() {
		return new TipoEmpenhoManagerImpl();
	}
}
