/*
 * Declares creation of a blank ModalidadeLicitacao and lookups of all of them or one by id.
 */
package cylaza.model.manager;

import java.util.List;

import cylaza.model.bean.ModalidadeLicitacao;

public interface ModalidadeLicitacaoManager {

	public ModalidadeLicitacao createModalidadeLicitacao();

	public List<ModalidadeLicitacao> findAll();

	public ModalidadeLicitacao findById(Integer idModalidade);
}
