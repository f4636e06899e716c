/*
 * Saves lists of TipoServico in one transaction each, so a failure on any element rolls back the
 * whole list.
 */
package cylaza.model.manager.hibernate;

import java.util.List;

import cylaza.model.bean.TipoServico;
import cylaza.model.manager.TipoServicoManager;

public class TipoServicoManagerImpl extends HibernateManager<TipoServico, Integer> implements TipoServicoManager {

	public TipoServicoManagerImpl() {
		super(TipoServico.class);
	}

	public void saveOrUpdate(List<TipoServico> tiposServico) {
		escrever(s -> tiposServico.forEach(tipo -> salvar(s, tipo)));
	}
}
