package cylaza.model.manager;

import java.util.Date;
import java.util.List;

import cylaza.model.bean.FechamentoDiario;

public interface FechamentoDiarioManager {

	public FechamentoDiario createFechamentoDiario();

	public void delete(FechamentoDiario fechamento);

	/**
	 * The day's closing, compared by day, or null.
	 */
	public FechamentoDiario findByData(Date data);

	public FechamentoDiario findHomologadaByData(Date data);

	/**
	 * Rows [nota fiscal, supplier, value] of the receipts of the day (yyyy-MM-dd), net of reversals.
	 */
	public List<List<?>> getEntradasByData(String data);

	/**
	 * The month's rows have the same column order as getEntradasByData; mes comes before ano.
	 */
	public List<List<?>> getEntradasByFechamento(int mes, int ano);

	/**
	 * Rows [meal type, value] of the day's issues to meals, net of reversals.
	 */
	public List<List<?>> getSaidasRefeicaoByData(String data);

	/**
	 * Rows as in getSaidasRefeicaoByData; mes comes before ano.
	 */
	public List<List<?>> getSaidasRefeicaoByFechamento(int mes, int ano);

	/**
	 * Rows [sector, value] of the day's issues to sectors (without a meal), net of reversals.
	 */
	public List<List<?>> getSaidasSetorByData(String data);

	/**
	 * Rows as in getSaidasSetorByData; mes comes before ano.
	 */
	public List<List<?>> getSaidasSetorByFechamento(int mes, int ano);

	public void saveOrUpdate(FechamentoDiario fechamento);
}
