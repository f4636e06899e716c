/*
 * Static entry points for the stock-duration report and its qualification figures. The no-argument
 * variant uses the live CEAFA table and the etapas of the closing before the current one. The
 * month/year variant uses the CEAFA snapshot of that closing. Both default etapas to zero when the
 * closing lookup returns null, then hand the data sources to DuracaoEstoqueBusiness. The
 * qualification strings without arguments are computed now from stock. Those taking month and year
 * read values already stored on the closing.
 */
package cylaza.relatorio_duracao_estoque.service;

import base.exception.DataNotFoundException;

import java.math.BigDecimal;
import java.util.List;

import cylaza.relatorio_duracao_estoque.business.DuracaoEstoqueBusiness;
import cylaza.relatorio_duracao_estoque.business.DuracaoEstoqueVO;
import cylaza.service.FechamentoService;

import cylaza_base.model.bean.FechamentoUnidadeMilitar;

public class DuracaoEstoqueService
{
	
	public static final List<DuracaoEstoqueVO> obterDuracaoEstoque() throws DataNotFoundException
	{
		// The previous month is resolved relative to the current closing, matching the period
		// AlimentoCeafaImpl uses.
		int anoAnterior = FechamentoService.getAnoAnterior(FechamentoService.getMesFechamentoAtual(),FechamentoService.getAnoFechamentoAtual());
		int mesAnterior = FechamentoService.getMesAnterior(FechamentoService.getMesFechamentoAtual());

		FechamentoUnidadeMilitar fech = FechamentoService.consultaFechamento(anoAnterior, mesAnterior);
		BigDecimal qtdeEtapas = new BigDecimal(0);
		if( fech!=null )
			qtdeEtapas = fech.getQtdeEtapas();
		
		return DuracaoEstoqueBusiness.obterDuracaoEstoque(
				new AlimentoCeafaImpl(),
				new EstoqueImpl(),
				new EmpenhoImpl(), qtdeEtapas);
	}
	
	public static final List<DuracaoEstoqueVO> obterDuracaoEstoque(int mes, int ano) throws DataNotFoundException
	{
		FechamentoUnidadeMilitar fech 	= FechamentoService.consultaFechamento(ano, mes);
		BigDecimal qtdeEtapas			= new BigDecimal(0);
		
		if( fech != null  )
		{
			qtdeEtapas = fech.getQtdeEtapas();	
		}
		
		// Passes CeafaFechamentoImpl instead of AlimentoCeafaImpl, along with mes and ano, so the
		// business layer works from that closing's snapshot.
		return DuracaoEstoqueBusiness.obterDuracaoEstoque(
				new CeafaFechamentoImpl(),
				new EstoqueImpl(),
				new EmpenhoImpl(), qtdeEtapas, mes, ano);
	}
	
	public final static String getQualificacao1() throws Exception{
		// intValue drops the fraction, so 1500.75 becomes "1500"; with no ids, the result is the
		// Integer.MAX_VALUE sentinel.
		return String.valueOf( new AlimentoCeafaImpl().getQualificacao(AlimentoCeafaImpl.TIPO_QUAL_1).intValue() );
	}
	
	public final static String getQualificacao2() throws Exception{
		return String.valueOf( new AlimentoCeafaImpl().getQualificacao(AlimentoCeafaImpl.TIPO_QUAL_2).intValue() );
	}
	
	public final static String getQualificacao1( int mes, int ano) throws DataNotFoundException
	{
		FechamentoUnidadeMilitar fech = FechamentoService.consultaFechamento(ano, mes);
		// Reads the qualification stored on the closing rather than recomputing it from stock.
		return String.valueOf( fech.getQualificacaoTabelaCeafa().intValue() );
	}
	
	public final static String getQualificacao2( int mes, int ano) throws DataNotFoundException
	{
		FechamentoUnidadeMilitar fech = FechamentoService.consultaFechamento(ano, mes);
		return String.valueOf( fech.getQualificacaoTabelaCeafaEmpenhos().intValue() );
	}
}
