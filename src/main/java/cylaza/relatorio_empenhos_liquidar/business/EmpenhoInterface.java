/*
 * Contract for looking up the estorno value that is subtracted from an empenho's total.
 */
package cylaza.relatorio_empenhos_liquidar.business;

import java.math.BigDecimal;

public interface EmpenhoInterface {
	public BigDecimal obterValorEstorno(String numeroEmpenho);
}
