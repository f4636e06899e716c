/*
 * Reads dining halls by classificacao, either all of them by description or the single default
 * one.
 */
package cylaza.model.manager.hibernate;

import java.util.List;

import cylaza.model.bean.Refeitorio;
import cylaza.model.manager.RefeitorioManager;

public class RefeitorioManagerImpl extends HibernateManager<Refeitorio, Integer> implements RefeitorioManager {

	public RefeitorioManagerImpl() {
		super(Refeitorio.class);
	}

	public List<Refeitorio> findByClassificacao(Integer classificacao) {
		return lista(Refeitorio.class, "from Refeitorio r where r.classificacao = ?1 order by r.descricao", classificacao);
	}

	/**
	 * Returns the first row the database gives if several are flagged padrao, or null if none is.
	 */
	public Refeitorio findPadraoByClassificacao(Integer classificacao) {
		return unico(Refeitorio.class, "from Refeitorio r where r.classificacao = ?1 and r.padrao = true", classificacao);
	}
}
