/*
 * Each createManager call builds a new ControleRefeicoesManagerLocalImpl and returns it as the
 * ControleRefeicoesManagerLocal interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.ControleRefeicoesManagerLocal;
import cylaza.model.manager.hibernate.ControleRefeicoesManagerLocalImpl;

public class ControleRefeicoesManagerLocalFactory {

	public ControleRefeicoesManagerLocal createManager() {
		return new ControleRefeicoesManagerLocalImpl();
	}
}
