/*
 * Searches and stores credit notes keyed by a String id. Filtro drops each null criterion from the
 * searches. A note saved without a closing month is first placed in the open one.
 */
package cylaza.model.manager.hibernate;

import java.util.Date;
import java.util.List;

import cylaza.model.bean.NotaCredito;
import cylaza.model.manager.NotaCreditoManager;


public class NotaCreditoManagerImpl extends HibernateManager<NotaCredito, String> implements NotaCreditoManager {

	public NotaCreditoManagerImpl() {
		super(NotaCredito.class);
	}

	public NotaCredito createNotaCredito() {
		return new NotaCredito();
	}

	/**
	 * numeroNota goes to like exactly as given, so a partial match needs the wildcards in the
	 * argument itself. Each null argument drops its condition.
	 */
	public List<NotaCredito> findByCredito(String numeroNota, Date dataInicial, Date dataFinal, Integer mesFechamento) {
		return new Filtro<NotaCredito>(NotaCredito.class, "from NotaCredito n").e("n.numeroNota like ?", numeroNota)
				.desde("n.dataEmissao", dataInicial).ate("n.dataEmissao", dataFinal)
				.e("n.mesFechamento = ?", mesFechamento).lista("order by n.dataEmissao, n.numeroNota");
	}

	/**
	 * Takes (ano, mes) but passes them to findByTipoCredito as (mes, ano). The null type drops the
	 * type condition, leaving only the month and the year.
	 */
	public List<NotaCredito> findByDataFechamento(int ano, int mes) {
		return findByTipoCredito(null, mes, ano);
	}

	public List<NotaCredito> findByNumeroNota(String numeroNota) {
		return lista(NotaCredito.class, "from NotaCredito n where n.numeroNota = ?1", numeroNota);
	}

	public List<NotaCredito> findByTipoCredito(Integer idTipoCredito, int mes, int ano) {
		return new Filtro<NotaCredito>(NotaCredito.class, "from NotaCredito n")
				.e("n.tipoCredito.idTipoCredito = ?", idTipoCredito).e("n.mesFechamento = ?", mes)
				.e("n.anoFechamento = ?", ano).lista("order by n.numeroNota");
	}

	/**
	 * noMesAberto runs before the write transaction opens. It fills mesFechamento and
	 * anoFechamento only when the month is null.
	 */
	public void saveOrUpdate(NotaCredito nota) {
		noMesAberto(nota);
		gravar(nota);
	}
}
