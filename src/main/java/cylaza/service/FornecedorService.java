/*
 * Static supplier lookup: each call asks one shared, class-level factory for a manager and returns
 * that manager's full list of suppliers.
 */
package cylaza.service;

import java.util.List;

import cylaza.model.bean.Fornecedor;
import cylaza.model.manager.FornecedorManager;
import cylaza.model.manager.factory.FornecedorManagerFactory;

/**
 * Static queries over suppliers.
 */
public class FornecedorService {

	private static FornecedorManagerFactory fornecedorManagerFactory = new FornecedorManagerFactory();

	public static List<Fornecedor> consultarTodos() {
		// The factory is asked for a manager on every call; no manager is kept in a field between
		// queries.
		FornecedorManager fornecedorManager = fornecedorManagerFactory.createManager();
		return fornecedorManager.findAll();
	}
}
