package cylaza.model.bean;

import javax.persistence.MappedSuperclass;

/**
 * A movement of stock or credit, kept in the closing month it belongs to; the readers of a month
 * filter on it.
 */
@MappedSuperclass
public abstract class Movimentacao {

	/**
	 * Month and year are separate nullable Integers with no range check here, so a month's lookup
	 * must match both.
	 */
	private Integer mesFechamento;

	private Integer anoFechamento;

	public Integer getMesFechamento() {
		return mesFechamento;
	}

	public void setMesFechamento(Integer mesFechamento) {
		this.mesFechamento = mesFechamento;
	}

	public Integer getAnoFechamento() {
		return anoFechamento;
	}

	public void setAnoFechamento(Integer anoFechamento) {
		this.anoFechamento = anoFechamento;
	}
}
