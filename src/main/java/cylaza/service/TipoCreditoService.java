/*
 * Reads credit types (TipoCredito), either all of them or one by primary key. Each call builds a
 * new manager from the static factory.
 */
package cylaza.service;

import java.util.Collection;
import java.util.List;

import cylaza.model.bean.TipoCredito;
import cylaza.model.manager.TipoCreditoManager;
import cylaza.model.manager.factory.TipoCreditoManagerFactory;

public class TipoCreditoService {

	private static TipoCreditoManagerFactory tipoCreditoManagerFactory = new TipoCreditoManagerFactory();
	
	public static Collection<TipoCredito> consultarTiposCredito() 
	{
		// The List from findAll is returned typed as a Collection, so callers get no index access.
		List<TipoCredito> tipos = tipoCreditoManagerFactory.createManager().findAll();
		return tipos;
	}

	/**
	 * Procura um objeto na tabela via PK (id)
	 */	
	public static TipoCredito findTipoCreditoById(Integer id)
	{
		TipoCreditoManager tipoCreditoManager = tipoCreditoManagerFactory.createManager();
		return tipoCreditoManager.findById(id);
	}
}
