/*
 * Checks RefeicaoEfetivoService: meals are registered by badge number, date, meal type and clock,
 * listed per badge in date order, and summarised in a per-meal frequency report. The report joins
 * the registered Efetivo when a badge matches one. A badge with no Efetivo still yields rows, with
 * empty personal fields.
 */
package cylaza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Iterator;

import org.junit.Test;

import cylaza.BaseTeste;
import cylaza.business.bean.ControleFreqIndividualVO;
import cylaza.model.bean.RefeicaoEfetivo;

import cylaza_base.model.bean.Efetivo;

public class RefeicaoEfetivoServiceTest extends BaseTeste {

	private static void refeicao(String cracha, String dia, Integer tipo, Integer relogio) throws Exception {
		RefeicaoEfetivo refeicao = RefeicaoEfetivoService.createRefeicaoEfetivo();
		refeicao.setNumeroCracha(cracha);
		refeicao.setData(data(dia));
		refeicao.setTipoRefeicao(tipo);
		refeicao.setNumeroRelogio(relogio);
		RefeicaoEfetivoService.incluirRefeicaoEfetivo(refeicao);
	}

	@Test
	public void registraRefeicoesEConsultaPorCrachaEFrequenciaIndividual() throws Exception {
		Efetivo silva = EfetivoService.createEfetivo();
		silva.setNumeroCracha("1001");
		silva.setRa("111");
		silva.setNomeGuerra("Silva");
		silva.setOrganizacaoMilitarNacional(organizacaoMilitar());
		EfetivoService.incluirEfetivo(silva);

		refeicao("1001", "02/12/2026", RefeicaoEfetivo.ALMOCO, 1);
		refeicao("1001", "01/12/2026", RefeicaoEfetivo.ALMOCO, 1);
		refeicao("1001", "01/12/2026", RefeicaoEfetivo.JANTAR, 1);
		// Badge 9999 has no Efetivo, and the report must still include it.
		refeicao("9999", "01/12/2026", RefeicaoEfetivo.ALMOCO, 1);
		refeicao("1001", "03/12/2026", RefeicaoEfetivo.ALMOCO, 2);
		refeicao("1001", "05/12/2026", RefeicaoEfetivo.ALMOCO, 1);

		// Five of the six meals belong to badge 1001. The earliest date comes first even though
		// 02/12 was registered first.
		assertEquals(5, RefeicaoEfetivoService.consultarRefeicoesEfetivo("1001").size());
		assertEquals(data("01/12/2026"),
				RefeicaoEfetivoService.consultarRefeicoesEfetivo("1001").iterator().next().getData());

		// Lunch on clock 1 between 01/12 and 03/12 selects three meals, in this order: 01/12 for
		// 1001, 01/12 for 9999, 02/12 for 1001. The 03/12 meal used clock 2 and 05/12 falls
		// outside the range.
		Iterator<ControleFreqIndividualVO> linhas = RefeicaoEfetivoService.consultarControleFrequenciaIndividual(
				data("01/12/2026"), data("03/12/2026"), RefeicaoEfetivo.ALMOCO, 1).iterator();
		ControleFreqIndividualVO linha = linhas.next();
		assertEquals("1001", linha.getNumeroCracha());
		assertEquals("Silva", linha.getNomeGuerra());
		assertEquals(UG, linha.getCodigoUg());
		assertEquals("Base Aerea", linha.getUnidadeMilitar());
		linha = linhas.next();
		assertEquals("9999", linha.getNumeroCracha());
		assertNull(linha.getRa());
		assertEquals("1001", linhas.next().getNumeroCracha());
		assertEquals(false, linhas.hasNext());
	}
}
