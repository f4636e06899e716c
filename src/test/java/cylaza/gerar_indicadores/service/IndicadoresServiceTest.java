/*
 * Checks December's indicators after MesMovimentado's month is closed, and that a month with no
 * closing raises DataNotFoundException.
 */
package cylaza.gerar_indicadores.service;

import static org.junit.Assert.assertEquals;

import base.exception.DataNotFoundException;

import java.util.Collections;

import org.junit.Test;

import cylaza.BaseTeste;
import cylaza.MesMovimentado;
import cylaza.gerar_indicadores.business.IndicadoresVO;
import cylaza.service.FechamentoService;

public class IndicadoresServiceTest extends BaseTeste {

	@Test
	public void indicadoresDoMesFechadoDividemOCustoDeCadaRefeicaoPeloEfetivo() throws Exception {
		new MesMovimentado();
		FechamentoService.fecharMes(1, valor("9.50"), Collections.emptyList(), Collections.emptyList(), valor("0"));

		IndicadoresVO dezembro = IndicadoresService.gerarIndicadores(12, 2026);
		// 30.00 of breakfast issues over 10 breakfasts gives 3.00; with no lunch issue, lunch
		// costs 0.
		assertEquals(0, valor("3.00").compareTo(dezembro.getCustoCafe()));
		assertEquals(0, valor("0").compareTo(dezembro.getCustoAlmoco()));
		assertEquals(0, valor("20").compareTo(dezembro.getQtdeEfetivosAlmoco()));
		assertEquals(0, valor("17").compareTo(dezembro.getQtdeEtapas()));
		assertEquals(0, valor("0.05").compareTo(dezembro.getDespesaPorReceita()));
		// Sector issues over meal issues: 20.00 / 30.00 = 0.67 after rounding.
		assertEquals(0, valor("0.67").compareTo(dezembro.getBaixaExtraPorBaixaRefeicao()));
		assertEquals(0, valor("50.00").compareTo(dezembro.getBaixasConta4SIAFI()));
		// The 1200.00 left at the end of November plus the 1000.00 of the credit note.
		assertEquals(0, valor("2200.00").compareTo(dezembro.getDisponibilidadeFinanceira()));
	}

	@Test(expected = DataNotFoundException.class)
	public void mesSemFechamentoNaoTemIndicadores() throws Exception {
		// Only November is closed, so December has no closing.
		fechamento(11, 2026, "0", "0");
		IndicadoresService.gerarIndicadores(12, 2026);
	}
}
