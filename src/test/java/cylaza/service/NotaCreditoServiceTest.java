/*
 * Checks NotaCreditoService: inclusion, reversal and queries of credit notes, and the balance per
 * type. cadastrar closes November 2026 and registers the credit types. The expected balances show
 * rancho starting at 1000.00 and extra at 500.00, each type's balance being the latest closing
 * amount plus the notes of the open month.
 */
package cylaza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import base.exception.DuplicatedKeyException;

import org.junit.Before;
import org.junit.Test;

import cylaza.BaseTeste;
import cylaza.model.bean.NotaCredito;
import cylaza.model.bean.TipoCredito;

public class NotaCreditoServiceTest extends BaseTeste {

	@Before
	public void cadastrar() {
		fechamento(11, 2026, "1000.00", "500.00");
		tiposDeCredito();
	}

	/**
	 * Builds an unsaved note; the tipo is loaded by id, so it refers to the stored TipoCredito.
	 */
	private static NotaCredito nota(String numero, String dia, String valor, Integer tipo) {
		NotaCredito nota = NotaCreditoService.createNotaCredito();
		nota.setNumeroNota(numero);
		nota.setDataEmissao(data(dia));
		nota.setValorCredito(valor(valor));
		nota.setTipoCredito(TipoCreditoService.findTipoCreditoById(tipo));
		return nota;
	}

	@Test
	public void incluiEstornaEConsultaNotasDeCredito() throws Exception {
		NotaCreditoService.incluirCredito(nota("2026NC000001", "03/12/2026", "300.00", TipoCredito.TIPO_CREDITO_RANCHO));
		try {
			NotaCreditoService.incluirCredito(nota("2026NC000001", "04/12/2026", "1.00", TipoCredito.TIPO_CREDITO_RANCHO));
			fail();
		} catch (DuplicatedKeyException e) {
		}
		NotaCreditoService.estornarCredito(nota("2026NC000002", "10/12/2026", "100.00", TipoCredito.TIPO_CREDITO_RANCHO));

		NotaCredito estorno = NotaCreditoService.consultarCreditoUnico("2026NC000002");
		// A reversal is stored with a negative value and tagged with the open month, December
		// 2026.
		assertValor("-100.00", estorno.getValorCredito());
		assertEquals(Integer.valueOf(12), estorno.getMesFechamento());
		assertEquals(Integer.valueOf(2026), estorno.getAnoFechamento());
		assertValor("300.00", NotaCreditoService.consultarCreditoUnico("2026NC000001").getValorCredito());
		// The range 01/12 to 03/12 catches only the note of 03/12, while without dates both notes
		// of month 12 are returned.
		assertEquals(1, NotaCreditoService.consultarCredito(null, data("01/12/2026"), data("03/12/2026"), 12).size());
		assertEquals(2, NotaCreditoService.consultarCredito(null, null, null, 12).size());
		// 1000.00 + 300.00 − 100.00 = 1200.00, and the refused duplicate adds nothing.
		assertValor("1200.00", NotaCreditoService.consultarSaldoCredito(TipoCredito.TIPO_CREDITO_RANCHO));
	}

	@Test
	public void saldoDeCadaTipoEhOUltimoFechamentoMaisAsNotasDoMesAberto() throws Exception {
		NotaCreditoService.incluirCredito(nota("2026NC000001", "03/12/2026", "200.00", TipoCredito.TIPO_CREDITO_RANCHO));
		NotaCreditoService.incluirCredito(nota("2026NC000002", "03/12/2026", "50.00", TipoCredito.TIPO_CREDITO_EXTRA));
		// A note tagged to closed November is not counted, so rancho is 1000.00 + 200.00 = 1200.00
		// and extra is 500.00 + 50.00 = 550.00. A null type sums both to 1750.00.
		NotaCredito novembro = nota("2026NC000003", "20/11/2026", "999.00", TipoCredito.TIPO_CREDITO_RANCHO);
		novembro.setMesFechamento(11);
		novembro.setAnoFechamento(2026);
		NotaCreditoService.incluirCredito(novembro);

		assertValor("1200.00", NotaCreditoService.consultarSaldoCredito(TipoCredito.TIPO_CREDITO_RANCHO));
		assertValor("550.00", NotaCreditoService.consultarSaldoCredito(TipoCredito.TIPO_CREDITO_EXTRA));
		assertValor("1750.00", NotaCreditoService.consultarSaldoCredito(null));

		// After December is closed with 100.00, only that amount and January's 25.00 count, giving
		// 125.00.
		fechamento(12, 2026, "100.00", "0.00");
		NotaCreditoService.incluirCredito(nota("2027NC000001", "05/01/2027", "25.00", TipoCredito.TIPO_CREDITO_RANCHO));
		assertValor("125.00", NotaCreditoService.consultarSaldoCredito(TipoCredito.TIPO_CREDITO_RANCHO));
	}
}
