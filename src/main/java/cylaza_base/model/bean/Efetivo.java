/*
 * JPA entity for one person, holding badge number, ra, identificacao and two names as plain
 * strings. It also has many-to-one links to a Posto, an Esquadrao and a national UG. The key is
 * generated by the database on insert, and every field has a getter and setter, so callers fill
 * the row piece by piece before it is saved.
 */
package cylaza_base.model.bean;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import cylaza_base.util.Posto;

@Entity
public class Efetivo {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idEfetivo;

	/**
	 * Stored as text, so leading zeros are kept and no numeric format is enforced.
	 */
	private String numeroCracha;

	private String ra;

	private String identificacao;

	private String nomeGuerra;

	private String nomeCompleto;

	/**
	 * Many Efetivo rows may reference the same Posto; the link may be null, since no
	 * optional=false is declared.
	 */
	@ManyToOne
	private Posto posto;

	@ManyToOne
	private Esquadrao esquadrao;

	/**
	 * The link is named organizacaoMilitarNacional here but organizacaoMilitar in
	 * ControleRefeicoes, so queries must use the name of the class they target.
	 */
	@ManyToOne
	private OrganizacaoMilitarNacional organizacaoMilitarNacional;

	public Integer getIdEfetivo() {
		return idEfetivo;
	}

	public void setIdEfetivo(Integer idEfetivo) {
		this.idEfetivo = idEfetivo;
	}

	public String getNumeroCracha() {
		return numeroCracha;
	}

	public void setNumeroCracha(String numeroCracha) {
		this.numeroCracha = numeroCracha;
	}

	public String getRa() {
		return ra;
	}

	public void setRa(String ra) {
		this.ra = ra;
	}

	public String getIdentificacao() {
		return identificacao;
	}

	public void setIdentificacao(String identificacao) {
		this.identificacao = identificacao;
	}

	public String getNomeGuerra() {
		return nomeGuerra;
	}

	public void setNomeGuerra(String nomeGuerra) {
		this.nomeGuerra = nomeGuerra;
	}

	public String getNomeCompleto() {
		return nomeCompleto;
	}

	public void setNomeCompleto(String nomeCompleto) {
		this.nomeCompleto = nomeCompleto;
	}

	public Posto getPosto() {
		return posto;
	}

	public void setPosto(Posto posto) {
		this.posto = posto;
	}

	public Esquadrao getEsquadrao() {
		return esquadrao;
	}

	public void setEsquadrao(Esquadrao esquadrao) {
		this.esquadrao = esquadrao;
	}

	public OrganizacaoMilitarNacional getOrganizacaoMilitarNacional() {
		return organizacaoMilitarNacional;
	}

	public void setOrganizacaoMilitarNacional(OrganizacaoMilitarNacional organizacaoMilitarNacional) {
		this.organizacaoMilitarNacional = organizacaoMilitarNacional;
	}
}
