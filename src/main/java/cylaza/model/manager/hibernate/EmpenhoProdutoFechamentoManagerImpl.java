/*
 * Reads the monthly snapshots of empenho items still to be received. For one CeAFA product and one
 * closed month and year, it returns the rows that were stored with that closing.
 */
package cylaza.model.manager.hibernate;

import java.util.List;

import cylaza.model.bean.EmpenhoProdutoFechamento;
import cylaza.model.manager.EmpenhoProdutoFechamentoManager;

public class EmpenhoProdutoFechamentoManagerImpl extends HibernateManager<EmpenhoProdutoFechamento, Integer>
		implements EmpenhoProdutoFechamentoManager {

	public EmpenhoProdutoFechamentoManagerImpl() {
		super(EmpenhoProdutoFechamento.class);
	}

	public List<EmpenhoProdutoFechamento> findByProdutoCeafa(Integer idCeafa, int mes, int ano) {
		return lista(EmpenhoProdutoFechamento.class, "from EmpenhoProdutoFechamento e"
				+ " where e.empenhoProduto.produto.ceafa.idCeafa = ?1 and e.fechamento.mesFechamento = ?2"
				+ " and e.fechamento.anoFechamento = ?3", idCeafa, mes, ano);
	}
}
