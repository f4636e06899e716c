/*
 * Each createManager call builds a new OrganizacaoMilitarNacionalManagerImpl and returns it as
 * OrganizacaoMilitarNacionalManager, sharing no instance between calls.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.OrganizacaoMilitarNacionalManager;
import cylaza.model.manager.hibernate.OrganizacaoMilitarNacionalManagerImpl;

public class OrganizacaoMilitarNacionalManagerFactory {

	public OrganizacaoMilitarNacionalManager createManager() {
		return new OrganizacaoMilitarNacionalManagerImpl();
	}
}
