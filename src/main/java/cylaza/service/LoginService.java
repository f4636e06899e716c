package cylaza.service;

import java.util.Collection;

import cylaza.business.LoginBusiness;
import cylaza.model.manager.OrganizacaoMilitarNacionalManager;
import cylaza.model.manager.factory.OrganizacaoMilitarNacionalManagerFactory;

import cylaza_base.exceptions.NoAuthorizationException;
import cylaza_base.model.bean.OrganizacaoMilitarNacional;

/**
 * Login entry points; the business rules for starting up a UG live in LoginBusiness.
 */
public class LoginService {
	
	private static OrganizacaoMilitarNacionalManagerFactory organizacaoMilitarNacionalManagerFactory = new OrganizacaoMilitarNacionalManagerFactory();

	/**
	 * Inicializa a UG atual mais Todas as UGs Nacionais
	 * 
	 * @param codigoUg
	 *            o codigo UG
	 * @throws NoAuthorizationException
	 *             caso não tenha autorização para acessar o sistema
	 */
	public static OrganizacaoMilitarNacional inicializarBaseUG(String codigoUg)
			throws NoAuthorizationException {

		OrganizacaoMilitarNacionalManager organizacaoMilitarNacionalManager = organizacaoMilitarNacionalManagerFactory
				.createManager();
		OrganizacaoMilitarNacional ugBean = organizacaoMilitarNacionalManager.findById(codigoUg);
		return LoginBusiness.inicializarBaseUG(ugBean);
	}

	/**
	 * Inicializa a UG Nacional
	 */
	public static void inicializarBaseNacional() {
		LoginBusiness.inicializarBaseNacional();
	}

	/**
	 * Carrega uma coleção de UGs cujo usuário tem permissão
	 * 
	 * @return a coleção de UGs
	 */
	public static Collection<OrganizacaoMilitarNacional> consultarUGsComPermissao() {

		OrganizacaoMilitarNacionalManager organizacaoMilitarNacionalManager = organizacaoMilitarNacionalManagerFactory
				.createManager();
		Collection<OrganizacaoMilitarNacional> beans = organizacaoMilitarNacionalManager.findAllNationalBasePermission();
		return beans;
	}
	
	/**
	 * Carrega uma coleção de UGs
	 * 
	 * @return a coleção de UGs
	 */
	public static Collection<OrganizacaoMilitarNacional> consultarUGs() {

		OrganizacaoMilitarNacionalManager organizacaoMilitarNacionalManager = organizacaoMilitarNacionalManagerFactory
				.createManager();
		Collection<OrganizacaoMilitarNacional> beans = organizacaoMilitarNacionalManager.findAll();
		return beans;
	}
}
