/*
 * Checked exception with no message; callers tell it apart by its type alone.
 */
package cylaza.exceptions;

public class NaoHaCreditoException extends Exception {

	public NaoHaCreditoException() {
		super();
	}
}
