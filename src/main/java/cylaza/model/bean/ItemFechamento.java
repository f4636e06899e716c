/*
 * JPA entity that snapshots the stock quantity of one ItemProduto at a monthly closing.
 */
package cylaza.model.bean;

import java.math.BigDecimal;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import cylaza.model.bean.insumo.ItemProduto;

/**
 * The stock of one item when its month was closed.
 */
@Entity
public class ItemFechamento {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idItemFechamento;

	/**
	 * Owning side of FechamentoUnidadeMilitarLocal.itemFechamentos; that set has no cascade, so
	 * this entity is persisted on its own.
	 */
	@ManyToOne
	private FechamentoUnidadeMilitarLocal fechamento;

	@ManyToOne
	private ItemProduto itemProduto;

	/**
	 * A stored value, not derived from the current lots.
	 */
	private BigDecimal qtdeEstoque;

	public void setFechamento(FechamentoUnidadeMilitarLocal fechamento) {
		this.fechamento = fechamento;
	}

	public ItemProduto getItemProduto() {
		return itemProduto;
	}

	public void setItemProduto(ItemProduto itemProduto) {
		this.itemProduto = itemProduto;
	}

	public BigDecimal getQtdeEstoque() {
		return qtdeEstoque;
	}

	public void setQtdeEstoque(BigDecimal qtdeEstoque) {
		this.qtdeEstoque = qtdeEstoque;
	}
}
