/*
 * Holds the unit's UG code and acronym as text under an identity-generated key.
 */
package cylaza.model.bean;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * The unit this installation serves; a single row is kept.
 */
@Entity
public class OrganizacaoMilitar {

	/**
	 * The key has neither getter nor setter, so callers reach the row only through codigoUg and
	 * sigla.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idOrganizacaoMilitar;

	private String codigoUg;

	private String sigla;

	public String getCodigoUg() {
		return codigoUg;
	}

	public void setCodigoUg(String codigoUg) {
		this.codigoUg = codigoUg;
	}

	public String getSigla() {
		return sigla;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}
}
