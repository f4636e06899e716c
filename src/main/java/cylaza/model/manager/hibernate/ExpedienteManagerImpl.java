/*
 * Looks up the type of the Expediente recorded for a date.
 */
package cylaza.model.manager.hibernate;

import java.util.Date;
import java.util.List;

import cylaza.model.bean.Expediente;
import cylaza.model.manager.ExpedienteManager;

public class ExpedienteManagerImpl extends HibernateManager<Expediente, Integer> implements ExpedienteManager {

	public ExpedienteManagerImpl() {
		super(Expediente.class);
	}

	public String findTipoExpedienteByData(Date data) {
		List<Expediente> expedientes = new Filtro<Expediente>(Expediente.class, "from Expediente e").noDia("e.data", data)
				.lista("order by e.idExpediente");
		// When a day has several, the one with the lowest id wins; a day without any gives an
		// empty string rather than null.
		return expedientes.isEmpty() ? "" : expedientes.get(0).getTipoExpediente().getDescricao();
	}
}
