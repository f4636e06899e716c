package cylaza.service;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cylaza.business.ProdutoBusiness;
import cylaza.business.bean.ItemEstoqueCriticoVO;
import cylaza.model.bean.insumo.ProdutoLocal;
import cylaza.model.manager.NutrienteManager;
import cylaza.model.manager.ProdutoManagerLocal;
import cylaza.model.manager.factory.NutrienteManagerFactory;
import cylaza.model.manager.factory.ProdutoManagerLocalFactory;

import cylaza_base.model.bean.Nutriente;
import cylaza_base.model.bean.ProdutoNutriente;

/**
 * Static product and nutrient queries, each building a manager from its factory.
 */
public class ProdutoService {
	
	private static NutrienteManagerFactory nutrienteManagerFactory = new NutrienteManagerFactory();
	
	private static ProdutoManagerLocalFactory produtoManagerFactory = new ProdutoManagerLocalFactory();
	
	/**
	 * Carrega todos os produtos
	 * 
	 * @param carregaItensProduto se carrega os itens
	 * @return uma coleção de produtos
	 */
	public static List<ProdutoLocal> consultarTodos(boolean carregaItensProduto) 
	{		
		ProdutoManagerLocal produtoManager = produtoManagerFactory
				.createManager();
		List<ProdutoLocal> produtos = produtoManager.findAll(carregaItensProduto);		
		return produtos;
	}

	
	/**
	 * Consulta os produtos de acordo com a descrição e o grupo  
	 * 
	 * @param descricao a descrição do produto procurado
	 * @param idGrupoProduto o id do grupo do produto
	 * @return a lista de produtos encontrada
	 */
	public static List<ProdutoLocal> consultarProdutos(String descricao, Integer idGrupoProduto) 
	{
		ProdutoManagerLocal produtoManager = produtoManagerFactory
				.createManager();

		// Wraps the description in % on both sides for a contains-style match, e.g. "arroz"
		// becomes "%arroz%". A null description is passed through unchanged.
		if (descricao != null) {
			descricao = "%" + descricao + "%";
		}

		List<ProdutoLocal> produtos = produtoManager.findProdutos(null, descricao,
				idGrupoProduto);

		return produtos;
	}
	
	/**
	 * Consulta os produtos de acordo com o id do produto  
	 * 
	 * @param idProduto a id do produto
	 * @param idGrupoProduto o id do grupo do produto
	 * @return a lista de produtos encontrada
	 */
	public static List<ProdutoLocal> consultarProdutos(Long idProduto, Integer idGrupoProduto) 
	{
		ProdutoManagerLocal produtoManager = produtoManagerFactory
				.createManager();

		List<ProdutoLocal> produtos = produtoManager.findProdutos(idProduto, null, idGrupoProduto);
				
		return produtos;
	}
	
	/**
	 * Consulta um produto através do seu id
	 * 
	 * @param idProduto
	 *            o id do produto
	 * @return o produto encontrado
	 */
	public static ProdutoLocal consultarProduto(Long idProduto)	{	
		return produtoManagerFactory.createManager().findById(idProduto);
	}
	
	/**
	 * Consulta todos os produtos de acordo com os parâmetros de pesquisa informados.
	 * 
	 * @param idProduto id do produto
	 * @param idGrupoProduto grupo do produto
	 * @return os produtos encontrados
	 */
	public static List<ItemEstoqueCriticoVO> consultarEstoqueCriticoOperacional(Long idProduto, Integer idGrupoProduto) 
	{		
		List<ItemEstoqueCriticoVO> produtosVO = new ArrayList<ItemEstoqueCriticoVO>();
		
		ProdutoManagerLocal produtoManager = produtoManagerFactory
		.createManager();

		List<ProdutoLocal> produtos = produtoManager.findProdutos(idProduto, null,
				idGrupoProduto);		
		
		Iterator<ProdutoLocal> iterator = produtos.iterator();
		List<ProdutoLocal> produtosLista = new ArrayList<ProdutoLocal>();
		
		// Each product found is loaded again by id through findProduto, one call per product,
		// before conversion to critical-stock VOs.
		while (iterator.hasNext()) {
			ProdutoLocal produto = iterator.next();
			produtosLista.add(produtoManager.findProduto(produto.getId()));
		}
		
		// Converter Produto +Estoque em ItemEstoqueCriticoVO e retornar
		produtosVO = ProdutoBusiness.converterProdutosEstoqueCriticoOperacional(produtosLista);
		
		return produtosVO;
	}
	
	/**
	 * Edita o produto
	 * 
	 * @param vo
	 *            os dados do produto
	 */
	public static void editarProduto(ProdutoLocal vo) {

		ProdutoManagerLocal produtoManager = (ProdutoManagerLocal) ProdutoService.produtoManagerFactory
				.createManager();

		// Only the minimum and operational levels are copied onto the stored product; other fields
		// in vo are ignored. A missing id fails on the setter.
		ProdutoLocal bean = produtoManager.findById(vo.getId());
		
		bean.setMinimo(vo.getMinimo());
		bean.setOperacional(vo.getOperacional());
		
		produtoManager.saveOrUpdate(bean);

	}
	
	/**
	 * Recupera todos os nutrientes
	 * 
	 * @return a lista de nutrientes
	 */
	public static List<Nutriente> listaNutrientes(){
		NutrienteManager nutrienteManager = nutrienteManagerFactory.createManager();
		List<Nutriente> nutrientes = nutrienteManager.findAll();
		return nutrientes;
	}
	
	/**
	 * Cria um nutriente de um produto
	 *  
	 * @return o novo nutriente do produto
	 */
	public static ProdutoNutriente createProdutoNutriente() {
		
		ProdutoManagerLocal produtoManager = produtoManagerFactory.createManager();
		return produtoManager.createProdutoNutriente();
	}
	
	/**
	 * Cria um produto local
	 * 
	 * @return o novo produto local
	 */
	public static ProdutoLocal createProduto() {
		
		ProdutoManagerLocal produtoManager = produtoManagerFactory.createManager();
		return produtoManager.createProduto();
	}
}
