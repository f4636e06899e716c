package cylaza.service;

import java.util.List;

import cylaza.model.manager.OrganizacaoMilitarNacionalManager;
import cylaza.model.manager.factory.OrganizacaoMilitarNacionalManagerFactory;

import cylaza_base.model.bean.OrganizacaoMilitarNacional;

/**
 * Static queries over national UGs, each using a fresh manager.
 */
public class OrganizacaoMilitarNacionalService {
	private static OrganizacaoMilitarNacionalManagerFactory organizacaoMilitarNacionalManagerFactory = new OrganizacaoMilitarNacionalManagerFactory();
	
	/**
	 * Consulta todas as UGs nacionais
	 * 
	 * @return a colecao com todas as ugs
	 */
	public static List<OrganizacaoMilitarNacional> consultarTodos(){
		
		OrganizacaoMilitarNacionalManager omNacionalHome = organizacaoMilitarNacionalManagerFactory.createManager();
		List<OrganizacaoMilitarNacional> omsNacionais = omNacionalHome.findAll();
		
		return omsNacionais;
	}

	/**
	 * Consulta uma UG nacional pelo código da UG
	 * 
	 * @param codigoUg o codigo da UG
	 * @return a ug nacional encontrada
	 */
	public static OrganizacaoMilitarNacional consultaPorUG(String codigoUg){
		OrganizacaoMilitarNacional ug = organizacaoMilitarNacionalManagerFactory.createManager()
			   .findByCodigoUg(codigoUg);
		return ug;
	}
	 
}
