package cylaza.model.bean.cardapio;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Meal type. Its ids are fixed and are the meal codes of RefeicaoEfetivo (1 cafe da manha, 2
 * almoco, 3 jantar...).
 */
@Entity
public class TipoRefeicao {

	/**
	 * Assigned, not generated, and a Long, while RefeicaoEfetivo codes are Integer; compare them
	 * by numeric value.
	 */
	@Id
	private Long idTipoRefeicao;

	private String descricao;

	public Long getIdTipoRefeicao() {
		return idTipoRefeicao;
	}

	public void setIdTipoRefeicao(Long idTipoRefeicao) {
		this.idTipoRefeicao = idTipoRefeicao;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
