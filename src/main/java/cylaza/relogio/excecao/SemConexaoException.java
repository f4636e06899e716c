/*
 * Checked exception whose only state is the message passed in when it is thrown.
 */
package cylaza.relogio.excecao;

public class SemConexaoException extends Exception {

	public SemConexaoException(String mensagem) {
		super(mensagem);
	}
}
