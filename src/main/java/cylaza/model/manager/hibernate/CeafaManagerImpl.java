/*
 * Answers the stored quantity of a Ceafa, which is found by id through the HibernateManager base.
 */
package cylaza.model.manager.hibernate;

import java.math.BigDecimal;

import cylaza.model.manager.CeafaManager;

import cylaza_base.model.bean.Ceafa;

public class CeafaManagerImpl extends HibernateManager<Ceafa, Integer> implements CeafaManager {

	public CeafaManagerImpl() {
		super(Ceafa.class);
	}

	public BigDecimal getQtdeCeafa(Integer idCeafa) {
		Ceafa ceafa = findById(idCeafa);
		// If no Ceafa has that id, the result is BigDecimal.ZERO rather than null, so callers can
		// add the result without a null check.
		return ceafa == null ? BigDecimal.ZERO : ceafa.getQuantidade();
	}
}
