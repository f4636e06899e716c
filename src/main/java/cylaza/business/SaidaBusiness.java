/*
 * Works on stock exits. preparaSaidaParaBaixa spreads each requested write-off across an item's
 * stock entries, attaching the created ItemSaida records to the Saida and returning the stock
 * entries it changed. The two other methods filter exit lists: one removes exits whose quantity
 * has been fully reversed, the other keeps those of a given closing month and year.
 */
package cylaza.business;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import cylaza.business.bean.ItemBaixaVO;
import cylaza.common.ejb.user.Usuario;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.ItemEstornoSaida;
import cylaza.model.bean.ItemSaida;
import cylaza.model.bean.Saida;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.manager.ItemEstoqueManager;
import cylaza.model.manager.factory.ItemEstoqueManagerFactory;
import cylaza.service.ItemSaidaService;

public class SaidaBusiness {

	private static ItemEstoqueManagerFactory itemEstoqueManagerFactory = new ItemEstoqueManagerFactory();

	/**
	 * Draws each ItemBaixaVO's quantity from its item's entries in the order findByIdItemProduto
	 * returns them. For example, needing 7 from entries of 5 and 4 makes an ItemSaida of 5 that
	 * empties the first entry and leaves 2. The second entry then gets an ItemSaida of 2 and keeps
	 * 2. Entries are modified in memory only; the caller gets them back in the returned
	 * collection.
	 */
	public static Collection preparaSaidaParaBaixa( Saida saida, Collection itensBaixaVO )
	{
		Usuario usuario = saida.getUsuario();
		// One set gathers the ItemSaida records for every VO, so the Saida ends up with all of
		// them.
		Set itensSaida = new HashSet();
		Collection itensEstoqueAtualizacao = new ArrayList();
		
		Iterator iterator = itensBaixaVO.iterator();
		while (iterator.hasNext()) {
			ItemBaixaVO itemBaixaVO = (ItemBaixaVO)iterator.next();
			
			ItemProduto itemProdutoVO = itemBaixaVO.getItemProduto();
			Integer idItemProduto = itemProdutoVO.getIdItemProduto();

			BigDecimal quantidadeBaixa = itemBaixaVO.getQuantidadeBaixa();
		
			ItemEstoqueManager itemEstoqueManager = itemEstoqueManagerFactory.createManager();
			List<ItemEstoque> itensEstoque = itemEstoqueManager.findByIdItemProduto(idItemProduto);
			Iterator iteratorItensEstoque = itensEstoque.iterator();
			while ( iteratorItensEstoque.hasNext()) {
				ItemEstoque itemEstoque = (ItemEstoque)iteratorItensEstoque.next();
				
				BigDecimal qtdeEstoque = itemEstoque.getQtdeEstoque();

				ItemSaida itemSaida = ItemSaidaService.createItemSaida();
				itemSaida.setSaida( saida );
				itemSaida.setDataInclusao( saida.getDataInclusao() );
				itemSaida.setValorPrecoMedio( itemProdutoVO.getPrecoMedio() );
				itemSaida.setUsuario( usuario );
				itemSaida.setItemEstoque( itemEstoque );
				
				// Strictly less: an exact match goes to the else branch, which empties the entry
				// and then stops at zero.
				if (quantidadeBaixa.compareTo(qtdeEstoque) < 0) {
					itemSaida.setQuantidade( quantidadeBaixa );
					itemEstoque.setQtdeEstoque( qtdeEstoque.subtract( quantidadeBaixa ) );
					itensSaida.add( itemSaida );
					itensEstoqueAtualizacao.add( itemEstoque );
					break;
				}
				else
				{
					itemSaida.setQuantidade( qtdeEstoque );
					itemEstoque.setQtdeEstoque( new BigDecimal(0) );
					itensSaida.add( itemSaida );
					itensEstoqueAtualizacao.add( itemEstoque );
					quantidadeBaixa = quantidadeBaixa.subtract(qtdeEstoque);
					// If the entries run out first, the loop ends with the rest of quantidadeBaixa
					// left unassigned.
					if (quantidadeBaixa.compareTo( new BigDecimal(0) ) == 0) {
						break;
					}					
				}
			}
			
			// The same set object is assigned on every pass, so the last assignment already holds
			// every item.
			saida.setItemSaidas( itensSaida );
		}
		return itensEstoqueAtualizacao;		
	}	
	
	/**
	 * Removes, through the iterator and so from the caller's list itself, each exit whose item
	 * quantities sum to the same value as all their reversals, then returns that same list.
	 */
	public static List<Saida> obtemSaidasComEstornoParcial (List<Saida> saidas) {
		Iterator<Saida> iteratorSaidas = saidas.iterator();
		while (iteratorSaidas.hasNext()) {
			Saida saida = iteratorSaidas.next();
			
			Set<ItemSaida> itensSaida = saida.getItemSaidas();
			
			Iterator<ItemSaida> iteratorItensSaida = itensSaida.iterator();
			BigDecimal qtdTotalEstornada = new BigDecimal(0);
			BigDecimal qtdTotalItensSaida = new BigDecimal(0);
			while (iteratorItensSaida.hasNext()) {
				ItemSaida itemSaida = iteratorItensSaida.next();
				qtdTotalItensSaida = qtdTotalItensSaida.add(itemSaida.getQuantidade());
				
				Set<ItemEstornoSaida> itensEstornoSaida = itemSaida.getItemEstornoSaidas();
				
				Iterator<ItemEstornoSaida> iteratorItensEstornoSaida = itensEstornoSaida.iterator();
				while (iteratorItensEstornoSaida.hasNext()) {
					ItemEstornoSaida itemEstornoSaida = iteratorItensEstornoSaida.next();
					qtdTotalEstornada = qtdTotalEstornada.add(itemEstornoSaida.getQuantidade());
				}
			}
			// BigDecimal.equals also compares scale, so totals of 5 and 5.0 count as different and
			// that exit is kept.
			if (qtdTotalItensSaida.equals(qtdTotalEstornada)) {
				iteratorSaidas.remove();
			}
		}
		return saidas;
	}
	
	/**
	 * Returns a new list of the exits whose closing month and year match; null or empty input
	 * gives an empty list.
	 */
	public static List<Saida> obtemSaidasMesFechamento( Collection<Saida> saidas, int mes, int ano )
	{
		List<Saida> lista = new ArrayList<Saida>();
		
		if ( saidas != null )
		{
			Iterator<Saida> iterator = saidas.iterator();
			while ( iterator.hasNext() )
			{
				Saida bean = iterator.next();
				if ( mes == bean.getMesFechamento() &&
					 ano == bean.getAnoFechamento() )
				{
					lista.add( bean );
				}
			}
			return lista;
		}
		
		return lista;
	}
}
