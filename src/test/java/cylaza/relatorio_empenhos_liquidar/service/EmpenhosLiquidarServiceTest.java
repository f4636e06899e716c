/*
 * Checks that only the finalized empenho is listed for liquidation, with its value net of the
 * estorno and the part of it that no receipt covers yet.
 */
package cylaza.relatorio_empenhos_liquidar.service;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import cylaza.BaseTeste;
import cylaza.model.bean.Empenho;
import cylaza.model.bean.EmpenhoProduto;
import cylaza.model.bean.Entrada;
import cylaza.model.bean.Fornecedor;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.relatorio_empenhos_liquidar.business.EmpenhoLiquidarVO;
import cylaza.service.EmpenhoService;
import cylaza.service.EntradaService;

public class EmpenhosLiquidarServiceTest extends BaseTeste {

	private Fornecedor acme;

	/**
	 * Overloads the base helper with the fixed date 05/12/2026 and a first item, and reads acme,
	 * so acme must be set before the first call.
	 */
	private Empenho empenho(String numero, String valor, ItemProduto item, String preco, String quantidade) {
		Empenho empenho = empenho(numero, "05/12/2026", valor, acme);
		itemEmpenho(empenho, item, preco, quantidade);
		return empenho;
	}

	@Test
	public void listaEmpenhoFinalizadoComValorLiquidoEOQueFaltaLiquidar() throws Exception {
		// Only November's closing and the credit types are stored here, not the rest of
		// implantacao.
		fechamento(11, 2026, "5000.00", "0.00");
		tiposDeCredito();
		acme = fornecedor("ACME Alimentos");
		ItemProduto arroz = itemProduto(produto("Arroz", grupo("Cereais", siafi(1)), null), "PCT", "5");
		ItemProduto feijao = itemProduto(produto("Feijao", grupo("Graos", siafi(2)), null), "PCT", "1");

		Empenho empenho = empenho("2026NE000001", "1000.00", arroz, "2.50", "4");
		itemEmpenho(empenho, feijao, "10.00", "99");
		EmpenhoService.incluirEmpenho(empenho);
		EmpenhoService.finalizarEmpenho(empenho);
		Empenho estorno = empenho("2026NE000002", "150.00", feijao, "10.00", "15");
		estorno.setEmpenho(empenho);
		// The estorno points at the first empenho and takes 150.00 (15 beans at 10.00) off it,
		// leaving 850.00.
		EmpenhoService.estornarEmpenho(estorno);
		// The third empenho is included but not finalized, and it is not on the list.
		EmpenhoService.incluirEmpenho(empenho("2026NE000003", "30.00", arroz, "2.50", "12"));

		Entrada entrada = entrada("4711", acme, empenho, data("08/12/2026"));
		// The bean item is read back from the stored empenho by product and package id, so the
		// receipt points at the persisted item.
		EmpenhoProduto itemFeijao = EmpenhoService.consultarEmpenho("2026NE000001")
				.getItemEmpenho(feijao.getProduto().getId(), feijao.getEmbalagem().getIdEmbalagem());
		// 83 beans at 10.00 make 830.00 received, so 850.00 - 830.00 leaves 20.00 to liquidate.
		itemEntrada(entrada, feijao, itemFeijao, "83", "10.00");
		EntradaService.incluirEntrada(entrada);

		List<EmpenhoLiquidarVO> linhas = EmpenhosLiquidarService.obterEmpenhosLiquidar();
		assertEquals(1, linhas.size());
		assertEquals("2026NE000001", linhas.get(0).getNumeroEmpenho());
		assertEquals("ACME Alimentos", linhas.get(0).getFornecedor());
		assertValor("850.00", linhas.get(0).getTotalEmpenho());
		assertValor("20.00", linhas.get(0).getTotalLiquidar());
	}
}
