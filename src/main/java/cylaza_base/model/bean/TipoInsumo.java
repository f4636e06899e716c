package cylaza_base.model.bean;

/**
 * Kind of an input held in stock.
 */
public enum TipoInsumo {
	/**
	 * PRODUTO is the only constant, so a switch over TipoInsumo has just this case.
	 */
	PRODUTO
}
