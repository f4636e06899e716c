/*
 * Declares a stateless class whose only member is an empty finalizer.
 */
package cylaza.service;

public class PratoService {

	@Override
	public void finalize() throws Throwable {

	}
}
