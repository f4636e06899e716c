package cylaza.model.bean;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

import cylaza.model.bean.insumo.ItemProduto;

/**
 * A stock lot: what is left of one receipt of an item, with its expiry date and the price it was
 * bought at.
 */
@Entity
public class ItemEstoque {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idItemEstoque;

	@ManyToOne
	private ItemProduto itemProduto;

	/**
	 * What is left of the lot; it is not the quantity first received.
	 */
	private BigDecimal qtdeEstoque;

	/**
	 * Stored as a date only; the time of day is dropped.
	 */
	@Temporal(TemporalType.DATE)
	private Date dataValidade;

	private BigDecimal valorAtual;

	/**
	 * Refuses the write of a bean read before another caller changed the row.
	 */
	@Version
	private Integer versao;

	public Integer getIdItemEstoque() {
		return idItemEstoque;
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

	/**
	 * If the bean was read before another write to the row, the change fails at flush because of
	 * versao.
	 */
	public void setQtdeEstoque(BigDecimal qtdeEstoque) {
		this.qtdeEstoque = qtdeEstoque;
	}

	public Date getDataValidade() {
		return dataValidade;
	}

	public void setDataValidade(Date dataValidade) {
		this.dataValidade = dataValidade;
	}

	public BigDecimal getValorAtual() {
		return valorAtual;
	}

	public void setValorAtual(BigDecimal valorAtual) {
		this.valorAtual = valorAtual;
	}
}
