package cylaza.model.manager;

import java.util.List;

import cylaza.model.bean.ItemEstoque;

/**
 * Read-only lookups of stock lots, by product item or by CeAFA.
 */
public interface ItemEstoqueManager {

	/**
	 * The item's lots that hold stock, earliest expiry first.
	 */
	public List<ItemEstoque> findByIdItemProduto(Integer idItemProduto);

	public List<ItemEstoque> findByProdutoCeafa(Integer idCeafa);
}
