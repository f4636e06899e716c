/*
 * Each createManager call returns a new TipoServicoManagerImpl typed as the TipoServicoManager
 * interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.TipoServicoManager;
import cylaza.model.manager.hibernate.TipoServicoManagerImpl;

public class TipoServicoManagerFactory {

	public TipoServicoManager createManager() {
		return new TipoServicoManagerImpl();
	}
}
