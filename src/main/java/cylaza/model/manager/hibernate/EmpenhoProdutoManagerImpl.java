package cylaza.model.manager.hibernate;

import java.util.List;

import cylaza.model.bean.Empenho;
import cylaza.model.bean.EmpenhoProduto;
import cylaza.model.manager.EmpenhoProdutoManager;

public class EmpenhoProdutoManagerImpl extends HibernateManager<EmpenhoProduto, Integer> implements EmpenhoProdutoManager {

	/**
	 * Items still to be received on final empenhos that are not reversals.
	 */
	static final String A_RECEBER = "from EmpenhoProduto ep where ep.empenho.status = " + Empenho.FINALIZADO
			+ " and ep.empenho.empenho is null and ep.qtdeSaldo > 0";

	public EmpenhoProdutoManagerImpl() {
		super(EmpenhoProduto.class);
	}

	public EmpenhoProduto createEmpenhoProduto() {
		return new EmpenhoProduto();
	}

	public List<EmpenhoProduto> findByProdutoCeafa(Integer idCeafa) {
		return lista(EmpenhoProduto.class, A_RECEBER + " and ep.produto.ceafa.idCeafa = ?1", idCeafa);
	}
}
