/*
 * Reads ItemEntrada rows through the shared HibernateManager queries. It adds one search: the
 * items of a single entrada, chosen by that entrada's id.
 */
package cylaza.model.manager.hibernate;

import java.util.List;

import cylaza.model.bean.ItemEntrada;
import cylaza.model.manager.ItemEntradaManager;

public class ItemEntradaManagerImpl extends HibernateManager<ItemEntrada, Integer> implements ItemEntradaManager {

	public ItemEntradaManagerImpl() {
		super(ItemEntrada.class);
	}

	public List<ItemEntrada> findByEntrada(Integer idEntrada) {
		return lista(ItemEntrada.class, "from ItemEntrada i where i.entrada.idEntrada = ?1", idEntrada);
	}
}
