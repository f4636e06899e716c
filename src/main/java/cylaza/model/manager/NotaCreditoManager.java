package cylaza.model.manager;

import java.util.Date;
import java.util.List;

import cylaza.model.bean.NotaCredito;

/**
 * Several lookups by note number: one returns a single note, the other a list.
 */
public interface NotaCreditoManager {

	public NotaCredito createNotaCredito();

	/**
	 * Null criteria are left out; numeroNota is a LIKE pattern.
	 */
	public List<NotaCredito> findByCredito(String numeroNota, Date dataInicial, Date dataFinal, Integer mesFechamento);

	/**
	 * The year comes before the month here, but after it in findByTipoCredito.
	 */
	public List<NotaCredito> findByDataFechamento(int ano, int mes);

	public NotaCredito findById(String numeroNota);

	public List<NotaCredito> findByNumeroNota(String numeroNota);

	/**
	 * Notes of a closing month of that credit type, or of every type when it is null.
	 */
	public List<NotaCredito> findByTipoCredito(Integer idTipoCredito, int mes, int ano);

	public void saveOrUpdate(NotaCredito nota);
}
