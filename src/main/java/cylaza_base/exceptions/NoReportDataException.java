/*
 * Checked exception carrying a message for a report that found nothing.
 */
package cylaza_base.exceptions;

public class NoReportDataException extends Exception {

	public NoReportDataException(String mensagem) {
		super(mensagem);
	}
}
