/*
 * Stores an empenho type's description under an identity-generated key with a getter but no
 * setter, so its id is null until the entity is persisted.
 */
package cylaza.model.bean;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class TipoEmpenho {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idTipoEmpenho;

	private String descricao;

	public Integer getIdTipoEmpenho() {
		return idTipoEmpenho;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
