package cylaza.model.manager;

import java.math.BigDecimal;
import java.util.List;

import cylaza_base.model.bean.Ceafa;

public interface CeafaManager {

	public List<Ceafa> findAll();

	/**
	 * The CeAFA quantity of the food, or zero for an unknown id.
	 */
	public BigDecimal getQtdeCeafa(Integer idCeafa);
}
