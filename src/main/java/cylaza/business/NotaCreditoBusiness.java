/*
 * Totals the credit value of every note in a collection, giving zero when the collection is empty.
 */
package cylaza.business;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;

import cylaza.model.bean.NotaCredito;

public class NotaCreditoBusiness {

	public static BigDecimal consultarSaldoCredito( Collection notas )
	{
		Iterator i = notas.iterator();
		BigDecimal total = new BigDecimal( 0 );
		while ( i.hasNext() )
		{
			// The collection is untyped, so any element that is not a NotaCredito throws
			// ClassCastException.
			NotaCredito bean = (NotaCredito)i.next();
			total = total.add( bean.getValorCredito() );
		}
		return total;
	}
}
