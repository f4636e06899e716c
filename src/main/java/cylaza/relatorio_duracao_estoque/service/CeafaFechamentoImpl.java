/*
 * Returns the CEAFA rows recorded for a given closing month and year by creating a manager from a
 * shared static factory and passing the query straight through. The list comes back exactly as the
 * manager returns it, with no filtering or conversion.
 */
package cylaza.relatorio_duracao_estoque.service;

import java.util.List;

import cylaza.model.bean.CeafaFechamento;
import cylaza.model.manager.CeafaFechamentoManager;
import cylaza.model.manager.factory.CeafaFechamentoManagerFactory;
import cylaza.relatorio_duracao_estoque.business.CeafaFechamentoInterface;

/**
 * Fachada para a recuperacao da CeAFA de um Fechamento.
 *
 */
public class CeafaFechamentoImpl implements CeafaFechamentoInterface
{
	private static CeafaFechamentoManagerFactory ceafaFechamentoManagerFactory = new CeafaFechamentoManagerFactory();
	
	/**
	 * Obtem Entidade Dominio CeafaFechamento.
	 */
	@Override
	public List<CeafaFechamento> obterCeafaFechamento(int mes, int ano) 
	{
		CeafaFechamentoManager ceafaFechamentoManager = ceafaFechamentoManagerFactory.createManager();
		List<CeafaFechamento> ceafas = ceafaFechamentoManager.getCeafaByFechamento(mes, ano);
		
		return ceafas;
	}
}
