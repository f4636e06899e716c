/*
 * Declares the one lookup that returns every stored Siafi record as a list.
 */
package cylaza.model.manager;

import java.util.List;

import cylaza_base.model.bean.Siafi;

public interface SiafiManager {

	public List<Siafi> findAll();
}
