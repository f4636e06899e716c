/*
 * Each createManager call returns a new EmbalagemManagerImpl behind the EmbalagemManager
 * interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.EmbalagemManager;
import cylaza.model.manager.hibernate.EmbalagemManagerImpl;

public class EmbalagemManagerFactory {

	public EmbalagemManager createManager() {
		return new EmbalagemManagerImpl();
	}
}
