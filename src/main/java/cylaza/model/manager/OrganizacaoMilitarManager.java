package cylaza.model.manager;

import cylaza.model.bean.OrganizacaoMilitar;

/**
 * Holds a single record, since findOrganizacaoMilitar takes no key.
 */
public interface OrganizacaoMilitarManager {

	public OrganizacaoMilitar createOrganizacaoMilitar();

	/**
	 * The unit's OM, or null while none is stored.
	 */
	public OrganizacaoMilitar findOrganizacaoMilitar();

	public void insertOrUpdate(OrganizacaoMilitar organizacaoMilitar);
}
