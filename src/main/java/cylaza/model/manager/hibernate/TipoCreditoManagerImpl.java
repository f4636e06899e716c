/*
 * Gives TipoCredito the shared HibernateManager reads and writes, keyed by Integer ids.
 */
package cylaza.model.manager.hibernate;

import cylaza.model.bean.TipoCredito;
import cylaza.model.manager.TipoCreditoManager;

public class TipoCreditoManagerImpl extends HibernateManager<TipoCredito, Integer> implements TipoCreditoManager {

	public TipoCreditoManagerImpl() {
		super(TipoCredito.class);
	}
}
