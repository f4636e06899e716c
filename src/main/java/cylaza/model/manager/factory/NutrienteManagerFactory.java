/*
 * Each createManager call returns a new NutrienteManagerImpl behind the NutrienteManager
 * interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.NutrienteManager;
import cylaza.model.manager.hibernate.NutrienteManagerImpl;

public class NutrienteManagerFactory {

	public NutrienteManager createManager() {
		return new NutrienteManagerImpl();
	}
}
