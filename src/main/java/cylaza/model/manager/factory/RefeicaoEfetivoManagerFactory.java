/*
 * Each createManager call builds a new RefeicaoEfetivoManagerImpl and returns it as the
 * RefeicaoEfetivoManager interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.RefeicaoEfetivoManager;
import cylaza.model.manager.hibernate.RefeicaoEfetivoManagerImpl;

public class RefeicaoEfetivoManagerFactory {

	public RefeicaoEfetivoManager createManager() {
		return new RefeicaoEfetivoManagerImpl();
	}
}
