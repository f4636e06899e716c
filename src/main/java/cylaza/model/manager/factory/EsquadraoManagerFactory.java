/*
 * Each createManager call returns a new EsquadraoManagerImpl behind the EsquadraoManager
 * interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.EsquadraoManager;
import cylaza.model.manager.hibernate.EsquadraoManagerImpl;

public class EsquadraoManagerFactory {

	public EsquadraoManager createManager() {
		return new EsquadraoManagerImpl();
	}
}
