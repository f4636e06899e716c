/*
 * Holds no state or operations beyond an empty public override of finalize.
 */
package cylaza.service;


public class ClasseRefeicaoService
{
	@Override
	public void finalize() throws Throwable {}
}
