/*
 * Declares ItemFechamento lookups by month, year and CeAFA id, or by the owning fechamento's id.
 */
package cylaza.model.manager;

import java.util.List;

import cylaza.model.bean.ItemFechamento;

public interface ItemFechamentoManager {

	public List<ItemFechamento> findByCeafa(int mes, int ano, Integer idCeafa);

	public List<ItemFechamento> findByFechamento(Integer idFechamento);
}
