/*
 * Each createManager call returns a new VersaoSistemaManagerImpl typed as the VersaoSistemaManager
 * interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.VersaoSistemaManager;
import cylaza.model.manager.hibernate.VersaoSistemaManagerImpl;

public class VersaoSistemaFactory {

	public VersaoSistemaManager createManager() {
		return new VersaoSistemaManagerImpl();
	}
}
