package cylaza.model.manager;

import java.util.List;

import cylaza.model.bean.EmpenhoProduto;

public interface EmpenhoProdutoManager {

	public EmpenhoProduto createEmpenhoProduto();

	/**
	 * Items still to be received on final empenhos, of products that count as that CeAFA food.
	 */
	public List<EmpenhoProduto> findByProdutoCeafa(Integer idCeafa);
}
