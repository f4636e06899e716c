/*
 * Declares creation of OrganizacaoMilitarNacional instances and their lookups: all of them, the
 * list findAllNationalBasePermission selects, and one by UG code, which findByCodigoUg and
 * findById both take as a string.
 */
package cylaza.model.manager;

import java.util.List;

import cylaza_base.model.bean.OrganizacaoMilitarNacional;

public interface OrganizacaoMilitarNacionalManager {

	public OrganizacaoMilitarNacional createOrganizacaoMilitarNacional();

	public List<OrganizacaoMilitarNacional> findAll();

	public List<OrganizacaoMilitarNacional> findAllNationalBasePermission();

	public OrganizacaoMilitarNacional findByCodigoUg(String codigoUg);

	public OrganizacaoMilitarNacional findById(String codigoUg);
}
