/*
 * Declares creating, listing, fetching and saving issue reversals; saving can throw
 * ModificacaoConcorrenteException.
 */
package cylaza.model.manager;

import java.util.Date;
import java.util.List;

import cylaza.exceptions.ModificacaoConcorrenteException;
import cylaza.model.bean.EstornoSaida;

public interface EstornoSaidaManager {

	public EstornoSaida createEstornoSaida();

	/**
	 * Filters by issue id, reversal id and date range, returning a list even when a reversal id is
	 * given.
	 */
	public List<EstornoSaida> findAll(Integer idSaida, Integer idEstornoSaida, Date dataInicial, Date dataFinal);

	public EstornoSaida findById(Integer idEstornoSaida);

	/**
	 * Puts the reversed quantities back into the lots they left.
	 */
	public void saveOrUpdate(EstornoSaida estorno) throws ModificacaoConcorrenteException;
}
