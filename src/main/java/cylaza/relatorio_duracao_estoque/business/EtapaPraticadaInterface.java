/*
 * Returns the etapas count for a given month and year.
 */
package cylaza.relatorio_duracao_estoque.business;

import java.math.BigDecimal;

public interface EtapaPraticadaInterface {

	public BigDecimal obterQtdeEtapas(int mes, int ano);

}
