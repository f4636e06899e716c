/*
 * Manages the unit's monthly closing (fechamento): it finds the open month, tells whether a date
 * belongs to it, closes it, and undoes the latest closing. The open month and year come from the
 * manager's getDataFechamentoAtual, which is called afresh on each use. verificaFechamentoCorrente
 * is the gate the estorno services pass before saving a reversal. Closing and annulling both end
 * by refreshing FechamentoCache so that it follows the change. anularUltimoFechamento first runs
 * four private checks over the month's saídas, entradas, empenhos and credit balance, and it
 * refuses if any of them still shows unreversed movement.
 */
package cylaza.service;

import base.exception.DataNotFoundException;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import cylaza.business.EmpenhoBusiness;
import cylaza.business.EntradaBusiness;
import cylaza.business.NotaCreditoBusiness;
import cylaza.business.SaidaBusiness;
import cylaza.business.bean.FechamentoCache;
import cylaza.exceptions.MovimentacoesException;
import cylaza.model.bean.ControleRefeicoesLocal;
import cylaza.model.bean.Empenho;
import cylaza.model.bean.Entrada;
import cylaza.model.bean.FechamentoDiario;
import cylaza.model.bean.FechamentoUnidadeMilitarLocal;
import cylaza.model.bean.ItemFechamento;
import cylaza.model.bean.NotaCredito;
import cylaza.model.bean.Saida;
import cylaza.model.bean.TipoExpediente;
import cylaza.model.manager.EmpenhoManager;
import cylaza.model.manager.EntradaManager;
import cylaza.model.manager.FechamentoManagerLocal;
import cylaza.model.manager.ItemFechamentoManager;
import cylaza.model.manager.NotaCreditoManager;
import cylaza.model.manager.SaidaManager;
import cylaza.model.manager.factory.EmpenhoManagerFactory;
import cylaza.model.manager.factory.EntradaManagerFactory;
import cylaza.model.manager.factory.FechamentoManagerLocalFactory;
import cylaza.model.manager.factory.ItemFechamentoManagerFactory;
import cylaza.model.manager.factory.NotaCreditoManagerFactory;
import cylaza.model.manager.factory.SaidaManagerFactory;

import cylaza_base.exceptions.PeriodoInvalidoException;
import cylaza_base.model.bean.FechamentoUnidadeMilitar;
import cylaza_base.service.BaseFechamentoService;
import cylaza_base.util.DataFechamentoAtual;
import cylaza_base.util.Periodo;

public class FechamentoService extends BaseFechamentoService {

    private static EmpenhoManagerFactory empenhoManagerFactory = new EmpenhoManagerFactory();
    private static EntradaManagerFactory entradaManagerFactory = new EntradaManagerFactory();
    private static FechamentoManagerLocalFactory fechamentoManagerFactory = new FechamentoManagerLocalFactory();
    private static ItemFechamentoManagerFactory itemFechamentoManagerFactory = new ItemFechamentoManagerFactory();
    private static SaidaManagerFactory saidaManagerFactory = new SaidaManagerFactory();
    private static NotaCreditoManagerFactory notaCreditoManagerFactory = new NotaCreditoManagerFactory();

    /**
     * Returns whatever findUltimoFechamento gives. fecharMes uses the id of this same latest
     * record to choose which closing to close.
     */
    public static FechamentoUnidadeMilitar consultarUltimoFechamento() throws DataNotFoundException {
        FechamentoManagerLocal fechamentoManager = fechamentoManagerFactory.createManager();

        FechamentoUnidadeMilitar fechamento = fechamentoManager.findUltimoFechamento();
        return fechamento;
    }

    /**
     * Calendar.MONTH is zero-based, so it is incremented before being compared with the one-based
     * closing month. A date in March gives MONTH 2, then mes 3, and matches only when the open
     * closing is month 3 of the same year. Day and time of day play no part.
     */
    public static boolean verificaFechamentoCorrente(Date date) throws DataNotFoundException {
        DataFechamentoAtual dataAtual = getDataFechamentoAtual();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int mes = calendar.get(Calendar.MONTH);
        mes++;
        int ano = calendar.get(Calendar.YEAR);

        if (dataAtual.getMesFechamentoAtual() == mes
                && dataAtual.getAnoFechamentoAtual() == ano) {
            return true;
        }
        return false;
    }

    /**
     * Every call uses a new manager. Two calls in a row can therefore see different months if a
     * closing happens between them, and each getter below makes its own call.
     */
    public static DataFechamentoAtual getDataFechamentoAtual() throws DataNotFoundException {
        FechamentoManagerLocal fechamentoManager = fechamentoManagerFactory.createManager();
        return fechamentoManager.getDataFechamentoAtual();
    }

    public static int getMesFechamentoAtual() throws DataNotFoundException {
        return getDataFechamentoAtual().getMesFechamentoAtual();
    }

    public static int getAnoFechamentoAtual() throws DataNotFoundException {
        return getDataFechamentoAtual().getAnoFechamentoAtual();
    }

    public static Periodo getPeriodoFechamentoAtual()
            throws DataNotFoundException, PeriodoInvalidoException {
        DataFechamentoAtual fechamentoAtual = getDataFechamentoAtual();
        int mes = fechamentoAtual.getMesFechamentoAtual();
        int ano = fechamentoAtual.getAnoFechamentoAtual();

        // mes do fechamento comeca em 1, o do Calendar em 0
        Calendar calendar = Calendar.getInstance();
        // set(year, month, day) leaves the hour, minute and second taken from getInstance. Both
        // ends of the period therefore carry the current time of day, not midnight.
        calendar.set(ano, mes - 1, 1);
        Date inicio = calendar.getTime();

        // getActualMaximum is evaluated while the calendar already points at day 1 of the target
        // month, so it gives that month's length. For example, month 2 of a non-leap year gives
        // day 28.
        calendar.set(ano, mes - 1,
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date fim = calendar.getTime();
        Periodo periodo = new Periodo(inicio, fim);
        return periodo;
    }

    /**
     * Returns null when no closing exists for that year and month. Otherwise the items are read
     * separately by the closing's id and attached as a new HashSet, so items that are equal by
     * equals collapse into one.
     */
    public static FechamentoUnidadeMilitarLocal consultaFechamentoCompleto(int ano, int mes) {
        FechamentoManagerLocal fechamentoManager = fechamentoManagerFactory.createManager();
        FechamentoUnidadeMilitarLocal fechamentoBean = fechamentoManager.consultarPorMesAno(ano, mes);

        if (fechamentoBean != null) {
            ItemFechamentoManager itemFechamentoManager = itemFechamentoManagerFactory.createManager();
            Collection<ItemFechamento> itensFech = itemFechamentoManager.findByFechamento(fechamentoBean.getIdFechamento());
            Set<ItemFechamento> listaItensVO = new HashSet<ItemFechamento>();
            Iterator<ItemFechamento> itItens = itensFech.iterator();
            while (itItens.hasNext()) {
                ItemFechamento itemBean = itItens.next();
                listaItensVO.add(itemBean);
            }
            fechamentoBean.setItemFechamentos(listaItensVO);
            return fechamentoBean;
        }
        return fechamentoBean;
    }

    /**
     * Performs the same lookup as consultaFechamentoCompleto but attaches no items. A missing
     * month throws DataNotFoundException instead of returning null.
     */
    public static FechamentoUnidadeMilitarLocal consultaFechamento(int ano, int mes) 
            throws DataNotFoundException{

        FechamentoManagerLocal fechamentoManager = fechamentoManagerFactory.createManager();
        FechamentoUnidadeMilitarLocal fechamentoBean = fechamentoManager.consultarPorMesAno(ano, mes);

        if (fechamentoBean != null) {
            return fechamentoBean;
        }
        throw new DataNotFoundException();
    }

    /**
     * The closing that is closed is always the latest record from findUltimoFechamento. The cache
     * is refreshed only after the manager call returns, so an exception from that call leaves the
     * cache as it was.
     */
    public static void fecharMes(int idUsuarioLogado, BigDecimal etapaEstabelecida,
            List<Date> diasSemExpediente, List<TipoExpediente> expedientes, BigDecimal saldoFAYS)
            throws DataNotFoundException, PeriodoInvalidoException {

        FechamentoManagerLocal fechamentoManager = fechamentoManagerFactory.createManager();
        fechamentoManager.fecharMes(fechamentoManager.findUltimoFechamento().getIdFechamento(),
                idUsuarioLogado, etapaEstabelecida, diasSemExpediente, expedientes, saldoFAYS);

        // Atualizando o mes corrente
        FechamentoCache.getInstance().atualizarMes();
    }

    /**
     * Requires at least three ControleRefeicoes records per day of the open month; a 30-day month
     * needs 90. Only the total is compared, not how the records spread over the days.
     */
    public static boolean possuiRefeicoesTodosDias() throws DataNotFoundException {

        DataFechamentoAtual dataFechamentoAtual = getDataFechamentoAtual();

        Calendar calendar = new GregorianCalendar(dataFechamentoAtual.getAnoFechamentoAtual(),
                dataFechamentoAtual.getMesFechamentoAtual() - 1, 1);

        int qtosDias = calendar.getActualMaximum(Calendar.DATE);
        int qtosRegistros = 3 * qtosDias;

        Collection<ControleRefeicoesLocal> registros = ControleRefeicoesService.consularPorFechamento(
                dataFechamentoAtual.getMesFechamentoAtual(), dataFechamentoAtual.getAnoFechamentoAtual());

        //registros deve ter qtosRegistros representando todos os dias do mes
        if (registros.size() < qtosRegistros) {
            return false;
        }
        return true;
    }

    /**
     * Checks the days of the open month in order, from the first to the last, and returns false at
     * the first day that has no daily closing. A result of true means every day has one.
     */
    public static boolean possuiFechamentoDiario() throws Exception {

        DataFechamentoAtual dataFechamentoAtual = getDataFechamentoAtual();

        Calendar calendar = new GregorianCalendar(dataFechamentoAtual.getAnoFechamentoAtual(),
                dataFechamentoAtual.getMesFechamentoAtual() - 1, 1);

        int diaMax = calendar.getActualMaximum(Calendar.DATE);
        int diaMin = calendar.getActualMinimum(Calendar.DATE);

        // This calendar is created once from the current instant and reused for every day. Because
        // set changes only the date fields, each lookup date keeps the current time of day.
        Calendar dataFechamentoDiario = new GregorianCalendar();

        // Every day of the month is checked, the last one included.
        for (int i = diaMin; i <= diaMax; i++) {

            dataFechamentoDiario.set(dataFechamentoAtual.getAnoFechamentoAtual(),
                    dataFechamentoAtual.getMesFechamentoAtual() - 1, i);

            FechamentoDiario fechamentoDiario =
                    FechamentoDiarioService.buscaFechamentoDiario(dataFechamentoDiario.getTime());

            if (fechamentoDiario == null) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns true when the manager reports any movement for the open month; an empty result gives
     * false.
     */
    public static boolean haMovimentacoesMesCorrente()
            throws DataNotFoundException {
        FechamentoManagerLocal fechamentoManager = fechamentoManagerFactory.createManager();
        return !fechamentoManager.movimentacoesMesCorrente(
                getDataFechamentoAtual()).isEmpty();
    }

    /**
     * Anula o ultimo fechamento.
     * Verifica antes se existem saidas, entradas, empenhos ou creditos do mes nao estornados.
     * @throws DataNotFoundException
     * @throws MovimentacoesException
     */
    public static void anularUltimoFechamento()
            throws DataNotFoundException, MovimentacoesException {
        // The checks run in the order saídas, entradas, empenhos, créditos. The first one that
        // fails throws the same message, the later checks do not run, and nothing is annulled.
        DataFechamentoAtual dataFech = getDataFechamentoAtual();
        if (!checaSaidas(dataFech)) {
            throw new MovimentacoesException("Existem movimentações não estornadas");
        }

        if (!checaEntradas(dataFech)) {
            throw new MovimentacoesException("Existem movimentações não estornadas");
        }

        if (!checaEmpenhos(dataFech)) {
            throw new MovimentacoesException("Existem movimentações não estornadas");
        }

        if (!checaCreditos(dataFech)) {
            throw new MovimentacoesException("Existem movimentações não estornadas");
        }

        FechamentoManagerLocal fechamentoManager = fechamentoManagerFactory.createManager();

        // The cache refresh comes after the annul, so FechamentoCache reflects the changed
        // closing. An exception from the manager skips the refresh.
        fechamentoManager.anularUltimoFechamento(dataFech);


        // Atualizando o mes corrente
        FechamentoCache.getInstance().atualizarMes();
    }

    private static boolean checaSaidas(DataFechamentoAtual dataFech) {
        int ano = dataFech.getAnoFechamentoAtual();
        int mes = dataFech.getMesFechamentoAtual();

        SaidaManager saidaManager = saidaManagerFactory.createManager();
        List<Saida> saidas = saidaManager.findByDataFechamento(ano, mes);

        // Fails if any saida of the month is not fully reversed.
        List<Saida> saidasParcialmenteEstornadas =
                SaidaBusiness.obtemSaidasComEstornoParcial(saidas);

        return saidasParcialmenteEstornadas.isEmpty();
    }

    private static boolean checaEntradas(DataFechamentoAtual dataFech) {
        int ano = dataFech.getAnoFechamentoAtual();
        int mes = dataFech.getMesFechamentoAtual();

        EntradaManager entradaManager = entradaManagerFactory.createManager();
        List<Entrada> entradas = entradaManager.findByDataFechamento(ano, mes);

        // Any entrada of the month that is not fully reversed blocks the rollback.
        List<Entrada> entradasComEstornoParcial =
                EntradaBusiness.obtemEntradasComEstornoParcial(entradas);
        
        return entradasComEstornoParcial.isEmpty();
    }

    /**
     * A month with no empenhos passes. The first empenho that isTotalmenteEstornado rejects ends
     * the loop with false.
     */
    private static boolean checaEmpenhos(DataFechamentoAtual dataFech) {
        int ano = dataFech.getAnoFechamentoAtual();
        int mes = dataFech.getMesFechamentoAtual();

        EmpenhoManager empenhoManager = empenhoManagerFactory.createManager();
        List<Empenho> empenhos = empenhoManager.findByDataFechamento(ano, mes);
        Iterator<Empenho> itEmpenhos = empenhos.iterator();
        while (itEmpenhos.hasNext()) {
            Empenho emp = itEmpenhos.next();
            if (!EmpenhoBusiness.isTotalmenteEstornado(emp)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The month's credit notes pass only when their combined saldo, as NotaCreditoBusiness
     * computes it, is zero or negative. compareTo ignores scale, so 0.00 counts as zero.
     */
    private static boolean checaCreditos(DataFechamentoAtual dataFech) {
        int ano = dataFech.getAnoFechamentoAtual();
        int mes = dataFech.getMesFechamentoAtual();
                
        NotaCreditoManager notaCreditoManager = notaCreditoManagerFactory.createManager();
        Collection<NotaCredito> list = notaCreditoManager.findByDataFechamento(ano, mes);
        if (NotaCreditoBusiness.consultarSaldoCredito(list).compareTo(new BigDecimal(0)) <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only when exactly one closing record exists; zero records or several records
     * give false.
     */
    public static boolean somenteUmFechamento() {
        FechamentoManagerLocal fechamentoManager = fechamentoManagerFactory.createManager();
        if(fechamentoManager.findAll().size() == 1){
            return true;
        } else {
            return false;
        }
    }


    /**
     * Arguments go to the manager in the order year, month, the same order consultarPorMesAno
     * uses.
     */
    public static List<Date> getDiasSemExpediente(int ano, int mes){
        FechamentoManagerLocal fechamentoManager = fechamentoManagerFactory.createManager();
        return fechamentoManager.diasSemExpediente(ano, mes);
    }

    /**
     * Passes both lists to the manager as given; any exception the manager throws reaches the
     * caller.
     */
    public static void preencherExpedientes(List<Date> diasSemExpediente, List<TipoExpediente> expedientes)
            throws Exception{
        FechamentoManagerLocal fechamentoManager = fechamentoManagerFactory.createManager();
        fechamentoManager.preencherExpedientes(diasSemExpediente, expedientes);
    }

    /**
     * The comment is written to whichever closing the manager treats as the latest; no month is
     * chosen here.
     */
    public static void incluirComentarioNoUltimoFechamento(String comentario) throws DataNotFoundException {
        FechamentoManagerLocal manager = fechamentoManagerFactory.createManager();
        manager.incluirComentarioNoUltimoFechamento(comentario);
    }

}
