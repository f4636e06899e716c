/*
 * Returns every Siafi record by calling findAll on a new manager, which the shared static factory
 * builds on each call.
 */
package cylaza.service;

import java.util.List;

import cylaza.model.manager.SiafiManager;
import cylaza.model.manager.factory.SiafiManagerFactory;

import cylaza_base.model.bean.Siafi;

public class SiafiService{
	private static SiafiManagerFactory siafiManagerFactory = new SiafiManagerFactory();	
	
	public static List<Siafi> consultarTodos() {
		SiafiManager siafiManager = siafiManagerFactory.createManager();
		List<Siafi> siafis = siafiManager.findAll();
		return siafis;
	} 
	
}
