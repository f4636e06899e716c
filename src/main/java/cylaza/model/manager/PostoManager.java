/*
 * Declares creation of a Posto and lookups of all of them or one by id.
 */
package cylaza.model.manager;

import java.util.List;

import cylaza_base.util.Posto;

public interface PostoManager {

	public Posto createPosto();

	public List<Posto> findAll();

	public Posto findById(Integer idPosto);
}
