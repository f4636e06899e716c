/*
 * Declares lookups of ItemEntrada rows, either by parent entrada id or by their own id.
 */
package cylaza.model.manager;

import java.util.List;

import cylaza.model.bean.ItemEntrada;

public interface ItemEntradaManager {

	public List<ItemEntrada> findByEntrada(Integer idEntrada);

	public ItemEntrada findById(Integer idItemEntrada);
}
