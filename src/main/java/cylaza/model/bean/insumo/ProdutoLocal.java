package cylaza.model.bean.insumo;

import java.util.Set;

import cylaza.model.bean.InsumoLocal;

import cylaza_base.model.bean.Produto;
import cylaza_base.model.bean.UnidadeMedida;

/**
 * A product of the unit's catalogue, with its stock levels and its items by packaging.
 */
public interface ProdutoLocal extends Produto, InsumoLocal {

	/**
	 * Returns the product's name, which ProdutoLocalImpl also gives as its description.
	 */
	public String getProduto();

	public UnidadeMedida getUnidadeMedida();

	/**
	 * Minimum and operational levels are Integers and may be null.
	 */
	public Integer getMinimo();

	public void setMinimo(Integer minimo);

	public Integer getOperacional();

	public void setOperacional(Integer operacional);

	public Set<ItemProduto> getItemProdutos();
}
