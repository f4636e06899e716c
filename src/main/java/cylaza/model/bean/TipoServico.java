/*
 * Keeps a service type's description under an identity-generated key that callers can read but
 * never set, so it is empty until persisted.
 */
package cylaza.model.bean;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class TipoServico {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idTipoServico;

	private String descricao;

	public Integer getIdTipoServico() {
		return idTipoServico;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
