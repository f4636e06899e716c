package cylaza.model.manager;

import java.util.Date;
import java.util.List;

import base.exception.DuplicatedKeyException;

import cylaza.model.bean.ControleRefeicoesLocal;

public interface ControleRefeicoesManagerLocal {

	public ControleRefeicoesLocal createControleRefeicao();

	/**
	 * The day's record without a refeitorio (the extras), or null.
	 */
	public ControleRefeicoesLocal findByDataSemRefeitorio(Date data);

	public List<ControleRefeicoesLocal> findByDate(Date data);

	/**
	 * The day's record of a refeitorio of that class, or null.
	 */
	public ControleRefeicoesLocal findByDateClassificacao(Date data, Integer classificacao);

	/**
	 * The lists are ordered by date.
	 */
	public List<ControleRefeicoesLocal> findByFechamento(int mes, int ano);

	/**
	 * Takes ano before mes, despite the name and unlike findByFechamento; both are int, so a
	 * swapped call still compiles.
	 */
	public List<ControleRefeicoesLocal> findByMesAnoFechamento(int ano, int mes);

	/**
	 * Also ano first, then mes.
	 */
	public List<ControleRefeicoesLocal> findByMesAnoRefeitorio(int ano, int mes, Integer idRefeitorio);

	public List<ControleRefeicoesLocal> findByMesAnoSemRefeitorio(int ano, int mes);

	public List<ControleRefeicoesLocal> findByPeriodo(Date dataInicial, Date dataFinal);

	/**
	 * Records of the period of the UG codigoUg (daUg) or of every other UG (!daUg), including records
	 * without one.
	 */
	public List<ControleRefeicoesLocal> findRefeicoes(Date dataInicial, Date dataFinal, String codigoUg, boolean daUg);

	public void merge(ControleRefeicoesLocal controle);

	/**
	 * Can fail with DuplicatedKeyException; merge declares no such exception.
	 */
	public void saveOrUpdate(ControleRefeicoesLocal controle) throws DuplicatedKeyException;
}
