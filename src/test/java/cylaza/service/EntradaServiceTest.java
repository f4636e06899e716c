/*
 * Exercises receipts (Entrada) against an Empenho and their reversals, tracking three effects
 * together: the Empenho item's remaining saldo, the stock lots of the received item and its
 * average price. Every test starts from empenharArroz, where November 2026 is closed and an
 * included Empenho commits 10 packs of arroz at 2.00. The helpers build receipts dated 05/12/2026
 * against that Empenho item, while saldo and estoque reread the stored state after each call. The
 * estorno helper both builds and submits a reversal, so a refused reversal surfaces at the helper
 * call.
 */
package cylaza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import base.exception.DuplicatedKeyException;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import cylaza.BaseTeste;
import cylaza.business.EmpenhoBusiness;
import cylaza.exceptions.DataFechamentoInvalidoException;
import cylaza.exceptions.QuantidadeRecebimentoInvalidaException;
import cylaza.exceptions.RecebimentoProdutoInvalidoException;
import cylaza.model.bean.Empenho;
import cylaza.model.bean.EmpenhoProduto;
import cylaza.model.bean.Entrada;
import cylaza.model.bean.EstornoEntrada;
import cylaza.model.bean.Fornecedor;
import cylaza.model.bean.ItemEntrada;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.ItemEstornoEntrada;
import cylaza.model.bean.insumo.GrupoProduto;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.insumo.ProdutoLocalImpl;

import cylaza_base.util.Periodo;

public class EntradaServiceTest extends BaseTeste {

	private static final String EMPENHO = "2026NE000001";

	private ItemProduto arroz;
	private ItemProduto feijao;
	private Fornecedor atacado;
	private Empenho empenho;
	private EmpenhoProduto itemEmpenho;

	@Before
	public void empenharArroz() throws Exception {
		// Closing November 2026 leaves December open, so 01/12/2026 and 05/12/2026 fall in the
		// open month.
		fechamento(11, 2026, "1000.00", "0.00");
		GrupoProduto cereais = grupo("Cereais", siafi(339030));
		ProdutoLocalImpl produtoArroz = produto("Arroz", cereais, null);
		arroz = itemProduto(produtoArroz, "PCT", "5");
		feijao = itemProduto(produto("Feijao", cereais, null), "PCT", "1");
		atacado = fornecedor("Atacado");

		empenho = empenho(EMPENHO, "01/12/2026", "20.00", atacado);
		// The Empenho item is kept so receipt lines can point at it; its 10 units are the saldo
		// every test consumes.
		itemEmpenho = itemEmpenho(empenho, arroz, "2.00", "10");
		EmpenhoService.incluirEmpenho(empenho);
	}

	/**
	 * Builds a receipt dated 05/12/2026 with one arroz line at 2.00, tied to the Empenho item. The
	 * fornecedor is a parameter so a note number can be tested across suppliers.
	 */
	private Entrada entrada(String nota, Fornecedor fornecedor, String quantidade) {
		return item(entrada(nota, fornecedor, empenho, data("05/12/2026")), quantidade, "2.00");
	}

	/**
	 * Adds another arroz line linked to the same Empenho item, so one receipt can hold several
	 * lines at different prices.
	 */
	private Entrada item(Entrada entrada, String quantidade, String preco) {
		itemEntrada(entrada, arroz, itemEmpenho, quantidade, preco);
		return entrada;
	}

	/**
	 * Reverses the given quantity of the receipt's first line, dated 10/12/2026. The reversal is
	 * saved inside this helper, so callers that expect a refusal wrap the helper call itself.
	 */
	private static EstornoEntrada estorno(Entrada entrada, String quantidade) throws Exception {
		EstornoEntrada estorno = EstornoEntradaService.createEstornoEntrada();
		estorno.setEntrada(entrada);
		estorno.setDataEstorno(data("10/12/2026"));
		ItemEstornoEntrada item = new ItemEstornoEntrada();
		item.setItemEntrada(entrada.getItemEntradas().iterator().next());
		item.setQuantidade(valor(quantidade));
		estorno.getItemEstornoEntradas().add(item);
		EstornoEntradaService.estornarEntrada(estorno);
		return estorno;
	}

	/**
	 * Reloads the Empenho instead of using the field, so it reflects what receipts and reversals
	 * stored. The item is found by product id and packaging id.
	 */
	private BigDecimal saldo() {
		return EmpenhoService.consultarEmpenho(EMPENHO).getItemEmpenho(itemEmpenho.getProduto().getId(),
				arroz.getEmbalagem().getIdEmbalagem()).getQtdeSaldo();
	}

	/**
	 * Sums the stock of every lot of the arroz item, since receipts may add lots of their own.
	 */
	private BigDecimal estoque() {
		BigDecimal total = BigDecimal.ZERO;
		for (ItemEstoque lote : ItemEstoqueService.consultarPorIdItemProduto(arroz.getIdItemProduto())) {
			total = total.add(lote.getQtdeEstoque());
		}
		return total;
	}

	@Test
	public void recebeOSaldoDoEmpenhoEConsultaAsEntradas() throws Exception {
		// Receiving the whole saldo of 10 passes validation.
		EmpenhoBusiness.validaRecebimentoProduto(arroz, empenho, valor("10"));
		Entrada entrada = entrada("123", atacado, "10");
		entrada.setNumeroGuia(42);
		entrada.setNomeDocumento("Guia de remessa");
		EntradaService.incluirEntrada(entrada);
		// After receiving 10 of 10 the saldo is 0, one lot of 10 exists, and the average price
		// equals the only price paid.
		assertValor("0", saldo());
		List<ItemEstoque> lotes = ItemEstoqueService.consultarPorIdItemProduto(arroz.getIdItemProduto());
		assertEquals(1, lotes.size());
		assertValor("10", lotes.get(0).getQtdeEstoque());
		assertValor("2.00", arroz.getPrecoMedio());

		Integer idFornecedor = atacado.getIdFornecedor();
		assertEquals(1, EntradaService.consultarTodos("123", EMPENHO, idFornecedor, data("05/12/2026"),
				arroz.getIdItemProduto(), 0).size());
		// A different single date finds nothing.
		assertEquals(0, EntradaService.consultarTodos("123", null, null, data("06/12/2026"), 0).size());
		// Feijao was never received, so the range query by its item id is empty.
		assertEquals(0, EntradaService.consultarTodos(null, null, null, data("01/12/2026"), data("31/12/2026"),
				feijao.getIdItemProduto(), 1).size());
		Entrada porNota = EntradaService.consultarPorNotaFiscal("123");
		assertEquals(entrada.getIdEntrada(), porNota.getIdEntrada());
		ItemEntrada item = porNota.getItemEntradas().iterator().next();
		assertEquals(item.getIdItemEntrada(), EntradaService.consultarItemEntrada(item.getIdItemEntrada()).getIdItemEntrada());

		// A receipt for another UG drops the Empenho link and goes through its own service method.
		// It is expected to be accepted with the same note and supplier and to add its 2 units to
		// stock, giving 10 + 2 = 12.
		Entrada outraUg = entrada("123", atacado, "2");
		outraUg.getItemEntradas().iterator().next().setItemEmpenho(null);
		EntradaService.incluirEntradaOutraUg(outraUg);
		assertEquals(2, EntradaService.consultarTodos("123", null, null, null, 0).size());
		assertValor("12", estoque());
		// Guide number 42 and the period 01/12 to 05/12 select only the first receipt, the one
		// whose guide number was set; the document-name query likewise finds just that one.
		assertEquals(1, EntradaService.consultarTodos(42, new Periodo(data("01/12/2026"), data("05/12/2026")),
				EMPENHO, idFornecedor, null).size());
		assertEquals(1, EntradaService.consultarTodos(null, null, null, null, "Guia de remessa").size());
	}

	@Test
	public void precoMedioPonderaPeloEstoqueOsLotesDeUmaMesmaNota() throws Exception {
		// First receipt: 4 at 2.00 plus 4 at 4.00 gives 24.00 over 8 units, an average of 3.00.
		EntradaService.incluirEntrada(item(entrada("123", atacado, "4"), "4", "4.00"));
		assertValor("3.00", arroz.getPrecoMedio());
		// Second receipt: the stock of 8 at 3.00 (24.00) plus 1 at 2.00 and 1 at 8.00 gives 34.00
		// over 10 units, an average of 3.40. The saldo is used up by 8 + 2 = 10.
		EntradaService.incluirEntrada(item(entrada("124", atacado, "1"), "1", "8.00"));
		assertValor("3.40", arroz.getPrecoMedio());
		assertValor("0", saldo());
	}

	@Test
	public void recusaNotaRepetidaDoMesmoFornecedorEAceitaADeOutro() throws Exception {
		EntradaService.incluirEntrada(entrada("123", atacado, "4"));
		try {
			// The same note from the same supplier is a duplicate, but from another supplier it is
			// accepted.
			EntradaService.incluirEntrada(entrada("123", atacado, "4"));
			fail();
		} catch (DuplicatedKeyException e) {
		}
		EntradaService.incluirEntrada(entrada("123", fornecedor("Mercado"), "4"));
		assertEquals(2, EntradaService.consultarTodos("123", null, null, null, 0).size());
		// The refused receipt consumed nothing, so the saldo is 10 − 4 − 4 = 2 and the stock is 8.
		assertValor("2", saldo());
		assertValor("8", estoque());
	}

	@Test
	public void recusaRecebimentoAcimaDoSaldoOuDeProdutoForaDoEmpenho() throws Exception {
		// After receiving 6 the saldo is 4: a request for 5 is refused and one for 4 passes.
		// Feijao fails for not being in the Empenho at all, whatever the quantity.
		EntradaService.incluirEntrada(entrada("123", atacado, "6"));
		try {
			// The Empenho is reloaded so validation sees the saldo left after the receipt.
			EmpenhoBusiness.validaRecebimentoProduto(arroz, EmpenhoService.consultarEmpenho(EMPENHO), valor("5"));
			fail();
		} catch (QuantidadeRecebimentoInvalidaException e) {
		}
		EmpenhoBusiness.validaRecebimentoProduto(arroz, EmpenhoService.consultarEmpenho(EMPENHO), valor("4"));
		try {
			EmpenhoBusiness.validaRecebimentoProduto(feijao, empenho, valor("1"));
			fail();
		} catch (RecebimentoProdutoInvalidoException e) {
		}
	}

	@Test
	public void estornoDeEntradaDevolveOSaldoAoEmpenhoETiraDoLote() throws Exception {
		Entrada entrada = entrada("123", atacado, "10");
		EntradaService.incluirEntrada(entrada);
		// Reversing 3 of 10 gives 3 back to the saldo, which was 0, and takes 3 out of the lot.
		EstornoEntrada estorno = estorno(entrada, "3");
		assertValor("3", saldo());
		assertValor("7", estoque());

		assertEquals(1, EstornoEntradaService.consultarPorEntrada(entrada.getIdEntrada()).size());
		// The bounds 10/12/2026 to 10/12/2026 include the reversal day, while a start of
		// 11/12/2026 finds nothing.
		assertEquals(1, EstornoEntradaService.consultarTodos("123", EMPENHO, entrada.getIdEntrada(),
				data("10/12/2026"), data("10/12/2026")).size());
		assertEquals(0, EstornoEntradaService.consultarTodos(null, null, null, data("11/12/2026"), null).size());
		// The reversal is looked up by its id passed as text.
		assertEquals(entrada.getIdEntrada(), EstornoEntradaService
				.consultarEstornoEntrada(String.valueOf(estorno.getIdEstornoEntrada())).getEntrada().getIdEntrada());
	}

	@Test
	public void estornoRecusadoDeEntradaDeMesFechadoNaoDevolveSaldo() throws Exception {
		// Dating the receipt in November and tagging it to the closed month lets it be stored, but
		// any reversal of it is refused.
		Entrada novembro = entrada("125", atacado, "1");
		novembro.setDataInclusao(data("30/11/2026"));
		novembro.setMesFechamento(11);
		novembro.setAnoFechamento(2026);
		EntradaService.incluirEntrada(novembro);
		try {
			estorno(novembro, "1");
			fail();
		} catch (DataFechamentoInvalidoException e) {
		}
		// The refused reversal leaves the saldo at 10 − 1 = 9.
		assertValor("9", saldo());
	}

	@Test
	public void estornoParcialSoListaEntradasDoMesNaoEstornadasPorInteiro() throws Exception {
		Entrada parcial = entrada("123", atacado, "5");
		EntradaService.incluirEntrada(parcial);
		estorno(parcial, "2");
		Entrada total = entrada("124", atacado, "3");
		EntradaService.incluirEntrada(total);
		estorno(total, "3");
		Entrada novembro = entrada("125", atacado, "1");
		novembro.setDataInclusao(data("30/11/2026"));
		novembro.setMesFechamento(11);
		novembro.setAnoFechamento(2026);
		EntradaService.incluirEntrada(novembro);

		// Of the three receipts only 123 is both in the open month and not wholly reversed: 124
		// had 3 of 3 reversed, and 125 belongs to closed November.
		List<Entrada> entradas = EntradaService.consultarTodosComEstornoParcial(null, EMPENHO, null, null, null, 1);
		assertEquals(1, entradas.size());
		assertEquals("123", entradas.get(0).getNotaFiscal());
		// Filtering by the December range and the arroz item id returns the same single receipt.
		assertEquals(1, EntradaService.consultarTodosComEstornoParcial(null, null, null, data("01/12/2026"),
				data("31/12/2026"), arroz.getIdItemProduto(), 0).size());
	}
}
