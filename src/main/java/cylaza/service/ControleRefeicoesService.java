/*
 * Static service that reads and writes daily meal-count records through managers from the static
 * factories, and passes the fetched lists to ControleRefeicoesBusiness for summaries, averages and
 * frequency reports. Writes take three shapes: manual daily counts split into one record per class
 * (officers, graduates, praças), each tied to that class's default refectory; a record with no
 * refectory for extras such as ceia, lanche or meals in bed; and one record per badge entry with a
 * single meal set to 1. Records built by the write methods carry the current closing year and
 * month taken from FechamentoService. Queries over the "previous month" actually use the last
 * closing returned by findUltimoFechamento, and all but the five-month average let its
 * DataNotFoundException escape. Methods ask the factories for a manager on each call and keep no
 * other state between calls.
 */
package cylaza.service;

import base.exception.DataNotFoundException;
import base.exception.DuplicatedKeyException;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import cylaza.business.ControleRefeicoesBusiness;
import cylaza.business.bean.ControleFrequenciaVO;
import cylaza.business.bean.EtapaPraticadaVO;
import cylaza.business.bean.ResumoRefeicaoVO;
import cylaza.exceptions.DataFechamentoInvalidoException;
import cylaza.exceptions.SemRefeitorioPadraoException;
import cylaza.model.bean.ControleRefeicoesLocal;
import cylaza.model.bean.OrganizacaoMilitar;
import cylaza.model.bean.RefeicaoEfetivo;
import cylaza.model.bean.Refeitorio;
import cylaza.model.bean.Saida;
import cylaza.model.manager.ControleRefeicoesManagerLocal;
import cylaza.model.manager.FechamentoManagerLocal;
import cylaza.model.manager.OrganizacaoMilitarManager;
import cylaza.model.manager.OrganizacaoMilitarNacionalManager;
import cylaza.model.manager.SaidaManager;
import cylaza.model.manager.factory.ControleRefeicoesManagerLocalFactory;
import cylaza.model.manager.factory.EfetivoManagerFactory;
import cylaza.model.manager.factory.FechamentoManagerLocalFactory;
import cylaza.model.manager.factory.OrganizacaoMilitarManagerFactory;
import cylaza.model.manager.factory.OrganizacaoMilitarNacionalManagerFactory;
import cylaza.model.manager.factory.SaidaManagerFactory;

import cylaza_base.model.bean.ControleRefeicoes;
import cylaza_base.model.bean.Efetivo;
import cylaza_base.model.bean.FechamentoUnidadeMilitar;
import cylaza_base.model.bean.OrganizacaoMilitarNacional;
import cylaza_base.service.BaseFechamentoService;
import cylaza_base.util.DataFechamentoAtual;

public class ControleRefeicoesService {

	private static final Log log = LogFactory.getLog(ControleRefeicoesService.class);

	/**
	 * The factories are static and shared by every call; each method asks them for a manager
	 * instead of holding one in a field.
	 */
	private static EfetivoManagerFactory efetivoManagerFactory = new EfetivoManagerFactory();
	private static ControleRefeicoesManagerLocalFactory controleRefeicoesManagerFactory = new ControleRefeicoesManagerLocalFactory();
	private static FechamentoManagerLocalFactory fechamentoManagerFactory = new FechamentoManagerLocalFactory();
	private static SaidaManagerFactory saidaManagerFactory = new SaidaManagerFactory();
	private static OrganizacaoMilitarManagerFactory organizacaoMilitarManagerFactory = new OrganizacaoMilitarManagerFactory();
	private static OrganizacaoMilitarNacionalManagerFactory organizacaoMilitarNacionalManagerFactory = new OrganizacaoMilitarNacionalManagerFactory();
	
	/**
	 * Loads the meal records of the closing given by month and year plus the Saidas of the same
	 * closing, and lets ControleRefeicoesBusiness combine both lists into the per-etapa result.
	 */
	public final static List<EtapaPraticadaVO> consultarEtapaPraticada(int mes, int ano){
		ControleRefeicoesManagerLocal controleRefeicoesManager = controleRefeicoesManagerFactory.createManager();
		List<ControleRefeicoesLocal> lista = controleRefeicoesManager.findByFechamento(mes, ano);
		
		SaidaManager saidaManager = saidaManagerFactory.createManager();
		// This manager takes the year first and the month second, the reverse of findByFechamento
		// above, so swapping the arguments silently queries the wrong closing.
		List<Saida>listaSaidas = saidaManager.findByDataFechamento(ano, mes);
		
		return ControleRefeicoesBusiness.consultarListaBaixas(lista, listaSaidas);
	}
	
	/**
	 * Works on the closing before the given one: BaseFechamentoService steps month and year back,
	 * and only the records of that earlier closing feed the limit calculation.
	 */
	public final static ControleRefeicoes calcularValorLimiteEntradaEfetivosPorEtapa(int mes, int ano){
		ControleRefeicoesManagerLocal controleRefeicoesManager = controleRefeicoesManagerFactory.createManager();
		int anoAnterior = BaseFechamentoService.getAnoAnterior(mes, ano); 
		int mesAnterior = BaseFechamentoService.getMesAnterior(mes);
		List<ControleRefeicoesLocal> lista = controleRefeicoesManager.findByFechamento(mesAnterior, anoAnterior);
		return ControleRefeicoesBusiness.calcularValorLimiteEntradaEfetivosPorEtapa(lista);
	}
	
	/**
	 * Selects records by their meal date rather than by closing, so a period can span several
	 * closings; the business class condenses them into summary rows.
	 */
	public static Collection<ResumoRefeicaoVO> consultarResumoRefeicoes(Date dataInicial, Date dataFinal) {
		log.debug("Consultando entradas de efetivo por periodo.");
		ControleRefeicoesManagerLocal controleRefeicoesManager = controleRefeicoesManagerFactory.createManager();
		List<ControleRefeicoesLocal> refeicoes = controleRefeicoesManager.findByPeriodo(dataInicial, dataFinal);
		return ControleRefeicoesBusiness.consultarResumoRefeicoes(refeicoes);
	}
	
	/**
	 * Returns normally when FechamentoService accepts the date as part of the current closing and
	 * throws DataFechamentoInvalidoException otherwise; a DataNotFoundException from that check is
	 * passed through unchanged.
	 */
	public static void validarDataEntradaEfetivos(Date data) throws DataNotFoundException, DataFechamentoInvalidoException {
		if(!FechamentoService.verificaFechamentoCorrente(data)){
			throw new DataFechamentoInvalidoException();
		}
	}	
	
	/**
	 * This and the next two lookups differ only in the refectory class constant they pass, and
	 * they return the manager's result as is.
	 */
	public static ControleRefeicoes consultarRefeicaoOficiais(Date data){
		ControleRefeicoesManagerLocal manager = controleRefeicoesManagerFactory.createManager();
		ControleRefeicoes result = manager.findByDateClassificacao(data, Refeitorio.CLASSE_OFICIAIS);
		return result;
	}

	public static ControleRefeicoes consultarRefeicaoGraduados(Date data){
		ControleRefeicoesManagerLocal manager = controleRefeicoesManagerFactory.createManager();
		ControleRefeicoes result = manager.findByDateClassificacao(data, Refeitorio.CLASSE_GRADUADOS);
		return result;
	}

	public static ControleRefeicoes consultarRefeicaoPraca(Date data){
		ControleRefeicoesManagerLocal manager = controleRefeicoesManagerFactory.createManager();
		ControleRefeicoes result = manager.findByDateClassificacao(data, Refeitorio.CLASSE_PRACA);
		return result;
	}
	
	/**
	 * Returns the manager's list for the closing directly, with no business processing, unlike
	 * consultarEtapaPraticada which uses the same query.
	 */
	public final static Collection<ControleRefeicoesLocal> consularPorFechamento(int mes, int ano){
		ControleRefeicoesManagerLocal controleRefeicoesManager = controleRefeicoesManagerFactory.createManager();
		List<ControleRefeicoesLocal> lista = controleRefeicoesManager.findByFechamento(mes, ano);		
		return lista;		
	}
	
	/**
	 * The month used is the last recorded closing, not the calendar month before today; with no
	 * closing at all, findUltimoFechamento throws DataNotFoundException to the caller.
	 */
	public static ControleRefeicoes consultarMediaEntradaEfetivosMesAnterior() throws DataNotFoundException{
		FechamentoManagerLocal fechamentoManager = fechamentoManagerFactory.createManager();
		FechamentoUnidadeMilitar fechBean = fechamentoManager.findUltimoFechamento();
		
		ControleRefeicoesManagerLocal controleRefeicoesManager = controleRefeicoesManagerFactory.createManager();
		// findByMesAnoFechamento takes the year before the month, so the order here matches the
		// bean getters on purpose.
		List<ControleRefeicoesLocal> lista = controleRefeicoesManager.findByMesAnoFechamento(fechBean.getAnoFechamento(), fechBean.getMesFechamento());
		
		return ControleRefeicoesBusiness.calcularMediaEntradaEfetivos(lista);
	}
	
	/**
	 * Same flow as the method above, with the closing's records also filtered by the given
	 * refectory id before averaging.
	 */
	public static ControleRefeicoes consultarMediaEntradaEfetivosRefeitorioMesAnterior(Integer refeitorio) throws DataNotFoundException{
		FechamentoManagerLocal fechamentoManager = fechamentoManagerFactory.createManager();
		FechamentoUnidadeMilitar fechBean = fechamentoManager.findUltimoFechamento();
		
		ControleRefeicoesManagerLocal controleRefeicoesManager = controleRefeicoesManagerFactory.createManager();
		List<ControleRefeicoesLocal> lista = controleRefeicoesManager.findByMesAnoRefeitorio(fechBean.getAnoFechamento(), fechBean.getMesFechamento(), refeitorio);
		
		return ControleRefeicoesBusiness.calcularMediaEntradaEfetivos(lista);
	}
	
	/**
	 * Unlike the other average queries, a missing closing is caught and gives 0 instead of an
	 * exception. The date window runs from the first day of the closing month minus two months to
	 * the closing month's last day, so with mesFechamento 5 it spans month 3 day 1 through the end
	 * of month 5.
	 */
	public static Integer consultarMediaEntradaEfetivosCincoMeses() {
		FechamentoManagerLocal fechamentoManager = fechamentoManagerFactory.createManager();
		FechamentoUnidadeMilitar fechamentoBean;
		try {
			fechamentoBean = fechamentoManager.findUltimoFechamento();
		} catch (DataNotFoundException e) {
			return 0;
		}
		
		Integer anoFechamento = fechamentoBean.getAnoFechamento();
		Integer mesFechamento = fechamentoBean.getMesFechamento();
		
		// GregorianCalendar months are zero-based, hence the minus one; adding a month and then
		// taking away a day lands on the closing month's last day, e.g. day 29 for month 2 of a
		// leap year.
		GregorianCalendar dataFinal = new GregorianCalendar(anoFechamento, mesFechamento - 1, 1);
		dataFinal.add(Calendar.MONTH, 1);
		dataFinal.add(Calendar.DATE, -1);
		
		GregorianCalendar dataInicial = new GregorianCalendar(anoFechamento, mesFechamento - 1, 1);
		// A separate calendar is built because dataFinal has already been moved; going back two
		// months from day 1 keeps the day at 1.
		dataInicial.add(Calendar.MONTH, -2);
		
		ControleRefeicoesManagerLocal controleRefeicoesManager = controleRefeicoesManagerFactory.createManager();
		List<ControleRefeicoesLocal> lista = controleRefeicoesManager.findByPeriodo(dataInicial.getTime(), dataFinal.getTime());
		
		// The business class returns a whole-number daily average; multiplying by 7 turns it into
		// seven days' worth, so a daily average of 120 returns 840.
		int mediaDiaria = ControleRefeicoesBusiness.calcularMediaGeralEntradaEfetivos(lista);
		
		return mediaDiaria * 7;
	}
	
	/**
	 * Writes one record per class and then the ceia, in that order. An exception from a later
	 * step, such as SemRefeitorioPadraoException when a class has no default refectory, arrives
	 * after the earlier saveOrUpdate calls have already been made.
	 */
	public static void incluirEntradaEfetivoManual(Date data, int qtdeAlmocoOficiais, 
			int qtdeCafeOficiais, int qtdeJantarOficiais, int qtdeAlmocoGraduados, 
			int qtdeCafeGraduados, int qtdeJantarGraduados, int qtdeAlmocoPracas, int qtdeCafePracas, 
			int qtdeJantarPracas, int qtdCeia) throws DataNotFoundException, DuplicatedKeyException, SemRefeitorioPadraoException {
		// Read once and handed to each step, so all records written by this call share the same
		// closing month and year.
		DataFechamentoAtual dataFech = FechamentoService.getDataFechamentoAtual();
		registraEntradaOficiais(data, qtdeAlmocoOficiais, 
								qtdeCafeOficiais, qtdeJantarOficiais, dataFech);
		registraEntradaGraduados(data, qtdeAlmocoGraduados, 
								qtdeCafeGraduados, qtdeJantarGraduados, dataFech);
		registraEntradaPracas(data, qtdeAlmocoPracas,
				qtdeCafePracas, qtdeJantarPracas, dataFech);
		
		ControleRefeicoesManagerLocal manager = controleRefeicoesManagerFactory.createManager();
		// The ceia is kept on the single record for the day that has no refectory. Any existing
		// one is reused so that its other extras stay intact. Only ceia is written here; a new
		// record gets the day, the closing and the unit's UG, as incluirExtrasEfetivoManual gives
		// them, so the ceia is found with the day's other counts of the unit.
		ControleRefeicoesLocal extras = manager.findByDataSemRefeitorio(data);
		
		if(extras == null){
			extras = createControleRefeicao();
			extras.setData(data);
			extras.setAnoFechamento(dataFech.getAnoFechamentoAtual());
			extras.setMesFechamento(dataFech.getMesFechamentoAtual());
			extras.setOrganizacaoMilitar(OrganizacaoMilitarNacionalService.consultaPorUG(
					OrganizacaoMilitarService.getOrganizacaoMilitar().getCodigoUg()));
		}
		extras.setQtdeCeia(qtdCeia);
		// merge serves both cases: the found record is written back with the new ceia, or the
		// freshly built one is stored.
		manager.merge(extras);
	}

	/**
	 * Always builds a new record for the day with the officers' counts; the graduates and praças
	 * methods below are identical except for the refectory class they look up. saveOrUpdate may
	 * report a clash through DuplicatedKeyException.
	 */
	private static void registraEntradaOficiais(Date data, int qtdeAlmocoOficiais,
			int qtdeCafeOficiais, int qtdeJantarOficiais, DataFechamentoAtual dataFech) throws
			DuplicatedKeyException, SemRefeitorioPadraoException {
		ControleRefeicoesManagerLocal controleRefeicoesManager = controleRefeicoesManagerFactory.createManager();
		ControleRefeicoesLocal controle = createControleRefeicao();
		controle.setData(data);
		controle.setQtdeAlmoco(qtdeAlmocoOficiais);
		controle.setQtdeCafe(qtdeCafeOficiais);
		controle.setQtdeJantar(qtdeJantarOficiais);
		controle.setAnoFechamento(dataFech.getAnoFechamentoAtual());
		controle.setMesFechamento(dataFech.getMesFechamentoAtual());
		OrganizacaoMilitar omVO = OrganizacaoMilitarService.getOrganizacaoMilitar();
		OrganizacaoMilitarNacionalManager organizacaoMilitarNacionalManager = organizacaoMilitarNacionalManagerFactory.createManager();
		// The organisation attached is a fresh object carrying only the UG code of the local unit,
		// unlike the extras path, which loads it through
		// OrganizacaoMilitarNacionalService.consultaPorUG.
		OrganizacaoMilitarNacional omNacionalVO = organizacaoMilitarNacionalManager.createOrganizacaoMilitarNacional();
		omNacionalVO.setCodigoUg(omVO.getCodigoUg());
		controle.setOrganizacaoMilitar(omNacionalVO);
		// Declared to throw SemRefeitorioPadraoException; when it does, nothing is saved for this
		// class.
		Refeitorio refeitorioVO = RefeitorioService.consultarPadraoPelaClassificacao(Refeitorio.CLASSE_OFICIAIS);
		controle.setRefeitorio(refeitorioVO);
		controleRefeicoesManager.saveOrUpdate(controle);
	}
	
	/**
	 * Same steps as registraEntradaOficiais, using the graduates' default refectory.
	 */
	private static void registraEntradaGraduados(Date data, int qtdeAlmocoGraduados,
			int qtdeCafeGraduados, int qtdeJantarGraduados, DataFechamentoAtual dataFech) throws 
			DuplicatedKeyException, SemRefeitorioPadraoException {
		ControleRefeicoesManagerLocal controleRefeicoesManager = controleRefeicoesManagerFactory.createManager();
		ControleRefeicoesLocal controle = createControleRefeicao();
		controle.setData(data);
		controle.setQtdeAlmoco(qtdeAlmocoGraduados);
		controle.setQtdeCafe(qtdeCafeGraduados);
		controle.setQtdeJantar(qtdeJantarGraduados);
		controle.setAnoFechamento(dataFech.getAnoFechamentoAtual());
		controle.setMesFechamento(dataFech.getMesFechamentoAtual());
		OrganizacaoMilitar omVO = OrganizacaoMilitarService.getOrganizacaoMilitar();
		OrganizacaoMilitarNacionalManager organizacaoMilitarNacionalManager = organizacaoMilitarNacionalManagerFactory.createManager();
		OrganizacaoMilitarNacional omNacionalVO = organizacaoMilitarNacionalManager.createOrganizacaoMilitarNacional();
		omNacionalVO.setCodigoUg(omVO.getCodigoUg());
		controle.setOrganizacaoMilitar(omNacionalVO);
		Refeitorio refeitorioVO = RefeitorioService.consultarPadraoPelaClassificacao(Refeitorio.CLASSE_GRADUADOS);
		controle.setRefeitorio(refeitorioVO);
		controleRefeicoesManager.saveOrUpdate(controle);
	}
	
	/**
	 * Same steps as registraEntradaOficiais, using the praças' default refectory.
	 */
	private static void registraEntradaPracas(Date data, int qtdeAlmocoPracas,
			int qtdeCafePracas, int qtdeJantarPracas, DataFechamentoAtual dataFech) throws 
			DuplicatedKeyException, SemRefeitorioPadraoException {
		ControleRefeicoesManagerLocal controleRefeicoesManager = controleRefeicoesManagerFactory.createManager();
		ControleRefeicoesLocal controle = createControleRefeicao();
		controle.setData(data);
		controle.setQtdeAlmoco(qtdeAlmocoPracas);
		controle.setQtdeCafe(qtdeCafePracas);
		controle.setQtdeJantar(qtdeJantarPracas);
		controle.setAnoFechamento(dataFech.getAnoFechamentoAtual());
		controle.setMesFechamento(dataFech.getMesFechamentoAtual());
		OrganizacaoMilitar omVO = OrganizacaoMilitarService.getOrganizacaoMilitar();
		OrganizacaoMilitarNacionalManager organizacaoMilitarNacionalManager = organizacaoMilitarNacionalManagerFactory.createManager();
		OrganizacaoMilitarNacional omNacionalVO = organizacaoMilitarNacionalManager.createOrganizacaoMilitarNacional();
		omNacionalVO.setCodigoUg(omVO.getCodigoUg());
		controle.setOrganizacaoMilitar(omNacionalVO);
		Refeitorio refeitorioVO = RefeitorioService.consultarPadraoPelaClassificacao(Refeitorio.CLASSE_PRACA);
		controle.setRefeitorio(refeitorioVO);
		controleRefeicoesManager.saveOrUpdate(controle);
	}
	
	/**
	 * The issuing unit's UG code is read once and the same query runs twice, first with the flag
	 * true and then false; the business class receives the two lists in that order.
	 */
	public static List<ControleFrequenciaVO> consultarControleFrequencia(Date dataInicial, Date dataFinal) {
		ControleRefeicoesManagerLocal controleRefeicoesManager = controleRefeicoesManagerFactory.createManager();
		OrganizacaoMilitarManager organizacaoMilitarManager = organizacaoMilitarManagerFactory.createManager();
		OrganizacaoMilitar ugEmissora = organizacaoMilitarManager.findOrganizacaoMilitar();
		
		List<ControleRefeicoesLocal> refeicoesUG = controleRefeicoesManager.findRefeicoes(dataInicial, dataFinal, ugEmissora.getCodigoUg(), true);
		List<ControleRefeicoesLocal> refeicoesOutrasUGs = controleRefeicoesManager.findRefeicoes(dataInicial, dataFinal, ugEmissora.getCodigoUg(), false);
		return ControleRefeicoesBusiness.consultarControleFrequencia(refeicoesUG, refeicoesOutrasUGs);
	}
	
	/**
	 * Records a single badge entry as its own record: all three main counts start at 0 and only
	 * the one matching the meal type becomes 1. A meal type outside these three is still saved,
	 * with every count at 0.
	 */
	public static void incluirEntradaEfetivo(RefeicaoEfetivo refeicao)
			throws DataNotFoundException, DuplicatedKeyException {

		ControleRefeicoesManagerLocal controleRefeicoesManager = controleRefeicoesManagerFactory.createManager(); 
		ControleRefeicoesLocal controle = createControleRefeicao();
		int tipoRefeicao = refeicao.getTipoRefeicao();

		DataFechamentoAtual dataFech = FechamentoService.getDataFechamentoAtual();
		controle.setData(refeicao.getData());
		controle.setQtdeAlmoco(0);
		controle.setQtdeCafe(0);
		controle.setQtdeJantar(0);
		
		// The constants are compared through intValue, so the test is on the numeric value of the
		// int read above.
		if (tipoRefeicao == RefeicaoEfetivo.CAFE_DA_MANHA.intValue())
			controle.setQtdeCafe(1);
		else if (tipoRefeicao == RefeicaoEfetivo.ALMOCO.intValue())
			controle.setQtdeAlmoco(1);
		else if (tipoRefeicao == RefeicaoEfetivo.JANTAR.intValue())
			controle.setQtdeJantar(1);
		
		controle.setAnoFechamento(dataFech.getAnoFechamentoAtual());
		controle.setMesFechamento(dataFech.getMesFechamentoAtual());
		// When no member matches the badge, or the member has no organisation, the record is saved
		// without an organisation set here.
		Efetivo efetivo = efetivoManagerFactory.createManager().findEfetivoByCracha(refeicao.getNumeroCracha());
		if (efetivo != null) {
			OrganizacaoMilitarNacional om = efetivo.getOrganizacaoMilitarNacional();
			if (om != null)
				controle.setOrganizacaoMilitar(om);
		}
		// The refectory comes from the entry itself, not from a class default as in the manual
		// path.
		controle.setRefeitorio(refeicao.getRefeitorio());
		controleRefeicoesManager.saveOrUpdate(controle);
		
	}

	/**
	 * Adds up etapas over every record of the closing, extras records included; for an empty
	 * closing it returns BigDecimal.ZERO, and the sum keeps two decimal places.
	 */
	public static BigDecimal getQtdeEtapas(int mes, int ano) {
		ControleRefeicoesManagerLocal controleRefeicoesManager = controleRefeicoesManagerFactory.createManager();
		
		List<ControleRefeicoesLocal> listaRefeicoes = controleRefeicoesManager.findByFechamento(mes, ano);

		BigDecimal total = BigDecimal.ZERO;
		
		// Peso de cada refeicao na etapa: cafe 10%, almoco 50%, jantar 40%
		for (ControleRefeicoesLocal controle : listaRefeicoes){
			// The weighted sum is taken in hundredths of an etapa, so a record with cafe 3, almoco 1
			// and jantar 0 gives 0.80, and the fractions of single badge entries add up in total.
			BigDecimal qtdeEtapas = BigDecimal.valueOf((controle.getQtdeCafe() * 10 +
					controle.getQtdeAlmoco() * 50 +
						controle.getQtdeJantar() * 40), 2);
			total = total.add(qtdeEtapas);
		}
		
		return total;		
	}
	
	/**
	 * Sums the single column chosen by the meal type over all records of the date, class records
	 * and the no-refectory extras record alike; a type that matches no branch leaves the total at
	 * 0.
	 */
	public static int getQtdeEfetivosRefeicaoData(Integer tipoRefeicao, Date data) {
		ControleRefeicoesManagerLocal controleRefeicoesManager = controleRefeicoesManagerFactory.createManager();
		List<ControleRefeicoesLocal> refeicoes = controleRefeicoesManager.findByDate(data); 
		
		int qtde = 0;
		
		for (ControleRefeicoesLocal refeicao : refeicoes){
			if (tipoRefeicao == RefeicaoEfetivo.CAFE_DA_MANHA) 
				qtde += refeicao.getQtdeCafe();
			else if (tipoRefeicao == RefeicaoEfetivo.ALMOCO)
				qtde += refeicao.getQtdeAlmoco();
			else if (tipoRefeicao == RefeicaoEfetivo.JANTAR)
				qtde += refeicao.getQtdeJantar();
			else if (tipoRefeicao == RefeicaoEfetivo.CEIA)
				qtde += refeicao.getQtdeCeia();
			else if (tipoRefeicao == RefeicaoEfetivo.LANCHE)
				qtde += refeicao.getQtdeLanche();
			else if (tipoRefeicao == RefeicaoEfetivo.LANCHE_BORDO)
				qtde += refeicao.getQtdeLanchesBordo();
			else if (tipoRefeicao == RefeicaoEfetivo.COLACAO)
				qtde += refeicao.getQtdeColacao();
			else if (tipoRefeicao == RefeicaoEfetivo.ALMOCO_LEITO)
				qtde += refeicao.getQtdeAlmocoLeito();
			else if (tipoRefeicao == RefeicaoEfetivo.CAFE_DA_MANHA_LEITO)
				qtde += refeicao.getQtdeCafeLeito();
			else if (tipoRefeicao == RefeicaoEfetivo.JANTAR_LEITO)
				qtde += refeicao.getQtdeJantarLeito();
		}		
		return qtde;
	}		
	
	/**
	 * Returns the date's record with no refectory, the same one incluirEntradaEfetivoManual reuses
	 * to store the ceia.
	 */
	public static ControleRefeicoes consultarRefeicaoExtras(Date data){
		ControleRefeicoesManagerLocal manager = controleRefeicoesManagerFactory.createManager();
		ControleRefeicoes result = manager.findByDataSemRefeitorio(data);
		return result;
	}
	
	//Refeitorio vazio para extras (colação, lanche, lanche bordo e ceia)
	public static void incluirExtrasEfetivoManual(Date data, int qtdeColacao,
			int qtdeLanche, int qtdeLanchesBordo, int qtdeCeia,
			int qtdeCafeLeito, int qtdeAlmocoLeito, int qtdeJantarLeito) throws DataNotFoundException, DuplicatedKeyException {
		// Always starts from a new record instead of looking up the day's existing one, so a
		// second call for the same date depends on how saveOrUpdate handles it, which may throw
		// DuplicatedKeyException. No refectory is set on this record.
		DataFechamentoAtual dataFech = FechamentoService.getDataFechamentoAtual();
		ControleRefeicoesManagerLocal controleRefeicoesManager = controleRefeicoesManagerFactory.createManager();
		ControleRefeicoesLocal controleRefeicoes = createControleRefeicao();
		OrganizacaoMilitar omVO = OrganizacaoMilitarService.getOrganizacaoMilitar();
		// The full organisation is loaded by the local unit's UG code, so the record refers to a
		// stored organisation rather than a bare object holding only the code.
		OrganizacaoMilitarNacional omNacionalVO = OrganizacaoMilitarNacionalService.consultaPorUG(omVO.getCodigoUg());
		controleRefeicoes.setData(data);
		controleRefeicoes.setOrganizacaoMilitar(omNacionalVO);
		controleRefeicoes.setAnoFechamento(dataFech.getAnoFechamentoAtual());
		controleRefeicoes.setMesFechamento(dataFech.getMesFechamentoAtual());
		controleRefeicoes.setQtdeColacao(qtdeColacao);
		controleRefeicoes.setQtdeLanche(qtdeLanche);
		controleRefeicoes.setQtdeLanchesBordo(qtdeLanchesBordo);
		// Ceia is also written by incluirEntradaEfetivoManual onto the day's record without
		// refectory, so the two manual entry paths set the same value.
		controleRefeicoes.setQtdeCeia(qtdeCeia);
		controleRefeicoes.setQtdeCafeLeito(qtdeCafeLeito);
		controleRefeicoes.setQtdeAlmocoLeito(qtdeAlmocoLeito);
		controleRefeicoes.setQtdeJantarLeito(qtdeJantarLeito);
		controleRefeicoesManager.saveOrUpdate(controleRefeicoes);
	}

	/**
	 * Averages the extras over the last closing's records without a refectory;
	 * DataNotFoundException escapes when no closing exists.
	 */
	public static ControleRefeicoesLocal consultarMediaExtrasEfetivosMesAnterior() throws DataNotFoundException{
		FechamentoManagerLocal fechamentoManager = fechamentoManagerFactory.createManager();
		FechamentoUnidadeMilitar fechBean = fechamentoManager.findUltimoFechamento();
		
		ControleRefeicoesManagerLocal controleRefeicoesManager = controleRefeicoesManagerFactory.createManager();
		List<ControleRefeicoesLocal> lista = controleRefeicoesManager.findByMesAnoSemRefeitorio(fechBean.getAnoFechamento(), fechBean.getMesFechamento());
		
		return ControleRefeicoesBusiness.calcularMediaExtrasEfetivos(lista);
	}
	
	/**
	 * Gets a blank record from a manager; each write method here starts from it and stores it only
	 * through saveOrUpdate or merge.
	 */
	public static ControleRefeicoesLocal createControleRefeicao() {
		ControleRefeicoesManagerLocal controleRefeicoesManager = controleRefeicoesManagerFactory.createManager();
		return controleRefeicoesManager.createControleRefeicao();
	}
	
}
