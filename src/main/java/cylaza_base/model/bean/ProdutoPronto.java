package cylaza_base.model.bean;

/**
 * Whether a product group holds ready-made products.
 */
public enum ProdutoPronto {
	/**
	 * Reordering these constants changes ordinal(), and with it any value stored by ordinal.
	 */
	SIM, NAO
}
