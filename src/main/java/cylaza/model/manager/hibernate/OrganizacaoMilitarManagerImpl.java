/*
 * Reads and stores OrganizacaoMilitar. The lookup without arguments returns one row, the one with
 * the lowest id.
 */
package cylaza.model.manager.hibernate;

import cylaza.model.bean.OrganizacaoMilitar;
import cylaza.model.manager.OrganizacaoMilitarManager;

public class OrganizacaoMilitarManagerImpl extends HibernateManager<OrganizacaoMilitar, Integer>
		implements OrganizacaoMilitarManager {

	public OrganizacaoMilitarManagerImpl() {
		super(OrganizacaoMilitar.class);
	}

	public OrganizacaoMilitar createOrganizacaoMilitar() {
		return new OrganizacaoMilitar();
	}

	/**
	 * Reads every row, keeps the first by id, and returns null when the table is empty.
	 */
	public OrganizacaoMilitar findOrganizacaoMilitar() {
		return unico(OrganizacaoMilitar.class, "from OrganizacaoMilitar o order by o.idOrganizacaoMilitar");
	}

	public void insertOrUpdate(OrganizacaoMilitar organizacaoMilitar) {
		gravar(organizacaoMilitar);
	}
}
