/*
 * Each createManager call builds a new FechamentoManagerLocalImpl and returns it as the
 * FechamentoManagerLocal interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.FechamentoManagerLocal;
import cylaza.model.manager.hibernate.FechamentoManagerLocalImpl;

public class FechamentoManagerLocalFactory {

	public FechamentoManagerLocal createManager() {
		return new FechamentoManagerLocalImpl();
	}
}
