/*
 * Checked exception that carries only the message given to its constructor.
 */
package cylaza.relogio.excecao;

public class ChecksumInvalidoException extends Exception {

	public ChecksumInvalidoException(String mensagem) {
		super(mensagem);
	}
}
