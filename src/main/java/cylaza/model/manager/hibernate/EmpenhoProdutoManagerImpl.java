/*
 * Stores empenho items and finds the ones still to be received for a single CeAFA product. It
 * reuses the A_RECEBER query, which the monthly closing also runs.
 */
package cylaza.model.manager.hibernate;

import java.util.List;

import cylaza.model.bean.Empenho;
import cylaza.model.bean.EmpenhoProduto;
import cylaza.model.manager.EmpenhoProdutoManager;

public class EmpenhoProdutoManagerImpl extends HibernateManager<EmpenhoProduto, Integer> implements EmpenhoProdutoManager {

	/**
	 * Items still to be received on final empenhos that are not reversals; its first parameter is
	 * Empenho.FINALIZADO.
	 */
	static final String A_RECEBER = "from EmpenhoProduto ep where ep.empenho.status = ?1"
			+ " and ep.empenho.empenho is null and ep.qtdeSaldo > 0";

	public EmpenhoProdutoManagerImpl() {
		super(EmpenhoProduto.class);
	}

	public EmpenhoProduto createEmpenhoProduto() {
		return new EmpenhoProduto();
	}

	public List<EmpenhoProduto> findByProdutoCeafa(Integer idCeafa) {
		// Empenho.FINALIZADO fills ?1 of A_RECEBER, so the added product condition has to use ?2.
		return lista(EmpenhoProduto.class, A_RECEBER + " and ep.produto.ceafa.idCeafa = ?2", Empenho.FINALIZADO,
				idCeafa);
	}
}
