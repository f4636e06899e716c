/*
 * Flattens a personnel record (Efetivo) into plain strings and ids for a control report. The only
 * constructor copies identification, names, badge number, squadron, military organization, rank
 * and ra in one pass, so every instance starts from an Efetivo. The setters then allow individual
 * fields to be replaced.
 */
package cylaza.business.bean;

import cylaza_base.model.bean.Efetivo;
import cylaza_base.model.bean.Esquadrao;

public class ItemControleEfetivoRelatorioVO {
	private Integer idEfetivo;
	private String identificacao;
	private String nomeGuerra;
	private String nomeCompleto;
	private String ra;
	private Integer idPosto;
	private String posto;
	private String codigoUg;
	private String organizacaoMilitar;
	private Integer idEsquadrao;
	private String esquadrao;
	private String numeroCracha;

	public String getEsquadrao() {
		return esquadrao;
	}

	public String getPosto() {
		return posto;
	}

	public Integer getIdEfetivo() {
		return idEfetivo;
	}

	public void setIdEfetivo(Integer idEfetivo) {
		this.idEfetivo = idEfetivo;
	}

	public String getIdentificacao() {
		return identificacao;
	}

	public void setIdentificacao(String identificacao) {
		this.identificacao = identificacao;
	}

	public String getNomeCompleto() {
		return nomeCompleto;
	}

	public void setNomeCompleto(String nomeCompleto) {
		this.nomeCompleto = nomeCompleto;
	}

	public String getNomeGuerra() {
		return nomeGuerra;
	}

	public void setNomeGuerra(String nomeGuerra) {
		this.nomeGuerra = nomeGuerra;
	}

	public String getRa() {
		return ra;
	}

	public void setRa(String ra) {
		this.ra = ra;
	}

	public Integer getIdEsquadrao() {
		return idEsquadrao;
	}

	public void setIdEsquadrao(Integer idEsquadrao) {
		this.idEsquadrao = idEsquadrao;
	}

	public Integer getIdPosto() {
		return idPosto;
	}

	public void setIdPosto(Integer idPosto) {
		this.idPosto = idPosto;
	}

	public String getOrganizacaoMilitar() {
		return organizacaoMilitar;
	}

	public void setOrganizacaoMilitar(String organizacaoMilitar) {
		this.organizacaoMilitar = organizacaoMilitar;
	}

	public void setEsquadrao(String esquadrao) {
		this.esquadrao = esquadrao;
	}

	public void setPosto(String posto) {
		this.posto = posto;
	}

	/**
	 * Fields keep what the getters returned at construction time; nothing reads the Efetivo again
	 * afterwards.
	 */
	public ItemControleEfetivoRelatorioVO(Efetivo efetivoVO) {
		this.numeroCracha = efetivoVO.getNumeroCracha();
		this.nomeCompleto = efetivoVO.getNomeCompleto();
		this.nomeGuerra = efetivoVO.getNomeGuerra();
		this.identificacao = efetivoVO.getIdentificacao();
		this.idEfetivo = efetivoVO.getIdEfetivo();
		Esquadrao esquadrao = efetivoVO.getEsquadrao();
		// Squadron is optional: without one, esquadrao and idEsquadrao stay null. The national
		// organization and the rank below are used without a check, so they must be present.
		if (esquadrao != null) {
			this.esquadrao = esquadrao.getEsquadrao();
			this.idEsquadrao = esquadrao.getIdEsquadrao();
		}
		// The UG code and the composite description both come from the same national military
		// organization.
		this.codigoUg = efetivoVO.getOrganizacaoMilitarNacional()
				.getCodigoUg();
		this.organizacaoMilitar = efetivoVO.getOrganizacaoMilitarNacional()
				.getDescricaoComposta();
		this.posto = efetivoVO.getPosto().getPosto();
		this.idPosto = efetivoVO.getPosto().getIdPosto();
		this.ra = efetivoVO.getRa();
	}

	public String getCodigoUg() {
		return codigoUg;
	}

	public void setCodigoUg(String codigoUG) {
		this.codigoUg = codigoUG;
	}

	public String getNumeroCracha() {
		return numeroCracha;
	}

	public void setNumeroCracha(String numeroCracha) {
		this.numeroCracha = numeroCracha;
	}
}
