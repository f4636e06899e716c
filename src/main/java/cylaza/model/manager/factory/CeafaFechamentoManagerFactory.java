/*
 * Each createManager call builds a new CeafaFechamentoManagerImpl and hands it back typed as the
 * CeafaFechamentoManager interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.CeafaFechamentoManager;
import cylaza.model.manager.hibernate.CeafaFechamentoManagerImpl;

public class CeafaFechamentoManagerFactory {

	public CeafaFechamentoManager createManager() {
		return new CeafaFechamentoManagerImpl();
	}
}
