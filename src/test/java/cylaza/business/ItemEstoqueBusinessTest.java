/*
 * Checks that consultarEstoquePorValidade sorts lots by group name and then by expiry date, across
 * items. Bebidas comes before Cereais. Within Cereais, the March rice lot comes before the April
 * bean lot and the May rice lot, so the lots of one item do not stay together. It also checks that
 * a row carries its group's SIAFI code and that the second row has the 4 packages of the earlier
 * rice lot.
 */
package cylaza.business;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import cylaza.BaseTeste;
import cylaza.business.bean.ItemEstoqueValidadeVO;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.insumo.GrupoProduto;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.service.ItemEstoqueService;

import cylaza_base.model.bean.Siafi;

public class ItemEstoqueBusinessTest extends BaseTeste {

	@Test
	public void estoquePorValidadeOrdenaPorGrupoEDepoisPelaValidade() {
		Siafi conta = siafi(339030);
		GrupoProduto cereais = grupo("Cereais", conta);
		// Products are built without CeAFA data.
		ItemProduto arroz = itemProduto(produto("Arroz", cereais, null), "PCT", "5");
		ItemProduto feijao = itemProduto(produto("Feijao", cereais, null), "PCT", "1");
		ItemProduto suco = itemProduto(produto("Suco", grupo("Bebidas", conta), null), "CX", "1");
		lote(arroz, "5", "01/05/2027");
		lote(arroz, "4", "01/03/2027");
		lote(feijao, "2", "01/04/2027");
		lote(suco, "6", "01/08/2027");

		// The lots are gathered item by item, so the input is grouped by item and not by date; any
		// other order in the result comes from the business method.
		List<ItemEstoque> lotes = new ArrayList<ItemEstoque>();
		for (ItemProduto item : new ItemProduto[] { arroz, feijao, suco }) {
			lotes.addAll(ItemEstoqueService.consultarPorIdItemProduto(item.getIdItemProduto()));
		}
		List<ItemEstoqueValidadeVO> linhas = ItemEstoqueBusiness.consultarEstoquePorValidade(lotes);
		String[] esperadas = { "Bebidas Suco CX - CX 1 KG 01/08/2027", "Cereais Arroz PCT - PCT 5 KG 01/03/2027",
				"Cereais Feijao PCT - PCT 1 KG 01/04/2027", "Cereais Arroz PCT - PCT 5 KG 01/05/2027" };
		assertEquals(esperadas.length, linhas.size());
		for (int i = 0; i < esperadas.length; i++) {
			ItemEstoqueValidadeVO linha = linhas.get(i);
			assertEquals(esperadas[i], linha.getGrupoProduto() + " " + linha.getItemProduto() + " "
					+ new SimpleDateFormat("dd/MM/yyyy").format(linha.getValidade()));
		}
		assertEquals(339030, linhas.get(0).getCodigoSiafi().intValue());
		assertEquals(0, valor("4").compareTo(linhas.get(1).getQtdeEstoque()));
	}
}
