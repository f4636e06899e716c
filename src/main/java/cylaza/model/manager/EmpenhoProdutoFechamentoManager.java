/*
 * Declares one lookup of EmpenhoProdutoFechamento rows by CeAFA food id, month and year.
 */
package cylaza.model.manager;

import java.util.List;

import cylaza.model.bean.EmpenhoProdutoFechamento;

public interface EmpenhoProdutoFechamentoManager {

	public List<EmpenhoProdutoFechamento> findByProdutoCeafa(Integer idCeafa, int mes, int ano);
}
