/*
 * Static entry points for the daily closing of meal movements: checking whether a day is closed or
 * homologated, building daily or monthly reports, and closing, auditing or reopening a day. Each
 * method takes a fresh FechamentoDiarioManager from one shared static factory and does one lookup
 * or one write. Daily reports fetch entry, meal-exit and sector-exit rows by a reordered date
 * string, count diners per meal through ControleRefeicoesService, and pass it all to
 * MovimentacaoDiariaBusiness; monthly reports fetch by month and year and add the unit's monthly
 * closing. A day must be closed before it can be audited, since auditarDia loads the existing
 * record.
 */
package cylaza.movimentacoes_diarias.service;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import cylaza.common.ejb.user.Usuario;
import cylaza.model.bean.FechamentoDiario;
import cylaza.model.bean.RefeicaoEfetivo;
import cylaza.model.manager.FechamentoDiarioManager;
import cylaza.model.manager.factory.FechamentoDiarioManagerFactory;
import cylaza.movimentacoes_diarias.business.MovimentacaoDiariaBusiness;
import cylaza.movimentacoes_diarias.business.MovimentacoesDiariasVO;
import cylaza.service.ControleRefeicoesService;
import cylaza.service.FechamentoDiarioService;
import cylaza.service.FechamentoService;

import cylaza_base.model.bean.FechamentoUnidadeMilitar;

public class MovimentacoesDiariasService {
			
	/**
	 * Shared by all calls; each method asks it for its own manager instead of keeping one.
	 */
	private static FechamentoDiarioManagerFactory fechamentoDiarioManagerFactory = new FechamentoDiarioManagerFactory();

	
	/**
	 * A day counts as closed as soon as any record exists for it, homologated or not.
	 */
	public static boolean dataJaFechada(Date data) throws Exception {
		FechamentoDiarioManager manager = fechamentoDiarioManagerFactory.createManager();
		
		if (manager.findByData(data) != null)
			return true;
		else
			return false;
	}
	
	/**
	 * A day closed by fecharDia starts with homologado false, so this stays false until auditarDia
	 * runs.
	 */
	public static boolean dataJaHomologada(Date data) throws Exception {
		FechamentoDiarioManager manager = fechamentoDiarioManagerFactory.createManager();
		
		if (manager.findHomologadaByData(data) != null)
			return true;
		else
			return false;
	}

	/**
	 * data must match mask.date from the CylazaCommon bundle for parse, and must also be
	 * slash-separated for getSqlData. Both formats have to agree, or one step fails or looks up a
	 * different day.
	 */
	public static MovimentacoesDiariasVO getRelatorio(String data) throws ParseException, Exception {
		FechamentoDiarioManager manager = fechamentoDiarioManagerFactory.createManager();
		
		// The three row queries take the reordered string, while the meal counts below parse the
		// original text.
		String sqlData = getSqlData(data);
		List<List<?>> itensEntrada = manager.getEntradasByData(sqlData);
		List<List<?>> itensSaidaRefeicao = manager.getSaidasRefeicaoByData(sqlData);
		List<List<?>> itensSaidaSetor = manager.getSaidasSetorByData(sqlData);
		
		ResourceBundle rs = ResourceBundle.getBundle("CylazaCommon");
		String mask = rs.getString("mask.date");
		SimpleDateFormat formatter = new SimpleDateFormat(mask);
		
		// The date text is parsed again for every count; a text that does not fit the mask throws
		// ParseException at the first call, after the row queries have already run.
		int qtdeCafe = ControleRefeicoesService.getQtdeEfetivosRefeicaoData(RefeicaoEfetivo.CAFE_DA_MANHA, formatter.parse(data));
		int qtdeAlmoco = ControleRefeicoesService.getQtdeEfetivosRefeicaoData(RefeicaoEfetivo.ALMOCO, formatter.parse(data));
		int qtdeJantar = ControleRefeicoesService.getQtdeEfetivosRefeicaoData(RefeicaoEfetivo.JANTAR, formatter.parse(data));
		int qtdeCeia = ControleRefeicoesService.getQtdeEfetivosRefeicaoData(RefeicaoEfetivo.CEIA, formatter.parse(data));
		int qtdeLancheBordo = ControleRefeicoesService.getQtdeEfetivosRefeicaoData(RefeicaoEfetivo.LANCHE_BORDO, formatter.parse(data));
		int qtdeLanche = ControleRefeicoesService.getQtdeEfetivosRefeicaoData(RefeicaoEfetivo.LANCHE, formatter.parse(data));
		int qtdeColacao = ControleRefeicoesService.getQtdeEfetivosRefeicaoData(RefeicaoEfetivo.COLACAO, formatter.parse(data));
		int qtdeCafeLeito = ControleRefeicoesService.getQtdeEfetivosRefeicaoData(RefeicaoEfetivo.CAFE_DA_MANHA_LEITO, formatter.parse(data));
		int qtdeAlmocoLeito = ControleRefeicoesService.getQtdeEfetivosRefeicaoData(RefeicaoEfetivo.ALMOCO_LEITO, formatter.parse(data));
		int qtdeJantarLeito = ControleRefeicoesService.getQtdeEfetivosRefeicaoData(RefeicaoEfetivo.JANTAR_LEITO, formatter.parse(data));
		
		// Arguments are positional, so the counts must stay in the order this overload of the
		// business method expects.
		return MovimentacaoDiariaBusiness.getRelatorio(itensEntrada, itensSaidaRefeicao, itensSaidaSetor, qtdeCafe, qtdeAlmoco, qtdeJantar, qtdeCeia, 
				qtdeLancheBordo, qtdeLanche, qtdeColacao, qtdeCafeLeito, qtdeAlmocoLeito, qtdeJantarLeito);
	}
	
	public static MovimentacoesDiariasVO getRelatorio(int mes, int ano) throws Exception {
		FechamentoDiarioManager manager = fechamentoDiarioManagerFactory.createManager();
		
		List<List<?>> itensEntrada = manager.getEntradasByFechamento(mes, ano);
		List<List<?>> itensSaidaRefeicao = manager.getSaidasRefeicaoByFechamento(mes, ano);
		List<List<?>> itensSaidaSetor = manager.getSaidasSetorByFechamento(mes, ano);
		
		FechamentoUnidadeMilitar fechamento;
		// Any failure looking up the monthly closing is swallowed, and the report is still built
		// with a null closing.
		try{
			fechamento = FechamentoService.consultaFechamento(ano, mes);
		}catch (Exception e) {
			fechamento = null;
		}
		
		MovimentacoesDiariasVO relatorio = MovimentacaoDiariaBusiness.getRelatorio(itensEntrada, itensSaidaRefeicao, itensSaidaSetor, fechamento);
		return relatorio;
	}
	
	public static void fecharDia(Date data, Usuario usuarioVo) throws Exception {
		FechamentoDiarioManager manager = fechamentoDiarioManagerFactory.createManager();
		
		FechamentoDiario fechamento = FechamentoDiarioService.createFechamentoDiario();
		fechamento.setDiaFechado(data);
		// The closing timestamp is the current time, kept apart from the day being closed.
		fechamento.setDataFechamento(new Date());
		fechamento.setUsuario(usuarioVo);
		// New closings start as not homologated; only auditarDia sets this to true.
		fechamento.setHomologado(false);
		
		manager.saveOrUpdate(fechamento);
	}
	
	public static void auditarDia(Date data, Usuario usuarioVo, String observacao) throws Exception {
		FechamentoDiarioManager manager = fechamentoDiarioManagerFactory.createManager();
		
		// Relies on a record made earlier by fecharDia; the stored user is replaced by the
		// auditing user.
		FechamentoDiario fechamento = FechamentoDiarioService.buscaFechamentoDiario(data);
		fechamento.setUsuario(usuarioVo);
		fechamento.setHomologado(true);
		fechamento.setObservacao(observacao);
		
		manager.saveOrUpdate(fechamento);
	}
	
	public static void abrirDia(Date data, Usuario usuarioVo) throws Exception {
		FechamentoDiarioManager manager = fechamentoDiarioManagerFactory.createManager();
		
		FechamentoDiario fechamento = manager.findByData(data);
		
		// Removing the record makes dataJaFechada and dataJaHomologada report false for this day
		// again.
		manager.delete(fechamento);
	}
	
	//PRIVATE METHODS
	// Converte "dd/MM/yyyy" em "yyyy-MM-dd"
	private static String getSqlData(String data) {
		String[] campos = data.split("/");
		String sqlData = "";
		// Walks the parts from last to first and puts "-" between them, so "a/b/c" becomes
		// "c-b-a"; text with no slash comes back unchanged, and empty parts stay empty between the
		// dashes.
		for ( int i=campos.length-1; i>=0; i--) {
			sqlData += campos[i];
			if (i > 0)
				sqlData += "-";		
		}
		return sqlData;
	}
}
