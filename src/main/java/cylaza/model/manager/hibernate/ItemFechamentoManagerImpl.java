/*
 * Reads closing items, either those of a closing month and year for one ceafa or those of one
 * fechamento by its id.
 */
package cylaza.model.manager.hibernate;

import java.util.List;

import cylaza.model.bean.ItemFechamento;
import cylaza.model.manager.ItemFechamentoManager;

public class ItemFechamentoManagerImpl extends HibernateManager<ItemFechamento, Integer> implements ItemFechamentoManager {

	public ItemFechamentoManagerImpl() {
		super(ItemFechamento.class);
	}

	/**
	 * Binds by position: mes to ?1, ano to ?2 and idCeafa to ?3. So (3, y, 7) gives month 3 of
	 * year y, for products whose ceafa id is 7.
	 */
	public List<ItemFechamento> findByCeafa(int mes, int ano, Integer idCeafa) {
		return lista(ItemFechamento.class, "from ItemFechamento i where i.fechamento.mesFechamento = ?1"
				+ " and i.fechamento.anoFechamento = ?2 and i.itemProduto.produto.ceafa.idCeafa = ?3", mes, ano, idCeafa);
	}

	/**
	 * No order clause, so rows come in the database's order.
	 */
	public List<ItemFechamento> findByFechamento(Integer idFechamento) {
		return lista(ItemFechamento.class, "from ItemFechamento i where i.fechamento.idFechamento = ?1", idFechamento);
	}
}
