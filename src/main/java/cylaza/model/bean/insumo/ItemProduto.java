/*
 * Stores one packaging of a product: links to the product and the packaging, texts and a barcode,
 * the average price and the inverse set of stock lots. Its produto field is the owning side of
 * ProdutoLocalImpl.itemProdutos, while ItemEstoque.itemProduto owns the lot link.
 */
package cylaza.model.bean.insumo;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import cylaza.model.bean.Embalagem;
import cylaza.model.bean.InsumoLocal;
import cylaza.model.bean.ItemEstoque;

/**
 * A product as bought in one packaging, with its stock lots and the stock-weighted average price
 * that issues are valued at.
 */
@Entity
public class ItemProduto {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idItemProduto;

	/**
	 * The field type is an interface, so targetEntity tells JPA the mapped class; only a
	 * ProdutoLocalImpl instance fits this mapping.
	 */
	@ManyToOne(targetEntity = ProdutoLocalImpl.class)
	private InsumoLocal produto;

	@ManyToOne
	private Embalagem embalagem;

	private String itemProduto;

	private String descricao;

	private String codigoBarras;

	/**
	 * Kept as given; nothing in this class computes or rounds it.
	 */
	private BigDecimal precoMedio;

	/**
	 * No cascade, so lots are persisted on their own; the getter hands back this same set and
	 * there is no setter.
	 */
	@OneToMany(mappedBy = "itemProduto")
	private Set<ItemEstoque> itemEstoques = new HashSet<ItemEstoque>();

	public Integer getIdItemProduto() {
		return idItemProduto;
	}

	public void setIdItemProduto(Integer idItemProduto) {
		this.idItemProduto = idItemProduto;
	}

	public InsumoLocal getProduto() {
		return produto;
	}

	public void setProduto(InsumoLocal produto) {
		this.produto = produto;
	}

	public Embalagem getEmbalagem() {
		return embalagem;
	}

	public void setEmbalagem(Embalagem embalagem) {
		this.embalagem = embalagem;
	}

	public String getItemProduto() {
		return itemProduto;
	}

	public void setItemProduto(String itemProduto) {
		this.itemProduto = itemProduto;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getCodigoBarras() {
		return codigoBarras;
	}

	public void setCodigoBarras(String codigoBarras) {
		this.codigoBarras = codigoBarras;
	}

	public BigDecimal getPrecoMedio() {
		return precoMedio;
	}

	public void setPrecoMedio(BigDecimal precoMedio) {
		this.precoMedio = precoMedio;
	}

	public Set<ItemEstoque> getItemEstoques() {
		return itemEstoques;
	}
}
