package cylaza.exceptions;

import java.math.BigDecimal;

public class QuantidadeRecebimentoInvalidaException extends Exception {

	/**
	 * Carries the quantity that is still to be received, which the receipt exceeded.
	 */
	public QuantidadeRecebimentoInvalidaException(BigDecimal qtdeFaltaReceber) {
		// BigDecimal.toString can print exponent form, e.g. "1E+3" rather than "1000".
		super("Quantidade acima do saldo a receber: " + qtdeFaltaReceber);
	}
}
