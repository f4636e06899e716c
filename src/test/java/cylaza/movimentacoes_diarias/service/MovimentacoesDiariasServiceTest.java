/*
 * Covers the daily closing cycle and the daily report. The first test takes a day from Aberto to
 * Fechado with fecharDia, then to Homologado with auditarDia and a comment, and back to Aberto
 * with abrirDia, which also empties the comment; an audit with a null comment leaves none. The
 * second checks one day's totals from MesMovimentado, then the monthly report before and after
 * December is closed.
 */
package cylaza.movimentacoes_diarias.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

import cylaza.BaseTeste;
import cylaza.MesMovimentado;
import cylaza.common.ejb.user.Usuario;
import cylaza.movimentacoes_diarias.business.MovimentacoesDiariasVO;
import cylaza.service.FechamentoDiarioService;
import cylaza.service.FechamentoService;

public class MovimentacoesDiariasServiceTest extends BaseTeste {

	@Test
	public void fechaHomologaEReabreUmDia() throws Exception {
		// This test stores only a user; MesMovimentado.DIA is just a parsed date, so the day is
		// checked on an otherwise empty database.
		Usuario auditor = salvar(new Usuario());
		assertEquals("Aberto", FechamentoDiarioService.consultaStatusFechamentoDiario(MesMovimentado.DIA));

		MovimentacoesDiariasService.fecharDia(MesMovimentado.DIA, auditor);
		assertTrue(MovimentacoesDiariasService.dataJaFechada(MesMovimentado.DIA));
		assertFalse(MovimentacoesDiariasService.dataJaHomologada(MesMovimentado.DIA));
		assertEquals("Fechado", FechamentoDiarioService.consultaStatusFechamentoDiario(MesMovimentado.DIA));

		MovimentacoesDiariasService.auditarDia(MesMovimentado.DIA, auditor, "Conferido");
		assertTrue(MovimentacoesDiariasService.dataJaHomologada(MesMovimentado.DIA));
		assertEquals("Homologado", FechamentoDiarioService.consultaStatusFechamentoDiario(MesMovimentado.DIA));
		assertTrue(FechamentoDiarioService.possuiComentarioHomologacao(MesMovimentado.DIA));
		assertEquals("Conferido", FechamentoDiarioService.retornaComentarioControleInterno(MesMovimentado.DIA));

		MovimentacoesDiariasService.abrirDia(MesMovimentado.DIA, auditor);
		assertEquals("Aberto", FechamentoDiarioService.consultaStatusFechamentoDiario(MesMovimentado.DIA));
		assertEquals("", FechamentoDiarioService.retornaComentarioControleInterno(MesMovimentado.DIA));

		MovimentacoesDiariasService.fecharDia(MesMovimentado.DIA, auditor);
		// A null comment on the audit leaves the day without a homologation comment.
		MovimentacoesDiariasService.auditarDia(MesMovimentado.DIA, auditor, null);
		assertFalse(FechamentoDiarioService.possuiComentarioHomologacao(MesMovimentado.DIA));
	}

	@Test
	public void relatorioDoDiaTotalizaEntradasESaidasEDivideCadaRefeicaoPeloEfetivo() throws Exception {
		new MesMovimentado();
		MovimentacoesDiariasVO dia = MovimentacoesDiariasService.getRelatorio("10/12/2026");
		assertEquals("125,00", dia.getTotalEntradaFormatado());
		assertEquals("30,00", dia.getTotalSaidaRefeicaoFormatado());
		assertEquals("20,00", dia.getTotalSaidaSetorFormatado());
		assertEquals("50,00", dia.getTotalSaidaFormatado());
		assertEquals(Integer.valueOf(10), dia.getQtdeCafe());
		// 30.00 of breakfast issues for 10 breakfasts is 3,00 each; the formatted values use a
		// comma as the decimal separator.
		assertEquals("3,00", dia.getPerCaptaCafeFormatado());
		assertEquals("0,00", dia.getPerCaptaAlmocoFormatado());
		assertEquals(Integer.valueOf(17), dia.getTotalEtapas());
		// 50.00 of issues over 17 etapas gives 2.94.
		assertEquals("2,94", dia.getValorEtapaFormatado());
		assertEquals(1, dia.getItensEntrada().size());

		// While December is open, the monthly report shows the entries but 0,00 per head for
		// breakfast; after the closing it shows 3,00.
		MovimentacoesDiariasVO dezembroAberto = MovimentacoesDiariasService.getRelatorio(12, 2026);
		assertEquals("125,00", dezembroAberto.getTotalEntradaFormatado());
		assertEquals("0,00", dezembroAberto.getPerCaptaCafeFormatado());

		FechamentoService.fecharMes(1, valor("9.50"), Collections.emptyList(), Collections.emptyList(), valor("0"));
		MovimentacoesDiariasVO dezembro = MovimentacoesDiariasService.getRelatorio(12, 2026);
		assertEquals("3,00", dezembro.getPerCaptaCafeFormatado());
		assertEquals(Integer.valueOf(17), dezembro.getTotalEtapas());
		assertEquals("2,94", dezembro.getValorEtapaFormatado());
	}
}
