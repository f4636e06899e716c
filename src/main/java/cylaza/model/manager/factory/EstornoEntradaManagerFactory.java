/*
 * Each createManager call returns a new EstornoEntradaManagerImpl typed as the
 * EstornoEntradaManager interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.EstornoEntradaManager;
import cylaza.model.manager.hibernate.EstornoEntradaManagerImpl;

public class EstornoEntradaManagerFactory {

	public EstornoEntradaManager createManager() {
		return new EstornoEntradaManagerImpl();
	}
}
