/*
 * Checked exception with no message; catching by type is its only use.
 */
package cylaza.exceptions;

public class ModificacaoConcorrenteException extends Exception {

	public ModificacaoConcorrenteException() {
		super();
	}
}
