/*
 * JPA entity for a closing snapshot of one empenho item: it stores only the balance at closing and
 * reads price, packaging and product through the live EmpenhoProduto, so those show its current
 * values, not the ones at closing.
 */
package cylaza.model.bean;

import java.math.BigDecimal;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import cylaza.model.bean.insumo.ProdutoLocal;

/**
 * What was still to be received on one empenho item when its month was closed.
 */
@Entity
public class EmpenhoProdutoFechamento implements EmpenhoProdutoInterface {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idEmpenhoProdutoFechamento;

	@ManyToOne
	private FechamentoUnidadeMilitarLocal fechamento;

	@ManyToOne
	private EmpenhoProduto empenhoProduto;

	private BigDecimal qtdeSaldo;

	/**
	 * Throws NullPointerException if empenhoProduto was never set; the same holds for the two
	 * delegating getters below.
	 */
	public BigDecimal getValor() {
		return empenhoProduto.getValor();
	}

	public Embalagem getEmbalagem() {
		return empenhoProduto.getEmbalagem();
	}

	public ProdutoLocal getProduto() {
		return empenhoProduto.getProduto();
	}

	public void setFechamento(FechamentoUnidadeMilitarLocal fechamento) {
		this.fechamento = fechamento;
	}

	public void setEmpenhoProduto(EmpenhoProduto empenhoProduto) {
		this.empenhoProduto = empenhoProduto;
	}

	public BigDecimal getQtdeSaldo() {
		return qtdeSaldo;
	}

	public void setQtdeSaldo(BigDecimal qtdeSaldo) {
		this.qtdeSaldo = qtdeSaldo;
	}
}
