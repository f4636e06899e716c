/*
 * Checked exception with no message; callers tell it apart by its type alone.
 */
package base.exception;

public class EntidadeEmUsoException extends Exception {

	public EntidadeEmUsoException() {
		super();
	}
}
