/*
 * Closes a month through FechamentoService and expects the CEAFA table for 2026/12 to list rice
 * first with the figures checked. A month with no closing must throw NoReportDataException.
 */
package cylaza.tabela_ceafa.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.Test;

import cylaza.BaseTeste;
import cylaza.MesMovimentado;
import cylaza.service.FechamentoService;
import cylaza.tabela_ceafa.business.AlimentoCeafaVO;

import cylaza_base.exceptions.NoReportDataException;

public class ElaborarTabelaCeafaServiceTest extends BaseTeste {

	@Test
	public void tabelaCeafaDeUmMesFechadoVemDoSeuFechamento() throws Exception {
		new MesMovimentado();
		FechamentoService.fecharMes(1, valor("9.50"), Collections.emptyList(), Collections.emptyList(), valor("0"));
		AlimentoCeafaVO arroz = (AlimentoCeafaVO) ElaborarTabelaCeafaService.elaborarTabela(2026, 12).get(0);
		assertEquals("Arroz", arroz.getAlimento());
		// Compares with compareTo, so a difference in scale such as 2.5 against 2.50 does not fail
		// the check.
		assertEquals(0, valor("200").compareTo(arroz.getBruta()));
		assertEquals(0, valor("2.50").compareTo(arroz.getPreco()));
		assertEquals(0, valor("0.50").compareTo(arroz.getPrecoCEAFA()));
		try {
			ElaborarTabelaCeafaService.elaborarTabela(2027, 1);
			fail();
		} catch (NoReportDataException e) {
		}
	}
}
