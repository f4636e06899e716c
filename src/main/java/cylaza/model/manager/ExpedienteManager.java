package cylaza.model.manager;

import java.util.Date;

public interface ExpedienteManager {

	/**
	 * Description of the day's kind of expediente, or an empty string.
	 */
	public String findTipoExpedienteByData(Date data);
}
