/*
 * Gives access to units of measure (UnidadeMedida): listing all of them and creating a new
 * instance. Each of these goes through a manager the static factory builds per call.
 */
package cylaza.service;

import java.util.Collection;
import java.util.List;

import cylaza.model.manager.UnidadeMedidaManager;
import cylaza.model.manager.factory.UnidadeMedidaManagerFactory;

import cylaza_base.model.bean.UnidadeMedida;

public class UnidadeMedidaService {

	private static UnidadeMedidaManagerFactory unidadeMedidaManagerFactory = new UnidadeMedidaManagerFactory();
	
	public static Collection<UnidadeMedida> consultarTodasUnidadesMedida() 
	{
		// The List from findAll is returned typed as a Collection, so callers get no index access.
		List<UnidadeMedida> unidades = unidadeMedidaManagerFactory.createManager().findAll();
		return unidades;
	}
	
	/**
	 * Instancia um novo objeto por meio do manager.
	 */
	public static UnidadeMedida createUnidadeMedida()
	{
		UnidadeMedidaManager unidadeMedidaManager = unidadeMedidaManagerFactory.createManager();
		return unidadeMedidaManager.createUnidadeMedida();
	}
}
