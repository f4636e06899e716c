/*
 * Stores a description of a kind of expediente under an identity-generated key with neither getter
 * nor setter, so callers handle it only by its description.
 */
package cylaza.model.bean;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * Kind of working day (e.g. normal, half day, holiday).
 */
@Entity
public class TipoExpediente {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idTipoExpediente;

	private String descricao;

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
