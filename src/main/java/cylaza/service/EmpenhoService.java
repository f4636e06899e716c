/*
 * Serves as the static entry point for empenho operations, where each method builds a new manager
 * from a shared static factory and delegates persistence to it. Searches wrap the supplier name in
 * SQL wildcards, then pass the results to EmpenhoBusiness together with the current closing month
 * and year. Inclusion, saving, finalizing and reversal first check through FechamentoService that
 * the emission date belongs to the current closing period, and finalizing also compares the
 * empenho value with the credit balance from NotaCreditoService. The remaining helpers sum
 * quantities and values over EmpenhoProduto collections, and consultarSaldoEmpenho subtracts one
 * such sum from another.
 */
package cylaza.service;

import base.exception.DataNotFoundException;
import base.exception.DuplicatedKeyException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import cylaza.business.EmpenhoBusiness;
import cylaza.business.EntradaBusiness;
import cylaza.exceptions.DataFechamentoInvalidoException;
import cylaza.exceptions.EmpenhoAbertoException;
import cylaza.exceptions.EmpenhoFinalizadoException;
import cylaza.exceptions.ModificacaoConcorrenteException;
import cylaza.exceptions.NaoHaCreditoException;
import cylaza.model.bean.Empenho;
import cylaza.model.bean.EmpenhoProduto;
import cylaza.model.bean.Entrada;
import cylaza.model.manager.EmpenhoManager;
import cylaza.model.manager.EmpenhoProdutoManager;
import cylaza.model.manager.EntradaManager;
import cylaza.model.manager.factory.EmpenhoManagerFactory;
import cylaza.model.manager.factory.EmpenhoProdutoManagerFactory;
import cylaza.model.manager.factory.EntradaManagerFactory;

import cylaza_base.util.DataFechamentoAtual;

public class EmpenhoService {

	/**
	 * Shared by every call. Each method calls createManager again, so no manager instance is kept
	 * between calls.
	 */
	private static EmpenhoManagerFactory empenhoManagerFactory = new EmpenhoManagerFactory();
	private static EmpenhoProdutoManagerFactory empenhoProdutoManagerFactory = new EmpenhoProdutoManagerFactory();
	private static EntradaManagerFactory entradaManagerFactory = new EntradaManagerFactory();

	/**
	 * Writes the wildcard back into the caller's vo, so "ACME" becomes "%ACME%" in that object,
	 * and a second call with the same vo searches "%%ACME%%". vo.getFornecedor() must be non-null.
	 * A null or blank supplier name is left untouched.
	 */
	public static Collection<Empenho> consultarEmpenhos(Empenho vo) throws DataNotFoundException {
		EmpenhoManager empenhoManager = empenhoManagerFactory.createManager();

		// envolve o fornecedor com curingas para busca parcial
		if ((vo.getFornecedor().getFornecedor() != null) && (!vo.getFornecedor().getFornecedor().trim().equals("")))
			vo.getFornecedor().setFornecedor("%" + vo.getFornecedor().getFornecedor() + "%");

		Collection<Empenho> resultado = empenhoManager.findByEmpenho(vo);

		DataFechamentoAtual dataFech = FechamentoService.getDataFechamentoAtual();
		// The business layer gets the raw results plus the current closing month and year, and
		// what it returns is the method's result.
		Collection<Empenho> lista = EmpenhoBusiness.consultarEmpenhoVO(resultado,
				dataFech.getMesFechamentoAtual(), dataFech.getAnoFechamentoAtual());

		return lista;
	}

	public static Collection<Empenho> consultarEmpenhos(String numeroEmpenho, Date dataInicio, Date dataFim,
			String fornecedor, Integer idTipoEmpenho, Integer idModalidadeLicitacao, Integer status, Long idProduto)
			throws DataNotFoundException {
		// Unlike the Empenho-based overload, the wildcard goes into the local parameter only, so
		// the caller's string is not changed.
		EmpenhoManager empenhoManager = empenhoManagerFactory.createManager();

		// envolve o fornecedor com curingas para busca parcial
		if ((fornecedor != null) && (!fornecedor.trim().equals("")))
			fornecedor = "%" + fornecedor + "%";
		Collection<Empenho> resultado = empenhoManager.findAll(numeroEmpenho, dataInicio, dataFim, fornecedor,
				idTipoEmpenho, idModalidadeLicitacao, status, idProduto);

		DataFechamentoAtual dataFech = FechamentoService.getDataFechamentoAtual();
		Collection<Empenho> lista = EmpenhoBusiness.consultarEmpenhoVO(resultado,
				dataFech.getMesFechamentoAtual(), dataFech.getAnoFechamentoAtual());

		return lista;
	}

	public static BigDecimal getValorEstornado(Empenho empenho) {

		return empenhoManagerFactory.createManager()
				.getValorTotalEstornado(empenho);
	}

	/**
	 * The manager decides whether the empenho is still open; EmpenhoFinalizadoException is
	 * declared for the case where it is not.
	 */
	public static void excluirEmpenho(String numeroEmpenho) throws EmpenhoFinalizadoException {
		EmpenhoManager empenhoManager = empenhoManagerFactory.createManager();
		empenhoManager.deleteIfOpened(numeroEmpenho);
	}

	public static Collection<Empenho> consultarTodos(boolean mesCorrente, int status, boolean buscaEmpenhosEstorno) {
		EmpenhoManager empenhoManager = empenhoManagerFactory.createManager();
		Collection<Empenho> empenhos = empenhoManager.findAll(mesCorrente, status, buscaEmpenhosEstorno);

		return empenhos;
	}

	public static Empenho consultarEmpenhoPorNumero(String numeroEmpenho) {
		EmpenhoManager empenhoManager = empenhoManagerFactory.createManager();
		Empenho empenho = empenhoManager.findByNumero(numeroEmpenho);
		return empenho;
	}

	public static void incluirEmpenho(Empenho vo) throws DuplicatedKeyException, DataNotFoundException,
			DataFechamentoInvalidoException, ModificacaoConcorrenteException {

		// The date is checked before the database lookup, so an out-of-period empenho fails with
		// DataFechamentoInvalidoException even if its number already exists.
		if (!FechamentoService.verificaFechamentoCorrente(vo.getDataEmissao()))
			throw new DataFechamentoInvalidoException("Data emissao de empenho não pertence ao fechamento corrente.");

		EmpenhoManager empenhoManager = empenhoManagerFactory.createManager();
		// The number is the key: any existing record with it rejects the inclusion as
		// DuplicatedKeyException.
		Empenho bean = empenhoManager.findById(vo.getNumeroEmpenho());

		if (bean != null)
			throw new DuplicatedKeyException("Empenho ja existe.");
		empenhoManager.save(vo);
	}

	public static void salvarEmpenho(Empenho vo) throws DataNotFoundException, DataFechamentoInvalidoException,
			ModificacaoConcorrenteException {

		if (!FechamentoService.verificaFechamentoCorrente(vo.getDataEmissao()))
			throw new DataFechamentoInvalidoException("Data emissao de empenho não pertence ao fechamento corrente.");

		// Only the closing-date rule is checked here; there is no duplicate or existence lookup
		// before update.
		empenhoManagerFactory.createManager().update(vo);
	}

	public static Empenho consultarEmpenho(String numero) {
		Empenho bean = empenhoManagerFactory.createManager()
				.findById(numero);

		return bean;
	}

	public static void finalizarEmpenho(Empenho vo) throws EmpenhoFinalizadoException, NaoHaCreditoException,
			DataFechamentoInvalidoException, DataNotFoundException, ModificacaoConcorrenteException {
		EmpenhoManager empenhoManager = empenhoManagerFactory.createManager();

		// Steps run in order: date check, then credit check, then finalizar, so a date failure
		// never queries the credit balance.
		if (!FechamentoService.verificaFechamentoCorrente(vo.getDataEmissao()))
			throw new DataFechamentoInvalidoException("Data emissao de empenho não pertence ao fechamento corrente.");

		// The balance is looked up by the empenho's credit type, so vo.getTipoCredito() must be
		// set.
		BigDecimal saldo = NotaCreditoService.consultarSaldoCredito(vo.getTipoCredito().getIdTipoCredito());

		// Only a value strictly above the balance fails. With a balance of 1000.00, a value of
		// 1000.00 passes and 1000.01 throws NaoHaCreditoException.
		if (vo.getValorEmpenho().compareTo(saldo) > 0)
			throw new NaoHaCreditoException();

		empenhoManager.finalizar(vo);
	}

	public static void estornarEmpenho(Empenho vo) throws EmpenhoAbertoException, DataFechamentoInvalidoException,
			DataNotFoundException, DuplicatedKeyException, ModificacaoConcorrenteException {
		EmpenhoManager empenhoManager = empenhoManagerFactory.createManager();

		// The vo's own number must be new: if any empenho already has it, the reversal is
		// rejected. Here the duplicate check runs before the date check, which is the reverse of
		// incluirEmpenho.
		Empenho beanExistente = empenhoManager.findById(vo.getNumeroEmpenho());
		if (beanExistente != null)
			throw new DuplicatedKeyException("Nota de empenho ja existe.");

		if (!FechamentoService.verificaFechamentoCorrente(vo.getDataEmissao()))
			throw new DataFechamentoInvalidoException("Data emissao de empenho não pertence ao fechamento corrente.");

		empenhoManager.estornar(vo);
	}

	public static boolean empenhoPossuiEntradas(String numeroEmpenho) {

		EntradaManager entradaManager = entradaManagerFactory.createManager();

		// Only the empenho number is used as a filter, with the other criteria null and ordering
		// 0.
		Collection<Entrada> resultado = entradaManager.findAll(null, numeroEmpenho,
				null, null, 0);

		// A null result and an empty result both mean there are no entries.
		if ((resultado == null) || (resultado.isEmpty()))
			return false;

		return true;

	}

	public static boolean empenhoPossuiTodasEntradasEstornadas(String numeroEmpenho) {
		EntradaManager entradaManager = entradaManagerFactory.createManager();

		Collection<Entrada> resultado = entradaManager.findAll(null, numeroEmpenho,
				null, null, 0);

		// The copy needs a non-null result from findAll, unlike empenhoPossuiEntradas, which
		// tolerates null.
		List<Entrada> entradas = new ArrayList<Entrada>(resultado);

		List<Entrada> result = EntradaBusiness.obtemEntradasComEstornoParcial(entradas);

		// Returns true only when the business method gives back a non-null, empty list, that is,
		// no entry of this empenho is listed as partially reversed.
		if ((result == null) || (!result.isEmpty()))
			return false;

		return true;

	}

	/**
	 * Treats getQtdeRecebida as the empenhed quantity, as the later helpers do. An empty
	 * collection gives 0, and items of 10 and 5 give 15.
	 */
	public static BigDecimal consultarTotalItensEmpenhados(Collection<EmpenhoProduto> empenhoProdutos) {
		Iterator<EmpenhoProduto> iterator = empenhoProdutos.iterator();
		EmpenhoProduto empenhoProdutoVO;
		BigDecimal totalItensEmpenhados = new BigDecimal(0);
		while (iterator.hasNext()) {
			empenhoProdutoVO = iterator.next();
			totalItensEmpenhados = totalItensEmpenhados.add(empenhoProdutoVO.getQtdeRecebida());
		}

		return totalItensEmpenhados;
	}

	/**
	 * Sums quantity times unit price per item. For 3 at 2.50 and 2 at 10.00, the result is 7.50 +
	 * 20.00 = 27.50.
	 */
	public static BigDecimal consultarValorTotalItensEmpenhados(Collection<EmpenhoProduto> empenhoProdutos) {
		Iterator<EmpenhoProduto> iterator = empenhoProdutos.iterator();
		EmpenhoProduto empenhoProdutoVO;
		BigDecimal valorTotalItensEmpenhados = new BigDecimal(0);
		while (iterator.hasNext()) {
			empenhoProdutoVO = iterator.next();
			valorTotalItensEmpenhados = valorTotalItensEmpenhados
					.add(empenhoProdutoVO.getQtdeRecebida().multiply(empenhoProdutoVO.getValor()));
		}

		return valorTotalItensEmpenhados;
	}

	/**
	 * Per item, the empenhed quantity minus the remaining saldo counts as received or annulled.
	 * For 10 empenhed and 4 in saldo, the item adds 6.
	 */
	public static BigDecimal consultarTotalItensRecebidosOuAnulados(Collection<EmpenhoProduto> empenhoProdutos) {
		Iterator<EmpenhoProduto> iterator = empenhoProdutos.iterator();
		EmpenhoProduto empenhoProdutoVO;
		BigDecimal totalItensRecebidosOuAnulados = new BigDecimal(0);

		while (iterator.hasNext()) {
			empenhoProdutoVO = iterator.next();
			BigDecimal qtdEmpenhada = empenhoProdutoVO.getQtdeRecebida();
			BigDecimal saldoItem = empenhoProdutoVO.getQtdeSaldo();
			BigDecimal qtdRecebidaOuAnulada = qtdEmpenhada.subtract(saldoItem);
			totalItensRecebidosOuAnulados = totalItensRecebidosOuAnulados.add(qtdRecebidaOuAnulada);
		}

		return totalItensRecebidosOuAnulados;
	}

	/**
	 * Same difference as above, priced per item: 6 units at 2.50 add 15.00.
	 */
	public static BigDecimal consultarValorTotalItensRecebidosOuAnulados(Collection<EmpenhoProduto> empenhoProdutos) {
		Iterator<EmpenhoProduto> iterator = empenhoProdutos.iterator();
		EmpenhoProduto empenhoProdutoVO;
		BigDecimal valorTotalItensRecebidosOuAnulados = new BigDecimal(0);

		while (iterator.hasNext()) {
			empenhoProdutoVO = iterator.next();
			BigDecimal qtdEmpenhada = empenhoProdutoVO.getQtdeRecebida();
			BigDecimal saldoItem = empenhoProdutoVO.getQtdeSaldo();
			BigDecimal qtdRecebidaOuAnulada = qtdEmpenhada.subtract(saldoItem);
			BigDecimal preco = empenhoProdutoVO.getValor();
			BigDecimal valorRecebidoOuAnulado = qtdRecebidaOuAnulada.multiply(preco);
			valorTotalItensRecebidosOuAnulados = valorTotalItensRecebidosOuAnulados.add(valorRecebidoOuAnulado);
		}

		return valorTotalItensRecebidosOuAnulados;
	}

	/**
	 * Iterates the collection twice, so it must be re-iterable. Per item the result equals saldo
	 * times price: 10 at 2.50 with saldo 4 gives 25.00 - 15.00 = 10.00 = 4 × 2.50.
	 */
	public static BigDecimal consultarSaldoEmpenho(Collection<EmpenhoProduto> empenhoProdutos) {
		BigDecimal valTotalItensEmpenhados = consultarValorTotalItensEmpenhados(empenhoProdutos);
		BigDecimal valTotalItensRecebidosOuAnulados = consultarValorTotalItensRecebidosOuAnulados(empenhoProdutos);

		return valTotalItensEmpenhados.subtract(valTotalItensRecebidosOuAnulados);
	}

	public static BigDecimal consultarTotalEmpenho(Collection<EmpenhoProduto> empenhoProdutos) {
		BigDecimal valTotalItensEmpenhados = consultarValorTotalItensEmpenhados(empenhoProdutos);

		return valTotalItensEmpenhados;
	}

	public static BigDecimal consultarTotalRecebidoAnulado(Collection<EmpenhoProduto> empenhoProdutos) {

		BigDecimal valTotalItensRecebidosOuAnulados = consultarValorTotalItensRecebidosOuAnulados(empenhoProdutos);

		return valTotalItensRecebidosOuAnulados;
	}

	public static Collection<Empenho> consultarEmpenhosLiquidar() {
		Collection<Empenho> lista = empenhoManagerFactory.createManager()
				.findEmpenhosLiquidar();

		// Copies the manager's collection into a new ArrayList in iteration order, so the caller
		// gets its own List. A null collection from the manager would fail here.
		Iterator<Empenho> i = lista.iterator();
		List<Empenho> result = new ArrayList<Empenho>();

		while (i.hasNext()) {
			Empenho empenhoAtual = i.next();
			result.add(empenhoAtual);
		}

		return result;
	}

	/**
	 * The manager builds the instance. Nothing in this method persists it; saving goes through
	 * incluirEmpenho or salvarEmpenho.
	 */
	public static Empenho createEmpenho() {
		EmpenhoManager empenhoManager = empenhoManagerFactory.createManager();
		return empenhoManager.createEmpenho();
	}

	public static EmpenhoProduto createEmpenhoProduto() {
		EmpenhoProdutoManager empenhoProdutoManager = empenhoProdutoManagerFactory.createManager();
		return empenhoProdutoManager.createEmpenhoProduto();
	}

}
