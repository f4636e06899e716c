/*
 * Declares creation, lookups and batch storage of TipoRefeicao meal types. Ids are Long here, and
 * insertOrUpdate takes a whole list at once.
 */
package cylaza.model.manager;

import java.util.List;

import cylaza.model.bean.cardapio.TipoRefeicao;

public interface TipoRefeicaoManager {

	public TipoRefeicao createTipoRefeicao();

	public List<TipoRefeicao> findAll();

	public TipoRefeicao findById(Long idTipoRefeicao);

	/**
	 * Meal types with exactly that description.
	 */
	public List<TipoRefeicao> findId(String descricao);

	public void insertOrUpdate(List<TipoRefeicao> tiposRefeicao);
}
