/*
 * Holds the two dates of an interval, checked once in the constructor: a start after the end
 * raises PeriodoInvalidoException.
 */
package cylaza_base.util;

import java.util.Date;

import cylaza_base.exceptions.PeriodoInvalidoException;

/**
 * A date interval; queries take both ends as inclusive days.
 */
public class Periodo {

	private final Date dataInicial;
	private final Date dataFinal;

	public Periodo(Date dataInicial, Date dataFinal) throws PeriodoInvalidoException {
		// Equal dates pass, so a one-day period is allowed.
		if (dataInicial.after(dataFinal)) {
			throw new PeriodoInvalidoException("A data inicial e posterior a data final.");
		}
		this.dataInicial = dataInicial;
		this.dataFinal = dataFinal;
	}

	public Date getDataInicial() {
		return dataInicial;
	}

	public Date getDataFinal() {
		return dataFinal;
	}
}
