package cylaza.service;

import java.util.List;

import cylaza.model.manager.EsquadraoManager;
import cylaza.model.manager.factory.EsquadraoManagerFactory;

import cylaza_base.model.bean.Esquadrao;

/**
 * Classe de servico entre camada WEB e banco
 * 
 */
public class EsquadraoService {

	/**
	 * Factory que fornece o EsquadraoManager.
	 */
	private static EsquadraoManagerFactory esquadraoManagerFactory = new EsquadraoManagerFactory();

	/**
	 * Método responsável por selecionar todos os esquadroes cadastrados no
	 * sistema.
	 * 
	 * 
	 * @return List<Esquadrao> Colecao de esquadroes
	 */
	public static List<Esquadrao> consultarTodos() {
		// The full list of squadrons comes from the manager, with no filtering at this level.
		EsquadraoManager esquadraoHome = esquadraoManagerFactory.createManager();
		List<Esquadrao> esquadroes = esquadraoHome.findAll();
		return esquadroes;
	}

	/**
	 * Consulta um esquadrao especifico atraves do Identificador
	 * 
	 * @param id
	 *            Integer
	 * @return Esquadrao
	 */
	public static Esquadrao consultarPorId(Integer id)  {

		EsquadraoManager esquadraoHome = esquadraoManagerFactory
				.createManager();
		// The lookup is delegated as is, so a missing id gives whatever the manager returns.
		return esquadraoHome.findById(id);

	}

}
