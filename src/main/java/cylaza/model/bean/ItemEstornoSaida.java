/*
 * JPA entity for one line of an issue reversal, holding the quantity returned from a given
 * ItemSaida under its EstornoSaida.
 */
package cylaza.model.bean;

import java.math.BigDecimal;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class ItemEstornoSaida {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idItemEstornoSaida;

	@ManyToOne
	private EstornoSaida estornoSaida;

	/**
	 * Owning side of ItemSaida.itemEstornoSaidas; setting it does not add this line to that set in
	 * memory.
	 */
	@ManyToOne
	private ItemSaida itemSaida;

	private BigDecimal quantidade;

	public Integer getIdItemEstornoSaida() {
		return idItemEstornoSaida;
	}

	public void setEstornoSaida(EstornoSaida estornoSaida) {
		this.estornoSaida = estornoSaida;
	}

	public ItemSaida getItemSaida() {
		return itemSaida;
	}

	public void setItemSaida(ItemSaida itemSaida) {
		this.itemSaida = itemSaida;
	}

	public BigDecimal getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(BigDecimal quantidade) {
		this.quantidade = quantidade;
	}
}
