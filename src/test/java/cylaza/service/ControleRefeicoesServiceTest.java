/*
 * Exercises the meal-count service: manual entries per class, badge swipes, extras, and the
 * averages taken from the closed month. Before each test, prepararUnidade saves the organization,
 * a closing of 11/2026 that leaves December open, and one default dining hall per class. Tests
 * write through the entradaOficiais, entradaCracha and registroNovembro helpers and the service's
 * own inclusion methods. They then check the daily summary, the frequency report per unit, the
 * etapa counts and values, and the averages and limits.
 */
package cylaza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import base.exception.DataNotFoundException;

import cylaza.BaseTeste;
import cylaza.business.bean.ControleFrequenciaVO;
import cylaza.business.bean.EtapaPraticadaVO;
import cylaza.business.bean.ResumoRefeicaoVO;
import cylaza.exceptions.DataFechamentoInvalidoException;
import cylaza.exceptions.SemRefeitorioPadraoException;
import cylaza.model.bean.ControleRefeicoesLocal;
import cylaza.model.bean.RefeicaoEfetivo;
import cylaza.model.bean.Refeitorio;
import cylaza.model.bean.insumo.ItemProduto;

import cylaza_base.model.bean.ControleRefeicoes;
import cylaza_base.model.bean.Efetivo;
import cylaza_base.model.bean.OrganizacaoMilitarNacional;

public class ControleRefeicoesServiceTest extends BaseTeste {

	/**
	 * DIA is the first day after the closed month, so entries dated on it are accepted by
	 * validarDataEntradaEfetivos.
	 */
	private static final Date DIA = data("01/12/2026");

	private Refeitorio oficiais;
	private Refeitorio graduados;
	private Refeitorio pracas;

	@Before
	public void prepararUnidade() {
		organizacaoMilitar();
		fechamento(11, 2026, "0", "0");
		oficiais = refeitorio("Oficiais", Refeitorio.CLASSE_OFICIAIS, true);
		graduados = refeitorio("Graduados", Refeitorio.CLASSE_GRADUADOS, true);
		pracas = refeitorio("Pracas", Refeitorio.CLASSE_PRACA, true);
	}

	/**
	 * A manual entry of the officers only: cafe, almoco and jantar, and the day's ceia.
	 */
	private static void entradaOficiais(Date dia, int cafe, int almoco, int jantar, int ceia) throws Exception {
		// For each class the service takes almoco, cafe and then jantar, officers first, then
		// graduados and pracas, with the ceia last. The helper accepts cafe first and passes zeros
		// for the other two classes.
		ControleRefeicoesService.incluirEntradaEfetivoManual(dia, almoco, cafe, jantar, 0, 0, 0, 0, 0, 0, ceia);
	}

	private static void entradaCracha(String cracha, Integer tipo, Refeitorio refeitorio) throws Exception {
		// Each call records a single meal of the given type at the given hall on DIA, keyed by
		// badge number only.
		RefeicaoEfetivo refeicao = RefeicaoEfetivoService.createRefeicaoEfetivo();
		refeicao.setNumeroCracha(cracha);
		refeicao.setData(DIA);
		refeicao.setTipoRefeicao(tipo);
		refeicao.setRefeitorio(refeitorio);
		ControleRefeicoesService.incluirEntradaEfetivo(refeicao);
	}

	/**
	 * A record of the closed month 11/2026, which the averages read.
	 */
	private static void registroNovembro(String dia, Refeitorio refeitorio, int cafe, int almoco, int jantar,
			int ceia) {
		// The record is stamped with closing 11/2026 directly, bypassing the entry service, so the
		// average queries treat it as data of the last closed month. A null hall here stands for
		// the extras record that carries the ceia.
		ControleRefeicoesLocal controle = ControleRefeicoesService.createControleRefeicao();
		controle.setData(data(dia));
		controle.setRefeitorio(refeitorio);
		controle.setQtdeCafe(cafe);
		controle.setQtdeAlmoco(almoco);
		controle.setQtdeJantar(jantar);
		controle.setQtdeCeia(ceia);
		controle.setMesFechamento(11);
		controle.setAnoFechamento(2026);
		salvar(controle);
	}

	@Test
	public void registraEConsultaAsRefeicoesDoDia() throws Exception {
		ControleRefeicoesService.validarDataEntradaEfetivos(DIA);
		entradaOficiais(DIA, 10, 20, 15, 3);
		entradaCracha("1001", RefeicaoEfetivo.ALMOCO, pracas);
		// The seventh extras value is read back further down as the JANTAR_LEITO count of 7 on
		// 02/12.
		ControleRefeicoesService.incluirExtrasEfetivoManual(data("02/12/2026"), 1, 2, 3, 4, 5, 6, 7);

		// Almoco 21 is the 20 officers plus the one badge swipe; the 02/12 extras lie outside the
		// DIA-to-DIA range.
		ResumoRefeicaoVO resumo = ControleRefeicoesService.consultarResumoRefeicoes(DIA, DIA).iterator().next();
		assertEquals(10, resumo.getQtdeCafe());
		assertEquals(21, resumo.getQtdeAlmoco());
		assertEquals(15, resumo.getQtdeJantar());
		assertEquals(3, resumo.getQtdeCeia());
		assertEquals(20, ControleRefeicoesService.consultarRefeicaoOficiais(DIA).getQtdeAlmoco());
		// The ceia passed to the manual entry comes back on the extras record of the day, not on
		// the officers' record.
		assertEquals(3, ControleRefeicoesService.consultarRefeicaoExtras(DIA).getQtdeCeia());
		assertEquals(21, ControleRefeicoesService.getQtdeEfetivosRefeicaoData(RefeicaoEfetivo.ALMOCO, DIA));
		assertEquals(3, ControleRefeicoesService.getQtdeEfetivosRefeicaoData(RefeicaoEfetivo.CEIA, DIA));
		assertEquals(7, ControleRefeicoesService.getQtdeEfetivosRefeicaoData(RefeicaoEfetivo.JANTAR_LEITO,
				data("02/12/2026")));
		// These three inclusions leave six records under closing 12/2026.
		assertEquals(6, ControleRefeicoesService.consularPorFechamento(12, 2026).size());
		// (10x10 + 20x50 + 15x40) / 100 = 17, and the badge's almoco half an etapa
		assertEquals(new BigDecimal("17.50"), ControleRefeicoesService.getQtdeEtapas(12, 2026));
	}

	@Test
	public void entradaManualForaDoMesAbertoOuSemRefeitorioPadraoRecusada() throws Exception {
		try {
			// 30/11 falls in the closed month 11/2026, so validarDataEntradaEfetivos refuses it.
			ControleRefeicoesService.validarDataEntradaEfetivos(data("30/11/2026"));
			fail();
		} catch (DataFechamentoInvalidoException e) {
		}
		// Once graduados is no longer a default hall, even an officers-only entry fails, so a
		// default hall is needed for every class, including classes that get zero meals.
		graduados.setPadrao(false);
		salvar(graduados);
		try {
			entradaOficiais(DIA, 10, 20, 15, 3);
			fail();
		} catch (SemRefeitorioPadraoException e) {
		}
		// The refused entry leaves nothing behind: there is no graduados record and no extras
		// record for the day.
		assertEquals(null, ControleRefeicoesService.consultarRefeicaoGraduados(DIA));
		assertEquals(null, ControleRefeicoesService.consultarRefeicaoExtras(DIA));
	}

	@Test
	public void entradaPorCrachaContaUmaRefeicaoDoTipoNaUgDoEfetivo() throws Exception {
		Efetivo silva = EfetivoService.createEfetivo();
		silva.setNumeroCracha("1001");
		silva.setOrganizacaoMilitarNacional(OrganizacaoMilitarNacionalService.consultaPorUG(UG));
		EfetivoService.incluirEfetivo(silva);

		// Badge 1002 belongs to no one on file, yet it is still counted and recorded.
		entradaCracha("1001", RefeicaoEfetivo.ALMOCO, pracas);
		entradaCracha("1002", RefeicaoEfetivo.ALMOCO, pracas);
		entradaCracha("1001", RefeicaoEfetivo.CAFE_DA_MANHA, pracas);
		entradaCracha("1001", RefeicaoEfetivo.CEIA, pracas);

		assertEquals(2, ControleRefeicoesService.getQtdeEfetivosRefeicaoData(RefeicaoEfetivo.ALMOCO, DIA));
		assertEquals(1, ControleRefeicoesService.getQtdeEfetivosRefeicaoData(RefeicaoEfetivo.CAFE_DA_MANHA, DIA));
		assertEquals(0, ControleRefeicoesService.getQtdeEfetivosRefeicaoData(RefeicaoEfetivo.JANTAR, DIA));
		// A swipe typed CEIA adds no ceia to this count, although it still creates one of the four
		// records below.
		assertEquals(0, ControleRefeicoesService.getQtdeEfetivosRefeicaoData(RefeicaoEfetivo.CEIA, DIA));
		List<ControleRefeicoesLocal> registros = (List<ControleRefeicoesLocal>) ControleRefeicoesService
				.consularPorFechamento(12, 2026);
		assertEquals(4, registros.size());
		// The record from badge 1001 carries its holder's UG, while the unknown badge 1002 leaves
		// the organization null.
		assertEquals(UG, registros.get(0).getOrganizacaoMilitar().getCodigoUg());
		assertEquals(null, registros.get(1).getOrganizacaoMilitar());

		// with no closing there is no open month: the swipe is refused, not lost unseen
		FechamentoService.anularUltimoFechamento();
		// After the last closing is undone there is no open month, and the swipe throws
		// DataNotFoundException.
		try {
			entradaCracha("1001", RefeicaoEfetivo.JANTAR, pracas);
			fail();
		} catch (DataNotFoundException e) {
		}
	}

	@Test
	public void frequenciaSeparaUgsEClassesDeRefeitorio() throws Exception {
		// A second UG with its own badge holder, so the report has to split rows by the UG of
		// whoever swiped.
		OrganizacaoMilitarNacional outra = new OrganizacaoMilitarNacional();
		outra.setCodigoUg("110001");
		outra.setOrganizacaoMilitar("Ala Um");
		salvar(outra);
		Efetivo visitante = EfetivoService.createEfetivo();
		visitante.setNumeroCracha("2001");
		visitante.setOrganizacaoMilitarNacional(outra);
		EfetivoService.incluirEfetivo(visitante);

		// The first extras value is read back as colacao (2 below) and the second as lanche in the
		// daily summary test.
		ControleRefeicoesService.incluirExtrasEfetivoManual(DIA, 2, 0, 0, 0, 0, 0, 0);
		ControleRefeicoesService.incluirEntradaEfetivoManual(DIA, 20, 10, 15, 8, 4, 6, 30, 12, 25, 5);
		entradaCracha("2001", RefeicaoEfetivo.JANTAR, graduados);
		entradaCracha("2001", RefeicaoEfetivo.ALMOCO, oficiais);
		entradaCracha("9999", RefeicaoEfetivo.ALMOCO, pracas);

		List<ControleFrequenciaVO> linhas = ControleRefeicoesService.consultarControleFrequencia(DIA, DIA);
		ControleFrequenciaVO propria = linhas.get(0);
		assertEquals(UG + " - Base Aerea", propria.getUnidadeMilitar());
		assertEquals(Arrays.asList(10, 20, 15, 4, 8, 6, 12, 30, 25),
				Arrays.asList(propria.getQtdeCafeOficial(), propria.getQtdeAlmocoOficial(),
						propria.getQtdeJantarOficial(), propria.getQtdeCafeGraduado(),
						propria.getQtdeAlmocoGraduado(), propria.getQtdeJantarGraduado(), propria.getQtdeCafePraca(),
						propria.getQtdeAlmocoPraca(), propria.getQtdeJantarPraca()));
		// The almoco total adds the three classes: 20 + 8 + 30 = 58.
		assertEquals(Integer.valueOf(58), propria.getQtdeAlmocoTotal());
		assertEquals(5, propria.getQtdeCeia());
		assertEquals(2, propria.getQtdeColacao());
		// The visitor's swipes are counted under the class of the hall used: jantar at graduados
		// and almoco at oficiais.
		ControleFrequenciaVO visitantes = linhas.get(1);
		assertEquals("110001 - Ala Um", visitantes.getUnidadeMilitar());
		assertEquals(Integer.valueOf(1), visitantes.getQtdeJantarGraduado());
		assertEquals(Integer.valueOf(1), visitantes.getQtdeAlmocoOficial());
		assertEquals(Integer.valueOf(0), visitantes.getQtdeAlmocoGraduado());
		assertEquals(Integer.valueOf(0), visitantes.getQtdeAlmocoPraca());
		// a badge of nobody on file counts in a row of its own
		ControleFrequenciaVO desconhecida = linhas.get(2);
		assertEquals("Unidade desconhecida", desconhecida.getUnidadeMilitar());
		assertEquals(Integer.valueOf(1), desconhecida.getQtdeAlmocoPraca());
		// Three rows in this order: the own unit, the visiting UG, and the unknown badge.
		assertEquals(3, linhas.size());
	}

	@Test
	public void ceiaDaEntradaManualContaNaLinhaDaPropriaUnidade() throws Exception {
		// The ceia of an officers-only entry still lands in the own unit's row, which is the only
		// row here.
		entradaOficiais(DIA, 10, 20, 15, 6);
		List<ControleFrequenciaVO> linhas = ControleRefeicoesService.consultarControleFrequencia(DIA, DIA);
		assertEquals(1, linhas.size());
		assertEquals(UG + " - Base Aerea", linhas.get(0).getUnidadeMilitar());
		assertEquals(6, linhas.get(0).getQtdeCeia());
	}

	@Test
	public void resumoDiarioAgrupaPorDataEMantemOsExtrasDoDia() throws Exception {
		Date dia2 = data("02/12/2026");
		ControleRefeicoesService.incluirExtrasEfetivoManual(dia2, 7, 1, 0, 0, 0, 0, 0);
		entradaOficiais(dia2, 1, 2, 3, 4);
		entradaOficiais(DIA, 10, 20, 15, 3);
		// A JANTAR swipe by an unknown badge adds to the day's summary, making jantar 16 (15 + 1).
		entradaCracha("1001", RefeicaoEfetivo.JANTAR, pracas);

		// One row per date in ascending order, each keeping the colacao and lanche extras of its
		// own day.
		Iterator<ResumoRefeicaoVO> resumo = ControleRefeicoesService.consultarResumoRefeicoes(DIA, dia2).iterator();
		ResumoRefeicaoVO primeiro = resumo.next();
		assertEquals(DIA, primeiro.getData());
		assertEquals(Arrays.asList(10, 20, 16, 3), Arrays.asList(primeiro.getQtdeCafe(), primeiro.getQtdeAlmoco(),
				primeiro.getQtdeJantar(), primeiro.getQtdeCeia()));
		ResumoRefeicaoVO segundo = resumo.next();
		assertEquals(dia2, segundo.getData());
		assertEquals(Arrays.asList(1, 2, 3, 4, 7, 1), Arrays.asList(segundo.getQtdeCafe(), segundo.getQtdeAlmoco(),
				segundo.getQtdeJantar(), segundo.getQtdeCeia(), segundo.getQtdeColacao(), segundo.getQtdeLanche()));
		assertEquals(false, resumo.hasNext());
	}

	@Test
	public void mediasDoUltimoFechamentoELimiteDeMaisVintePorCento() throws Exception {
		registroNovembro("05/11/2026", oficiais, 10, 20, 15, 0);
		registroNovembro("05/11/2026", pracas, 30, 40, 35, 0);
		registroNovembro("05/11/2026", null, 0, 0, 0, 6);
		registroNovembro("06/11/2026", oficiais, 11, 22, 16, 0);
		registroNovembro("06/11/2026", null, 0, 0, 0, 3);
		// This December entry does not affect the averages, which read only the records of the
		// last closing.
		entradaOficiais(DIA, 100, 100, 100, 100);

		// Sums are divided by the two distinct days, 05 and 06/11, and truncated: 51/2 gives 25.
		ControleRefeicoes media = ControleRefeicoesService.consultarMediaEntradaEfetivosMesAnterior();
		// (10+30+11)/2, (20+40+22)/2, (15+35+16)/2
		assertEquals(Arrays.asList(25, 41, 33),
				Arrays.asList(media.getQtdeCafe(), media.getQtdeAlmoco(), media.getQtdeJantar()));
		// The limit is truncated as well, so 49.2 becomes 49 and 39.6 becomes 39.
		ControleRefeicoes limite = ControleRefeicoesService.calcularValorLimiteEntradaEfetivosPorEtapa(12, 2026);
		// 25 x 1.2 = 30, 41 x 1.2 = 49.2, 33 x 1.2 = 39.6
		assertEquals(Arrays.asList(30, 49, 39),
				Arrays.asList(limite.getQtdeCafe(), limite.getQtdeAlmoco(), limite.getQtdeJantar()));
		// Only the officers' hall counts here: (20 + 22) / 2 = 21.
		ControleRefeicoes oficiaisMedia = ControleRefeicoesService
				.consultarMediaEntradaEfetivosRefeitorioMesAnterior(oficiais.getIdRefeitorio());
		assertEquals(21, oficiaisMedia.getQtdeAlmoco());
		// (6+3)/2
		assertEquals(4, ControleRefeicoesService.consultarMediaExtrasEfetivosMesAnterior().getQtdeCeia());
		// all meals of the three months up to November, per day, times 7: (156+52)/2 x 7
		assertEquals(Integer.valueOf(728), ControleRefeicoesService.consultarMediaEntradaEfetivosCincoMeses());
	}

	@Test
	public void etapaPraticadaPorDiaJuntaRefeicoesEBaixas() throws Exception {
		// Seeds the meal types, so that tipoRefeicao(ALMOCO) can tag the withdrawal.
		tiposDeRefeicao();
		ItemProduto arroz = itemProduto(produto("Arroz", grupo("Cereais", siafi(1)), ceafa(1, "Arroz", "1")), "PCT",
				"5");
		// A withdrawal of 10 at a precoMedio of 3.40 gives this day's value of 34.00.
		arroz.setPrecoMedio(valor("3.40"));
		salvar(arroz);
		lote(arroz, "50", "31/12/2027");
		baixa(arroz, null, tipoRefeicao(RefeicaoEfetivo.ALMOCO), DIA, "10");
		entradaOficiais(DIA, 10, 20, 15, 3);
		// 02/12 has meals but no withdrawal, and it yields no row in the result.
		entradaOficiais(data("02/12/2026"), 50, 50, 50, 0);

		List<EtapaPraticadaVO> etapas = ControleRefeicoesService.consultarEtapaPraticada(12, 2026);
		assertEquals(1, etapas.size());
		EtapaPraticadaVO etapa = etapas.get(0);
		assertEquals(DIA, etapa.getData());
		assertEquals(3, etapa.getQtdeCeiaTotal());
		// 17 etapas is (10×10 + 20×50 + 15×40) / 100, as in the first test; with no badge swipe
		// there is no extra half.
		assertEquals(Integer.valueOf(17), etapa.getQtdeEtapas());
		assertEquals(new BigDecimal("34.0000"), etapa.getValorBaixaDiaria());
		// 34.00 / 17 etapas
		assertEquals(new BigDecimal("2.00"), etapa.getValorEtapaPraticada());
	}
}
