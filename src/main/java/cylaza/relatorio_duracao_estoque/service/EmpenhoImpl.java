/*
 * Totals the committed quantity and value for a CEAFA product, either from current commitments or
 * from a closing's snapshot for a month and year. Both public methods fetch a raw list from their
 * manager and delegate to geraEmpenhoReceberVO, so they share one summing rule. Quantities are
 * converted to kilo-equivalents with the package multiplier and the product's kilo factor. Manager
 * factories are static and shared.
 */
package cylaza.relatorio_duracao_estoque.service;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import cylaza.model.bean.EmpenhoProdutoInterface;
import cylaza.model.manager.EmpenhoProdutoFechamentoManager;
import cylaza.model.manager.EmpenhoProdutoManager;
import cylaza.model.manager.factory.EmpenhoProdutoFechamentoManagerFactory;
import cylaza.model.manager.factory.EmpenhoProdutoManagerFactory;
import cylaza.relatorio_duracao_estoque.business.EmpenhoInterface;
import cylaza.relatorio_duracao_estoque.business.EmpenhoReceberVO;

/**
 * Implementa a camada controladora para a recuperacao das informacoes de 
 * Empenho.
 *
 */
public class EmpenhoImpl implements EmpenhoInterface
{
	private static EmpenhoProdutoFechamentoManagerFactory empenhoProdutoFechamentoManagerFactory
		= new EmpenhoProdutoFechamentoManagerFactory();
	private static EmpenhoProdutoManagerFactory empenhoProdutoManagerFactory
		= new EmpenhoProdutoManagerFactory();
	
	@Override
	public EmpenhoReceberVO obterValorAlimentoEmpenhado(Integer idProdutoCeafa)
	{
		EmpenhoProdutoManager empenhoProdutoManager
			= empenhoProdutoManagerFactory.createManager();
		
		// The list is raw; geraEmpenhoReceberVO casts each element to EmpenhoProdutoInterface.
		List itensEmpenho
			= empenhoProdutoManager.findByProdutoCeafa(idProdutoCeafa);
		
		EmpenhoReceberVO vo = geraEmpenhoReceberVO(itensEmpenho);
		
		return vo;
	}

	@Override
	public EmpenhoReceberVO obterValorAlimentoEmpenhado(Integer idProdutoCeafa, int mes, int ano)
	{
		EmpenhoProdutoFechamentoManager empenhoProdutoFechamentoManager
			= empenhoProdutoFechamentoManagerFactory.createManager();
		
		List itensEmpenho = empenhoProdutoFechamentoManager
			.findByProdutoCeafa(idProdutoCeafa, mes, ano);
		
		EmpenhoReceberVO vo = geraEmpenhoReceberVO(itensEmpenho);
		
		return vo;
	}

	/**
	 * An empty list yields a VO with both totals at zero.
	 */
	private EmpenhoReceberVO geraEmpenhoReceberVO(List itensEmpenho)
	{
		Iterator itens = itensEmpenho.iterator();
		EmpenhoReceberVO vo = new EmpenhoReceberVO();
		BigDecimal qtdeTotal = new BigDecimal(0);
		BigDecimal valorTotal = new BigDecimal(0);
		
		while (itens.hasNext())
		{
			// An element that is not an EmpenhoProdutoInterface raises ClassCastException here.
			EmpenhoProdutoInterface item
				= (EmpenhoProdutoInterface) itens.next();
			// Value uses the remaining balance: valor 3 with qtdeSaldo 10 adds 30.
			valorTotal = valorTotal.add(item.getValor().multiply(item.getQtdeSaldo()));
			BigDecimal fatorMult = item.getEmbalagem().getFatorMultiplicativo();
			BigDecimal fatorConversao = item.getProduto().getFatorConversaoQuilo();
			// Example: qtdeSaldo 10, package factor 5 and kilo factor 0.5 add 25 to the quantity.
			qtdeTotal = qtdeTotal.add(item.getQtdeSaldo()
					.multiply(fatorMult).multiply(fatorConversao));
		}	
		
		vo.setQtdeEmpenhado(qtdeTotal);
		vo.setValorEmpenhado(valorTotal);
		return vo;
	}
}
