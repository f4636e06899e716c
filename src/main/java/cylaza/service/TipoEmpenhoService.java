package cylaza.service;

import java.util.Collection;

import cylaza.model.bean.TipoEmpenho;
import cylaza.model.manager.TipoEmpenhoManager;
import cylaza.model.manager.factory.TipoEmpenhoManagerFactory;

/**
 * Faz as chamadas para os objetos que acessam a base de dados.
 * Nao possui lógica de negocio, apenas centraliza as solicitacoes
 * de operacoes sobre uma entidade envolvendo o banco de dados.
 */
public class TipoEmpenhoService
{
	private static TipoEmpenhoManagerFactory tipoEmpenhoManagerFactory = new TipoEmpenhoManagerFactory();
	
	public static Collection<TipoEmpenho> consultarTodos()
	{
		TipoEmpenhoManager tipoEmpenhoManager = tipoEmpenhoManagerFactory.createManager();
		Collection<TipoEmpenho> resultado			= tipoEmpenhoManager.findAll();
		
		return resultado;
	}

	/**
	 * Procura um objeto na tabela via PK (id)
	 */	
	public static TipoEmpenho findTipoEmpenhoById(Integer id)
	{
		TipoEmpenhoManager tipoEmpenhoManager = tipoEmpenhoManagerFactory.createManager();
		return tipoEmpenhoManager.findById(id);
	}
	
	/**
	 * New instances come from the manager, not from a constructor.
	 */
	public static TipoEmpenho createTipoEmpenho()
	{
		TipoEmpenhoManager tipoEmpenhoManager = tipoEmpenhoManagerFactory.createManager();
		return tipoEmpenhoManager.createTipoEmpenho();
	}
}
