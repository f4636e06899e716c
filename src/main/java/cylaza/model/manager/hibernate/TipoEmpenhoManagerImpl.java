/*
 * Gives TipoEmpenho the shared reads and writes, plus a factory for new, unsaved instances.
 */
package cylaza.model.manager.hibernate;

import cylaza.model.bean.TipoEmpenho;
import cylaza.model.manager.TipoEmpenhoManager;

public class TipoEmpenhoManagerImpl extends HibernateManager<TipoEmpenho, Integer> implements TipoEmpenhoManager {

	public TipoEmpenhoManagerImpl() {
		super(TipoEmpenho.class);
	}

	public TipoEmpenho createTipoEmpenho() {
		return new TipoEmpenho();
	}
}
