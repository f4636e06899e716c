/*
 * Lists service types (TipoServico), fetches them by id and saves them through one manager. That
 * manager is created once when the class initializes and is shared by every call.
 */
package cylaza.service;

import java.util.List;

import cylaza.model.bean.TipoServico;
import cylaza.model.manager.TipoServicoManager;
import cylaza.model.manager.factory.TipoServicoManagerFactory;

public class TipoServicoService{
	
	private static TipoServicoManager tipoServicoManager;
	private static TipoServicoManagerFactory tipoServicoManagerFactory = new TipoServicoManagerFactory();
	
	static {
		// Static initializers run in the order they appear in the source. This block therefore
		// runs after the factory field is set; placed above that field, it would call
		// createManager on null.
		tipoServicoManager = tipoServicoManagerFactory.createManager();
	}

	public static List<TipoServico> consultarTodos() 
	{
		return tipoServicoManager.findAll();
	}

	public static TipoServico consultarPorId(int id)
	{
		return tipoServicoManager.findById(id);		
	}
	
	public static void gravaTipoServico(List<TipoServico> tiposServicos){
		tipoServicoManager.saveOrUpdate(tiposServicos);
	}
}
