package cylaza.model.manager;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import cylaza.exceptions.EmpenhoAbertoException;
import cylaza.exceptions.EmpenhoFinalizadoException;
import cylaza.exceptions.ModificacaoConcorrenteException;
import cylaza.model.bean.Empenho;
import cylaza.model.bean.EmpenhoProduto;

public interface EmpenhoManager {

	/**
	 * Saves the item and returns the stored instance.
	 */
	public EmpenhoProduto atualizarItemEmpenho(EmpenhoProduto item);

	public Empenho createEmpenho();

	/**
	 * Raises EmpenhoFinalizadoException instead of deleting once the empenho is final.
	 */
	public void deleteIfOpened(String numeroEmpenho) throws EmpenhoFinalizadoException;

	/**
	 * Stores the reversal (its empenho is the parent) and lowers the parent's balances by the reversed
	 * quantities.
	 */
	public void estornar(Empenho estorno) throws EmpenhoAbertoException, ModificacaoConcorrenteException;

	/**
	 * Throws EmpenhoFinalizadoException for an empenho already final;
	 * ModificacaoConcorrenteException signals a concurrent change.
	 */
	public void finalizar(Empenho empenho) throws EmpenhoFinalizadoException, ModificacaoConcorrenteException;

	/**
	 * Status Empenho.ABERTO or FINALIZADO, any other value for both; reversals only when
	 * buscaEmpenhosEstorno.
	 */
	public List<Empenho> findAll(boolean mesCorrente, int status, boolean buscaEmpenhosEstorno);

	/**
	 * Null criteria are left out; fornecedor is a LIKE pattern.
	 */
	public List<Empenho> findAll(String numeroEmpenho, Date dataInicio, Date dataFim, String fornecedor, Integer idTipoEmpenho,
			Integer idModalidadeLicitacao, Integer status, Long idProduto);

	/**
	 * Takes ano before mes; both are int, so a swapped call still compiles.
	 */
	public List<Empenho> findByDataFechamento(int ano, int mes);

	/**
	 * Matches on the example's number, supplier name (LIKE pattern), credit type and issue date, where
	 * set.
	 */
	public List<Empenho> findByEmpenho(Empenho exemplo);

	/**
	 * The number is the key, so findById and findByNumero take the same string.
	 */
	public Empenho findById(String numeroEmpenho);

	public Empenho findByNumero(String numeroEmpenho);

	/**
	 * Final empenhos, not reversals, with something still to be received, by number.
	 */
	public List<Empenho> findEmpenhosLiquidar();

	/**
	 * Quantity still to be received on the empenho.
	 */
	public BigDecimal getSaldoTotalEmpenho(String numeroEmpenho);

	/**
	 * Sum of the values of the reversals of the empenho.
	 */
	public BigDecimal getValorTotalEstornado(Empenho empenho);

	/**
	 * Both save and update can fail with ModificacaoConcorrenteException on a concurrent change.
	 */
	public void save(Empenho empenho) throws ModificacaoConcorrenteException;

	public void update(Empenho empenho) throws ModificacaoConcorrenteException;
}
