/*
 * Builds the daily movements report from three lists of table rows: incoming invoices, exits to
 * meal types and exits to sectors. The full overload walks each list in turn, wraps every row in a
 * report item and sums totals. It looks up ids through the entry, meal-type and sector services,
 * then derives per-person costs per meal, a weighted etapas count and the cost per etapa. The
 * FechamentoUnidadeMilitar overload reads head counts from a closing record, delegates to the full
 * overload, then overwrites three totals with the closing record's own figures. Both methods are
 * static and keep no state between calls.
 */
package cylaza.movimentacoes_diarias.business;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import cylaza.model.bean.Entrada;
import cylaza.service.EntradaService;
import cylaza.service.SetorService;
import cylaza.service.TipoRefeicaoService;

import cylaza_base.model.bean.FechamentoUnidadeMilitar;

public class MovimentacaoDiariaBusiness {
	
	/**
	 * Column positions inside each entry row: invoice number (String), supplier (String) and value
	 * (BigDecimal); the casts below fail if a row is laid out differently.
	 */
	private static final int CAMPO_ENTRADA_NOTA_FISCAL = 0;
	private static final int CAMPO_ENTRADA_FORNECEDOR = 1;
	private static final int CAMPO_ENTRADA_VALOR = 2;
	
	/**
	 * Column positions inside each exit row, shared by meal and sector exits: destination name
	 * first, value second.
	 */
	private static final int CAMPO_SAIDA_DESTINO = 0;
	private static final int CAMPO_SAIDA_VALOR = 1;
	
	/**
	 * Meal names are compared with exact, case-sensitive equals against each meal exit's
	 * destination to pick its per-meal subtotal; a destination spelled any other way counts only
	 * in the overall meal total.
	 */
	private static final String REFEICAO_CAFE = "Café da manhã";
	private static final String REFEICAO_ALMOCO = "Almoço";
	private static final String REFEICAO_JANTAR = "Jantar";
	private static final String REFEICAO_CEIA = "Ceia";
	private static final String REFEICAO_LANCHE_BORDO = "Lanches de Bordo";
	private static final String REFEICAO_LANCHE = "Lanche";
	private static final String REFEICAO_COLACAO = "Colação";
	private static final String REFEICAO_CAFE_LEITO = "Café Leito Hospitalar";
	private static final String REFEICAO_ALMOCO_LEITO = "Almoço Leito Hospitalar";
	private static final String REFEICAO_JANTAR_LEITO = "Jantar Leito Hospitalar";
	
	/**
	 * Every row value must be non-null, since each is added to a BigDecimal sum. The ten counts
	 * are head counts per meal and drive both the per-capita values and the etapas figure. Each
	 * call returns a new report.
	 */
	public static MovimentacoesDiariasVO getRelatorio(List<List<?>> entradas, List<List<?>> saidasRefeicao, List<List<?>> saidasSetor,
			int qtdeCafe, int qtdeAlmoco, int qtdeJantar, int qtdeCeia, int qtdeLancheBordo, int qtdeLanche, 
			int qtdeColacao, int qtdeCafeLeito, int qtdeAlmocoLeito, int qtdeJantarLeito){
		
		MovimentacoesDiariasVO relatorio = new MovimentacoesDiariasVO();
		Entrada entrada;
		List<MovimentacaoDiariaEntradaVO> entradasRelatorio = new ArrayList<MovimentacaoDiariaEntradaVO>();
		MovimentacaoDiariaEntradaVO entradaRelatorio;
		BigDecimal totalEntrada = BigDecimal.ZERO;
		BigDecimal valorEntrada;
		
		for(List line: entradas){
			entradaRelatorio = new MovimentacaoDiariaEntradaVO();
			entradaRelatorio.setNotaFiscal((String) line.get(CAMPO_ENTRADA_NOTA_FISCAL));
			entradaRelatorio.setFornecedor((String) line.get(CAMPO_ENTRADA_FORNECEDOR));
			valorEntrada = ((BigDecimal) line.get(CAMPO_ENTRADA_VALOR));
			entradaRelatorio.setValor(valorEntrada);
			// The invoice lookup result is dereferenced at once, so every invoice number in the
			// list must resolve to a stored entry.
			entrada = EntradaService.consultarPorNotaFiscal((String) line.get(CAMPO_ENTRADA_NOTA_FISCAL));
			entradaRelatorio.setIdEntrada(entrada.getIdEntrada());
			totalEntrada = totalEntrada.add(valorEntrada);
			entradasRelatorio.add(entradaRelatorio);			
		}
	
		relatorio.setItensEntrada(entradasRelatorio);
		relatorio.setTotalEntrada(totalEntrada);
		
		BigDecimal totalSaidaRefeicao = BigDecimal.ZERO;
		BigDecimal totalSaidaCafe = BigDecimal.ZERO;
		BigDecimal totalSaidaAlmoco = BigDecimal.ZERO;
		BigDecimal totalSaidaJantar = BigDecimal.ZERO;
		BigDecimal totalSaidaCeia = BigDecimal.ZERO;
		BigDecimal totalSaidaLancheBordo = BigDecimal.ZERO;
		BigDecimal totalSaidaLanche = BigDecimal.ZERO;
		BigDecimal totalSaidaColacao = BigDecimal.ZERO;
		BigDecimal totalSaidaCafeLeito = BigDecimal.ZERO;
		BigDecimal totalSaidaAlmocoLeito = BigDecimal.ZERO;
		BigDecimal totalSaidaJantarLeito = BigDecimal.ZERO;
		List<MovimentacaoDiariaSaidaVO> saidasRefeicaoRelatorio = new ArrayList<MovimentacaoDiariaSaidaVO>();
		MovimentacaoDiariaSaidaVO saidaRelatorio;
		String destino;
		BigDecimal valorSaida;
		TipoRefeicaoService tipoRefeicaoService = new TipoRefeicaoService();
		for(List line: saidasRefeicao){
			saidaRelatorio = new MovimentacaoDiariaSaidaVO();
			// Exit type 0 tags meal exits; the sector loop below uses 1.
			saidaRelatorio.setTipoSaida(0);
			destino = (String) line.get(CAMPO_SAIDA_DESTINO);
			saidaRelatorio.setDestino(destino);
			valorSaida = (BigDecimal) line.get(CAMPO_SAIDA_VALOR);
			saidaRelatorio.setValor(valorSaida);
			// Every row adds to the overall meal total, whether or not its destination matches a
			// meal name below.
			totalSaidaRefeicao = totalSaidaRefeicao.add(valorSaida);
			saidaRelatorio.setIdRefeicao(TipoRefeicaoService.consultaIdRefeicao(destino));
			// The else-if chain adds the value to at most one per-meal subtotal; the three Leito
			// names are separate buckets from café, almoço and jantar.
			if(destino.equals(REFEICAO_CAFE))
				totalSaidaCafe = totalSaidaCafe.add(valorSaida);
			else if(destino.equals(REFEICAO_ALMOCO))
				totalSaidaAlmoco = totalSaidaAlmoco.add(valorSaida);
			else if(destino.equals(REFEICAO_JANTAR))
				totalSaidaJantar = totalSaidaJantar.add(valorSaida);
			else if(destino.equals(REFEICAO_CEIA))
				totalSaidaCeia = totalSaidaCeia.add(valorSaida);
			else if(destino.equals(REFEICAO_LANCHE_BORDO))
				totalSaidaLancheBordo = totalSaidaLancheBordo.add(valorSaida);
			else if(destino.equals(REFEICAO_LANCHE))
				totalSaidaLanche = totalSaidaLanche.add(valorSaida);
			else if(destino.equals(REFEICAO_COLACAO))
				totalSaidaColacao = totalSaidaColacao.add(valorSaida);
			else if(destino.equals(REFEICAO_CAFE_LEITO))
				totalSaidaCafeLeito = totalSaidaCafeLeito.add(valorSaida);
			else if(destino.equals(REFEICAO_ALMOCO_LEITO))
				totalSaidaAlmocoLeito = totalSaidaAlmocoLeito.add(valorSaida);
			else if(destino.equals(REFEICAO_JANTAR_LEITO))
				totalSaidaJantarLeito = totalSaidaJantarLeito.add(valorSaida);
			
			saidasRefeicaoRelatorio.add(saidaRelatorio);
		}
		relatorio.setItensSaidaRefeicao(saidasRefeicaoRelatorio);
		relatorio.setTotalSaidaRefeicao(totalSaidaRefeicao);

		BigDecimal totalSaidaSetor = BigDecimal.ZERO;
		List<MovimentacaoDiariaSaidaVO> saidasSetorRelatorio = new ArrayList<MovimentacaoDiariaSaidaVO>();
		MovimentacaoDiariaSaidaVO saidaSetorRelatorio;
		SetorService setorService = new SetorService();
		for(List line: saidasSetor){
			saidaSetorRelatorio = new MovimentacaoDiariaSaidaVO();
			saidaSetorRelatorio.setTipoSaida(1);
			saidaSetorRelatorio.setDestino((String) line.get(CAMPO_SAIDA_DESTINO));
			valorSaida = (BigDecimal) line.get(CAMPO_SAIDA_VALOR);
			saidaSetorRelatorio.setValor(valorSaida);
			// The sector id is looked up by the destination name just stored on the item.
			saidaSetorRelatorio.setIdSetor(SetorService.consultaIdSetor(saidaSetorRelatorio.getDestino()));
			totalSaidaSetor = totalSaidaSetor.add(valorSaida);
			saidasSetorRelatorio.add(saidaSetorRelatorio);
		}
		relatorio.setItensSaidaSetor(saidasSetorRelatorio);
		relatorio.setTotalSaidaSetor(totalSaidaSetor);
		
		/* relatório por militares */
		relatorio.setQtdeCafe(qtdeCafe);
		relatorio.setQtdeAlmoco(qtdeAlmoco);
		relatorio.setQtdeJantar(qtdeJantar);
		relatorio.setQtdeCeia(qtdeCeia);
		relatorio.setQtdeLancheBordo(qtdeLancheBordo);
		relatorio.setQtdeLanche(qtdeLanche);
		relatorio.setQtdeColacao(qtdeColacao);
		relatorio.setQtdeCafeLeito(qtdeCafeLeito);
		relatorio.setQtdeAlmocoLeito(qtdeAlmocoLeito);
		relatorio.setQtdeJantarLeito(qtdeJantarLeito);
		// Per-capita cost is the meal subtotal divided by its head count, rounded half-up to 2
		// decimals, and zero when the count is 0 so no division by zero occurs; e.g. a café
		// subtotal of 100.00 over 3 people gives 33.33.
		BigDecimal perCaptaCafe = (qtdeCafe != 0) ? totalSaidaCafe.divide(new BigDecimal(qtdeCafe), 2, RoundingMode.HALF_UP) : BigDecimal.ZERO; 
		relatorio.setPerCaptaCafe(perCaptaCafe);
		BigDecimal perCaptaAlmoco = (qtdeAlmoco != 0) ? totalSaidaAlmoco.divide(new BigDecimal(qtdeAlmoco), 2, RoundingMode.HALF_UP) : BigDecimal.ZERO; 
		relatorio.setPerCaptaAlmoco(perCaptaAlmoco);
		BigDecimal perCaptaJantar = (qtdeJantar != 0) ? totalSaidaJantar.divide(new BigDecimal(qtdeJantar), 2, RoundingMode.HALF_UP) : BigDecimal.ZERO; 
		relatorio.setPerCaptaJantar(perCaptaJantar);
		BigDecimal perCaptaCeia = (qtdeCeia != 0) ? totalSaidaCeia.divide(new BigDecimal(qtdeCeia), 2, RoundingMode.HALF_UP) : BigDecimal.ZERO; 
		relatorio.setPerCaptaCeia(perCaptaCeia);
		BigDecimal perCaptaLancheBordo = (qtdeLancheBordo != 0) ? totalSaidaLancheBordo.divide(new BigDecimal(qtdeLancheBordo), 2, RoundingMode.HALF_UP) : BigDecimal.ZERO; 
		relatorio.setPerCaptaLancheBordo(perCaptaLancheBordo);
		BigDecimal perCaptaLanche = (qtdeLanche != 0) ? totalSaidaLanche.divide(new BigDecimal(qtdeLanche), 2, RoundingMode.HALF_UP) : BigDecimal.ZERO; 
		relatorio.setPerCaptaLanche(perCaptaLanche);
		BigDecimal perCaptaColacao = (qtdeColacao != 0) ? totalSaidaColacao.divide(new BigDecimal(qtdeColacao), 2, RoundingMode.HALF_UP) : BigDecimal.ZERO; 
		relatorio.setPerCaptaColacao(perCaptaColacao);
		BigDecimal perCaptaCafeLeito = (qtdeCafeLeito != 0) ? totalSaidaCafeLeito.divide(new BigDecimal(qtdeCafeLeito), 2, RoundingMode.HALF_UP) : BigDecimal.ZERO; 
		relatorio.setPerCaptaCafeLeito(perCaptaCafeLeito);
		BigDecimal perCaptaAlmocoLeito = (qtdeAlmocoLeito != 0) ? totalSaidaAlmocoLeito.divide(new BigDecimal(qtdeAlmocoLeito), 2, RoundingMode.HALF_UP) : BigDecimal.ZERO; 
		relatorio.setPerCaptaAlmocoLeito(perCaptaAlmocoLeito);
		BigDecimal perCaptaJantarLeito = (qtdeJantarLeito != 0) ? totalSaidaJantarLeito.divide(new BigDecimal(qtdeJantarLeito), 2, RoundingMode.HALF_UP) : BigDecimal.ZERO; 
		relatorio.setPerCaptaJantarLeito(perCaptaJantarLeito);

		/* totais */
		int qtdeEtapas = (qtdeCafe* 10 + qtdeAlmoco * 50 + qtdeJantar * 40) / 100;
		// qtdeEtapas, computed just above, weights café at 10%, almoço at 50% and jantar at 40% of
		// their head counts, and integer division drops the fraction: 30, 40 and 25 people give
		// (300 + 2000 + 1000) / 100 = 33. Other meals do not count.
		relatorio.setTotalEtapas(qtdeEtapas);
		// Total exits combine meal and sector exits; entries are not subtracted.
		BigDecimal valorTotalSaida = totalSaidaRefeicao.add(totalSaidaSetor);
		relatorio.setTotalSaida(valorTotalSaida);
		// Cost per etapa spreads all exits over the etapas, 2 decimals half-up, and is zero when
		// there are no etapas: 500.00 / 33 gives 15.15.
		BigDecimal valorEtapa = (qtdeEtapas != 0) ? valorTotalSaida.divide(
				BigDecimal.valueOf(qtdeEtapas), 2, RoundingMode.HALF_UP)
				: BigDecimal.ZERO;
		relatorio.setValorEtapa(valorEtapa);
		
		/* totais para o relatório mensal */
		MovimentacaoDiariaRelatorioMensalVO itemDiario = new MovimentacaoDiariaRelatorioMensalVO();
		// The monthly-report row repeats the exit total as totalBaixas, alongside this day's
		// entries and the computed etapa value; its date, weekday and status are not set here.
		itemDiario.setTotalBaixas(totalSaidaSetor.add(totalSaidaRefeicao));
		itemDiario.setTotalEntradas(totalEntrada);
		itemDiario.setValorEtapa(valorEtapa);
		relatorio.setItemRelatorioMensal(itemDiario);
		
		return relatorio;
		
	}

	/**
	 * Without a closing record (null) all head counts are 0, so every per-capita value, the etapas
	 * count and the etapa cost come out as zero.
	 */
	public static MovimentacoesDiariasVO getRelatorio(
			List<List<?>> entradas,
			List<List<?>> saidasRefeicao,
			List<List<?>> saidasSetor,
			FechamentoUnidadeMilitar fechamento) {
		
		int totalEfetivosAlmoco = 0;
		int totalEfetivosCafe = 0;
		int totalEfetivosJantar = 0;
		int totalEfetivosCeia = 0;
		int totalEfetivosLancheBordo = 0;
		int totalEfetivosLanche = 0;
		int totalEfetivosColacao = 0;
		int totalEfetivosAlmocoLeito = 0;
		int totalEfetivosCafeLeito = 0;
		int totalEfetivosJantarLeito = 0;
		
		if(fechamento != null){
			totalEfetivosAlmoco = fechamento.getTotalEfetivosAlmoco();
			totalEfetivosCafe = fechamento.getTotalEfetivosCafe();
			totalEfetivosJantar = fechamento.getTotalEfetivosJantar();
			totalEfetivosCeia = fechamento.getTotalEfetivosCeia();
			totalEfetivosLancheBordo = fechamento.getTotalEfetivosLanchesBordo();
			totalEfetivosLanche = fechamento.getTotalEfetivosLanche();
			totalEfetivosColacao = fechamento.getTotalEfetivosColacao();
			totalEfetivosAlmocoLeito = fechamento.getTotalEfetivosAlmocoLeito();
			totalEfetivosCafeLeito = fechamento.getTotalEfetivosCafeLeito();
			totalEfetivosJantarLeito = fechamento.getTotalEfetivosJantarLeito();
		}
		
		// Arguments follow the full overload's order (café, almoço, jantar, ...), not the order
		// the fields were read above.
		MovimentacoesDiariasVO relatorio = MovimentacaoDiariaBusiness.getRelatorio(
				entradas,
				saidasRefeicao,
				saidasSetor,
				totalEfetivosCafe,
				totalEfetivosAlmoco,
				totalEfetivosJantar,
				totalEfetivosCeia,
				totalEfetivosLancheBordo,
				totalEfetivosLanche,
				totalEfetivosColacao,
				totalEfetivosCafeLeito,
				totalEfetivosAlmocoLeito,
				totalEfetivosJantarLeito);
		
		
		// The closing record's etapas count, practised etapa value and consumption replace the
		// computed totalEtapas, valorEtapa and totalSaida. The monthly-report row built inside the
		// call still carries the computed etapa value and exit total.
		if(fechamento != null){
			relatorio.setTotalEtapas(fechamento.getQtdeEtapas().intValue());
			relatorio.setValorEtapa(fechamento.getEtapaPraticada());
			relatorio.setTotalSaida(fechamento.getValorConsumo());
			
		}
		
		return relatorio;
	}
	
}
