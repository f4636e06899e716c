/*
 * Each createManager call returns a new EstornoSaidaManagerImpl typed as the EstornoSaidaManager
 * interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.EstornoSaidaManager;
import cylaza.model.manager.hibernate.EstornoSaidaManagerImpl;

public class EstornoSaidaManagerFactory {

	public EstornoSaidaManager createManager() {
		return new EstornoSaidaManagerImpl();
	}
}
