/*
 * Converts ItemProduto beans into report rows, then sorts them by group id and, within a group, by
 * formatted description. Each row copies the barcode, the item and group ids and the group
 * description. Its description comes from Formatador.formatarDescricao, built from the item name
 * and its packaging's name, factor and unit abbreviation.
 */
package cylaza.relatorio_item_produto.business;

import base.util.Formatador;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import cylaza.model.bean.insumo.ItemProduto;

public class RelatorioItemProdutoBusiness {

	public static List<RelatorioItemProdutoVO> toListaItemProdutoVO(List<ItemProduto> itemProdutos) {

		List<RelatorioItemProdutoVO> itemProdutosVO = new ArrayList<RelatorioItemProdutoVO>();
		for (Iterator<ItemProduto> iterator = itemProdutos.iterator(); iterator.hasNext();) {
			ItemProduto itemProduto = iterator.next();

			RelatorioItemProdutoVO itemProdutoVO = toItemProdutoVO(itemProduto);
			itemProdutosVO.add(itemProdutoVO);
		}
		// The raw Comparator casts both objects. Example: group 1 "Feijao" sorts before group 2
		// "Arroz", and only equal groups fall back to the description. A null group id or
		// description in any row makes compareTo throw NullPointerException.
		Collections.sort(itemProdutosVO, new Comparator(){
			public int compare(Object obj1, Object obj2){
				Integer grupo1 = ((RelatorioItemProdutoVO)obj1).getIdGrupoProduto();
				Integer grupo2 = ((RelatorioItemProdutoVO)obj2).getIdGrupoProduto();
				String desc1 = ((RelatorioItemProdutoVO)obj1).getItemProduto();
				String desc2 = ((RelatorioItemProdutoVO)obj2).getItemProduto();
				
				int comparacaoGrupo = grupo1.compareTo(grupo2);
				return (comparacaoGrupo == 0) ? desc1.compareTo(desc2) : comparacaoGrupo;
			}
		});
		
		return itemProdutosVO;
	}

	public static RelatorioItemProdutoVO toItemProdutoVO(ItemProduto itemProduto) {
		RelatorioItemProdutoVO itemProdutoVO = new RelatorioItemProdutoVO();
		itemProdutoVO.setCodigoBarras(itemProduto.getCodigoBarras());
		// Walks produto, grupoProduto, embalagem and unidadeMedida with no checks, so each must be
		// present on every item.
		itemProdutoVO.setGrupoProduto(itemProduto.getProduto().getGrupoProduto().getDescricao());
		itemProdutoVO.setIdGrupoProduto(itemProduto.getProduto().getGrupoProduto().getIdGrupoProduto());
		itemProdutoVO.setIdItemProduto(itemProduto.getIdItemProduto());
		itemProdutoVO.setItemProduto(Formatador.formatarDescricao(itemProduto.getItemProduto(), 
				itemProduto.getEmbalagem().getEmbalagem(), 
				itemProduto.getEmbalagem().getFatorMultiplicativo(), 
				itemProduto.getEmbalagem().getUnidadeMedida().getAbreviacaoUnidadeMedida()));
		return itemProdutoVO;
	}
}
