/*
 * Exercises FechamentoService month closing. fecharMes moves the open month forward and stores the
 * closed month's figures; anularUltimoFechamento undoes the latest closing and is refused while an
 * outflow of the month is only partly reversed. Helper queries report the open period, daily
 * closings and working days. FechamentoCache is a singleton whose month name the test expects
 * closing and annulling to update without a further atualizarMes call.
 */
package cylaza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import base.util.Formatador;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import cylaza.BaseTeste;
import cylaza.MesMovimentado;
import cylaza.business.bean.FechamentoCache;
import cylaza.exceptions.MovimentacoesException;
import cylaza.model.bean.FechamentoUnidadeMilitarLocal;
import cylaza.model.bean.ItemSaida;
import cylaza.model.bean.Saida;
import cylaza.model.bean.TipoExpediente;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.movimentacoes_diarias.service.MovimentacoesDiariasService;

import cylaza_base.util.Periodo;

public class FechamentoServiceTest extends BaseTeste {

	@Test
	public void fechaOMesAbertoGuardandoSeusNumerosEAnulaOUltimoFechamento() throws Exception {
		// The instance is created only for its effect on stored data. The movements reported below
		// and the figures asserted after closing depend on it.
		new MesMovimentado();
		FechamentoCache.getInstance().atualizarMes();
		assertEquals("Dezembro", FechamentoCache.getInstance().getMes());
		assertEquals(12, FechamentoService.getMesFechamentoAtual());
		Periodo periodo = FechamentoService.getPeriodoFechamentoAtual();
		assertEquals("01/12/2026", Formatador.formatar(periodo.getDataInicial()));
		assertEquals("31/12/2026", Formatador.formatar(periodo.getDataFinal()));
		assertTrue(FechamentoService.haMovimentacoesMesCorrente());
		assertTrue(FechamentoService.somenteUmFechamento());

		// All 31 December days lack an expediente, so one TipoExpediente is supplied for each day,
		// in the same order.
		List<Date> diasSemExpediente = FechamentoService.getDiasSemExpediente(2026, 12);
		assertEquals(31, diasSemExpediente.size());
		TipoExpediente normal = new TipoExpediente();
		normal.setDescricao("Normal");
		salvar(normal);
		FechamentoService.fecharMes(1, valor("9.50"), diasSemExpediente, Collections.nCopies(31, normal), valor("0"));

		// Closing December rolls over the year: the open month becomes January 2027, and December
		// no longer lists days without expediente.
		assertEquals(1, FechamentoService.getMesFechamentoAtual());
		assertEquals(2027, FechamentoService.getAnoFechamentoAtual());
		assertEquals("Janeiro", FechamentoCache.getInstance().getMes());
		assertTrue(FechamentoService.getDiasSemExpediente(2026, 12).isEmpty());
		FechamentoUnidadeMilitarLocal dezembro = FechamentoService.consultaFechamentoCompleto(2026, 12);
		// compareTo is used because BigDecimal equals also compares scale.
		assertEquals(0, valor("50.00").compareTo(dezembro.getValorConsumo()));
		assertEquals(0, valor("17").compareTo(dezembro.getQtdeEtapas()));
		assertEquals(0, valor("30.00").compareTo(dezembro.getCustoCafe()));
		assertEquals(0, valor("2200.00").compareTo(dezembro.getValorCreditoDisponivel()));
		assertEquals(0, valor("6").compareTo(dezembro.getItemFechamentos().iterator().next().getQtdeEstoque()));
		FechamentoService.incluirComentarioNoUltimoFechamento("Sem alteracoes");
		assertEquals("Sem alteracoes", FechamentoService.consultarUltimoFechamento().getComentario());

		// Annulling returns the open month to December and deletes the stored December closing.
		FechamentoService.anularUltimoFechamento();
		assertEquals(12, FechamentoService.getMesFechamentoAtual());
		assertEquals("Dezembro", FechamentoCache.getInstance().getMes());
		assertEquals(null, FechamentoService.consultaFechamentoCompleto(2026, 12));
	}

	@Test
	public void anulacaoRecusadaEnquantoUmaSaidaDoMesSoEstaEmParteEstornada() throws Exception {
		// Two closings make November the latest, so annulling would reopen November.
		fechamento(10, 2026, "0", "0");
		fechamento(11, 2026, "0", "0");
		ItemProduto feijao = itemProduto(produto("Feijao", grupo("Graos", siafi(4)), null), "PCT", "1");
		lote(feijao, "5", "30/06/2027");
		Saida saida = baixa(feijao, setor("Rancho"), null, data("02/12/2026"), "3");
		ItemSaida item = saida.getItemSaidas().iterator().next();

		// With 1 of 3 reversed, annulment fails and the open month stays December. Once the
		// remaining 2 are reversed the outflow is wholly reversed, and annulment succeeds.
		estornar(item, "1");
		try {
			FechamentoService.anularUltimoFechamento();
			fail();
		} catch (MovimentacoesException e) {
			assertEquals(12, FechamentoService.getMesFechamentoAtual());
		}
		estornar(item, "2");
		FechamentoService.anularUltimoFechamento();
		assertEquals(11, FechamentoService.getMesFechamentoAtual());
	}

	@Test
	public void verificaOPeriodoPorMesEAnoEConfereOsDiasDoMes() throws Exception {
		fechamento(11, 2026, "0", "0");
		// The closings are stored out of order, yet the open month is still the one after the
		// later closing, December.
		fechamento(10, 2026, "0", "0");
		assertTrue(FechamentoService.verificaFechamentoCorrente(data("01/12/2026")));
		// One millisecond before 01/01/2027 is still inside December, while midnight of 01/01/2027
		// and a December date of another year are not.
		assertTrue(FechamentoService.verificaFechamentoCorrente(new Date(data("01/01/2027").getTime() - 1)));
		assertFalse(FechamentoService.verificaFechamentoCorrente(data("01/01/2027")));
		assertFalse(FechamentoService.verificaFechamentoCorrente(data("15/12/2025")));
		assertFalse(FechamentoService.somenteUmFechamento());
		assertFalse(FechamentoService.haMovimentacoesMesCorrente());

		assertFalse(FechamentoService.possuiRefeicoesTodosDias());
		// Closing 30 days is not enough; possuiFechamentoDiario holds only after the 31st. For
		// days 1 to 9 the date string is built without a leading zero.
		for (int dia = 1; dia <= 30; dia++) {
			MovimentacoesDiariasService.fecharDia(data(dia + "/12/2026"), null);
		}
		assertFalse(FechamentoService.possuiFechamentoDiario());
		MovimentacoesDiariasService.fecharDia(data("31/12/2026"), null);
		assertTrue(FechamentoService.possuiFechamentoDiario());
	}
}
