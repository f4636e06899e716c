/*
 * Queries products as ProdutoLocalImpl and hands them out as ProdutoLocal, copying each result
 * list into a list of the interface type. The HQL names the entity Produto. The single-product
 * lookup always runs carregarItens, and findAll runs it on request, to initialize each product's
 * items and their stock lots. Saving writes one product in a transaction of its own.
 */
package cylaza.model.manager.hibernate;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Hibernate;

import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.insumo.ProdutoLocal;
import cylaza.model.bean.insumo.ProdutoLocalImpl;
import cylaza.model.manager.ProdutoManagerLocal;

import cylaza_base.model.bean.ProdutoNutriente;

public class ProdutoManagerLocalImpl extends HibernateManager<ProdutoLocalImpl, Long> implements ProdutoManagerLocal {

	public ProdutoManagerLocalImpl() {
		super(ProdutoLocalImpl.class);
	}

	/**
	 * Only products that have a ceafa, ordered by id.
	 */
	public List<ProdutoLocal> consultarProdutosCeafa() {
		return new ArrayList<ProdutoLocal>(
				lista(ProdutoLocalImpl.class, "from Produto p where p.ceafa is not null order by p.id"));
	}

	public ProdutoLocal createProduto() {
		return new ProdutoLocalImpl();
	}

	public ProdutoNutriente createProdutoNutriente() {
		return new ProdutoNutriente();
	}

	public List<ProdutoLocal> findAll(boolean carregaItensProduto) {
		List<ProdutoLocal> produtos = new ArrayList<ProdutoLocal>(
				lista(ProdutoLocalImpl.class, "from Produto p order by p.produto"));
		// Runs one initialization per product and per item, so a long list costs many extra loads.
		if (carregaItensProduto) {
			produtos.forEach(ProdutoManagerLocalImpl::carregarItens);
		}
		return produtos;
	}

	/**
	 * A null id returns null without a query, and carregarItens is skipped when nothing is found.
	 */
	public ProdutoLocal findProduto(Long id) {
		ProdutoLocal produto = findById(id);
		if (produto != null) {
			carregarItens(produto);
		}
		return produto;
	}

	/**
	 * descricao goes to like as given. Each null argument drops its condition.
	 */
	public List<ProdutoLocal> findProdutos(Long id, String descricao, Integer idGrupoProduto) {
		return new ArrayList<ProdutoLocal>(new Filtro<ProdutoLocalImpl>(ProdutoLocalImpl.class, "from Produto p")
				.e("p.id = ?", id).e("p.produto like ?", descricao).e("p.grupoProduto.idGrupoProduto = ?", idGrupoProduto)
				.lista("order by p.produto"));
	}

	/**
	 * Uses escrever with salvar rather than gravar, because gravar takes a ProdutoLocalImpl and
	 * this method receives the interface.
	 */
	public void saveOrUpdate(ProdutoLocal produto) {
		escrever(s -> salvar(s, produto));
	}

	/**
	 * Initializes the item collection first, then each item's stock lots.
	 */
	private static void carregarItens(ProdutoLocal produto) {
		Hibernate.initialize(produto.getItemProdutos());
		for (ItemProduto item : produto.getItemProdutos()) {
			Hibernate.initialize(item.getItemEstoques());
		}
	}
}
