/*
 * Persists a bidding modality's description under an identity-generated key that has a getter but
 * no setter.
 */
package cylaza.model.bean;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class ModalidadeLicitacao {

	/**
	 * IDENTITY lets the database assign the key, so it stays null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idModalidade;

	private String descricao;

	public Integer getIdModalidade() {
		return idModalidade;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
