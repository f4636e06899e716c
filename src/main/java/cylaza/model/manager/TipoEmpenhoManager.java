/*
 * Declares creation of a TipoEmpenho and lookups of all of them or one by id.
 */
package cylaza.model.manager;

import java.util.List;

import cylaza.model.bean.TipoEmpenho;

public interface TipoEmpenhoManager {

	public TipoEmpenho createTipoEmpenho();

	public List<TipoEmpenho> findAll();

	public TipoEmpenho findById(Integer idTipoEmpenho);
}
