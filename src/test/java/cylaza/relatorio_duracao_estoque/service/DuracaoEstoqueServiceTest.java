/*
 * Checks the stock duration report for the current stock and for closed December, and that the two
 * part ways after a later issue.
 */
package cylaza.relatorio_duracao_estoque.service;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

import cylaza.BaseTeste;
import cylaza.MesMovimentado;
import cylaza.model.bean.FechamentoUnidadeMilitarLocal;
import cylaza.relatorio_duracao_estoque.business.DuracaoEstoqueVO;
import cylaza.service.FechamentoService;

/**
 * The stock left after December is 6 packages of 5 kg of rice (30 kg) at 2.50 a kilo; its CeAFA
 * quantity is 200 kg per thousand etapas.
 */
public class DuracaoEstoqueServiceTest extends BaseTeste {

	@Test
	public void duracaoDoEstoqueAtualEDeUmMesFechado() throws Exception {
		MesMovimentado mes = new MesMovimentado();
		FechamentoUnidadeMilitarLocal novembro = FechamentoService.consultaFechamento(2026, 11);
		// November is given 30 etapas, which the worked figure below divides over 30 days.
		novembro.setQtdeEtapas(valor("30"));
		salvar(novembro);

		DuracaoEstoqueVO arroz = DuracaoEstoqueService.obterDuracaoEstoque().get(0);
		assertEquals("Arroz", arroz.getAlimento());
		assertEquals(0, valor("30").compareTo(arroz.getQtdeQuiloEstoque()));
		// 30 kg x 1000 / 200 kg = 150.00 per thousand etapas, over 30 etapas / 30 days = 1.00
		assertEquals(0, valor("150.00").compareTo(arroz.getQualificacaoEstoque()));
		assertEquals("150", DuracaoEstoqueService.getQualificacao2());
		assertEquals("0", DuracaoEstoqueService.getQualificacao1());

		FechamentoService.fecharMes(1, valor("9.50"), Collections.emptyList(), Collections.emptyList(), valor("0"));
		// Issuing 2 more packages after the closing drops the current stock to 20 kg, while the
		// December report still shows the 30 kg held at the closing.
		mes.baixa(mes.almoxarifado, null, "2");
		assertEquals(0, valor("20").compareTo(DuracaoEstoqueService.obterDuracaoEstoque().get(0).getQtdeQuiloEstoque()));
		DuracaoEstoqueVO arrozDezembro = DuracaoEstoqueService.obterDuracaoEstoque(12, 2026).get(0);
		assertEquals(0, valor("30").compareTo(arrozDezembro.getQtdeQuiloEstoque()));
		assertEquals(0, valor("150.00").compareTo(arrozDezembro.getQualificacaoEstoque()));
		// 125.00 received for 10 packages of 5 kg, or 50 kg, is 2.50 a kilo.
		assertEquals(0, valor("2.50").compareTo(arrozDezembro.getPrecoEstoque()));
		assertEquals("150", DuracaoEstoqueService.getQualificacao2(12, 2026));
	}
}
