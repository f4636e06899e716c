/*
 * Gives Fornecedor the shared HibernateManager reads and single-transaction writes, keyed by
 * Integer ids.
 */
package cylaza.model.manager.hibernate;

import cylaza.model.bean.Fornecedor;
import cylaza.model.manager.FornecedorManager;

public class FornecedorManagerImpl extends HibernateManager<Fornecedor, Integer> implements FornecedorManager {

	public FornecedorManagerImpl() {
		super(Fornecedor.class);
	}
}
