/*
 * Finds the stock lots of ItemEstoque that still hold quantity. It searches either one item of
 * product or every item under a ceafa, through HibernateManager.lista.
 */
package cylaza.model.manager.hibernate;

import java.util.List;

import cylaza.model.bean.ItemEstoque;
import cylaza.model.manager.ItemEstoqueManager;

public class ItemEstoqueManagerImpl extends HibernateManager<ItemEstoque, Integer> implements ItemEstoqueManager {

	public ItemEstoqueManagerImpl() {
		super(ItemEstoque.class);
	}

	/**
	 * Lots with qtdeEstoque zero or below are left out. The rest come earliest dataValidade first,
	 * with ties ordered by lot id.
	 */
	public List<ItemEstoque> findByIdItemProduto(Integer idItemProduto) {
		return lista(ItemEstoque.class, "from ItemEstoque i where i.itemProduto.idItemProduto = ?1 and i.qtdeEstoque > 0"
				+ " order by i.dataValidade, i.idItemEstoque", idItemProduto);
	}

	public List<ItemEstoque> findByProdutoCeafa(Integer idCeafa) {
		return lista(ItemEstoque.class,
				"from ItemEstoque i where i.itemProduto.produto.ceafa.idCeafa = ?1 and i.qtdeEstoque > 0", idCeafa);
	}
}
