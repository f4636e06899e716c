/*
 * Checked exception with no message or cause; only its type signals the failure.
 */
package cylaza.exceptions;

public class EmpenhoFinalizadoException extends Exception {

	public EmpenhoFinalizadoException() {
		super();
	}
}
