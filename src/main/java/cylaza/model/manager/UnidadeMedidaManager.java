/*
 * Declares creation of a UnidadeMedida and a lookup of all of them.
 */
package cylaza.model.manager;

import java.util.List;

import cylaza_base.model.bean.UnidadeMedida;

public interface UnidadeMedidaManager {

	public UnidadeMedida createUnidadeMedida();

	public List<UnidadeMedida> findAll();
}
