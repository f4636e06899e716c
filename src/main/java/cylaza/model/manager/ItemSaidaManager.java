/*
 * Declares how ItemSaida records are made and found: a fresh instance, the items within a Periodo,
 * those items narrowed further by sector and meal type, or one item by id.
 */
package cylaza.model.manager;

import java.util.List;

import cylaza.model.bean.ItemSaida;
import cylaza.model.bean.Setor;
import cylaza.model.bean.cardapio.TipoRefeicao;

import cylaza_base.util.Periodo;

public interface ItemSaidaManager {

	public ItemSaida createItemSaida();

	public List<ItemSaida> findByPeriodo(Periodo periodo);

	/**
	 * Null sector or meal type are left out.
	 */
	public List<ItemSaida> findByPeriodoSetorRefeicao(Periodo periodo, Setor setor, TipoRefeicao tipoRefeicao);

	public ItemSaida findItemSaidaById(Integer idItemSaida);
}
