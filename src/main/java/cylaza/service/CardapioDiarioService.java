/*
 * Declares no state or operations; its only member overrides finalize with an empty body.
 */
package cylaza.service;


public class CardapioDiarioService
{
	@Override
	public void finalize() throws Throwable {}
}
