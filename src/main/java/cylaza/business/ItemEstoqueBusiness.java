/*
 * Static helpers over an item's stock entries. validaEstoque loads the entries through a manager
 * and checks a requested quantity against their summed stock. getQuantidadeTotalEstoque sums the
 * entries already attached to the item instead. consultarEstoquePorValidade orders entries by
 * product group description, then expiry date, and wraps each one in a VO.
 */
package cylaza.business;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import cylaza.business.bean.ItemEstoqueValidadeVO;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.manager.factory.ItemEstoqueManagerFactory;

public class ItemEstoqueBusiness {

	/**
	 * Shared by all callers; validaEstoque asks it for a fresh manager on every call.
	 */
	private static ItemEstoqueManagerFactory itemEstoqueManagerFactory = new ItemEstoqueManagerFactory();
	
	/**
	 * Returns true when quantidade is at most the summed qtdeEstoque of every entry found for the
	 * item id. For example, entries 3 and 2 accept 5 but reject 5.01, and no entries accept only
	 * quantities of zero or less.
	 */
	public static boolean validaEstoque(ItemProduto itemProduto, BigDecimal quantidade) {
		List<ItemEstoque> itensEstoque = itemEstoqueManagerFactory.createManager().findByIdItemProduto(itemProduto.getIdItemProduto());
		
		Iterator<ItemEstoque> iterator = itensEstoque.iterator();
		BigDecimal quantidadeTotalEstoque = new BigDecimal(0);
		while (iterator.hasNext()) {
			ItemEstoque itemEstoque = iterator.next();
			
			quantidadeTotalEstoque = quantidadeTotalEstoque.add(itemEstoque.getQtdeEstoque());
		}
		
		// compareTo ignores scale, so 5.0 and 5 count as equal here.
		if (quantidade.compareTo(quantidadeTotalEstoque) <= 0) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Reads the item's own entry set rather than querying the manager, so the total covers only
	 * the entries loaded on itemProduto; an empty set gives zero.
	 */
	public static BigDecimal getQuantidadeTotalEstoque(ItemProduto itemProduto) {
		Set<ItemEstoque> itensEstoque = itemProduto.getItemEstoques();
		
		Iterator<ItemEstoque> iterator = itensEstoque.iterator();
		BigDecimal quantidadeTotalEstoque = new BigDecimal(0);
		while (iterator.hasNext()) {
			ItemEstoque itemEstoque = iterator.next();
			
			quantidadeTotalEstoque = quantidadeTotalEstoque.add(itemEstoque.getQtdeEstoque());
		}
		
		return quantidadeTotalEstoque;
	}
	
	/**
	 * Sorts the caller's list in place, so beans stays reordered after the call; the returned VOs
	 * follow that same order.
	 */
	public static List<ItemEstoqueValidadeVO> consultarEstoquePorValidade( List<ItemEstoque> beans )
	{
		Collections.sort(beans, new Comparator<Object>()
		{
			public int compare(Object obj1, Object obj2)
			{
				// Every entry must reach a non-null group description and expiry date through this
				// chain, or the comparison throws NullPointerException.
				String grupo1 = ((ItemEstoque)obj1).getItemProduto().getProduto().getGrupoProduto().getDescricao();				
				String grupo2 = ((ItemEstoque)obj2).getItemProduto().getProduto().getGrupoProduto().getDescricao();
				Date   validade1 = ((ItemEstoque)obj1).getDataValidade();
				Date   validade2 = ((ItemEstoque)obj2).getDataValidade();
				
				// Group decides first; only within an equal group does the earlier expiry come
				// first, e.g. two entries of the same group expiring in January and March sort
				// January first.
				int comparacaoGrupo = grupo1.compareTo( grupo2);
		        if ( comparacaoGrupo == 0 ) {
                    return validade1.compareTo( validade2 );  
                }  
		        return comparacaoGrupo;
			}
		});
		
		List<ItemEstoqueValidadeVO> listaVO = new ArrayList<ItemEstoqueValidadeVO>();
		Iterator<ItemEstoque> iterator = beans.iterator();
		while ( iterator.hasNext() )
		{
			ItemEstoque itemEstoque = iterator.next();
			
			ItemEstoqueValidadeVO itemVO = new ItemEstoqueValidadeVO( itemEstoque );
			listaVO.add( itemVO );
		}
		
		return listaVO;
	}
}
