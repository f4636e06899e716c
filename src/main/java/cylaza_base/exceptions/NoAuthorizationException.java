/*
 * Checked exception with no message or cause; its type alone signals the failure.
 */
package cylaza_base.exceptions;

public class NoAuthorizationException extends Exception {

	public NoAuthorizationException() {
		super();
	}
}
