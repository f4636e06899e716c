package cylaza.model.manager;

import java.util.List;

import cylaza.model.bean.insumo.ProdutoLocal;

import cylaza_base.model.bean.ProdutoNutriente;

/**
 * Products can be built, searched and stored here, along with their nutrient links.
 */
public interface ProdutoManagerLocal {

	/**
	 * Products that count as a CeAFA food.
	 */
	public List<ProdutoLocal> consultarProdutosCeafa();

	public ProdutoLocal createProduto();

	public ProdutoNutriente createProdutoNutriente();

	/**
	 * With carregaItensProduto the items and their lots come loaded.
	 */
	public List<ProdutoLocal> findAll(boolean carregaItensProduto);

	/**
	 * This is a plain lookup; use findProduto when the items and lots are needed.
	 */
	public ProdutoLocal findById(Long id);

	/**
	 * The product with its items and their lots loaded.
	 */
	public ProdutoLocal findProduto(Long id);

	/**
	 * Null criteria are left out; descricao is a LIKE pattern.
	 */
	public List<ProdutoLocal> findProdutos(Long id, String descricao, Integer idGrupoProduto);

	public void saveOrUpdate(ProdutoLocal produto);
}
