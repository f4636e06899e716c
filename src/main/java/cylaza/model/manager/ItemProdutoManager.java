/*
 * Declares ItemProduto lookups: all items of a product group, all items of a packaging, or one
 * item by id.
 */
package cylaza.model.manager;

import java.util.List;

import cylaza.model.bean.insumo.ItemProduto;

public interface ItemProdutoManager {

	public List<ItemProduto> consultarPorGrupo(Integer idGrupoProduto);

	public List<ItemProduto> consultarPorEmbalagem(Integer idEmbalagem);

	public ItemProduto findById(Integer idItemProduto);
}
