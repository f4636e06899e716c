package cylaza.service;

import cylaza.model.bean.OrganizacaoMilitar;
import cylaza.model.manager.factory.OrganizacaoMilitarManagerFactory;

/**
 * Static access to the local OM record; findOrganizacaoMilitar takes no key, so a single OM is
 * expected.
 */
public class OrganizacaoMilitarService {
	
	private static OrganizacaoMilitarManagerFactory organizacaoMilitarManagerFactory = new OrganizacaoMilitarManagerFactory();
	
	/**
	 * Obtem a OM.
	 * 
	 * @return a OM
	 */
	public static OrganizacaoMilitar getOrganizacaoMilitar() {
		OrganizacaoMilitar organizacaoEncontrada = organizacaoMilitarManagerFactory.createManager().findOrganizacaoMilitar();
        return organizacaoEncontrada;
	}
	
	/**
	 * Obtem a sigla da OM.
	 * 
	 * @return a sigla da OM
	 */
	public static String getSiglaOrganizacaoMilitar() {
		// Returns an empty string, not null, when no OM is stored, so callers can display the
		// result directly.
		String sigla = "";
		OrganizacaoMilitar om = getOrganizacaoMilitar();
		if (om!=null) {
			sigla = om.getSigla();
		}
        return sigla;
	}
	
	/**
	 * Grava os dados da OM
	 * 
	 * @param dados os dados da OM
	 */
	public static void gravaOrganizacaoMilitar(OrganizacaoMilitar dados) {
		organizacaoMilitarManagerFactory.createManager().insertOrUpdate(dados);
	}
	
	/**
	 * Cria uma nova om.
	 * 
	 * @return a nova OM
	 */
	public static OrganizacaoMilitar createOrganizacaoMilitar() {
        return organizacaoMilitarManagerFactory.createManager().createOrganizacaoMilitar();
    }

}
