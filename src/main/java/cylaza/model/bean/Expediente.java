/*
 * JPA entity that tags a calendar date with a TipoExpediente, the type of working day it was.
 */
package cylaza.model.bean;

import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The kind of working day a date was.
 */
@Entity
public class Expediente {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idExpediente;

	/**
	 * Date-only column, so two Date values on the same day but at different times are stored the
	 * same.
	 */
	@Temporal(TemporalType.DATE)
	private Date data;

	@ManyToOne
	private TipoExpediente tipoExpediente;

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}

	public TipoExpediente getTipoExpediente() {
		return tipoExpediente;
	}

	public void setTipoExpediente(TipoExpediente tipoExpediente) {
		this.tipoExpediente = tipoExpediente;
	}
}
