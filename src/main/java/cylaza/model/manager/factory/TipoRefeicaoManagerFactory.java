/*
 * Each createManager call returns a new TipoRefeicaoManagerImpl typed as the TipoRefeicaoManager
 * interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.TipoRefeicaoManager;
import cylaza.model.manager.hibernate.TipoRefeicaoManagerImpl;

public class TipoRefeicaoManagerFactory {

	public TipoRefeicaoManager createManager() {
		return new TipoRefeicaoManagerImpl();
	}
}
