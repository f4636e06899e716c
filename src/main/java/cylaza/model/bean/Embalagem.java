/*
 * JPA entity for a packaging: a label plus a quantity of a unit of measure, which
 * getEmbalagemCompleta renders as one display string.
 */
package cylaza.model.bean;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import cylaza_base.model.bean.UnidadeMedida;

/**
 * A packaging: how many units of measure one package holds.
 */
@Entity
public class Embalagem {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idEmbalagem;

	private String embalagem;

	@ManyToOne
	private UnidadeMedida unidadeMedida;

	/**
	 * Scale 4 keeps fractional contents such as 0.25; the display strips trailing zeros, so 5.0000
	 * prints as 5.
	 */
	@Column(precision = 19, scale = 4)
	private BigDecimal fatorMultiplicativo;

	/**
	 * Packaging with its content, e.g. "CX 12 UN".
	 */
	public String getEmbalagemCompleta() {
		// Throws NullPointerException if fatorMultiplicativo or unidadeMedida is unset.
		// toPlainString matters because stripping 10.0000 gives 1E+1, which toString would print
		// as 1E+1 instead of 10.
		return embalagem + " " + fatorMultiplicativo.stripTrailingZeros().toPlainString() + " "
				+ unidadeMedida.getAbreviacaoUnidadeMedida();
	}

	public Integer getIdEmbalagem() {
		return idEmbalagem;
	}

	public void setIdEmbalagem(Integer idEmbalagem) {
		this.idEmbalagem = idEmbalagem;
	}

	public String getEmbalagem() {
		return embalagem;
	}

	public void setEmbalagem(String embalagem) {
		this.embalagem = embalagem;
	}

	public UnidadeMedida getUnidadeMedida() {
		return unidadeMedida;
	}

	public void setUnidadeMedida(UnidadeMedida unidadeMedida) {
		this.unidadeMedida = unidadeMedida;
	}

	public BigDecimal getFatorMultiplicativo() {
		return fatorMultiplicativo;
	}

	public void setFatorMultiplicativo(BigDecimal fatorMultiplicativo) {
		this.fatorMultiplicativo = fatorMultiplicativo;
	}
}
