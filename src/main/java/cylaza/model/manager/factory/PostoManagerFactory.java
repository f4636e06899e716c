/*
 * Each createManager call returns a new PostoManagerImpl typed as PostoManager.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.PostoManager;
import cylaza.model.manager.hibernate.PostoManagerImpl;

public class PostoManagerFactory {

	public PostoManager createManager() {
		return new PostoManagerImpl();
	}
}
