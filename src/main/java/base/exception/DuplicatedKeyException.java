/*
 * Checked exception that is built either bare or with a message for the caller.
 */
package base.exception;

public class DuplicatedKeyException extends Exception {

	public DuplicatedKeyException() {
		super();
	}

	public DuplicatedKeyException(String mensagem) {
		super(mensagem);
	}
}
