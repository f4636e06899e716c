/*
 * Checked exception holding just a caller-supplied message, so throwers must declare it.
 */
package cylaza.relogio.excecao;

public class EnderecoRelogioInvalidoException extends Exception {

	public EnderecoRelogioInvalidoException(String mensagem) {
		super(mensagem);
	}
}
