/*
 * Reads the system version from the CylazaCommon resource bundle. A missing bundle or key throws
 * MissingResourceException.
 */
package cylaza.model.manager.hibernate;

import java.util.ResourceBundle;

import cylaza.model.manager.VersaoSistemaManager;

public class VersaoSistemaManagerImpl implements VersaoSistemaManager {

	public String getVersao() {
		return ResourceBundle.getBundle("CylazaCommon").getString("versao");
	}
}
