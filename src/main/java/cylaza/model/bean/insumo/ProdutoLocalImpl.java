/*
 * Maps a product with its name, unit, group, SIAFI and CeAFA links, conversion factor to kilos,
 * stock levels and inverse set of packaged items, implementing ProdutoLocal. The entity name is
 * Produto, so JPQL refers to it by that name, not by the class name. getDescricao and
 * getTipoInsumo answer from the name field and a fixed constant, not from columns of their own.
 */
package cylaza.model.bean.insumo;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import cylaza_base.model.bean.Ceafa;
import cylaza_base.model.bean.Siafi;
import cylaza_base.model.bean.TipoInsumo;
import cylaza_base.model.bean.UnidadeMedida;

/**
 * The stored product. ProdutoLocal is an interface, since the stock duration report also walks
 * its food rows through that type, so this class is what the managers store and load.
 */
@Entity(name = "Produto")
public class ProdutoLocalImpl implements ProdutoLocal {

	/**
	 * A Long identity key, unlike ItemProduto's Integer key, and it has a setter too.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String produto;

	@ManyToOne
	private UnidadeMedida unidadeMedida;

	@ManyToOne
	private GrupoProduto grupoProduto;

	@ManyToOne
	private Siafi siafi;

	@ManyToOne
	private Ceafa ceafa;

	/**
	 * The column holds 19 digits with 4 after the point, e.g. 0.4536 fits exactly, while a factor
	 * with more decimals does not fit the scale.
	 */
	@Column(precision = 19, scale = 4)
	private BigDecimal fatorConversaoQuilo;

	private Integer minimo;

	private Integer operacional;

	/**
	 * Inverse side of ItemProduto.produto with no cascade: adding an item here alone links nothing
	 * until that item's produto field points to this product.
	 */
	@OneToMany(mappedBy = "produto")
	private Set<ItemProduto> itemProdutos = new HashSet<ItemProduto>();

	/**
	 * A product is described by its name.
	 */
	public String getDescricao() {
		return produto;
	}

	/**
	 * Every instance answers PRODUTO; the type is not a stored column.
	 */
	public TipoInsumo getTipoInsumo() {
		return TipoInsumo.PRODUTO;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getProduto() {
		return produto;
	}

	public void setProduto(String produto) {
		this.produto = produto;
	}

	public UnidadeMedida getUnidadeMedida() {
		return unidadeMedida;
	}

	public void setUnidadeMedida(UnidadeMedida unidadeMedida) {
		this.unidadeMedida = unidadeMedida;
	}

	public GrupoProduto getGrupoProduto() {
		return grupoProduto;
	}

	public void setGrupoProduto(GrupoProduto grupoProduto) {
		this.grupoProduto = grupoProduto;
	}

	public Siafi getSiafi() {
		return siafi;
	}

	public void setSiafi(Siafi siafi) {
		this.siafi = siafi;
	}

	public Ceafa getCeafa() {
		return ceafa;
	}

	public void setCeafa(Ceafa ceafa) {
		this.ceafa = ceafa;
	}

	public BigDecimal getFatorConversaoQuilo() {
		return fatorConversaoQuilo;
	}

	public void setFatorConversaoQuilo(BigDecimal fatorConversaoQuilo) {
		this.fatorConversaoQuilo = fatorConversaoQuilo;
	}

	public Integer getMinimo() {
		return minimo;
	}

	public void setMinimo(Integer minimo) {
		this.minimo = minimo;
	}

	public Integer getOperacional() {
		return operacional;
	}

	public void setOperacional(Integer operacional) {
		this.operacional = operacional;
	}

	public Set<ItemProduto> getItemProdutos() {
		return itemProdutos;
	}
}
