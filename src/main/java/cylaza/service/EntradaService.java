package cylaza.service;

import base.exception.DataNotFoundException;
import base.exception.DuplicatedKeyException;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import cylaza.business.EntradaBusiness;
import cylaza.exceptions.ModificacaoConcorrenteException;
import cylaza.model.bean.Entrada;
import cylaza.model.bean.ItemEntrada;
import cylaza.model.manager.EntradaManager;
import cylaza.model.manager.ItemEntradaManager;
import cylaza.model.manager.factory.EntradaManagerFactory;
import cylaza.model.manager.factory.ItemEntradaManagerFactory;

import cylaza_base.util.DataFechamentoAtual;
import cylaza_base.util.Periodo;

/**
 * Classe de servico de logica entre camada WEB e banco.
 * 
 */
public class EntradaService {

	/**
	 * Factory que fornece o EntradaManager
	 */
	private static EntradaManagerFactory entradaManagerFactory = new EntradaManagerFactory();
	/**
	 * Factory que fornece o ItemEntradaManager
	 */
	private static ItemEntradaManagerFactory itemEntradaManagerFactory = new ItemEntradaManagerFactory();

	/**
	 * Metodo responsavel por delegar a ordem de consultar as entradas para o
	 * manager especifico e busca por numero de nota fiscal, empenho, fornecedor
	 * e data
	 * 
	 * @param numeroNotaFiscal
	 *            String com numero da nota fiscal
	 * @param numeroEmpenho
	 *            String com numero do empenho
	 * @param idFornecedor
	 *            Integer representando o identificador do fornecedor
	 * @param dataRecebimento
	 *            Date representando a data do recebimento
	 * @param idItemProduto
	 *            codigo identificador do produto consultado
	 * @param ordenacao
	 *            int relativo a ordenacao das entradas na consulta
	 * @return List de entradas
	 */
	public static List<Entrada> consultarTodos(String numeroNotaFiscal,
			String numeroEmpenho, Integer idFornecedor, Date dataRecebimento, Integer idItemProduto, int ordenacao) {

		// Criteria are passed straight to the manager; null arguments are handed on unchanged and
		// their meaning is left to the manager.
		EntradaManager entradaManager = entradaManagerFactory.createManager();
		List<Entrada> entradas = entradaManager.findAll(numeroNotaFiscal, numeroEmpenho, idFornecedor,
				dataRecebimento, idItemProduto, ordenacao);

		return entradas;
	}

	/**
	 * Metodo responsavel por delegar a ordem de consultar as entradas para o
	 * manager especifico e busca por numero de nota fiscal, empenho, fornecedor
	 * e data
	 * 
	 * @param numeroNotaFiscal
	 *            String com numero da nota fiscal
	 * @param numeroEmpenho
	 *            String com numero do empenho
	 * @param idFornecedor
	 *            Integer representando o identificador do fornecedor
	 * @param dataInicio
	 *            Date representando a data inicial
	 * @param dataFim
	 *            Date representando a data final
	 * @param idItemProduto
	 *            codigo identificador do produto consultado
	 * @param ordenacao
	 *            int relativo a ordenacao das entradas na consulta
	 * @return List de entradas
	 */
	public static List<Entrada> consultarTodos(String numeroNotaFiscal,
			String numeroEmpenho, Integer idFornecedor, Date dataInicio,
			Date dataFim, Integer idItemProduto, int ordenacao) {

		EntradaManager entradaManager = entradaManagerFactory.createManager();
		List<Entrada> entradas = entradaManager.findAll(numeroNotaFiscal, numeroEmpenho, idFornecedor,
				dataInicio, dataFim, idItemProduto, ordenacao);

		return entradas;
	}

	/**
	 * Metodo responsavel por delegar a ordem de consultar as entradas para o
	 * manager especifico e busca por numero de nota fiscal, empenho, fornecedor
	 * e data, removendo as notas de entrada que possuem estorno parcial.
	 * Removendo tambem as entradas de outro mes de fechamento.
	 * 
	 * @param numeroNotaFiscal
	 *            String com numero da nota fiscal
	 * @param numeroEmpenho
	 *            String com numero do empenho
	 * @param idFornecedor
	 *            Integer representando o identificador do fornecedor
	 * @param dataRecebimento
	 *            Date representando a data do recebimento
	 * @param idItemProduto
	 *            codigo identificador do produto consultado
	 * @param ordenacao
	 *            int relativo a ordenacao das entradas na consulta
	 * @return List de entradas
	 * @throws DataNotFoundException
	 */
	public static List<Entrada> consultarTodosComEstornoParcial(
			String numeroNotaFiscal, String numeroEmpenho, Integer idFornecedor, Date dataRecebimento,
			Integer idItemProduto, int ordenacao) throws DataNotFoundException {

		EntradaManager entradaManager = entradaManagerFactory.createManager();
		List<Entrada> entradas = entradaManager.findAll(numeroNotaFiscal, numeroEmpenho, idFornecedor,
				dataRecebimento, idItemProduto, ordenacao);

		// remove entradas que ja possuem estorno parcial
		List<Entrada> entradasEstornoParcial = EntradaBusiness
				.obtemEntradasComEstornoParcial(entradas);

		// remove entradas de outro mes de fechamento
		DataFechamentoAtual dataFech = FechamentoService.getDataFechamentoAtual();

		// Filtering by closing month runs after the partial-reversal step, on the already reduced
		// list.
		List<Entrada> entradasEstornoParcialFechamento = EntradaBusiness
				.obtemEntradasMesFechamento(entradasEstornoParcial, dataFech.getMesFechamentoAtual(),
						dataFech.getAnoFechamentoAtual());

		return entradasEstornoParcialFechamento;
	}

	/**
	 * Metodo responsavel por delegar a ordem de consultar as entradas para o
	 * manager especifico e busca por numero de nota fiscal, empenho, fornecedor
	 * e data, removendo as notas de entrada que possuem estorno parcial.
	 * Removendo tambem as entradas de outro mes de fechamento.
	 * 
	 * @param numeroNotaFiscal
	 *            String com numero da nota fiscal
	 * @param numeroEmpenho
	 *            String com numero do empenho
	 * @param idFornecedor
	 *            Integer representando o identificador do fornecedor
	 * @param dataInicial
	 *            Date representando a data inicial
	 * @param dataFinal
	 *            Date representando a data final
	 * @param idItemProduto
	 *            codigo identificador do produto consultado
	 * @param ordenacao
	 *            int relativo a ordenacao das entradas na consulta
	 * @return List de entradas
	 * @throws DataNotFoundException
	 */
	public static List<Entrada> consultarTodosComEstornoParcial(
			String numeroNotaFiscal, String numeroEmpenho, Integer idFornecedor, Date dataInicial,
			Date dataFinal, Integer idItemProduto, int ordenacao) throws DataNotFoundException {

		EntradaManager entradaManager = entradaManagerFactory.createManager();
		List<Entrada> entradas = entradaManager.findAll(numeroNotaFiscal, numeroEmpenho, idFornecedor,
				dataInicial, dataFinal, idItemProduto, ordenacao);

		// remove entradas que ja possuem estorno parcial
		List<Entrada> entradasEstornoParcial = EntradaBusiness
				.obtemEntradasComEstornoParcial(entradas);

		// remove entradas de outro mes de fechamento
		DataFechamentoAtual dataFech = FechamentoService.getDataFechamentoAtual();
		List<Entrada> entradasEstornoParcialFechamento = EntradaBusiness
				.obtemEntradasMesFechamento(entradasEstornoParcial, dataFech.getMesFechamentoAtual(),
						dataFech.getAnoFechamentoAtual());

		return entradasEstornoParcialFechamento;
	}

	/**
	 * Metodo responsavel por delegar a ordem de consultar as entradas para o
	 * manager especifico e busca por numero de nota fiscal, empenho, fornecedor
	 * e data
	 * 
	 * @param numeroNotaFiscal
	 *            String com numero da nota fiscal
	 * @param numeroEmpenho
	 *            String com numero do empenho
	 * @param idFornecedor
	 *            Integer representando o identificador do fornecedor
	 * @param dataRecebimento
	 *            Date representando a data do recebimento
	 * @param ordenacao
	 *            int relativo a ordenacao das entradas na consulta
	 * @return List de entradas
	 */
	public static List<Entrada> consultarTodos(String numeroNotaFiscal,
			String numeroEmpenho, Integer idFornecedor, Date dataRecebimento, int ordenacao) {
		// Same query without a product filter; the product id is passed as null.
		return consultarTodos(numeroNotaFiscal, numeroEmpenho, idFornecedor,
				dataRecebimento, null, ordenacao);
	}

	/**
	 * Metodo responsavel por delegar a ordem de consultar uma entrada para o
	 * manager especifico, atraves do numero da nota fiscal, trazendo as
	 * relacoes entre entrada e itens
	 * 
	 * @param nota
	 *            String com numero da nota fiscal
	 * @return Entrada encontrada ou null
	 */
	public static Entrada consultarPorNotaFiscal(String nota) {
		EntradaManager entradaManager = entradaManagerFactory.createManager();
		// Only the first entry found for this invoice number is used; other matches with the same
		// number, such as from other suppliers, are ignored.
		List<Entrada> result = entradaManager.findAll(nota, null, null, null, 0);
		Entrada entrada = null;

		if ((result != null) && (!result.isEmpty())) {

			entrada = result.get(0);

			ItemEntradaManager itemEntradaManager = itemEntradaManagerFactory.createManager();
			// Items are loaded separately and replace the entry's item set; copying them into a
			// HashSet drops duplicates by the ItemEntrada equality rule.
			Set<ItemEntrada> itens = new HashSet<> (itemEntradaManager.findByEntrada(entrada.getIdEntrada()));
			entrada.setItemEntradas(itens);
		}

		return entrada;
	}

	/**
	 * Metodo responsavel por delegar a ordem de persistir uma entrada no banco
	 * de dados e se a nota fiscal ja existe, excecao sera lancada de
	 * DuplicatedKeyException
	 * @throws ModificacaoConcorrenteException 
	 */
	public static void incluirEntrada(Entrada entrada) throws DuplicatedKeyException, ModificacaoConcorrenteException {

		EntradaManager entradaManager = entradaManagerFactory.createManager();
		// An invoice is a duplicate only for the same supplier, so the same number from a
		// different supplier is accepted.
		List<Entrada> result = entradaManager.findNotaFiscalFornecedor(entrada.getNotaFiscal(),
				entrada.getFornecedor());

		if ((result != null) && (!result.isEmpty())) {
			throw new DuplicatedKeyException("Nota fiscal ja cadastrada.");
		}
		
		// Each item is pointed back to its entry before saving so the item side of the relation
		// refers to this entry; getItemEntradas must not be null.
		Iterator<ItemEntrada> it = entrada.getItemEntradas().iterator();
		
		while(it.hasNext()){
			ItemEntrada item = it.next();
			item.setEntrada(entrada);
		}
		
		// This runs only after the duplicate check passes, so nothing is written when the invoice
		// already exists.
		entradaManager.saveOrUpdate(entrada);
	}

	/**
	 * Metodo responsavel por delegar a ordem de persistir uma entrada e seus
	 * respectivos itens para outra UG do mesmo grupamento
	 * 
	 * @param entrada
	 *            entrada a ser persistida
	 * @throws DuplicatedKeyException 
	 * @throws ModificacaoConcorrenteException 
	 */
	public static void incluirEntradaOutraUg(Entrada entrada) throws DuplicatedKeyException, ModificacaoConcorrenteException {

		// Unlike incluirEntrada, no duplicate invoice check is made for an entry sent to another
		// UG; only the back references are set before saving.
		EntradaManager entradaManager = entradaManagerFactory.createManager();
		
		Iterator<ItemEntrada> it = entrada.getItemEntradas().iterator();
		
		while(it.hasNext()){
			ItemEntrada item = it.next();			
			item.setEntrada(entrada);
		}
		 
		entradaManager.saveOrUpdate(entrada);

	}

	/**
	 * Metodo responsavel por delegar a ordem de consultar uma entrada no banco
	 * de dados
	 * 
	 * @param id
	 *            Integer com identificador da entrada
	 * @return Entrada
	 */
	public static Entrada consultarEntrada(Integer id) {

		EntradaManager entradaManager = entradaManagerFactory.createManager();
		Entrada entrada = entradaManager.findById(id);
		return entrada;
	}

	/**
	 * Metodo disponibiliza todos os atributos e informacoes a serem utilizadas
	 * na camada WEB, para a busca por periodo, empenho, fornecedor, guia de
	 * recolhimento e data
	 * 
	 * @param numeroGuia
	 *            Integer com o numero de guia de recolhimento
	 * @param periodo
	 *            Periodo especificado
	 * @param numeroEmpenho
	 *            String com o numero do empenho
	 * @param idFornecedor
	 *            Integer representando o identificador do fornecedor
	 * @param nomeDocumento
	 *            String representando o nome do documento
	 * @return List de entradas
	 */
	public static List<Entrada> consultarTodos(Integer numeroGuia,
			Periodo periodo, String numeroEmpenho, Integer idFornecedor,
			String nomeDocumento) {
		EntradaManager entradaManager = entradaManagerFactory.createManager();
		List<Entrada> itens = entradaManager.findAll(numeroGuia, periodo,
				numeroEmpenho, idFornecedor, nomeDocumento);

		return itens;
	}
	/**
	 * Metodo responsavel por criar e devolver um ItemEntrada
	 * 
	 * @return ItemEntrada valor do tipo descrito
	 */
	public static ItemEntrada criarItemEntrada() {
		EntradaManager entradaManager = entradaManagerFactory.createManager();
		return entradaManager.createItemEntrada();
	}

	/**
	 * Metodo responsavel por criar e devolver uma Entrada
	 * 
	 * @return Entrada valor do tipo descrito
	 */
	public static Entrada createEntrada() {
		EntradaManager entradaManager = entradaManagerFactory.createManager();
		return entradaManager.createEntrada();
	}

	/**
	 * Metodo responsavel por delegar a ordem de consultar um item da entrada
	 * atraves do identificador
	 * 
	 * @return ItemEntrada valor do tipo descrito
	 */
	public static ItemEntrada consultarItemEntrada(Integer id) {
		ItemEntradaManager itemEntradaManager = itemEntradaManagerFactory.createManager();
		return itemEntradaManager.findById(id);
		
	}

}
