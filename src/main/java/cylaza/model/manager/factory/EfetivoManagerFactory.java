/*
 * Each createManager call returns a new EfetivoManagerImpl behind the EfetivoManager interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.EfetivoManager;
import cylaza.model.manager.hibernate.EfetivoManagerImpl;

public class EfetivoManagerFactory {

	public EfetivoManager createManager() {
		return new EfetivoManagerImpl();
	}
}
