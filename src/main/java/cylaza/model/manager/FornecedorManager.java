/*
 * Declares the single lookup that returns every stored Fornecedor as a list.
 */
package cylaza.model.manager;

import java.util.List;

import cylaza.model.bean.Fornecedor;

public interface FornecedorManager {

	public List<Fornecedor> findAll();
}
