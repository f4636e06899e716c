/*
 * Gives Siafi the shared HibernateManager reads and writes.
 */
package cylaza.model.manager.hibernate;

import cylaza.model.manager.SiafiManager;

import cylaza_base.model.bean.Siafi;

public class SiafiManagerImpl extends HibernateManager<Siafi, Integer> implements SiafiManager {

	public SiafiManagerImpl() {
		super(Siafi.class);
	}
}
