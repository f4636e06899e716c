/*
 * Checked exception that can carry a message; its type alone identifies the failure.
 */
package cylaza.exceptions;

public class DataFechamentoInvalidoException extends Exception {

	public DataFechamentoInvalidoException() {
		super();
	}

	public DataFechamentoInvalidoException(String mensagem) {
		super(mensagem);
	}
}
