/*
 * Exercises EmpenhoService end to end: each test starts from the state built in cadastrar, where
 * November 2026 is closed so December 2026 is the open month. Tests then include, save, finalize,
 * reverse, query or delete Empenho records and check the stored status, the balances and the
 * exceptions raised. The shared fields acme and arroz are rebuilt before every test and feed the
 * local helper. Calls that pass a Fornecedor instead of a fourth String resolve to the inherited
 * BaseTeste overload, which builds an Empenho with no item.
 */
package cylaza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import base.exception.DuplicatedKeyException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import cylaza.BaseTeste;
import cylaza.exceptions.DataFechamentoInvalidoException;
import cylaza.exceptions.EmpenhoAbertoException;
import cylaza.exceptions.EmpenhoFinalizadoException;
import cylaza.exceptions.NaoHaCreditoException;
import cylaza.model.bean.Empenho;
import cylaza.model.bean.EmpenhoProduto;
import cylaza.model.bean.Fornecedor;
import cylaza.model.bean.ModalidadeLicitacao;
import cylaza.model.bean.TipoEmpenho;
import cylaza.model.bean.insumo.ItemProduto;

public class EmpenhoServiceTest extends BaseTeste {

	private Fornecedor acme;
	private ItemProduto arroz;

	@Before
	public void cadastrar() {
		// The tests treat 1200.00 as the ceiling for finalizing: 1500.00 is refused with
		// NaoHaCreditoException and exactly 1200.00 is accepted.
		fechamento(11, 2026, "1200.00", "5000.00");
		tiposDeCredito();
		acme = fornecedor("ACME Alimentos");
		arroz = itemProduto(produto("Arroz", grupo("Cereais", siafi(1)), null), "PCT", "5");
	}

	/**
	 * Builds an Empenho dated 05/12/2026 for acme with one arroz line. The valor is the header
	 * amount and is not computed from preco × quantidade, as the first test shows by passing
	 * 900.00 for 10.00 × 100.
	 */
	private Empenho empenho(String numero, String valor, String preco, String quantidade) {
		Empenho empenho = empenho(numero, "05/12/2026", valor, acme);
		itemEmpenho(empenho, arroz, preco, quantidade);
		return empenho;
	}

	@Test
	public void incluiFinalizaEstornaConsultaEExcluiEmpenhos() throws Exception {
		Empenho empenho = empenho("2026NE000001", "900.00", "10.00", "100");
		EmpenhoService.incluirEmpenho(empenho);
		// The header is raised from 900.00 to 1000.00 before salvarEmpenho, so the later read
		// checks that saving persists header changes. Finalizing must come before the reversal
		// because estornarEmpenho refuses an open Empenho.
		empenho.setValorEmpenho(valor("1000.00"));
		EmpenhoService.salvarEmpenho(empenho);
		EmpenhoService.finalizarEmpenho(empenho);

		// A reversal is itself an Empenho linked to the original through setEmpenho; 15 packs at
		// 10.00 give 150.00.
		Empenho estorno = empenho("2026NE000002", "150.00", "10.00", "15");
		estorno.setEmpenho(empenho);
		EmpenhoService.estornarEmpenho(estorno);

		Empenho gravado = EmpenhoService.consultarEmpenhoPorNumero("2026NE000001");
		// Month and year are expected to be those of the open period, December 2026, since the
		// test never sets them.
		assertEquals(Empenho.FINALIZADO, gravado.getStatus());
		assertEquals(Integer.valueOf(12), gravado.getMesFechamento());
		assertEquals(Integer.valueOf(2026), gravado.getAnoFechamento());
		assertValor("1000.00", gravado.getValorEmpenho());
		assertEquals("2026NE000001", EmpenhoService.consultarEmpenho("2026NE000002").getEmpenho().getNumeroEmpenho());
		assertValor("150.00", EmpenhoService.getValorEstornado(gravado));
		Collection<EmpenhoProduto> itens = gravado.getEmpenhoProdutos();
		// The single item's saldo is 100 committed minus 15 reversed = 85. The totals below
		// follow: 100 × 10.00 = 1000.00 committed, 15 × 10.00 = 150.00 reversed, and 1000.00 −
		// 150.00 = 850.00 left.
		assertValor("85", itens.iterator().next().getQtdeSaldo());
		assertValor("100", EmpenhoService.consultarTotalItensEmpenhados(itens));
		assertValor("15", EmpenhoService.consultarTotalItensRecebidosOuAnulados(itens));
		assertValor("1000.00", EmpenhoService.consultarTotalEmpenho(itens));
		assertValor("150.00", EmpenhoService.consultarTotalRecebidoAnulado(itens));
		assertValor("850.00", EmpenhoService.consultarSaldoEmpenho(itens));

		List<Empenho> achados = new ArrayList<Empenho>(
				EmpenhoService.consultarEmpenhos(null, null, null, null, null, null, Empenho.FINALIZADO, null));
		// Both the original and its reversal are FINALIZADO. The test expects the first entry to
		// be in the open month and not fully reversed, and the second to report
		// isEstornadoTotalmente.
		assertEquals(2, achados.size());
		assertTrue(achados.get(0).isMesAtual());
		assertFalse(achados.get(0).isEstornadoTotalmente());
		assertTrue(achados.get(1).isEstornadoTotalmente());
		assertEquals(1, EmpenhoService.consultarTodos(true, Empenho.FINALIZADO, false).size());
		// No Entrada was ever recorded, so the finalized original is listed for liquidation and
		// has no entries.
		assertEquals("2026NE000001", EmpenhoService.consultarEmpenhosLiquidar().iterator().next().getNumeroEmpenho());
		assertFalse(EmpenhoService.empenhoPossuiEntradas("2026NE000001"));

		// An Empenho that was only included, never finalized, can be deleted by number, after
		// which lookup returns null.
		EmpenhoService.incluirEmpenho(empenho("2026NE000003", "20.00", "2.00", "10"));
		EmpenhoService.excluirEmpenho("2026NE000003");
		assertNull(EmpenhoService.consultarEmpenho("2026NE000003"));
	}

	@Test
	public void salvarEmpenhoAbertoGuardaCadaItemComTodoOSaldo() throws Exception {
		Empenho empenho = empenho("2026NE000005", "25.00", "2.50", "10");
		EmpenhoService.incluirEmpenho(empenho);
		// Changing a field of the in-memory item and adding a second item before salvarEmpenho
		// checks that saving rewrites existing lines and inserts new ones.
		empenho.getEmpenhoProdutos().iterator().next().setQtdeRecebida(valor("12"));
		ItemProduto feijao = itemProduto(produto("Feijao", grupo("Graos", siafi(2)), null), "PCT", "1");
		itemEmpenho(empenho, feijao, "10.00", "1");
		EmpenhoService.salvarEmpenho(empenho);

		Collection<EmpenhoProduto> itens = EmpenhoService.consultarEmpenho("2026NE000005").getEmpenhoProdutos();
		assertEquals(2, itens.size());
		// The arroz saldo is expected to equal the 12 just set, and the overall saldo is 12 × 2.50
		// + 1 × 10.00 = 40.00.
		assertValor("12", EmpenhoService.consultarEmpenho("2026NE000005")
				.getItemEmpenho(arroz.getProduto().getId(), arroz.getEmbalagem().getIdEmbalagem()).getQtdeSaldo());
		assertValor("40.00", EmpenhoService.consultarSaldoEmpenho(itens));
		// The last filter is a product id, and only this Empenho carries feijao.
		assertEquals(1, EmpenhoService.consultarEmpenhos(null, null, null, null, null, null, null,
				feijao.getProduto().getId()).size());
	}

	@Test
	public void recusaEmpenhoForaDoMesAbertoOuComNumeroRepetido() throws Exception {
		try {
			// November 2026 is closed, so an issue date of 30/11/2026 is refused.
			EmpenhoService.incluirEmpenho(empenho("2026NE000001", "30/11/2026", "10.00", acme));
			fail();
		} catch (DataFechamentoInvalidoException e) {
		}
		// Any December date is accepted, including the last day of the month.
		EmpenhoService.incluirEmpenho(empenho("2026NE000001", "31/12/2026", "10.00", acme));
		try {
			// The same number with a different date and amount is still a duplicate; the stored
			// amount stays 10.00, so the rejected call changed nothing.
			EmpenhoService.incluirEmpenho(empenho("2026NE000001", "01/12/2026", "99.00", acme));
			fail();
		} catch (DuplicatedKeyException e) {
		}
		assertEquals(1, EmpenhoService.consultarTodos(false, -1, true).size());
		assertValor("10.00", EmpenhoService.consultarEmpenho("2026NE000001").getValorEmpenho());
	}

	@Test
	public void finalizaSoDentroDoCreditoDoTipoEDepoisNaoExclui() throws Exception {
		Empenho acima = empenho("2026NE000001", "05/12/2026", "1500.00", acme);
		EmpenhoService.incluirEmpenho(acima);
		try {
			// 1500.00 exceeds the 1200.00 credit, so finalizing fails and the status stays ABERTO.
			EmpenhoService.finalizarEmpenho(acima);
			fail();
		} catch (NaoHaCreditoException e) {
		}
		assertEquals(Empenho.ABERTO, EmpenhoService.consultarEmpenho("2026NE000001").getStatus());
		try {
			// A reversal needs a finalized target, and this one is still open.
			Empenho estorno = empenho("2026NE000002", "06/12/2026", "10.00", acme);
			estorno.setEmpenho(acima);
			EmpenhoService.estornarEmpenho(estorno);
			fail();
		} catch (EmpenhoAbertoException e) {
		}
		EmpenhoService.excluirEmpenho("2026NE000001");

		// Exactly 1200.00 finalizes, so the limit is inclusive. Once FINALIZADO the record can no
		// longer be deleted and remains the only one stored.
		Empenho igual = empenho("2026NE000003", "05/12/2026", "1200.00", acme);
		EmpenhoService.incluirEmpenho(igual);
		EmpenhoService.finalizarEmpenho(igual);
		try {
			EmpenhoService.excluirEmpenho("2026NE000003");
			fail();
		} catch (EmpenhoFinalizadoException e) {
		}
		assertEquals(Empenho.FINALIZADO, EmpenhoService.consultarEmpenho("2026NE000003").getStatus());
		assertEquals(1, EmpenhoService.consultarTodos(false, -1, true).size());
	}

	@Test
	public void consultaPorParteDoNomeDoFornecedor() throws Exception {
		EmpenhoService.incluirEmpenho(empenho("2026NE000001", "05/12/2026", "10.00", acme));
		TipoEmpenho ordinario = salvar(TipoEmpenhoService.createTipoEmpenho());
		ModalidadeLicitacao pregao = salvar(ModalidadeLicitacaoService.createModalidadeLicitacao());
		// The second Empenho differs in supplier, tipo and modalidade, so each filter below
		// selects exactly one of the two.
		Empenho doPregao = empenho("2026NE000002", "05/12/2026", "10.00", fornecedor("Frigorifico Sul"));
		doPregao.setTipoEmpenho(ordinario);
		doPregao.setModalidadeLicitacao(pregao);
		EmpenhoService.incluirEmpenho(doPregao);

		// In this query by example only the fornecedor name is filled, and a fragment matches by
		// containment, so it selects acme's record alone.
		Empenho exemplo = EmpenhoService.createEmpenho();
		exemplo.setFornecedor(new Fornecedor());
		exemplo.getFornecedor().setFornecedor("Alimen");
		Collection<Empenho> achados = EmpenhoService.consultarEmpenhos(exemplo);
		assertEquals(1, achados.size());
		assertEquals("2026NE000001", achados.iterator().next().getNumeroEmpenho());
		// A blank name applies no filter, and both records come back.
		exemplo.getFornecedor().setFornecedor(" ");
		assertEquals(2, EmpenhoService.consultarEmpenhos(exemplo).size());

		// The fourth argument is also a name fragment; it occurs only inside the second supplier's
		// name.
		achados = EmpenhoService.consultarEmpenhos(null, null, null, "igor", null, null, null, null);
		assertEquals(1, achados.size());
		assertEquals("2026NE000002", achados.iterator().next().getNumeroEmpenho());
		// The date bounds are inclusive: a single-day range on 05/12/2026 finds both records, and
		// an empty name adds no filter.
		assertEquals(2, EmpenhoService.consultarEmpenhos(null, data("05/12/2026"), data("05/12/2026"), "", null,
				null, null, null).size());
		// Passing the id of the reloaded tipo narrows the same range to the record that carries
		// it; the modalidade filter below works the same way.
		achados = EmpenhoService.consultarEmpenhos(null, data("05/12/2026"), data("05/12/2026"), "",
				TipoEmpenhoService.findTipoEmpenhoById(ordinario.getIdTipoEmpenho()).getIdTipoEmpenho(), null, null, null);
		assertEquals(1, achados.size());
		assertEquals("2026NE000002", achados.iterator().next().getNumeroEmpenho());
		assertEquals(1, EmpenhoService.consultarEmpenhos(null, null, null, null, null,
				ModalidadeLicitacaoService.findModalidadeLicitacaoById(pregao.getIdModalidade()).getIdModalidade(),
				null, null).size());
	}
}
