/*
 * Entity naming one nutrient with a single string and a key generated on insert. The key has no
 * accessor here, so code using this class sees only the name.
 */
package cylaza_base.model.bean;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class Nutriente {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idNutriente;

	private String nutriente;

	public String getNutriente() {
		return nutriente;
	}

	public void setNutriente(String nutriente) {
		this.nutriente = nutriente;
	}
}
