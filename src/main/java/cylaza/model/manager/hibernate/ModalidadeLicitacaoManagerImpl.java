/*
 * Gives ModalidadeLicitacao the shared reads and writes, plus a factory for new, unsaved
 * instances.
 */
package cylaza.model.manager.hibernate;

import cylaza.model.bean.ModalidadeLicitacao;
import cylaza.model.manager.ModalidadeLicitacaoManager;

public class ModalidadeLicitacaoManagerImpl extends HibernateManager<ModalidadeLicitacao, Integer>
		implements ModalidadeLicitacaoManager {

	public ModalidadeLicitacaoManagerImpl() {
		super(ModalidadeLicitacao.class);
	}

	public ModalidadeLicitacao createModalidadeLicitacao() {
		return new ModalidadeLicitacao();
	}
}
