/*
 * JPA entity for a reversal of a receipt: it points at the Entrada it reverses and owns, by
 * cascade, the per-item lines that name the quantities taken back.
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
 * A reversal of (part of) a receipt.
 */
@Entity
public class EstornoEntrada {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idEstornoEntrada;

	@ManyToOne
	private Entrada entrada;

	@Temporal(TemporalType.DATE)
	private Date dataEstorno;

	/**
	 * There is only a getter, so lines are added to this set in place; each line still needs
	 * setEstornoEntrada for its foreign key.
	 */
	@OneToMany(mappedBy = "estornoEntrada", cascade = CascadeType.ALL)
	private Set<ItemEstornoEntrada> itemEstornoEntradas = new HashSet<ItemEstornoEntrada>();

	public Integer getIdEstornoEntrada() {
		return idEstornoEntrada;
	}

	public Entrada getEntrada() {
		return entrada;
	}

	public void setEntrada(Entrada entrada) {
		this.entrada = entrada;
	}

	public void setDataEstorno(Date dataEstorno) {
		this.dataEstorno = dataEstorno;
	}

	public Set<ItemEstornoEntrada> getItemEstornoEntradas() {
		return itemEstornoEntradas;
	}
}
