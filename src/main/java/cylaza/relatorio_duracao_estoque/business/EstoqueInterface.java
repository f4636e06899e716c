/*
 * Stock quantity lookups by item id; the Anterior variant also takes a month and year.
 */
package cylaza.relatorio_duracao_estoque.business;

import java.math.BigDecimal;

public interface EstoqueInterface {
	public BigDecimal obterQtdeAlimentoEstocado(Integer idAlimento);
	public BigDecimal obterQtdeAlimentoEstocadoAnterior(Integer idCeafa, int mes, int ano);
	
	
}
