/*
 * Holds two static login-time initialization entry points; as written, neither reads its input nor
 * changes any state.
 */
package cylaza.business;

import cylaza_base.exceptions.NoAuthorizationException;
import cylaza_base.model.bean.OrganizacaoMilitarNacional;

public class LoginBusiness {

	public static OrganizacaoMilitarNacional inicializarBaseUG(	OrganizacaoMilitarNacional ugBean) throws NoAuthorizationException {
		return null;
	}

	public static void inicializarBaseNacional() {
		
	}
}
