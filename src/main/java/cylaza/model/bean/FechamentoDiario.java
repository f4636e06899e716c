/*
 * JPA entity recording a day's closing: the day closed, the moment of closing, the user who did
 * it, a homologation flag and a free-text remark.
 */
package cylaza.model.bean;

import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import cylaza.common.ejb.user.Usuario;

/**
 * The closing of one day, homologated once the internal control has audited it.
 */
@Entity
public class FechamentoDiario {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idFechamentoDiario;

	/**
	 * The closed day is kept as a date only, whereas dataFechamento keeps the full timestamp of
	 * when the closing ran.
	 */
	@Temporal(TemporalType.DATE)
	private Date diaFechado;

	@Temporal(TemporalType.TIMESTAMP)
	private Date dataFechamento;

	@ManyToOne
	private Usuario usuario;

	/**
	 * A primitive, so a new record starts not homologated.
	 */
	private boolean homologado;

	private String observacao;

	public void setDiaFechado(Date diaFechado) {
		this.diaFechado = diaFechado;
	}

	public void setDataFechamento(Date dataFechamento) {
		this.dataFechamento = dataFechamento;
	}

	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	public boolean isHomologado() {
		return homologado;
	}

	public void setHomologado(boolean homologado) {
		this.homologado = homologado;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}
}
