/*
 * JPA entity for one line of a receipt reversal: the quantity taken back from a given ItemEntrada,
 * linked to the EstornoEntrada that groups it.
 */
package cylaza.model.bean;

import java.math.BigDecimal;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class ItemEstornoEntrada {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idItemEstornoEntrada;

	/**
	 * Owning side of EstornoEntrada.itemEstornoEntradas; set it before persisting, or the line is
	 * stored without its reversal.
	 */
	@ManyToOne
	private EstornoEntrada estornoEntrada;

	@ManyToOne
	private ItemEntrada itemEntrada;

	private BigDecimal quantidade;

	public Integer getIdItemEstornoEntrada() {
		return idItemEstornoEntrada;
	}

	public void setEstornoEntrada(EstornoEntrada estornoEntrada) {
		this.estornoEntrada = estornoEntrada;
	}

	public ItemEntrada getItemEntrada() {
		return itemEntrada;
	}

	public void setItemEntrada(ItemEntrada itemEntrada) {
		this.itemEntrada = itemEntrada;
	}

	public BigDecimal getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(BigDecimal quantidade) {
		this.quantidade = quantidade;
	}
}
