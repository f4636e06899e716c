/*
 * Returns the CeafaFechamento rows for a month and year, one report row each.
 */
package cylaza.relatorio_duracao_estoque.business;

import java.util.List;

import cylaza.model.bean.CeafaFechamento;

public interface CeafaFechamentoInterface {

	public List<CeafaFechamento> obterCeafaFechamento(int mes, int ano);

}
