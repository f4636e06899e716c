package cylaza_base.model.bean;

import java.math.BigDecimal;

/**
 * What the national base knows of a food product: how many kilos one unit weighs and which CeAFA
 * food it counts as.
 */
public interface Produto {

	/**
	 * Kilos per unit, e.g. 5 for a 5 kg bag.
	 */
	public BigDecimal getFatorConversaoQuilo();

	public Ceafa getCeafa();
}
