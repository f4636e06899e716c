/*
 * Gives the generic Hibernate persistence operations for Esquadrao, keyed by an Integer id.
 */
package cylaza.model.manager.hibernate;

import cylaza.model.manager.EsquadraoManager;

import cylaza_base.model.bean.Esquadrao;

public class EsquadraoManagerImpl extends HibernateManager<Esquadrao, Integer> implements EsquadraoManager {

	public EsquadraoManagerImpl() {
		super(Esquadrao.class);
	}
}
