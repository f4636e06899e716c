/*
 * Entity that names a squadron with one string. It has getters only, so its values come from rows
 * loaded through JPA field access, not from setters.
 */
package cylaza_base.model.bean;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class Esquadrao {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idEsquadrao;

	private String esquadrao;

	public Integer getIdEsquadrao() {
		return idEsquadrao;
	}

	public String getEsquadrao() {
		return esquadrao;
	}
}
