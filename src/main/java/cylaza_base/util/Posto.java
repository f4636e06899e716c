/*
 * JPA entity with a database-generated identity key and a rank text, exposing only getters.
 */
package cylaza_base.util;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * A military rank.
 */
@Entity
public class Posto {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idPosto;

	private String posto;

	public Integer getIdPosto() {
		return idPosto;
	}

	public String getPosto() {
		return posto;
	}
}
