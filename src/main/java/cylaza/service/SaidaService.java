/*
 * Handles stock exits (Saida): it queries them, checks stock before a withdrawal and records
 * withdrawals. Each call takes a new manager from the static factories.
 * consultarTodosComEstornoParcial narrows the fetched exits in two business steps: first to
 * partial reversals, then to the closing month and year read from FechamentoService.
 * efetuarBaixaMateriais lets SaidaBusiness prepare the exit and the stock items to update, and the
 * manager then saves both in one call.
 */
package cylaza.service;

import base.exception.DataNotFoundException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import cylaza.business.ItemEstoqueBusiness;
import cylaza.business.SaidaBusiness;
import cylaza.business.bean.ItemBaixaVO;
import cylaza.exceptions.ModificacaoConcorrenteException;
import cylaza.model.bean.Saida;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.manager.ItemProdutoManager;
import cylaza.model.manager.SaidaManager;
import cylaza.model.manager.factory.ItemProdutoManagerFactory;
import cylaza.model.manager.factory.SaidaManagerFactory;

import cylaza_base.util.DataFechamentoAtual;
import cylaza_base.util.Periodo;

public class SaidaService{
	/**
	 * Objetos que encapsulam o acesso a classes que realizam a manipulacao 
	 * dos dados dessas entidades com a interface para o banco de dados.
	 */
	private static SaidaManagerFactory saidaManagerFactory = new SaidaManagerFactory();
	private static ItemProdutoManagerFactory itemProdutoManagerFactory = new ItemProdutoManagerFactory();
	
	/**
	 * The consultarTodos overloads differ only in which filters reach SaidaManager.findAll. This
	 * one uses a date range, destination sector, origin and meal type; the next adds an item
	 * product.
	 */
	public static List<Saida> consultarTodos(Date dataInicio, Date dataFim
			, Integer idSetorDestino, Integer origem, Long idTipoRefeicao)
	{
		SaidaManager saidaManager =  saidaManagerFactory.createManager();
		List<Saida> saidas = saidaManager.findAll(dataInicio, dataFim, idSetorDestino
													, origem, idTipoRefeicao);
		return saidas;
	}
	
	public static List<Saida> consultarTodos(Date dataInicio, Date dataFim
		, Integer idSetorDestino, Integer origem, Long idTipoRefeicao
		, Integer idItemProduto)
	{
		SaidaManager saidaManager = saidaManagerFactory.createManager();
		List<Saida> saidas = saidaManager.findAll(dataInicio, dataFim, idSetorDestino, origem
															, idTipoRefeicao, idItemProduto);
		return saidas;
	}
	
	public static List<Saida> consultarTodos(Date dataInclusao, Integer idItemProduto)
	{
		SaidaManager saidaManager = saidaManagerFactory.createManager();
		List<Saida> saidas = saidaManager.findAll(dataInclusao, idItemProduto);
		return saidas;
	}
	
	/**
	 * The date range only bounds the query. The later filter keeps only exits in the current
	 * closing month and year, so a partial reversal inside the range but in another month is
	 * dropped.
	 */
	public static List<Saida> consultarTodosComEstornoParcial(Date dataInicio
			, Date dataFim, Integer idItemProduto) throws DataNotFoundException
	{
		SaidaManager saidaManager = saidaManagerFactory.createManager();
		List<Saida> saidas = saidaManager.findAll(dataInicio, dataFim, idItemProduto);
		
		// The order matters only for what is passed along: the closing-month filter works on the
		// partial reversals already selected, not on every fetched exit.
		List<Saida> saidasEstornoParcial = SaidaBusiness.obtemSaidasComEstornoParcial(saidas);
		DataFechamentoAtual dataFech = FechamentoService.getDataFechamentoAtual();
		List<Saida> saidasEstornoParcialFechamento = 
				SaidaBusiness.obtemSaidasMesFechamento(saidasEstornoParcial, dataFech.getMesFechamentoAtual(), dataFech.getAnoFechamentoAtual());
		
		return saidasEstornoParcialFechamento;
	}
	
	/**
	 * Consultar uma saida pelo id dela
	 * @param idSaida
	 * @return
	 */
	public static Saida consultarSaida(Integer idSaida)
	{
		SaidaManager saidaManager = saidaManagerFactory.createManager();
		return saidaManager.findById(idSaida);
	}
	
	/**
	 * Valida se tem quantidade em estoque do item produto
	 * 
	 * @param itemBaixaVO
	 * @return
	 */
	public static boolean validaEstoqueItemProduto(ItemBaixaVO itemBaixaVO)
	{
		// The VO must carry an item product, otherwise this line throws NullPointerException. The
		// item is reloaded by id, so the check uses the stored record rather than the copy inside
		// the VO.
		Integer idItemProduto		= itemBaixaVO.getItemProduto().getIdItemProduto();
		BigDecimal quantidadeBaixa	= itemBaixaVO.getQuantidadeBaixa();
		ItemProdutoManager itemProdutoManager = itemProdutoManagerFactory.createManager();
		ItemProduto itemProduto		= itemProdutoManager.findById(idItemProduto);
		
		return ItemEstoqueBusiness.validaEstoque(itemProduto, quantidadeBaixa);
	}
	
	/**
	 * Efetua a baixa em materiais.
	 * @param saidaVO
	 * @param itensBaixaVO 
	 * @throws ModificacaoConcorrenteException 
	 */
	public static void efetuarBaixaMateriais(Saida saidaVO, Collection itensBaixaVO)
			throws ModificacaoConcorrenteException
	{
		// Preparation must come before saving, because it yields the stock items that are
		// persisted together with the exit. ModificacaoConcorrenteException is declared and left
		// to the caller.
		Collection itensEstoqueAtualizacao = SaidaBusiness.preparaSaidaParaBaixa(saidaVO, itensBaixaVO);
		SaidaManager saidaManager = saidaManagerFactory.createManager();
		saidaManager.saveOrUpdate(saidaVO, itensEstoqueAtualizacao);
	} 	
	
	/**
	 * Filters by sector, period and exit guide number; the overload below adds the meal id in
	 * front.
	 */
	public static List<Saida> consultarTodos(Integer idSetor, Periodo periodo
			, Integer numeroGuiaSaida)
	{
		SaidaManager saidaManager = saidaManagerFactory.createManager();
		List<Saida> itens = saidaManager.findAll(idSetor, periodo, numeroGuiaSaida);
		return itens;
	}
	
	public static List<Saida> consultarTodos(Long idRefeicao, Integer idSetor
			, Periodo periodo, Integer numeroGuiaSaida)
	{
		SaidaManager saidaManager = saidaManagerFactory.createManager();
		List<Saida> itens = saidaManager.findAll(idRefeicao, idSetor, periodo, numeroGuiaSaida);
		return itens;
	}
	
	public static Saida createSaida()
	{
		SaidaManager saidaManager = saidaManagerFactory.createManager();
		return saidaManager.createSaida();
	}

}
