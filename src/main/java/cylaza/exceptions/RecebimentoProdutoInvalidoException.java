/*
 * Checked exception with no message or cause; only its type signals the failure.
 */
package cylaza.exceptions;

public class RecebimentoProdutoInvalidoException extends Exception {

	public RecebimentoProdutoInvalidoException() {
		super();
	}
}
