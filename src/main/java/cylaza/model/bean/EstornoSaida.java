/*
 * JPA entity for a reversal of an issue: it points at the Saida it reverses and cascades
 * persistence to its ItemEstornoSaida lines, each of which holds the foreign key back.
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
 * A reversal of (part of) an issue.
 */
@Entity
public class EstornoSaida {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idEstornoSaida;

	@ManyToOne
	private Saida saida;

	/**
	 * Date-only column; the time part is not kept.
	 */
	@Temporal(TemporalType.DATE)
	private Date dataEstorno;

	@OneToMany(mappedBy = "estornoSaida", cascade = CascadeType.ALL)
	private Set<ItemEstornoSaida> itemEstornoSaidas = new HashSet<ItemEstornoSaida>();

	public Integer getIdEstornoSaida() {
		return idEstornoSaida;
	}

	public Saida getSaida() {
		return saida;
	}

	public void setSaida(Saida saida) {
		this.saida = saida;
	}

	public void setDataEstorno(Date dataEstorno) {
		this.dataEstorno = dataEstorno;
	}

	public Set<ItemEstornoSaida> getItemEstornoSaidas() {
		return itemEstornoSaidas;
	}

	/**
	 * Replacing the set does not unlink lines left out, since their stored link lives on
	 * ItemEstornoSaida.
	 */
	public void setItemEstornoSaidas(Set<ItemEstornoSaida> itemEstornoSaidas) {
		this.itemEstornoSaidas = itemEstornoSaidas;
	}
}
