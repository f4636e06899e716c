/*
 * Reads national military organizations keyed by codigoUg, a String id.
 */
package cylaza.model.manager.hibernate;

import java.util.List;

import cylaza.model.manager.OrganizacaoMilitarNacionalManager;

import cylaza_base.model.bean.OrganizacaoMilitarNacional;

public class OrganizacaoMilitarNacionalManagerImpl extends HibernateManager<OrganizacaoMilitarNacional, String>
		implements OrganizacaoMilitarNacionalManager {

	public OrganizacaoMilitarNacionalManagerImpl() {
		super(OrganizacaoMilitarNacional.class);
	}

	public OrganizacaoMilitarNacional createOrganizacaoMilitarNacional() {
		return new OrganizacaoMilitarNacional();
	}

	/**
	 * Only rows flagged permissaoBaseNacional, ordered by codigoUg.
	 */
	public List<OrganizacaoMilitarNacional> findAllNationalBasePermission() {
		return lista(OrganizacaoMilitarNacional.class,
				"from OrganizacaoMilitarNacional o where o.permissaoBaseNacional = true order by o.codigoUg");
	}

	/**
	 * codigoUg is the entity id. A null code returns null without opening a query.
	 */
	public OrganizacaoMilitarNacional findByCodigoUg(String codigoUg) {
		return findById(codigoUg);
	}
}
