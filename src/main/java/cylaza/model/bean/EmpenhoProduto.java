/*
 * JPA entity for one line of an empenho: a product in a given packaging with its unit price,
 * committed quantity and remaining balance. It is the owning side of the empenho's item set and is
 * guarded by an optimistic version counter. It implements EmpenhoProdutoInterface, so it can be
 * read in the same way as its closing snapshot.
 */
package cylaza.model.bean;

import java.math.BigDecimal;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Version;

import cylaza.model.bean.insumo.ProdutoLocal;
import cylaza.model.bean.insumo.ProdutoLocalImpl;

/**
 * One product of an empenho: qtdeRecebida is the quantity committed, qtdeSaldo what is still to
 * be received, valor the unit price.
 */
@Entity
public class EmpenhoProduto implements EmpenhoProdutoInterface {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idEmpenhoProduto;

	/**
	 * Owning side of Empenho.empenhoProdutos; this field, not that set, decides the stored foreign
	 * key.
	 */
	@ManyToOne
	private Empenho empenho;

	/**
	 * Declared as the ProdutoLocal interface, so targetEntity names the concrete entity that JPA
	 * maps.
	 */
	@ManyToOne(targetEntity = ProdutoLocalImpl.class)
	private ProdutoLocal produto;

	@ManyToOne
	private Embalagem embalagem;

	private String descricao;

	private BigDecimal valor;

	private BigDecimal qtdeRecebida;

	private BigDecimal qtdeSaldo;

	/**
	 * Refuses the write of a bean read before another caller changed the row.
	 */
	@Version
	private Integer versao;

	public Empenho getEmpenho() {
		return empenho;
	}

	public void setEmpenho(Empenho empenho) {
		this.empenho = empenho;
	}

	public ProdutoLocal getProduto() {
		return produto;
	}

	public void setProduto(ProdutoLocal produto) {
		this.produto = produto;
	}

	public Embalagem getEmbalagem() {
		return embalagem;
	}

	public void setEmbalagem(Embalagem embalagem) {
		this.embalagem = embalagem;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}

	public BigDecimal getQtdeRecebida() {
		return qtdeRecebida;
	}

	public void setQtdeRecebida(BigDecimal qtdeRecebida) {
		this.qtdeRecebida = qtdeRecebida;
	}

	public BigDecimal getQtdeSaldo() {
		return qtdeSaldo;
	}

	public void setQtdeSaldo(BigDecimal qtdeSaldo) {
		this.qtdeSaldo = qtdeSaldo;
	}
}
