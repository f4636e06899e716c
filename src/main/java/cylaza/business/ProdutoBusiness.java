/*
 * Converts each locally stocked product into an ItemEstoqueCriticoVO, one per product in input
 * order; an empty list yields an empty list.
 */
package cylaza.business;

import java.util.ArrayList;
import java.util.List;

import cylaza.business.bean.ItemEstoqueCriticoVO;
import cylaza.model.bean.insumo.ProdutoLocal;

public class ProdutoBusiness {

	public static List<ItemEstoqueCriticoVO> converterProdutosEstoqueCriticoOperacional( List<ProdutoLocal> produtos )
	{
		List<ItemEstoqueCriticoVO> itensVO = new ArrayList<ItemEstoqueCriticoVO>();
		for ( ProdutoLocal produto : produtos )
		{
			ItemEstoqueCriticoVO itemVO = new ItemEstoqueCriticoVO( produto );
			itensVO.add( itemVO );
		}
		
		return itensVO;
	}
}
