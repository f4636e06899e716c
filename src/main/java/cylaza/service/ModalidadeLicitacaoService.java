package cylaza.service;

import java.util.Collection;

import cylaza.model.bean.ModalidadeLicitacao;
import cylaza.model.manager.ModalidadeLicitacaoManager;
import cylaza.model.manager.factory.ModalidadeLicitacaoManagerFactory;

/**
 * Static lookups for bidding modalities; a fresh manager is taken from the factory on each call.
 */
public class ModalidadeLicitacaoService {

	private static ModalidadeLicitacaoManagerFactory modalidadeLicitacaoManagerFactory = new ModalidadeLicitacaoManagerFactory();
	
	/**
	 * Consulta todas as modalidades de Licitação.
	 * 
	 * @return as modalidades de licitação encontradas.
	 */

	public static Collection<ModalidadeLicitacao> consultarTodos(){		
		
		ModalidadeLicitacaoManager modalidadeLicitacaoManager = modalidadeLicitacaoManagerFactory.createManager();
		Collection<ModalidadeLicitacao> resultado = modalidadeLicitacaoManager.findAll();
		
		return resultado;
	}
	
	/**
	 * Retorna uma ModalidadeLicitacao a partir do seu idModalidade.
	 * 
	 * @param idModalidade - idModalidade da ModalidadeLicitacao procurada.
	 * 
	 * @return - ModalidadeLicitacao encontrada.
	 */
	public static ModalidadeLicitacao findModalidadeLicitacaoById(int idModalidade){		
		ModalidadeLicitacaoManager modalidadeLicitacaoManager = modalidadeLicitacaoManagerFactory.createManager();
		
		return modalidadeLicitacaoManager.findById(idModalidade);
	}
	
	/**
	 * Cria uma nova ModalidadeLicitacao.
	 * 
	 * @return - ModalidadeLicitacao criada.
	 */
	public static ModalidadeLicitacao createModalidadeLicitacao(){
		
		ModalidadeLicitacaoManager modalidadeLicitacaoManager = modalidadeLicitacaoManagerFactory.createManager();
		
		return modalidadeLicitacaoManager.createModalidadeLicitacao();
	}
	
}
