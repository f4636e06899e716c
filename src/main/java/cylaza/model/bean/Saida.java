/*
 * Persists a stock issue with its date, sector, optional meal type, user and issue items, and
 * inherits the closing month and year from Movimentacao; the items hang off it through a
 * bidirectional one-to-many.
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

import cylaza.common.ejb.user.Usuario;
import cylaza.model.bean.cardapio.TipoRefeicao;

/**
 * An issue of material from stock to a sector, and to a meal when refeicao is set.
 */
@Entity
public class Saida extends Movimentacao {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idSaida;

	/**
	 * Only the day is kept; the time of day is dropped on storage.
	 */
	@Temporal(TemporalType.DATE)
	private Date dataInclusao;

	@ManyToOne
	private Setor setor;

	@ManyToOne
	private TipoRefeicao refeicao;

	/**
	 * origem and numeroGuia have setters but no getters in this class.
	 */
	private Integer origem;

	private Integer numeroGuia;

	@ManyToOne
	private Usuario usuario;

	/**
	 * Inverse side, with the foreign key in ItemSaida.saida, so an item is linked only once its
	 * saida field points here; CascadeType.ALL carries persist, merge and remove of the issue to
	 * every item in the set.
	 */
	@OneToMany(mappedBy = "saida", cascade = CascadeType.ALL)
	private Set<ItemSaida> itemSaidas = new HashSet<ItemSaida>();

	public Integer getIdSaida() {
		return idSaida;
	}

	public Date getDataInclusao() {
		return dataInclusao;
	}

	public void setDataInclusao(Date dataInclusao) {
		this.dataInclusao = dataInclusao;
	}

	public Setor getSetor() {
		return setor;
	}

	public void setSetor(Setor setor) {
		this.setor = setor;
	}

	public TipoRefeicao getRefeicao() {
		return refeicao;
	}

	public void setRefeicao(TipoRefeicao refeicao) {
		this.refeicao = refeicao;
	}

	public void setOrigem(Integer origem) {
		this.origem = origem;
	}

	public void setNumeroGuia(Integer numeroGuia) {
		this.numeroGuia = numeroGuia;
	}

	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	public Set<ItemSaida> getItemSaidas() {
		return itemSaidas;
	}

	/**
	 * Replaces the whole set reference, so items left out of the new set are no longer cascaded
	 * from this issue.
	 */
	public void setItemSaidas(Set<ItemSaida> itemSaidas) {
		this.itemSaidas = itemSaidas;
	}
}
