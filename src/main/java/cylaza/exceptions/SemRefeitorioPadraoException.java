/*
 * Checked exception that must be given a message, since it has no bare constructor.
 */
package cylaza.exceptions;

public class SemRefeitorioPadraoException extends Exception {

	public SemRefeitorioPadraoException(String mensagem) {
		super(mensagem);
	}
}
