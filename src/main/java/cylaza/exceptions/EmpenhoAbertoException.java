/*
 * Checked exception with no message; callers tell it apart by its type alone.
 */
package cylaza.exceptions;

public class EmpenhoAbertoException extends Exception {

	public EmpenhoAbertoException() {
		super();
	}
}
