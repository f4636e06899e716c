/*
 * Declares two lookups of CeafaFechamento rows, one by closing id and one by month and year.
 */
package cylaza.model.manager;

import java.util.List;

import cylaza.model.bean.CeafaFechamento;

public interface CeafaFechamentoManager {

	public List<CeafaFechamento> findByFechamento(Integer idFechamento);

	public List<CeafaFechamento> getCeafaByFechamento(int mes, int ano);
}
