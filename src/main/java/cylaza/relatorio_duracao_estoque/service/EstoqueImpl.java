/*
 * Computes how much of a CEAFA product is in stock, converted to kilo-equivalents, from either
 * current stock items or the item records of a given closing. Both methods apply the same per-item
 * formula and return zero when no items match. Manager factories are static and shared by all
 * instances.
 */
package cylaza.relatorio_duracao_estoque.service;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.ItemFechamento;
import cylaza.model.manager.ItemEstoqueManager;
import cylaza.model.manager.ItemFechamentoManager;
import cylaza.model.manager.factory.ItemEstoqueManagerFactory;
import cylaza.model.manager.factory.ItemFechamentoManagerFactory;
import cylaza.relatorio_duracao_estoque.business.EstoqueInterface;

import cylaza_base.model.bean.Produto;

public class EstoqueImpl implements EstoqueInterface{
	
	private static ItemEstoqueManagerFactory itemEstoqueManagerFactory = new ItemEstoqueManagerFactory();
	private static ItemFechamentoManagerFactory itemFechamentoManagerFactory = new ItemFechamentoManagerFactory();
	
	@Override
	public BigDecimal obterQtdeAlimentoEstocado(Integer idProdutoCeafa){
			
		ItemEstoqueManager itemEstoqueManager = itemEstoqueManagerFactory.createManager();
		List<ItemEstoque> itensEstoque = itemEstoqueManager.findByProdutoCeafa(idProdutoCeafa);
		
		Iterator<ItemEstoque> itens = itensEstoque.iterator();
		BigDecimal total = new BigDecimal(0);
		
		while(itens.hasNext()){
			ItemEstoque item = itens.next();
			// Each item contributes qtdeEstoque times the package multiplier times the kilo
			// factor; e.g. 4 packages of 12 units at 0.5 adds 24.
			BigDecimal fatorMult = item.getItemProduto().getEmbalagem().getFatorMultiplicativo();
			// The product is cast to Produto to reach its kilo factor.
			BigDecimal fatorConversao = ((Produto) item.getItemProduto().getProduto()).getFatorConversaoQuilo();
			total = total.add(item.getQtdeEstoque().multiply(fatorMult).multiply(fatorConversao));
		}	
				
		return total;
	}

	@Override
	public BigDecimal obterQtdeAlimentoEstocadoAnterior(Integer idProdutoCeafa, int mes, int ano) 
	{
		ItemFechamentoManager itemFechamentoManager = itemFechamentoManagerFactory.createManager();
		// This manager takes mes, ano, then the id, unlike the single-argument stock lookup.
		List<ItemFechamento> itensEstoque = itemFechamentoManager.findByCeafa(mes, ano, idProdutoCeafa);
		
		Iterator<ItemFechamento> itens = itensEstoque.iterator();
		BigDecimal total = BigDecimal.ZERO;

		while(itens.hasNext()){
			ItemFechamento item = itens.next();
			BigDecimal fatorMult = item.getItemProduto().getEmbalagem().getFatorMultiplicativo();
			BigDecimal fatorConversao = ((Produto) item.getItemProduto().getProduto()).getFatorConversaoQuilo();
			total = total.add(item.getQtdeEstoque().multiply(fatorMult).multiply(fatorConversao));
		}	
				
		return total;
	}

}
