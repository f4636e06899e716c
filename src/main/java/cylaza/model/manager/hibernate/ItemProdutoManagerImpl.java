/*
 * Lists ItemProduto rows either by the group of their product or by their embalagem, using the
 * shared HibernateManager queries.
 */
package cylaza.model.manager.hibernate;

import java.util.List;

import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.manager.ItemProdutoManager;

public class ItemProdutoManagerImpl extends HibernateManager<ItemProduto, Integer> implements ItemProdutoManager {

	public ItemProdutoManagerImpl() {
		super(ItemProduto.class);
	}

	/**
	 * Filtro adds the group condition only when idGrupoProduto is not null. A null id therefore
	 * returns every ItemProduto, ordered by id.
	 */
	public List<ItemProduto> consultarPorGrupo(Integer idGrupoProduto) {
		return new Filtro<ItemProduto>(ItemProduto.class, "from ItemProduto i")
				.e("i.produto.grupoProduto.idGrupoProduto = ?", idGrupoProduto).lista("order by i.idItemProduto");
	}

	public List<ItemProduto> consultarPorEmbalagem(Integer idEmbalagem) {
		// No order clause, so rows come in the database's order.
		return lista(ItemProduto.class, "from ItemProduto i where i.embalagem.idEmbalagem = ?1", idEmbalagem);
	}
}
