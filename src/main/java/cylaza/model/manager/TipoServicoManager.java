/*
 * Declares lookups of TipoServico records, either all or one by id, and storage of a whole list at
 * once.
 */
package cylaza.model.manager;

import java.util.List;

import cylaza.model.bean.TipoServico;

public interface TipoServicoManager {

	public List<TipoServico> findAll();

	public TipoServico findById(Integer idTipoServico);

	public void saveOrUpdate(List<TipoServico> tiposServico);
}
