package cylaza_base.model.bean;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A food of the CeAFA table, with its quantity per thousand etapas. The ids are the table's
 * own numbers, so they are assigned, not generated.
 */
@Entity
public class Ceafa {

	@Id
	private Integer idCeafa;

	private String descricao;

	/**
	 * Four decimal places are stored, e.g. 12.3456, with at most 19 digits in all.
	 */
	@Column(precision = 19, scale = 4)
	private BigDecimal quantidade;

	public Integer getIdCeafa() {
		return idCeafa;
	}

	/**
	 * Nothing generates this id, so it must be set before the entity is persisted.
	 */
	public void setIdCeafa(Integer idCeafa) {
		this.idCeafa = idCeafa;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public BigDecimal getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(BigDecimal quantidade) {
		this.quantidade = quantidade;
	}
}
