/*
 * Immutable pair: both fields are final and set once by the constructor, which accepts any ints
 * without checking the month range.
 */
package cylaza_base.util;

/**
 * The open closing month (1 to 12) and its year.
 */
public class DataFechamentoAtual {

	private final int mesFechamentoAtual;
	private final int anoFechamentoAtual;

	public DataFechamentoAtual(int mesFechamentoAtual, int anoFechamentoAtual) {
		this.mesFechamentoAtual = mesFechamentoAtual;
		this.anoFechamentoAtual = anoFechamentoAtual;
	}

	public int getMesFechamentoAtual() {
		return mesFechamentoAtual;
	}

	public int getAnoFechamentoAtual() {
		return anoFechamentoAtual;
	}
}
