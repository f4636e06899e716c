/*
 * Checks ProdutoService queries over products, their packaging items and nutrients, the editing of
 * stock levels, and the critical-stock report. The report's stock total is expected to weigh each
 * lot by its item's third helper argument: 48 = (5 + 4) × 5 + 3 × 1. The status comes from
 * comparing that total with the minimo and operacional levels set through niveis.
 */
package cylaza.service;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import cylaza.BaseTeste;
import cylaza.business.bean.ItemEstoqueCriticoVO;
import cylaza.model.bean.insumo.GrupoProduto;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.insumo.ProdutoLocalImpl;

import cylaza_base.model.bean.Nutriente;
import cylaza_base.model.bean.Siafi;

public class ProdutoServiceTest extends BaseTeste {

	/**
	 * Edits a fresh product that carries only the id and the two levels, so editarProduto is
	 * expected to update by id.
	 */
	private static void niveis(Long idProduto, Integer minimo, Integer operacional) {
		ProdutoLocalImpl produto = (ProdutoLocalImpl) ProdutoService.createProduto();
		produto.setId(idProduto);
		produto.setMinimo(minimo);
		produto.setOperacional(operacional);
		ProdutoService.editarProduto(produto);
	}

	@Test
	public void consultaEditaNiveisEListaEstoqueCritico() throws Exception {
		Siafi conta = siafi(339030);
		GrupoProduto cereais = grupo("Cereais", conta);
		ProdutoLocalImpl arroz = produto("Arroz", cereais, null);
		ProdutoLocalImpl feijao = produto("Feijao", cereais, null);
		ProdutoLocalImpl leite = produto("Leite", grupo("Laticinios", conta), null);
		ItemProduto pacote = itemProduto(arroz, "PCT", "5");
		lote(pacote, "5", "01/03/2027");
		lote(pacote, "4", "01/05/2027");
		// Arroz has two items: PCT with 5 + 4 held in two lots, and KG with 3.
		lote(itemProduto(arroz, "KG", "1"), "3", "01/04/2027");
		Nutriente proteina = new Nutriente();
		proteina.setNutriente("Proteina");
		salvar(proteina);

		assertEquals(3, ProdutoService.consultarTodos(true).size());
		// The name filter matches by fragment, so "rro" finds Arroz.
		assertEquals("Arroz", ProdutoService.consultarProdutos("rro", null).get(0).getProduto());
		assertEquals(2, ProdutoService.consultarProdutos((String) null, cereais.getIdGrupoProduto()).size());
		// Name and group filters combine, and Leite is not in Cereais.
		assertEquals(0, ProdutoService.consultarProdutos("Leite", cereais.getIdGrupoProduto()).size());
		assertEquals("Leite", ProdutoService.consultarProdutos(leite.getId(), null).get(0).getProduto());
		assertEquals(2, ProdutoService.consultarProduto(arroz.getId()).getItemProdutos().size());
		assertEquals("Proteina", ProdutoService.listaNutrientes().get(0).getNutriente());

		niveis(arroz.getId(), 40, 50);
		niveis(feijao.getId(), 1, 2);
		assertEquals(Integer.valueOf(40), ProdutoService.consultarProduto(arroz.getId()).getMinimo());

		List<ItemEstoqueCriticoVO> criticos = ProdutoService.consultarEstoqueCriticoOperacional(null,
				cereais.getIdGrupoProduto());
		assertEquals(2, criticos.size());
		ItemEstoqueCriticoVO doArroz = criticos.get(0);
		assertEquals("Arroz", doArroz.getProduto());
		// The existing stock of 48 lies between minimo 40 and operacional 50, giving
		// STATUS_OPERACIONAL. Feijao has no stock against a minimo of 1 and is critical.
		assertEquals(0, doArroz.getEstoqueExistente().compareTo(valor("48")));
		assertEquals(ItemEstoqueCriticoVO.STATUS_OPERACIONAL, doArroz.getStatus());
		assertEquals(ItemEstoqueCriticoVO.STATUS_CRITICO, criticos.get(1).getStatus());
		// Leite has no levels set and no stock, and the report is expected to give STATUS_MAXIMO.
		assertEquals(ItemEstoqueCriticoVO.STATUS_MAXIMO,
				ProdutoService.consultarEstoqueCriticoOperacional(leite.getId(), null).get(0).getStatus());
	}
}
