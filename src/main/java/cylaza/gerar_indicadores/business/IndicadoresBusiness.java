/*
 * Builds the monthly indicators from a unit's closing record for the given month and year, and
 * fails with DataNotFoundException when no record exists. For each of ten meal types it divides
 * the total cost by the head count to get a cost per person. It then copies the head counts, works
 * out the extra write-off ratio and the expense-to-revenue ratio, and copies the remaining
 * figures, mostly replacing nulls with zero. The class keeps no state besides one shared factory,
 * and each call obtains a fresh manager from it.
 */
package cylaza.gerar_indicadores.business;

import base.exception.DataNotFoundException;

import java.math.BigDecimal;

import cylaza.model.manager.FechamentoManagerLocal;
import cylaza.model.manager.factory.FechamentoManagerLocalFactory;

import cylaza_base.model.bean.FechamentoUnidadeMilitar;

/**
 * Shared by every call; gerarIndicadores asks it for a new manager each time instead of holding
 * one.
 */
public class IndicadoresBusiness { private static FechamentoManagerLocalFactory fechamentoManagerFactory = new FechamentoManagerLocalFactory();
	public static IndicadoresVO gerarIndicadores(int mes, int ano)throws DataNotFoundException {
		FechamentoManagerLocal fechamentoManager = fechamentoManagerFactory.createManager();
		// The lookup takes the year first and the month second, the reverse of this method's
		// parameters, so keep that order when editing.
		FechamentoUnidadeMilitar bean = fechamentoManager.consultarPorMesAno(ano, mes);
		if (bean == null) {
			throw new DataNotFoundException();
		}
		IndicadoresVO vo = new IndicadoresVO();
		BigDecimal valorTotalCafe = bean.getCustoCafe();
		// Cost per person is total cost over head count, two decimals rounded half up, e.g.
		// 1234.56 / 100 = 12.3456, stored as 12.35.
		BigDecimal qtdeEfetivosCafe = new BigDecimal (bean.getTotalEfetivosCafe());
		BigDecimal custoCafe = BigDecimal.ZERO;

		if (qtdeEfetivosCafe != null) {
			// Only a positive count divides, so a zero or negative count leaves the cost at 0
			// instead of raising ArithmeticException; a null total cost with a positive count
			// throws NullPointerException.
			if(qtdeEfetivosCafe.compareTo(BigDecimal.ZERO) >0){
				custoCafe = (valorTotalCafe.divide(qtdeEfetivosCafe,2,BigDecimal.ROUND_HALF_UP));
			}
			
		}
		vo.setCustoCafe(custoCafe);

		BigDecimal valorTotalAlmoco = bean.getCustoAlmoco();
		// Lunch and each meal type below repeat the breakfast pattern with their own cost and
		// count fields from the record.
		BigDecimal qtdeEfetivosAlmoco = new BigDecimal(bean.getTotalEfetivosAlmoco());
		BigDecimal custoAlmoco = BigDecimal.ZERO;
		if (qtdeEfetivosAlmoco != null) {
			if(qtdeEfetivosAlmoco.compareTo(BigDecimal.ZERO) >0){
				custoAlmoco = (valorTotalAlmoco
						.divide(qtdeEfetivosAlmoco,2,BigDecimal.ROUND_HALF_UP));
			}

		}
		vo.setCustoAlmoco(custoAlmoco);

		BigDecimal valorTotalJantar = bean.getCustoJantar();
		BigDecimal qtdeEfetivosJantar = new BigDecimal(bean.getTotalEfetivosJantar());
		// custoJantar stays at this 0 when no one is counted, e.g. 450.00 spent for 0 people.
		BigDecimal custoJantar =  BigDecimal.ZERO;
		if (qtdeEfetivosJantar != null) {
			if(qtdeEfetivosJantar.compareTo(BigDecimal.ZERO) >0){
				
				custoJantar = (valorTotalJantar
						.divide(qtdeEfetivosJantar,2,BigDecimal.ROUND_HALF_UP));
			}
			
		}
		vo.setCustoJantar(custoJantar);

		BigDecimal valorTotalCeia = bean.getCustoCeia();
		BigDecimal qtdeEfetivosCeia = new BigDecimal(bean.getTotalEfetivosCeia());
		BigDecimal custoCeia = BigDecimal.ZERO;
		if (qtdeEfetivosCeia != null) {
			if(qtdeEfetivosCeia.compareTo(BigDecimal.ZERO) >0){
				custoCeia = (valorTotalCeia
						.divide(qtdeEfetivosCeia,2,BigDecimal.ROUND_HALF_UP));
			}
			
		}
		vo.setCustoCeia(custoCeia);
		
		BigDecimal valorTotalLanchesBordo = bean.getCustoLanchesBordo();
		BigDecimal qtdeEfetivosLanchesBordo = new BigDecimal(bean.getTotalEfetivosLanchesBordo());
		BigDecimal custoLancheBordo = BigDecimal.ZERO;
		if (qtdeEfetivosLanchesBordo != null) {
			if(qtdeEfetivosLanchesBordo.compareTo(BigDecimal.ZERO) >0){
				custoLancheBordo = (valorTotalLanchesBordo
						.divide(qtdeEfetivosLanchesBordo,2,BigDecimal.ROUND_HALF_UP));
			}
			
		}
		vo.setCustoLancheBordo(custoLancheBordo);

		BigDecimal valorTotalLanche = bean.getCustoLanche();
		BigDecimal qtdeEfetivosLanche = new BigDecimal(bean.getTotalEfetivosLanche());
		BigDecimal custoLanche = BigDecimal.ZERO;
		if (qtdeEfetivosLanche != null) {
			if(qtdeEfetivosLanche.compareTo(BigDecimal.ZERO) >0){
				custoLanche = (valorTotalLanche
						.divide(qtdeEfetivosLanche,2,BigDecimal.ROUND_HALF_UP));
			}
			
		}
		vo.setCustoLanche(custoLanche);

		BigDecimal valorTotalColacao = bean.getCustoColacao();
		BigDecimal qtdeEfetivosColacao = new BigDecimal(bean.getTotalEfetivosColacao());
		BigDecimal custoColacao = BigDecimal.ZERO;
		if (qtdeEfetivosColacao != null) {
			if(qtdeEfetivosColacao.compareTo(BigDecimal.ZERO) >0){
				custoColacao = (valorTotalColacao
						.divide(qtdeEfetivosColacao,2,BigDecimal.ROUND_HALF_UP));
				
			}
			
			
		}
		vo.setCustoColacao(custoColacao);

		BigDecimal valorTotalCafeLeito = bean.getCustoCafeLeito();
		// The Leito meal types read their own cost and count fields, kept apart from the plain
		// ones above.
		BigDecimal qtdeEfetivosCafeLeito = new BigDecimal(bean.getTotalEfetivosCafeLeito());
		BigDecimal custoCafeLeito = BigDecimal.ZERO;
		if (qtdeEfetivosCafeLeito != null) {
			if(qtdeEfetivosCafeLeito.compareTo(BigDecimal.ZERO) >0){
				custoCafeLeito = (valorTotalCafeLeito
						.divide(qtdeEfetivosCafeLeito,2,BigDecimal.ROUND_HALF_UP));
				
			}
			
		}
		vo.setCustoCafeLeito(custoCafeLeito);

		BigDecimal valorTotalAlmocoLeito = bean.getCustoAlmocoLeito();
		BigDecimal qtdeEfetivosAlmocoLeito = new BigDecimal(bean.getTotalEfetivosAlmocoLeito());
		BigDecimal custoAlmocoLeito = BigDecimal.ZERO;
		if (qtdeEfetivosAlmocoLeito != null) {
			if(qtdeEfetivosAlmocoLeito.compareTo(BigDecimal.ZERO) >0){
				custoAlmocoLeito = (valorTotalAlmocoLeito
						.divide(qtdeEfetivosAlmocoLeito,2,BigDecimal.ROUND_HALF_UP));
			}
			
		}
		vo.setCustoAlmocoLeito(custoAlmocoLeito);

		BigDecimal valorTotalJantarLeito = bean.getCustoJantarLeito();
		BigDecimal qtdeEfetivosJantarLeito = new BigDecimal(bean.getTotalEfetivosJantarLeito());
		BigDecimal custoJantarLeito = BigDecimal.ZERO;
		if (qtdeEfetivosJantarLeito != null) {
			if(qtdeEfetivosJantarLeito.compareTo(BigDecimal.ZERO) >0){
				custoJantarLeito = valorTotalJantarLeito.divide(
						qtdeEfetivosJantarLeito,2,BigDecimal.ROUND_HALF_UP);
				
			}
			
		}
		vo.setCustoJantarLeito(custoJantarLeito);

		// Missing write-off totals count as zero; the ratio is extra write-offs over meal
		// write-offs, two decimals half up, e.g. 50 / 400 = 0.125 → 0.13, and it is 0 when the
		// divisor is zero.
		BigDecimal baixaExtra = bean.getCustoBaixasExtras();
		BigDecimal baixaRefeicao = bean.getBaixasRefeicao();
		if(baixaExtra==null){
			baixaExtra = BigDecimal.ZERO;
		}
		if(baixaRefeicao ==null){
			baixaRefeicao = BigDecimal.ZERO;
		}
		if(baixaRefeicao.compareTo(BigDecimal.ZERO)!=0){
			BigDecimal result = (baixaExtra.divide(baixaRefeicao,2,BigDecimal.ROUND_HALF_UP));
			vo.setBaixaExtraPorBaixaRefeicao(result);
		}
		else{
			vo.setBaixaExtraPorBaixaRefeicao(new BigDecimal(0));
		}
		
		// Head counts are copied as built above, including zero or negative ones that left the
		// matching cost at 0.
		if (qtdeEfetivosCafe != null) {
			vo.setQtdeEfetivosCafe(qtdeEfetivosCafe);
		}else{
			vo.setQtdeEfetivosCafe(new BigDecimal(0));
		}
		
		if (qtdeEfetivosAlmoco != null) {
			vo.setQtdeEfetivosAlmoco(qtdeEfetivosAlmoco);
		}else{
			vo.setQtdeEfetivosAlmoco(new BigDecimal(0));
		}
		if (qtdeEfetivosJantar != null) {
			vo.setQtdeEfetivosJantar(qtdeEfetivosJantar);
		}else{
			vo.setQtdeEfetivosJantar(new BigDecimal(0));
		}
		if (qtdeEfetivosCeia != null) {
			vo.setQtdeEfetivosCeia(qtdeEfetivosCeia);
		}else{
			vo.setQtdeEfetivosCeia(new BigDecimal(0));
		}
		if (qtdeEfetivosLanchesBordo != null) {
			vo.setQtdeEfetivosLancheBordo(qtdeEfetivosLanchesBordo);
		}else{
			vo.setQtdeEfetivosLancheBordo(new BigDecimal(0));
		}
		if (qtdeEfetivosLanche != null) {
			vo.setQtdeEfetivosLanche(qtdeEfetivosLanche);
		}else{
			vo.setQtdeEfetivosLanche(new BigDecimal(0));
		}
		if (qtdeEfetivosColacao != null) {
			vo.setQtdeEfetivosColacao(qtdeEfetivosColacao);
		}else{
			vo.setQtdeEfetivosColacao(new BigDecimal(0));
		}
		if (qtdeEfetivosCafeLeito != null) {
			vo.setQtdeEfetivosCafeLeito(qtdeEfetivosCafeLeito);
		}else{
			vo.setQtdeEfetivosCafeLeito(new BigDecimal(0));
		}
		if (qtdeEfetivosAlmocoLeito != null) {
			vo.setQtdeEfetivosAlmocoLeito(qtdeEfetivosAlmocoLeito);
		}else{
			vo.setQtdeEfetivosAlmocoLeito(new BigDecimal(0));
		}
		if (qtdeEfetivosJantarLeito != null) {
			vo.setQtdeEfetivosJantarLeito(qtdeEfetivosJantarLeito);
		}else{
			vo.setQtdeEfetivosJantarLeito(new BigDecimal(0));
		}
		
		vo.setQtdeEtapas(bean.getQtdeEtapas());
		// A missing practised stage value becomes 0, while the stage count is copied unchanged.
		vo.setValorEtapaPraticada((bean.getEtapaPraticada()!=null?bean.getEtapaPraticada():BigDecimal
				.valueOf(0)));

		// The CEAFA value and both qualification figures are copied without a null check, so the
		// indicators may carry null here, unlike the neighbouring fields.
		BigDecimal valorCeafa = bean.getValorCeafa();
		vo.setValorCeafa(valorCeafa);

		BigDecimal qualificacaoCEAFA = bean.getQualificacaoTabelaCeafa();
		vo.setQualificacaoCeafa(qualificacaoCEAFA);

		BigDecimal qualificacaoCEAFAEmpenhos = bean
				.getQualificacaoTabelaCeafaEmpenhos();
		vo.setQualificacaoCeafaEmpenhos(qualificacaoCEAFAEmpenhos);

		// Both stock qualification averages default to 0 when absent.
		BigDecimal med1 = bean.getMediaQualificacaoEstoqueCeafa1();
		if (med1 == null) {
			med1 = new BigDecimal(0);
		}
		vo.setMediaQual1(med1);

		BigDecimal med2 = bean.getMediaQualificacaoEstoqueCeafa2();
		if (med2 == null) {
			med2  = new BigDecimal(0);
		}
		vo.setMediaQual2(med2);

		// Each financial availability figure is copied, or set to 0 when the record has none.
		BigDecimal disponibilidadeFinanceira = bean.getDisponibilidadeFinanceira1();
		if (disponibilidadeFinanceira != null) {
			vo.setDisponibilidadeFinanceira(disponibilidadeFinanceira);
		}else{
			vo.setDisponibilidadeFinanceira(new BigDecimal(0));
		}
		
		BigDecimal disponibilidadeFinanceira2 = bean.getDisponibilidadeFinanceira2();
		if (disponibilidadeFinanceira2 != null) {
	                vo.setDisponibilidadeFinanceira2(disponibilidadeFinanceira2);
	        }else{
	                vo.setDisponibilidadeFinanceira2(new BigDecimal(0));
	        }

		// Credit values are added without null checks, and consumption is divided only when
		// revenue is non-zero, so a null in any of them throws NullPointerException.
		BigDecimal despesaPorReceita = new BigDecimal(0);
		
		// receita = credito recebido + credito extra recebido
		BigDecimal receita = bean.getValorCreditoRecebido().add(bean.getValorCreditoExtraRecebido());
		
		// With zero revenue the ratio stays 0; rounded half up like the other ratios, e.g.
		// 900 / 1200 = 0.75.
		if (receita.compareTo(BigDecimal.ZERO) != 0) {
			despesaPorReceita = bean.getValorConsumo().divide(receita, 2, BigDecimal.ROUND_HALF_UP);

		}
		vo.setDespesaPorReceita(despesaPorReceita);
		
		// SIAFI write-offs for account 4, account 7 and the remaining accounts are each copied, or
		// set to 0 when null.
		if (bean.getBaixasSiafi4() != null) {
			vo.setBaixasConta4SIAFI(bean.getBaixasSiafi4() );
		}else{
			vo.setBaixasConta4SIAFI(new BigDecimal(0));
		}
		
		if (bean.getBaixasSiafi7() != null) {
			vo.setBaixasConta7SIAFI(bean.getBaixasSiafi7() );
		}else{
			vo.setBaixasConta7SIAFI(new BigDecimal(0));
		}
		
		if (bean.getBaixasSiafiOutras() != null) {
			vo.setBaixasOutrasContasSIAFI(bean.getBaixasSiafiOutras() );
		}else{
			vo.setBaixasOutrasContasSIAFI(new BigDecimal(0));
		}

		// The returned object is new on each call and is not kept by this class.
		return vo;
	}

}
