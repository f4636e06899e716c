/*
 * Each createManager call builds a new ModalidadeLicitacaoManagerImpl and returns it as the
 * ModalidadeLicitacaoManager interface.
 */
package cylaza.model.manager.factory;

import cylaza.model.manager.ModalidadeLicitacaoManager;
import cylaza.model.manager.hibernate.ModalidadeLicitacaoManagerImpl;

public class ModalidadeLicitacaoManagerFactory {

	public ModalidadeLicitacaoManager createManager() {
		return new ModalidadeLicitacaoManagerImpl();
	}
}
