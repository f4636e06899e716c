package cylaza.service;

import java.util.List;

import cylaza.model.manager.PostoManager;
import cylaza.model.manager.factory.PostoManagerFactory;

import cylaza_base.util.Posto;

/**
 * Static access to the post records through a fresh manager on each call.
 */
public class PostoService {
	
	private static PostoManagerFactory postoManagerFactory = new PostoManagerFactory();
	
	/**
	 * Consulta todos os postos
	 * 
	 * @return os postos
	 */
	public static List<Posto> consultarTodos(){
		
		PostoManager postoHome = postoManagerFactory.createManager();
		List<Posto> postos = postoHome.findAll();
		
		return postos;
	}
	
	/**
	 * Cria um posto
	 * 
	 * @return o novo posto
	 */
	public static Posto createPosto(Integer id) {
		
		PostoManager postoHome = postoManagerFactory.createManager();
		return postoHome.createPosto();
	}
	
	/**
	 * Consulta um posto por id.
	 * 
	 * @param id o id do posto
	 * @return o posto encontrado
	 */
	public static Posto consultarPorId(Integer id) {
		
		PostoManager postoHome = postoManagerFactory.createManager();
		return postoHome.findById(id);
	}

}
