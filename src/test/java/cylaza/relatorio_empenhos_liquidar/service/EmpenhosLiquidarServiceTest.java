package cylaza.relatorio_empenhos_liquidar.service;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import cylaza.BaseTeste;
import cylaza.model.bean.Empenho;
import cylaza.model.bean.EmpenhoProduto;
import cylaza.model.bean.Entrada;
import cylaza.model.bean.Fornecedor;
import cylaza.model.bean.ItemEntrada;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.TipoCredito;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.insumo.ProdutoLocal;
import cylaza.relatorio_empenhos_liquidar.business.EmpenhoLiquidarVO;
import cylaza.service.EmpenhoService;
import cylaza.service.EntradaService;
import cylaza.service.TipoCreditoService;

public class EmpenhosLiquidarServiceTest extends BaseTeste {

	private Fornecedor acme;

	private Empenho empenho(String numero, String valor, ItemProduto item, String preco, String quantidade) {
		Empenho empenho = EmpenhoService.createEmpenho();
		empenho.setNumeroEmpenho(numero);
		empenho.setDataEmissao(data("05/12/2026"));
		empenho.setValorEmpenho(valor(valor));
		empenho.setTipoCredito(TipoCreditoService.findTipoCreditoById(TipoCredito.TIPO_CREDITO_RANCHO));
		empenho.setFornecedor(acme);
		adicionar(empenho, item, preco, quantidade);
		return empenho;
	}

	private static EmpenhoProduto adicionar(Empenho empenho, ItemProduto item, String preco, String quantidade) {
		EmpenhoProduto itemEmpenho = EmpenhoService.createEmpenhoProduto();
		itemEmpenho.setProduto((ProdutoLocal) item.getProduto());
		itemEmpenho.setEmbalagem(item.getEmbalagem());
		itemEmpenho.setValor(valor(preco));
		itemEmpenho.setQtdeRecebida(valor(quantidade));
		empenho.getEmpenhoProdutos().add(itemEmpenho);
		return itemEmpenho;
	}

	@Test
	public void listaEmpenhoFinalizadoComValorLiquidoEOQueFaltaLiquidar() throws Exception {
		fechamento(11, 2026, "5000.00", "0.00");
		tiposDeCredito();
		acme = fornecedor("ACME Alimentos");
		ItemProduto arroz = itemProduto(produto("Arroz", grupo("Cereais", siafi(1)), null), "PCT", "5");
		ItemProduto feijao = itemProduto(produto("Feijao", grupo("Graos", siafi(2)), null), "PCT", "1");

		Empenho empenho = empenho("2026NE000001", "1000.00", arroz, "2.50", "4");
		EmpenhoProduto itemFeijao = adicionar(empenho, feijao, "10.00", "99");
		EmpenhoService.incluirEmpenho(empenho);
		EmpenhoService.finalizarEmpenho(empenho);
		Empenho estorno = empenho("2026NE000002", "150.00", feijao, "10.00", "15");
		estorno.setEmpenho(empenho);
		EmpenhoService.estornarEmpenho(estorno);
		EmpenhoService.incluirEmpenho(empenho("2026NE000003", "30.00", arroz, "2.50", "12"));

		Entrada entrada = EntradaService.createEntrada();
		entrada.setNotaFiscal("4711");
		entrada.setFornecedor(acme);
		entrada.setEmpenho(empenho);
		entrada.setDataInclusao(data("08/12/2026"));
		ItemEntrada recebido = EntradaService.criarItemEntrada();
		recebido.setItemEstoque(new ItemEstoque());
		recebido.getItemEstoque().setItemProduto(feijao);
		recebido.getItemEstoque().setDataValidade(data("01/06/2027"));
		recebido.setItemEmpenho(itemFeijao);
		recebido.setQuantidade(valor("83"));
		recebido.setValor(valor("10.00"));
		entrada.getItemEntradas().add(recebido);
		EntradaService.incluirEntrada(entrada);

		List<EmpenhoLiquidarVO> linhas = EmpenhosLiquidarService.obterEmpenhosLiquidar();
		assertEquals(1, linhas.size());
		assertEquals("2026NE000001", linhas.get(0).getNumeroEmpenho());
		assertEquals("ACME Alimentos", linhas.get(0).getFornecedor());
		assertEquals(0, valor("850.00").compareTo(linhas.get(0).getTotalEmpenho()));
		assertEquals(0, valor("20.00").compareTo(linhas.get(0).getTotalLiquidar()));
	}
}
