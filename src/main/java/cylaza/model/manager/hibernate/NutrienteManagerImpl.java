/*
 * Gives Nutriente the shared HibernateManager reads and writes, keyed by Integer ids.
 */
package cylaza.model.manager.hibernate;

import cylaza.model.manager.NutrienteManager;

import cylaza_base.model.bean.Nutriente;

public class NutrienteManagerImpl extends HibernateManager<Nutriente, Integer> implements NutrienteManager {

	public NutrienteManagerImpl() {
		super(Nutriente.class);
	}
}
