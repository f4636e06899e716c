/*
 * Returns an item's empenho quantity and value, either current or for a month and year.
 */
package cylaza.relatorio_duracao_estoque.business;

public interface EmpenhoInterface {

	public EmpenhoReceberVO obterValorAlimentoEmpenhado(Integer idProdutoCeafa);
	public EmpenhoReceberVO obterValorAlimentoEmpenhado(Integer idCeafa, int mes, int ano);

}
