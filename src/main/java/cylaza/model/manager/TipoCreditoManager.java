/*
 * Declares lookups of TipoCredito records: all of them, or one by id.
 */
package cylaza.model.manager;

import java.util.List;

import cylaza.model.bean.TipoCredito;

public interface TipoCreditoManager {

	public List<TipoCredito> findAll();

	public TipoCredito findById(Integer idTipoCredito);
}
