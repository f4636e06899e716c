/*
 * Each createManager call builds a new EmpenhoProdutoFechamentoManagerImpl and returns it as
 * EmpenhoProdutoFechamentoManager, sharing no instance between calls.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.EmpenhoProdutoFechamentoManager;
import cylaza.model.manager.hibernate.EmpenhoProdutoFechamentoManagerImpl;

public class EmpenhoProdutoFechamentoManagerFactory {

	public EmpenhoProdutoFechamentoManager createManager() {
		return new EmpenhoProdutoFechamentoManagerImpl();
	}
}
