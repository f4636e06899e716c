/*
 * Reads CeafaFechamento records through the HibernateManager base, which keys them by Integer.
 * Records can be selected by the id of their fechamento, or by that fechamento's closing month and
 * year.
 */
package cylaza.model.manager.hibernate;

import java.util.List;

import cylaza.model.bean.CeafaFechamento;
import cylaza.model.manager.CeafaFechamentoManager;

public class CeafaFechamentoManagerImpl extends HibernateManager<CeafaFechamento, Integer> implements CeafaFechamentoManager {

	public CeafaFechamentoManagerImpl() {
		super(CeafaFechamento.class);
	}

	public List<CeafaFechamento> findByFechamento(Integer idFechamento) {
		return lista(CeafaFechamento.class, "from CeafaFechamento c where c.fechamento.idFechamento = ?1", idFechamento);
	}

	/**
	 * The parameters come month first, then year, and are passed in that order to fill ?1 and ?2
	 * of the query.
	 */
	public List<CeafaFechamento> getCeafaByFechamento(int mes, int ano) {
		return lista(CeafaFechamento.class,
				"from CeafaFechamento c where c.fechamento.mesFechamento = ?1 and c.fechamento.anoFechamento = ?2", mes, ano);
	}
}
