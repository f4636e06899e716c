package cylaza_base.model.bean;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A UG of the national base, identified by its UG code. permissaoBaseNacional marks the UGs that
 * the user may enter.
 */
@Entity
public class OrganizacaoMilitarNacional {

	/**
	 * The UG code is the key and is assigned, not generated, so it must be set before persisting.
	 * As a string, it keeps leading zeros.
	 */
	@Id
	private String codigoUg;

	private String organizacaoMilitar;

	private boolean permissaoBaseNacional;

	/**
	 * UG code and name, e.g. "120001 - BASE AEREA".
	 */
	public String getDescricaoComposta() {
		// A null code or name shows as "null" in the text.
		return codigoUg + " - " + organizacaoMilitar;
	}

	public String getCodigoUg() {
		return codigoUg;
	}

	public void setCodigoUg(String codigoUg) {
		this.codigoUg = codigoUg;
	}

	public String getOrganizacaoMilitar() {
		return organizacaoMilitar;
	}

	public void setOrganizacaoMilitar(String organizacaoMilitar) {
		this.organizacaoMilitar = organizacaoMilitar;
	}

	public void setPermissaoBaseNacional(boolean permissaoBaseNacional) {
		this.permissaoBaseNacional = permissaoBaseNacional;
	}
}
