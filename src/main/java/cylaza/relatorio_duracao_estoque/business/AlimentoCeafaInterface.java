/*
 * Contract for the item source; DuracaoEstoqueBusiness only calls obterAlimentosCeafa, and it
 * casts each returned element to AlimentoCeafaVO.
 */
package cylaza.relatorio_duracao_estoque.business;

import java.math.BigDecimal;
import java.util.List;

import cylaza.model.bean.insumo.ProdutoLocal;

public interface AlimentoCeafaInterface {

	public List<ProdutoLocal> obterAlimentosCeafa();
	public BigDecimal getQtdeCeafa(Integer idProdutoCeafa) throws Exception;
	public BigDecimal getQualificacao(int tipoQual) throws Exception;

}
