/*
 * Entity for a unit of measure, holding a full name and an abbreviation as strings; the key is
 * generated on insert and has a getter but no setter.
 */
package cylaza_base.model.bean;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class UnidadeMedida {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idUnidadeMedida;

	private String unidadeMedida;

	/**
	 * Free text with no length or uniqueness declared, e.g. "kg" beside "Quilograma".
	 */
	private String abreviacaoUnidadeMedida;

	public Integer getIdUnidadeMedida() {
		return idUnidadeMedida;
	}

	public String getUnidadeMedida() {
		return unidadeMedida;
	}

	public void setUnidadeMedida(String unidadeMedida) {
		this.unidadeMedida = unidadeMedida;
	}

	public String getAbreviacaoUnidadeMedida() {
		return abreviacaoUnidadeMedida;
	}

	public void setAbreviacaoUnidadeMedida(String abreviacaoUnidadeMedida) {
		this.abreviacaoUnidadeMedida = abreviacaoUnidadeMedida;
	}
}
