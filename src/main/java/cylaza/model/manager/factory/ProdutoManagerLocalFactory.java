/*
 * Each createManager call returns a new ProdutoManagerLocalImpl typed as the ProdutoManagerLocal
 * interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.ProdutoManagerLocal;
import cylaza.model.manager.hibernate.ProdutoManagerLocalImpl;

public class ProdutoManagerLocalFactory {

	public ProdutoManagerLocal createManager() {
		return new ProdutoManagerLocalImpl();
	}
}
