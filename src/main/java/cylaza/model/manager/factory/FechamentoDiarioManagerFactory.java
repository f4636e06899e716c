/*
 * Each createManager call builds a new FechamentoDiarioManagerImpl and returns it as the
 * FechamentoDiarioManager interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.FechamentoDiarioManager;
import cylaza.model.manager.hibernate.FechamentoDiarioManagerImpl;

public class FechamentoDiarioManagerFactory {

	public FechamentoDiarioManager createManager() {
		return new FechamentoDiarioManagerImpl();
	}
}
