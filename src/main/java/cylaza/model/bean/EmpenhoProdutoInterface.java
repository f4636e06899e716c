package cylaza.model.bean;

import java.math.BigDecimal;

import cylaza_base.model.bean.Produto;

/**
 * An empenho item as the stock duration report reads it, live or as of a closing.
 */
public interface EmpenhoProdutoInterface {

	public BigDecimal getValor();

	public BigDecimal getQtdeSaldo();

	public Embalagem getEmbalagem();

	/**
	 * Declared as the base Produto, so implementations may return a narrower type.
	 */
	public Produto getProduto();
}
