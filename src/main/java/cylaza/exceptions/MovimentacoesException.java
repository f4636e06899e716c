/*
 * Checked exception that must be given a message, since it has no bare constructor.
 */
package cylaza.exceptions;

public class MovimentacoesException extends Exception {

	public MovimentacoesException(String mensagem) {
		super(mensagem);
	}
}
