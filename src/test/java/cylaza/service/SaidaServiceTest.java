/*
 * Exercises issuing stock through SaidaService on one rice product held in two lots, and checks
 * how each issue is split across the lots and what stock is left. It also checks reversals,
 * concurrent issues and the query and consumption reports. The helpers baixar, item and estoque
 * issue stock on a fixed date, find an issue item by its quantity and read a lot's current
 * balance.
 */
package cylaza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;

import cylaza.BaseTeste;
import cylaza.business.SaidaBusiness;
import cylaza.exceptions.ModificacaoConcorrenteException;
import cylaza.model.bean.EstornoSaida;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.ItemSaida;
import cylaza.model.bean.Saida;
import cylaza.model.bean.Setor;
import cylaza.model.bean.cardapio.TipoRefeicao;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.manager.factory.SaidaManagerFactory;

import cylaza_base.util.Periodo;

public class SaidaServiceTest extends BaseTeste {

	private ItemProduto arroz;
	private ItemEstoque loteMaio;
	private ItemEstoque loteMarco;
	private Setor rancho;
	private Setor hospital;
	private TipoRefeicao almoco;
	private Periodo dezembro;

	/**
	 * Runs before each test and creates two lots with 9 units in all. The March lot expires first,
	 * so it is expected to be drained before the May lot, and precoMedio 2.50 is the unit value
	 * later expected on items and consumption rows.
	 */
	@Before
	public void estocarArroz() throws Exception {
		fechamento(11, 2026, "1000.00", "0.00");
		tiposDeRefeicao();
		almoco = tipoRefeicao(2);
		rancho = setor("Rancho");
		hospital = setor("Hospital");
		arroz = itemProduto(produto("Arroz", grupo("Cereais", siafi(339030)), null), "PCT", "5");
		arroz.setPrecoMedio(valor("2.50"));
		salvar(arroz);
		loteMaio = lote(arroz, "4", "01/05/2027");
		loteMarco = lote(arroz, "5", "01/03/2027");
		dezembro = new Periodo(data("01/12/2026"), data("31/12/2026"));
	}

	private Saida baixar(Setor setor, TipoRefeicao refeicao, String quantidade) throws Exception {
		return baixa(arroz, setor, refeicao, data("07/12/2026"), quantidade);
	}

	/**
	 * Compares with compareTo rather than equals, so 5 and 5.00 count as the same quantity. If two
	 * items share a quantity, the first one found is returned.
	 */
	private static ItemSaida item(Saida saida, String quantidade) {
		for (ItemSaida item : saida.getItemSaidas()) {
			if (item.getQuantidade().compareTo(valor(quantidade)) == 0) {
				return item;
			}
		}
		throw new AssertionError("sem item de " + quantidade);
	}

	/**
	 * Returns zero when the lot is missing from the query result, so an emptied lot reads as 0
	 * whether the query leaves it out or lists it with zero stock.
	 */
	private static BigDecimal estoque(ItemEstoque lote) {
		for (ItemEstoque comEstoque : ItemEstoqueService.consultarPorIdItemProduto(lote.getItemProduto()
				.getIdItemProduto())) {
			if (comEstoque.getIdItemEstoque().equals(lote.getIdItemEstoque())) {
				return comEstoque.getQtdeEstoque();
			}
		}
		return BigDecimal.ZERO;
	}

	@Test
	public void baixaConsomeOsLotesPelaValidadeEConsultaAsSaidas() throws Exception {
		// 9 is exactly the stock of both lots together, and 10 is one unit over.
		assertTrue(SaidaService.validaEstoqueItemProduto(itemBaixa(arroz, "9")));
		assertFalse(SaidaService.validaEstoqueItemProduto(itemBaixa(arroz, "10")));

		Saida saida = SaidaService.createSaida();
		saida.setSetor(rancho);
		saida.setRefeicao(almoco);
		saida.setDataInclusao(data("07/12/2026"));
		saida.setOrigem(1);
		saida.setNumeroGuia(77);
		// Issuing 7 against lots of 5 (March) and 4 (May) takes 5 from March and 2 from May, which
		// leaves 0 and 2.
		SaidaService.efetuarBaixaMateriais(saida, Arrays.asList(itemBaixa(arroz, "7")));
		Saida gravada = SaidaService.consultarSaida(saida.getIdSaida());
		assertEquals(2, gravada.getItemSaidas().size());
		assertEquals(loteMarco.getIdItemEstoque(), ItemSaidaService
				.consultarItemSaidaById(item(gravada, "5").getIdItemSaida()).getItemEstoque().getIdItemEstoque());
		assertEquals(loteMaio.getIdItemEstoque(), item(gravada, "2").getItemEstoque().getIdItemEstoque());
		assertValor("2.50", item(gravada, "2").getValorPrecoMedio());
		assertValor("0", estoque(loteMarco));
		assertValor("2", estoque(loteMaio));
		// Only 2 units remain, so 3 no longer validates.
		assertFalse(SaidaService.validaEstoqueItemProduto(itemBaixa(arroz, "3")));

		baixar(rancho, almoco, "1");
		Integer idArroz = arroz.getIdItemProduto();
		// Two saídas now exist for Rancho and almoço on this date, and this filter must keep
		// exactly one of them.
		assertEquals(1, SaidaService.consultarTodos(data("07/12/2026"), data("07/12/2026"), rancho.getIdSetor(), 1,
				almoco.getIdTipoRefeicao()).size());
		assertEquals(0, SaidaService.consultarTodos(null, null, hospital.getIdSetor(), null, null, idArroz).size());
		assertEquals(2, SaidaService.consultarTodos(data("07/12/2026"), idArroz).size());
		assertEquals(0, SaidaService.consultarTodos(data("08/12/2026"), idArroz).size());
		// Only the first saída carries guide number 77.
		assertEquals(1, SaidaService.consultarTodos(rancho.getIdSetor(), dezembro, 77).size());
		assertEquals(0, SaidaService.consultarTodos(tipoRefeicao(3).getIdTipoRefeicao(), null, dezembro, null).size());
	}

	@Test
	public void baixaNaoPerdeNemSobrescreveOQueOutraBaixaTirouDoLote() throws Exception {
		// Validation runs on another thread, then this thread issues 2 and the other thread issues
		// 5. That is 7 of 9 units, so March ends at 0 and May at 2, and neither withdrawal is
		// lost.
		ExecutorService outra = Executors.newSingleThreadExecutor();
		assertTrue(outra.submit(() -> SaidaService.validaEstoqueItemProduto(itemBaixa(arroz, "5"))).get());
		baixar(rancho, almoco, "2");
		outra.submit(() -> baixar(hospital, null, "5")).get();
		outra.shutdown();
		assertValor("0", estoque(loteMarco));
		assertValor("2", estoque(loteMaio));

		// efetuarBaixaMateriais in two steps, with another issue from the same lot in between.
		Saida saida = SaidaService.createSaida();
		saida.setSetor(hospital);
		@SuppressWarnings("unchecked")
		Collection<ItemEstoque> lotes = SaidaBusiness.preparaSaidaParaBaixa(saida, Arrays.asList(itemBaixa(arroz, "1")));
		// This issue takes 1 unit from the May lot after the lots were prepared, so the stale
		// saveOrUpdate must fail.
		baixar(rancho, almoco, "1");
		try {
			new SaidaManagerFactory().createManager().saveOrUpdate(saida, lotes);
			fail();
		} catch (ModificacaoConcorrenteException e) {
		}
		// A balance of 1 reflects only the interleaved issue, which shows the rejected save wrote
		// nothing.
		assertValor("1", estoque(loteMaio));
	}

	@Test
	public void estornoDeSaidaDevolveAoLoteDeOndeSaiu() throws Exception {
		Saida saida = baixar(rancho, almoco, "7");
		// The 5-unit item came from the March lot, so returning 3 of it raises March from 0 to 3.
		EstornoSaida estorno = estornar(item(saida, "5"), "3");
		assertValor("3", estoque(loteMarco));
		assertValor("2", estoque(loteMaio));

		assertEquals(1, EstornoSaidaService.consultarTodos(saida.getIdSaida(), null, data("07/12/2026"),
				data("07/12/2026")).size());
		assertEquals(0, EstornoSaidaService.consultarTodos(null, null, data("08/12/2026"), null).size());
		assertEquals(saida.getIdSaida(), EstornoSaidaService
				.consultarEstornoSaida(String.valueOf(estorno.getIdEstornoSaida())).getSaida().getIdSaida());
	}

	@Test
	public void estornoParcialSoListaSaidasNaoEstornadasPorInteiro() throws Exception {
		// The first saída has 1 of its 3 units returned, and the second has both of its 2 units
		// returned, so only the first should be listed.
		Saida parcial = baixar(rancho, almoco, "3");
		estornar(item(parcial, "3"), "1");
		Saida total = baixar(hospital, null, "2");
		estornar(item(total, "2"), "2");

		List<Saida> saidas = SaidaService.consultarTodosComEstornoParcial(data("01/12/2026"), data("31/12/2026"),
				arroz.getIdItemProduto());
		assertEquals(1, saidas.size());
		assertEquals(parcial.getIdSaida(), saidas.get(0).getIdSaida());
	}

	@Test
	public void consumoDoPeriodoPorSetorDescontaEstornosAoPrecoMedio() throws Exception {
		Saida almocoRancho = baixar(rancho, almoco, "7");
		estornar(item(almocoRancho, "5"), "3");
		baixar(hospital, null, "1");

		// Rancho's net is 7 issued minus 3 returned, which gives 4 units × 2.50 = 10.00. The
		// hospital issue of 1 forms the second row.
		List<ConsumoProduto> consumo = new ArrayList<ConsumoProduto>(ItemSaidaService.consultarConsumo(dezembro));
		assertEquals(2, consumo.size());
		// Picks the row by sector name, so the check does not depend on row order.
		ConsumoProduto doRancho = consumo.get(0).getSetor().equals("Rancho") ? consumo.get(0) : consumo.get(1);
		assertValor("4", doRancho.getQuantidade());
		assertValor("2.50", doRancho.getValorUnitario());
		assertValor("10.00", doRancho.getValorTotal());
		assertEquals("Cereais", doRancho.getGrupoProduto());
		// Counts issue items without subtracting reversals: the 5 and 2 from Rancho plus 1 for the
		// hospital.
		assertEquals(3, ItemSaidaService.consultarTodos(dezembro).size());

		List<ConsumoProduto> doAlmoco = ItemSaidaService.consultarConsumo(dezembro, rancho, almoco);
		assertEquals(1, doAlmoco.size());
		assertValor("4", doAlmoco.get(0).getQuantidade());
		assertEquals(almoco.getDescricao(), doAlmoco.get(0).getRefeicao());
		// The hospital issue has no meal type, so the almoço filter excludes it.
		assertEquals(0, ItemSaidaService.consultarConsumo(dezembro, hospital, almoco).size());
	}
}
