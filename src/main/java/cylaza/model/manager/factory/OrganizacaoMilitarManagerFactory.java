/*
 * Each createManager call builds a new OrganizacaoMilitarManagerImpl and returns it as the
 * OrganizacaoMilitarManager interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.OrganizacaoMilitarManager;
import cylaza.model.manager.hibernate.OrganizacaoMilitarManagerImpl;

public class OrganizacaoMilitarManagerFactory {

	public OrganizacaoMilitarManager createManager() {
		return new OrganizacaoMilitarManagerImpl();
	}
}
