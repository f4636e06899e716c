/*
 * Lists the items of issues (Saida) over a date range, optionally narrowed to one setor and one
 * meal type. The query is built with Filtro and sorted by item id.
 */
package cylaza.model.manager.hibernate;

import java.util.List;

import cylaza.model.bean.ItemSaida;
import cylaza.model.bean.Setor;
import cylaza.model.bean.cardapio.TipoRefeicao;
import cylaza.model.manager.ItemSaidaManager;

import cylaza_base.util.Periodo;

public class ItemSaidaManagerImpl extends HibernateManager<ItemSaida, Integer> implements ItemSaidaManager {

	public ItemSaidaManagerImpl() {
		super(ItemSaida.class);
	}

	public ItemSaida createItemSaida() {
		return new ItemSaida();
	}

	/**
	 * Null setor and meal type make Filtro drop both conditions, so only the dates filter.
	 */
	public List<ItemSaida> findByPeriodo(Periodo periodo) {
		return findByPeriodoSetorRefeicao(periodo, null, null);
	}

	/**
	 * periodo must not be null, since its dates are read directly. The range runs from the start
	 * of the initial day up to, but not including, the start of the day after the final one. Each
	 * null date or filter value drops its condition.
	 */
	public List<ItemSaida> findByPeriodoSetorRefeicao(Periodo periodo, Setor setor, TipoRefeicao tipoRefeicao) {
		return new Filtro<ItemSaida>(ItemSaida.class, "from ItemSaida i")
				.desde("i.saida.dataInclusao", periodo.getDataInicial()).ate("i.saida.dataInclusao", periodo.getDataFinal())
				.e("i.saida.setor = ?", setor).e("i.saida.refeicao = ?", tipoRefeicao).lista("order by i.idItemSaida");
	}

	public ItemSaida findItemSaidaById(Integer idItemSaida) {
		return findById(idItemSaida);
	}
}
