/*
 * Declares creating, listing, fetching and saving receipt reversals; saving can throw
 * ModificacaoConcorrenteException.
 */
package cylaza.model.manager;

import java.util.Date;
import java.util.List;

import cylaza.exceptions.ModificacaoConcorrenteException;
import cylaza.model.bean.EstornoEntrada;

public interface EstornoEntradaManager {

	public EstornoEntrada createEstornoEntrada();

	public List<EstornoEntrada> findAll(String notaFiscal, String numeroEmpenho, Integer idEntrada, Date dataInicial, Date dataFinal);

	public EstornoEntrada findById(Integer idEstornoEntrada);

	/**
	 * Returns a list, so one receipt can have several reversals.
	 */
	public List<EstornoEntrada> findByIdEntrada(Integer idEntrada);

	/**
	 * Takes the reversed quantities back out of the lots the receipt created.
	 */
	public void saveOrUpdate(EstornoEntrada estorno) throws ModificacaoConcorrenteException;
}
