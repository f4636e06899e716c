package cylaza.model.bean;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import cylaza_base.model.bean.Ceafa;

/**
 * One row of the CeAFA table as it stood when its month was closed: the food's price per kilo
 * and its quantity per thousand etapas.
 */
@Entity
public class CeafaFechamento {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idCeafaFechamento;

	@ManyToOne
	private FechamentoUnidadeMilitarLocal fechamento;

	@ManyToOne
	private Ceafa ceafa;

	private BigDecimal precoMedio;

	/**
	 * Four decimals are kept, so a quantity like 12.3456 survives storage exactly.
	 */
	@Column(precision = 19, scale = 4)
	private BigDecimal qtdeCeafa;

	/**
	 * There is no getter for the closing; the link is only written from here.
	 */
	public void setFechamento(FechamentoUnidadeMilitarLocal fechamento) {
		this.fechamento = fechamento;
	}

	public Ceafa getCeafa() {
		return ceafa;
	}

	public void setCeafa(Ceafa ceafa) {
		this.ceafa = ceafa;
	}

	public BigDecimal getPrecoMedio() {
		return precoMedio;
	}

	public void setPrecoMedio(BigDecimal precoMedio) {
		this.precoMedio = precoMedio;
	}

	public BigDecimal getQtdeCeafa() {
		return qtdeCeafa;
	}

	public void setQtdeCeafa(BigDecimal qtdeCeafa) {
		this.qtdeCeafa = qtdeCeafa;
	}
}
