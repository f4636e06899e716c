/*
 * Checked exception whose message describes why a period was refused.
 */
package cylaza_base.exceptions;

public class PeriodoInvalidoException extends Exception {

	public PeriodoInvalidoException(String mensagem) {
		super(mensagem);
	}
}
