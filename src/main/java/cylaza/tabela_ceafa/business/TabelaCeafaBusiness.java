/*
 * Turns CEAFA source data into a list of AlimentoCeafaVO rows sorted by Ceafa description, in one
 * of two ways. From a list of products, it groups consecutive products by Ceafa id and averages
 * the per-kilo price of the items that have positive stock, building one row per group. From the
 * CeafaFechamento rows of a closing, it builds one row per entry from the stored average price and
 * quantity. Both paths end in a private builder that sets the CEAFA value as price times quantity
 * divided by 1000, rounded HALF_UP to two decimals.
 */
package cylaza.tabela_ceafa.business;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import cylaza.business.ItemProdutoBusiness;
import cylaza.model.bean.CeafaFechamento;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.insumo.ProdutoLocal;

import cylaza_base.model.bean.Ceafa;
import cylaza_base.model.bean.FechamentoUnidadeMilitar;
import cylaza_base.model.bean.Produto;

public class TabelaCeafaBusiness {

    /**
     * Expects ProdutoLocal elements whose Ceafa and Ceafa description are not null. The list is
     * sorted in place, so the caller sees the new order.
     */
    public static List elaborarCeafa(List produtos) {
        List alimentos = new ArrayList();

        if (produtos == null || produtos.size() == 0) {
        	return alimentos;
        }
        
        Collections.sort(produtos, new Comparator() {

            public int compare(Object obj1, Object obj2) {
                String ceafa1 = ((Produto) obj1).getCeafa().getDescricao();
                String ceafa2 = ((Produto) obj2).getCeafa().getDescricao();
                return ceafa1.compareTo(ceafa2);
            }
        });

        int i = 0;
        Produto prodAnterior = null;
        // valorQuilo sums the per-kilo prices of the current group, and divisor counts only the
        // non-zero ones, so the group price is their mean. Zero prices add nothing and are not
        // counted.
        BigDecimal valorQuilo = new BigDecimal(0);
        ProdutoLocal prod = null;

        if (produtos.size() > 0) {
            prod = (ProdutoLocal) produtos.get(0);
            prodAnterior = prod;
        }

        int divisor = 0;
        for (; i < produtos.size(); i++) {
            prod = (ProdutoLocal) produtos.get(i);

            if (prodAnterior != null) {
                // A change of Ceafa id closes the previous group before the current product's
                // items are read, so this product starts the new group. Example: prices 10.00, 0
                // and 11.25 give a sum of 21.25 and a divisor of 2, so 10.625 rounds HALF_UP to
                // 10.63.
                if (prodAnterior.getCeafa().getIdCeafa().intValue() != prod.getCeafa().getIdCeafa().intValue()) {
                	// A divisor of 0 means no non-zero price was added, so valorQuilo keeps its
                	// zero sum and the row gets a zero price.
                	if (divisor != 0) {
                		valorQuilo = valorQuilo.divide(new BigDecimal(divisor), 2, RoundingMode.HALF_UP);
                		divisor = 0;
                	}
                    AlimentoCeafaVO alimento = obterAlimentoCeafaPorValorQuilo(prodAnterior.getCeafa(), valorQuilo);
                    alimentos.add(alimento);
                    // Both accumulators must restart here; otherwise the next group's average
                    // would include the previous group's prices.
                    valorQuilo = new BigDecimal(0);
                    prodAnterior = prod;
                }
            }

            if (prod.getItemProdutos() != null) {
                Iterator itens = prod.getItemProdutos().iterator();

                while (itens.hasNext()) {
                    ItemProduto item = (ItemProduto) itens.next();
                    Iterator itItensEstoques = item.getItemEstoques().iterator();
                    // qtdeEstoque restarts at zero for each item, so stock from one item never
                    // counts toward another.
                    BigDecimal qtdeEstoque = BigDecimal.ZERO;
                    while (itItensEstoques.hasNext()) {
                        ItemEstoque itemEstoque = (ItemEstoque) itItensEstoques.next();
                        qtdeEstoque = qtdeEstoque.add(itemEstoque.getQtdeEstoque());
                    }
                    
                    if (qtdeEstoque.compareTo(BigDecimal.ZERO) > 0) { // só incluir o produto no preço médio se houver qtde de estoque positiva
                    	// The price is added only after the stock check above, and it raises the
                    	// divisor only when it is non-zero.
                    	BigDecimal valor = ItemProdutoBusiness.calcularPrecoUmQuilo(item);
                    	valorQuilo = valorQuilo.add(valor);
                    	if (valor.compareTo(new BigDecimal(0)) != 0) {
                    		divisor++;
                    	}
                    }
                }
            }
        }

        // Inside the loop a group is emitted only when the next id differs, so the last group is
        // emitted here after the loop ends.
        if (prod != null && prodAnterior != null) {
        	if (divisor != 0) {
        		valorQuilo = valorQuilo.divide(new BigDecimal(divisor), 2, RoundingMode.HALF_UP);
        		divisor = 0;
        	}
            AlimentoCeafaVO alimento = obterAlimentoCeafaPorValorQuilo(prodAnterior.getCeafa(), valorQuilo);
            alimentos.add(alimento);
            prodAnterior = prod;
        }

        return alimentos;
	}
	
	/**
	 * 
	 * <b><i>OBJETIVO:</i></b> Elaborar a CEAFA de um fechamento.
	 * @param fechamento
	 * @param listaCeafa
	 * @return Lista de AlimentoCeafaVO
	 */
	public static List elaborarCeafa(FechamentoUnidadeMilitar fechamento, List listaCeafa) {
		
        List alimentos = new ArrayList();

        // fechamento is only checked for null here; the rows themselves come from listaCeafa
        // alone.
        if (fechamento == null || listaCeafa == null || listaCeafa.isEmpty()) {
        	return alimentos;
        }
        
        // Sorts the caller's list in place. Every entry's Ceafa description must be non-null for
        // the comparison to work.
        Collections.sort(listaCeafa, new Comparator() {

            public int compare(Object obj1, Object obj2) {
                String ceafa1 = ((CeafaFechamento) obj1).getCeafa().getDescricao();
                String ceafa2 = ((CeafaFechamento) obj2).getCeafa().getDescricao();
                return ceafa1.compareTo(ceafa2);
            }
        });
        
        // Each entry yields exactly one row, with no grouping or averaging, and the rows keep the
        // sorted description order.
        Iterator itCeafa = listaCeafa.iterator();
        while (itCeafa.hasNext()) {
        	CeafaFechamento ceafa = (CeafaFechamento) itCeafa.next();
        	AlimentoCeafaVO alimento = obterAlimentoCeafaPorValorCeafa(ceafa);
            alimentos.add(alimento);
        }
        return alimentos;
	}
	
	/**
	 * 
	 * <b><i>OBJETIVO:</i></b> Obtem o alimento da CEAFA por qtde CEAFA.
	 * @param ceafa
	 * @return AlimentoCeafaVO
	 */
	private static AlimentoCeafaVO obterAlimentoCeafaPorValorCeafa(CeafaFechamento ceafa) {
		BigDecimal qtdeCeafa = ceafa.getQtdeCeafa(); 

		AlimentoCeafaVO alimento = new AlimentoCeafaVO();
        alimento.setIdProdutoCeafa(ceafa.getCeafa().getIdCeafa());
        alimento.setAlimento(ceafa.getCeafa().getDescricao());
        alimento.setBruta(ceafa.getQtdeCeafa());

        // Example: a precoMedio of 12.50 and a quantity of 250 give 3125.00 / 1000 = 3.125, which
        // is stored as 3.13 with HALF_UP.
        BigDecimal valorCeafa = ceafa.getPrecoMedio()
        					         .multiply(qtdeCeafa)
        					         .divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP);

        alimento.setPreco(ceafa.getPrecoMedio());
        alimento.setPrecoCEAFA(valorCeafa);
        return alimento;
	}

	/**
	 * 
	 * <b><i>OBJETIVO:</i></b> Obtem o alimento da CEAFA por valor/kg.
	 * @param ceafa
	 * @return AlimentoCeafaVO
	 */
	private static AlimentoCeafaVO obterAlimentoCeafaPorValorQuilo(Ceafa ceafa, BigDecimal valorQuilo) {
		// The quantity comes from the Ceafa itself, while the price is the group average that the
		// product-list path has already rounded.
		BigDecimal qtdeCeafa = ceafa.getQuantidade(); 

		AlimentoCeafaVO alimento = new AlimentoCeafaVO();
        alimento.setIdProdutoCeafa(ceafa.getIdCeafa());
        alimento.setAlimento(ceafa.getDescricao());
        alimento.setBruta(qtdeCeafa);
        alimento.setPreco(valorQuilo);

        BigDecimal valorCeafa = valorQuilo
        					   .multiply(qtdeCeafa)
        					   .divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP);
        alimento.setPrecoCEAFA(valorCeafa);
        return alimento;
	}

}
