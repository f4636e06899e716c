package cylaza.model.manager;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import base.exception.DataNotFoundException;

import cylaza.model.bean.FechamentoUnidadeMilitarLocal;
import cylaza.model.bean.TipoExpediente;

import cylaza_base.exceptions.PeriodoInvalidoException;
import cylaza_base.util.DataFechamentoAtual;

/**
 * Month lookups here take ano before mes. The open month is the one after the last closing, so
 * closing or annulling moves it by one.
 */
public interface FechamentoManagerLocal {

	/**
	 * Removes the last closing and what it stored, so the open month steps back.
	 */
	public void anularUltimoFechamento(DataFechamentoAtual dataFechamentoAtual) throws DataNotFoundException;

	/**
	 * ano comes first, despite the MesAno in the name.
	 */
	public FechamentoUnidadeMilitarLocal consultarPorMesAno(int ano, int mes);

	/**
	 * The days of the month that have no kind of expediente yet.
	 */
	public List<Date> diasSemExpediente(int ano, int mes);

	/**
	 * Closes the open month, the one after the closing idUltimoFechamento, storing its figures and
	 * snapshots.
	 */
	public void fecharMes(Integer idUltimoFechamento, int idUsuario, BigDecimal etapaEstabelecida, List<Date> diasSemExpediente,
			List<TipoExpediente> expedientes, BigDecimal saldoFays) throws DataNotFoundException, PeriodoInvalidoException;

	public List<FechamentoUnidadeMilitarLocal> findAll();

	/**
	 * Declares DataNotFoundException for the case where no closing can be found.
	 */
	public FechamentoUnidadeMilitarLocal findUltimoFechamento() throws DataNotFoundException;

	/**
	 * The open month: the one after the last closing.
	 */
	public DataFechamentoAtual getDataFechamentoAtual() throws DataNotFoundException;

	/**
	 * The comment goes on the last closing, which must exist.
	 */
	public void incluirComentarioNoUltimoFechamento(String comentario) throws DataNotFoundException;

	/**
	 * Receipts, issues, empenhos and credit notes of that month.
	 */
	public List<Object> movimentacoesMesCorrente(DataFechamentoAtual dataFechamentoAtual);

	/**
	 * Stores expedientes.get(i) as the kind of day of diasSemExpediente.get(i).
	 */
	public void preencherExpedientes(List<Date> diasSemExpediente, List<TipoExpediente> expedientes);
}
