/*
 * JPA entity for an empenho, keyed by its own number rather than a generated id, owning its
 * product items through a cascading one-to-many set. The status starts at ABERTO and changes only
 * through setStatus; the two transient flags are filled by callers and never stored.
 * getItemEmpenho scans the items to match a product and packaging pair, and contemProdutoEmbalagem
 * builds on it.
 */
package cylaza.model.bean;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * A commitment of credit to a supplier for a list of products. A reversal is an empenho of its
 * own whose empenho is the one it reverses.
 */
@Entity
public class Empenho extends Movimentacao {

	/**
	 * The key is assigned by the caller before persisting; no generator is declared.
	 */
	@Id
	private String numeroEmpenho;

	@Temporal(TemporalType.DATE)
	private Date dataEmissao;

	private BigDecimal valorEmpenho;

	/**
	 * New instances start open.
	 */
	private int status = ABERTO;

	@ManyToOne
	private TipoCredito tipoCredito;

	@ManyToOne
	private TipoEmpenho tipoEmpenho;

	@ManyToOne
	private ModalidadeLicitacao modalidadeLicitacao;

	@ManyToOne
	private Fornecedor fornecedor;

	@ManyToOne
	private Empenho empenho;

	/**
	 * CascadeType.ALL persists and removes items with the empenho, but each item's own empenho
	 * field is the owning side, so adding to this set without calling setEmpenho on the item
	 * leaves its foreign key unset.
	 */
	@OneToMany(mappedBy = "empenho", cascade = CascadeType.ALL)
	private Set<EmpenhoProduto> empenhoProdutos = new HashSet<EmpenhoProduto>();

	/**
	 * Transient, so it is false after every load until a caller sets it.
	 */
	@Transient
	private boolean mesAtual;

	/**
	 * Transient as well: false after loading, never written to the table.
	 */
	@Transient
	private boolean estornadoTotalmente;

	/**
	 * An empenho is open (still editable) until it is finalized.
	 */
	public static final int ABERTO = 0;
	public static final int FINALIZADO = 1;

	public boolean contemProdutoEmbalagem(Long idProduto, Integer idEmbalagem) {
		return getItemEmpenho(idProduto, idEmbalagem) != null;
	}

	/**
	 * The item of this empenho for that product in that packaging, or null.
	 */
	public EmpenhoProduto getItemEmpenho(Long idProduto, Integer idEmbalagem) {
		// Linear scan where the first match wins, so if two items share a product and packaging
		// the later one is never returned. Equality is tested on the item side, so a null argument
		// matches nothing, while an item missing its product, packaging or their ids throws
		// NullPointerException.
		for (EmpenhoProduto item : empenhoProdutos) {
			if (item.getProduto().getId().equals(idProduto)
					&& item.getEmbalagem().getIdEmbalagem().equals(idEmbalagem)) {
				return item;
			}
		}
		return null;
	}

	public String getNumeroEmpenho() {
		return numeroEmpenho;
	}

	public void setNumeroEmpenho(String numeroEmpenho) {
		this.numeroEmpenho = numeroEmpenho;
	}

	public Date getDataEmissao() {
		return dataEmissao;
	}

	public void setDataEmissao(Date dataEmissao) {
		this.dataEmissao = dataEmissao;
	}

	public BigDecimal getValorEmpenho() {
		return valorEmpenho;
	}

	public void setValorEmpenho(BigDecimal valorEmpenho) {
		this.valorEmpenho = valorEmpenho;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public TipoCredito getTipoCredito() {
		return tipoCredito;
	}

	public void setTipoCredito(TipoCredito tipoCredito) {
		this.tipoCredito = tipoCredito;
	}

	public void setTipoEmpenho(TipoEmpenho tipoEmpenho) {
		this.tipoEmpenho = tipoEmpenho;
	}

	public void setModalidadeLicitacao(ModalidadeLicitacao modalidadeLicitacao) {
		this.modalidadeLicitacao = modalidadeLicitacao;
	}

	public Fornecedor getFornecedor() {
		return fornecedor;
	}

	public void setFornecedor(Fornecedor fornecedor) {
		this.fornecedor = fornecedor;
	}

	public Empenho getEmpenho() {
		return empenho;
	}

	public void setEmpenho(Empenho empenho) {
		this.empenho = empenho;
	}

	public Set<EmpenhoProduto> getEmpenhoProdutos() {
		return empenhoProdutos;
	}

	public boolean isMesAtual() {
		return mesAtual;
	}

	public void setMesAtual(boolean mesAtual) {
		this.mesAtual = mesAtual;
	}

	public boolean isEstornadoTotalmente() {
		return estornadoTotalmente;
	}

	public void setEstornadoTotalmente(boolean estornadoTotalmente) {
		this.estornadoTotalmente = estornadoTotalmente;
	}
}
