/*
 * JPA entity for a receipt of goods, identified by a generated id and carrying invoice, supplier,
 * empenho reference, date and guide data. It owns its items through a cascading set, with each
 * item holding the foreign key back to it.
 */
package cylaza.model.bean;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A receipt of material: an invoice of a supplier, usually against an empenho.
 */
@Entity
public class Entrada extends Movimentacao {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idEntrada;

	private String notaFiscal;

	@ManyToOne
	private Fornecedor fornecedor;

	@ManyToOne
	private Empenho empenho;

	/**
	 * Stored as a date only; any time of day set on the Date is dropped when persisted.
	 */
	@Temporal(TemporalType.DATE)
	private Date dataInclusao;

	private Integer numeroGuia;

	private String nomeDocumento;

	/**
	 * CascadeType.ALL saves and deletes items with the receipt; each ItemEntrada must also have
	 * setEntrada called, because its field is the owning side.
	 */
	@OneToMany(mappedBy = "entrada", cascade = CascadeType.ALL)
	private Set<ItemEntrada> itemEntradas = new HashSet<ItemEntrada>();

	public Integer getIdEntrada() {
		return idEntrada;
	}

	public void setIdEntrada(Integer idEntrada) {
		this.idEntrada = idEntrada;
	}

	public String getNotaFiscal() {
		return notaFiscal;
	}

	public void setNotaFiscal(String notaFiscal) {
		this.notaFiscal = notaFiscal;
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

	public Date getDataInclusao() {
		return dataInclusao;
	}

	public void setDataInclusao(Date dataInclusao) {
		this.dataInclusao = dataInclusao;
	}

	public void setNumeroGuia(Integer numeroGuia) {
		this.numeroGuia = numeroGuia;
	}

	public void setNomeDocumento(String nomeDocumento) {
		this.nomeDocumento = nomeDocumento;
	}

	public Set<ItemEntrada> getItemEntradas() {
		return itemEntradas;
	}

	/**
	 * Replacing the set does not unlink items left out: their stored link to this receipt lives on
	 * ItemEntrada.
	 */
	public void setItemEntradas(Set<ItemEntrada> itemEntradas) {
		this.itemEntradas = itemEntradas;
	}
}
