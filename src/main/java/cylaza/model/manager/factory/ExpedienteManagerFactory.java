/*
 * Each createManager call returns a new ExpedienteManagerImpl behind the ExpedienteManager
 * interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.ExpedienteManager;
import cylaza.model.manager.hibernate.ExpedienteManagerImpl;

public class ExpedienteManagerFactory {

	public ExpedienteManager createManager() {
		return new ExpedienteManagerImpl();
	}
}
