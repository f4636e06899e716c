/*
 * Entity whose surrogate key is generated on insert, separate from codigoSiafi. No unique
 * constraint is declared here, so one account number could appear on several rows.
 */
package cylaza_base.model.bean;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * A SIAFI expense account: codigoSiafi is the account number, siafi its name.
 */
@Entity
public class Siafi {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idSiafi;

	/**
	 * Integer, so an account number entered with leading zeros loses them.
	 */
	private Integer codigoSiafi;

	private String siafi;

	public Integer getIdSiafi() {
		return idSiafi;
	}

	public void setIdSiafi(Integer idSiafi) {
		this.idSiafi = idSiafi;
	}

	public Integer getCodigoSiafi() {
		return codigoSiafi;
	}

	public void setCodigoSiafi(Integer codigoSiafi) {
		this.codigoSiafi = codigoSiafi;
	}

	public String getSiafi() {
		return siafi;
	}

	public void setSiafi(String siafi) {
		this.siafi = siafi;
	}
}
