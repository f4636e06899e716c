/*
 * Gives Posto the shared reads and writes, plus a factory for new, unsaved instances.
 */
package cylaza.model.manager.hibernate;

import cylaza.model.manager.PostoManager;

import cylaza_base.util.Posto;

public class PostoManagerImpl extends HibernateManager<Posto, Integer> implements PostoManager {

	public PostoManagerImpl() {
		super(Posto.class);
	}

	public Posto createPosto() {
		return new Posto();
	}
}
