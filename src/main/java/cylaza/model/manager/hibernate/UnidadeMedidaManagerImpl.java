/*
 * Gives UnidadeMedida the shared reads and writes, plus a factory for new, unsaved instances.
 */
package cylaza.model.manager.hibernate;

import cylaza.model.manager.UnidadeMedidaManager;

import cylaza_base.model.bean.UnidadeMedida;

public class UnidadeMedidaManagerImpl extends HibernateManager<UnidadeMedida, Integer> implements UnidadeMedidaManager {

	public UnidadeMedidaManagerImpl() {
		super(UnidadeMedida.class);
	}

	public UnidadeMedida createUnidadeMedida() {
		return new UnidadeMedida();
	}
}
