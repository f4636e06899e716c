/*
 * Stores, deletes and searches sectors. A delete refused by a foreign key reaches the caller as
 * EntidadeEmUsoException.
 */
package cylaza.model.manager.hibernate;

import base.exception.EntidadeEmUsoException;

import java.util.List;

import org.hibernate.exception.ConstraintViolationException;

import cylaza.model.bean.Setor;
import cylaza.model.manager.SetorManager;

public class SetorManagerImpl extends HibernateManager<Setor, Integer> implements SetorManager {

	public SetorManagerImpl() {
		super(Setor.class);
	}

	public Setor createSetor() {
		return new Setor();
	}

	/**
	 * excluir flushes the delete inside its transaction, so a sector still referenced fails there.
	 * The ConstraintViolationException arrives unwrapped and is turned into
	 * EntidadeEmUsoException.
	 */
	public void delete(Setor setor) throws EntidadeEmUsoException {
		try {
			excluir(setor);
		} catch (ConstraintViolationException e) {
			throw new EntidadeEmUsoException();
		}
	}

	public List<Setor> findId(String setor) {
		return lista(Setor.class, "from Setor s where s.setor = ?1", setor);
	}

	/**
	 * Each value goes to like as given, and a null drops its condition.
	 */
	public List<Setor> findSetor(String setor, String sigla, String responsavel) {
		return new Filtro<Setor>(Setor.class, "from Setor s").e("s.setor like ?", setor).e("s.sigla like ?", sigla)
				.e("s.responsavel like ?", responsavel).lista("order by s.setor");
	}

	/**
	 * Matches a sector whose name equals setor or whose sigla equals sigla exactly.
	 */
	public List<Setor> findSetor(String setor, String sigla) {
		return lista(Setor.class, "from Setor s where s.setor = ?1 or s.sigla = ?2", setor, sigla);
	}

	public void saveOrUpdate(Setor setor) {
		gravar(setor);
	}
}
