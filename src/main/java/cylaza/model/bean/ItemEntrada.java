/*
 * JPA entity for one line of a receipt, linking the Entrada it belongs to, the stock lot it
 * created and the empenho item it draws on, with the quantity and value received. Reversal lines
 * point back at it.
 */
package cylaza.model.bean;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

/**
 * One item of a receipt: the lot it entered stock as, and the empenho item it was received
 * against.
 */
@Entity
public class ItemEntrada {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idItemEntrada;

	@ManyToOne
	private Entrada entrada;

	/**
	 * CascadeType.ALL on a many-to-one: persisting the line also persists a new ItemEstoque, and
	 * removing the line removes the lot too.
	 */
	@ManyToOne(cascade = CascadeType.ALL)
	private ItemEstoque itemEstoque;

	@ManyToOne
	private EmpenhoProduto itemEmpenho;

	private BigDecimal quantidade;

	private BigDecimal valor;

	/**
	 * Inverse side with no cascade; reversal lines are stored through EstornoEntrada, not here.
	 */
	@OneToMany(mappedBy = "itemEntrada")
	private Set<ItemEstornoEntrada> itemEstornoEntradas = new HashSet<ItemEstornoEntrada>();

	public Integer getIdItemEntrada() {
		return idItemEntrada;
	}

	public Entrada getEntrada() {
		return entrada;
	}

	public void setEntrada(Entrada entrada) {
		this.entrada = entrada;
	}

	public ItemEstoque getItemEstoque() {
		return itemEstoque;
	}

	public void setItemEstoque(ItemEstoque itemEstoque) {
		this.itemEstoque = itemEstoque;
	}

	public EmpenhoProduto getItemEmpenho() {
		return itemEmpenho;
	}

	public void setItemEmpenho(EmpenhoProduto itemEmpenho) {
		this.itemEmpenho = itemEmpenho;
	}

	public BigDecimal getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(BigDecimal quantidade) {
		this.quantidade = quantidade;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}

	public Set<ItemEstornoEntrada> getItemEstornoEntradas() {
		return itemEstornoEntradas;
	}
}
