/*
 * Stores and reads meal types, including an exact lookup by description and a batch save.
 */
package cylaza.model.manager.hibernate;

import java.util.List;

import cylaza.model.bean.cardapio.TipoRefeicao;
import cylaza.model.manager.TipoRefeicaoManager;

public class TipoRefeicaoManagerImpl extends HibernateManager<TipoRefeicao, Long> implements TipoRefeicaoManager {

	public TipoRefeicaoManagerImpl() {
		super(TipoRefeicao.class);
	}

	public TipoRefeicao createTipoRefeicao() {
		return new TipoRefeicao();
	}

	public List<TipoRefeicao> findId(String descricao) {
		return lista(TipoRefeicao.class, "from TipoRefeicao t where t.descricao = ?1", descricao);
	}

	/**
	 * Saves the whole list in one transaction. A failure on any one meal type rolls back them all.
	 */
	public void insertOrUpdate(List<TipoRefeicao> tiposRefeicao) {
		escrever(s -> tiposRefeicao.forEach(tipo -> salvar(s, tipo)));
	}
}
