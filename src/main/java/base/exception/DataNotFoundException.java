/*
 * Checked exception with no message or cause; only its type signals the failure.
 */
package base.exception;

public class DataNotFoundException extends Exception {

	public DataNotFoundException() {
		super();
	}
}
