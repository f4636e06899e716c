/*
 * Checks that the item report query leaves out the items of any group flagged as ready product,
 * and that it can be narrowed to one group by id. Four items are saved across three groups, one of
 * them flagged, and the test asserts both the rows and the order they come back in.
 */
package cylaza.relatorio_item_produto.service;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import cylaza.BaseTeste;
import cylaza.model.bean.insumo.GrupoProduto;
import cylaza.relatorio_item_produto.business.RelatorioItemProdutoVO;

import cylaza_base.model.bean.ProdutoPronto;
import cylaza_base.model.bean.Siafi;

public class RelatorioItemProdutoServiceTest extends BaseTeste {

	@Test
	public void listaItensPorGrupoSemOsProdutosProntos() {
		Siafi conta = siafi(339030);
		GrupoProduto cereais = grupo("Cereais", conta);
		GrupoProduto prontos = grupo("Prontos", conta);
		// The flag is set after grupo() has created the group, so salvar must persist it before
		// the items are queried.
		prontos.setProdutoPronto(ProdutoPronto.SIM);
		salvar(prontos);
		GrupoProduto bebidas = grupo("Bebidas", conta);
		itemProduto(produto("Feijao", cereais, null), "PCT", "1");
		itemProduto(produto("Lasanha", prontos, null), "CX", "2");
		itemProduto(produto("Suco", bebidas, null), "CX", "1");
		itemProduto(produto("Arroz", cereais, null), "PCT", "5");

		// A null group id applies no group filter, so only the item of the flagged group (Lasanha)
		// drops out, leaving 3 rows.
		List<RelatorioItemProdutoVO> todos = RelatorioItemProdutoService.consultarTodosMenosProdutoPronto(null);
		assertEquals(3, todos.size());
		assertEquals("Arroz PCT - PCT 5 KG", todos.get(0).getItemProduto());
		assertEquals("Feijao PCT - PCT 1 KG", todos.get(1).getItemProduto());
		assertEquals("Bebidas", todos.get(2).getGrupoProduto());
		assertEquals(2, RelatorioItemProdutoService.consultarTodosMenosProdutoPronto(cereais.getIdGrupoProduto()).size());
		// Asking for the flagged group by its own id still yields no rows, so the exclusion holds
		// even when that group is requested directly.
		assertEquals(0, RelatorioItemProdutoService.consultarTodosMenosProdutoPronto(prontos.getIdGrupoProduto()).size());
	}
}
