package cylaza.model.bean.insumo;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import cylaza_base.model.bean.ProdutoPronto;
import cylaza_base.model.bean.Siafi;

/**
 * A product group; groups nest, and the SIAFI account of a product's consumption is the one of
 * its root group.
 */
@Entity
public class GrupoProduto {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idGrupoProduto;

	private String descricao;

	/**
	 * Stored as the constant's name, so renaming a ProdutoPronto constant leaves rows already
	 * saved unreadable.
	 */
	@Enumerated(EnumType.STRING)
	private ProdutoPronto produtoPronto;

	/**
	 * Null at the top of the tree; there is no setter, so the parent comes only from what is
	 * loaded.
	 */
	@ManyToOne
	private GrupoProduto grupoPai;

	@ManyToOne
	private Siafi contaSiafi;

	/**
	 * The topmost group above this one; a group without a parent is its own root.
	 */
	public GrupoProduto getRoot() {
		GrupoProduto raiz = this;
		// The parent chain must end at a group without a parent; a cycle would never terminate.
		while (raiz.getGrupoPai() != null) {
			raiz = raiz.getGrupoPai();
		}
		return raiz;
	}

	/**
	 * Both SIAFI getters read this group's own account and return null when it is unset; they
	 * never look at the parent or root.
	 */
	public Integer getIdSiafi() {
		return contaSiafi == null ? null : contaSiafi.getIdSiafi();
	}

	public String getSiafi() {
		return contaSiafi == null ? null : contaSiafi.getSiafi();
	}

	public Integer getIdGrupoProduto() {
		return idGrupoProduto;
	}

	public void setIdGrupoProduto(Integer idGrupoProduto) {
		this.idGrupoProduto = idGrupoProduto;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public ProdutoPronto getProdutoPronto() {
		return produtoPronto;
	}

	public void setProdutoPronto(ProdutoPronto produtoPronto) {
		this.produtoPronto = produtoPronto;
	}

	public GrupoProduto getGrupoPai() {
		return grupoPai;
	}

	public Siafi getContaSiafi() {
		return contaSiafi;
	}

	public void setContaSiafi(Siafi contaSiafi) {
		this.contaSiafi = contaSiafi;
	}
}
