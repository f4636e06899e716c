/*
 * Stores a credit note under its own number, with a value, a credit type and an issue date, and
 * inherits the closing month and year fields from Movimentacao.
 */
package cylaza.model.bean;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A credit note; a reversal is a note of its own with the value negated.
 */
@Entity
public class NotaCredito extends Movimentacao {

	/**
	 * There is no generator, so the caller must set numeroNota before persisting, and a number
	 * already stored collides with that row's key.
	 */
	@Id
	private String numeroNota;

	private BigDecimal valorCredito;

	@ManyToOne
	private TipoCredito tipoCredito;

	/**
	 * TemporalType.DATE keeps only the day, so any time of day in dataEmissao is dropped when
	 * stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date dataEmissao;

	public String getNumeroNota() {
		return numeroNota;
	}

	public void setNumeroNota(String numeroNota) {
		this.numeroNota = numeroNota;
	}

	public BigDecimal getValorCredito() {
		return valorCredito;
	}

	public void setValorCredito(BigDecimal valorCredito) {
		this.valorCredito = valorCredito;
	}

	public TipoCredito getTipoCredito() {
		return tipoCredito;
	}

	public void setTipoCredito(TipoCredito tipoCredito) {
		this.tipoCredito = tipoCredito;
	}

	public Date getDataEmissao() {
		return dataEmissao;
	}

	public void setDataEmissao(Date dataEmissao) {
		this.dataEmissao = dataEmissao;
	}
}
