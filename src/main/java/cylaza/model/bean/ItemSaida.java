/*
 * JPA entity for the part of an issue drawn from one stock lot: it links the Saida and the
 * ItemEstoque and records quantity, average price, date and user. Each reversal line points back
 * to it through ItemEstornoSaida.
 */
package cylaza.model.bean;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import cylaza.common.ejb.user.Usuario;

/**
 * What one issue took out of one stock lot, valued at the item's average price of the time.
 */
@Entity
public class ItemSaida {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idItemSaida;

	@ManyToOne
	private Saida saida;

	@ManyToOne
	private ItemEstoque itemEstoque;

	private BigDecimal quantidade;

	/**
	 * Kept apart from the lot's valorAtual, so a lot's purchase price and the issue's valuation
	 * can differ.
	 */
	private BigDecimal valorPrecoMedio;

	/**
	 * Date-only, so issues on the same day cannot be ordered by this field.
	 */
	@Temporal(TemporalType.DATE)
	private Date dataInclusao;

	@ManyToOne
	private Usuario usuario;

	/**
	 * Inverse side without cascade; reversal lines are stored through EstornoSaida, and new ones
	 * appear here only once they are added to this set by hand or the line is reloaded.
	 */
	@OneToMany(mappedBy = "itemSaida")
	private Set<ItemEstornoSaida> itemEstornoSaidas = new HashSet<ItemEstornoSaida>();

	public Integer getIdItemSaida() {
		return idItemSaida;
	}

	public Saida getSaida() {
		return saida;
	}

	public void setSaida(Saida saida) {
		this.saida = saida;
	}

	public ItemEstoque getItemEstoque() {
		return itemEstoque;
	}

	public void setItemEstoque(ItemEstoque itemEstoque) {
		this.itemEstoque = itemEstoque;
	}

	public BigDecimal getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(BigDecimal quantidade) {
		this.quantidade = quantidade;
	}

	public BigDecimal getValorPrecoMedio() {
		return valorPrecoMedio;
	}

	public void setValorPrecoMedio(BigDecimal valorPrecoMedio) {
		this.valorPrecoMedio = valorPrecoMedio;
	}

	public Date getDataInclusao() {
		return dataInclusao;
	}

	public void setDataInclusao(Date dataInclusao) {
		this.dataInclusao = dataInclusao;
	}

	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	public Set<ItemEstornoSaida> getItemEstornoSaidas() {
		return itemEstornoSaidas;
	}

	public void setItemEstornoSaidas(Set<ItemEstornoSaida> itemEstornoSaidas) {
		this.itemEstornoSaidas = itemEstornoSaidas;
	}
}
