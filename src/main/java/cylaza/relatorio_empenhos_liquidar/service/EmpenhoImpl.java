/*
 * Looks up the estorno by building an Empenho bean that carries only the number, then asks a fresh
 * EmpenhoManager from the shared static factory for that bean's total estornado.
 */
package cylaza.relatorio_empenhos_liquidar.service;

import java.math.BigDecimal;

import cylaza.model.bean.Empenho;
import cylaza.model.manager.EmpenhoManager;
import cylaza.model.manager.factory.EmpenhoManagerFactory;
import cylaza.relatorio_empenhos_liquidar.business.EmpenhoInterface;

public class EmpenhoImpl implements EmpenhoInterface {
	private static EmpenhoManagerFactory empenhoManagerFactory = new EmpenhoManagerFactory();

	public BigDecimal obterValorEstorno(String numeroEmpenho) {
		EmpenhoManager empenhoManager = empenhoManagerFactory.createManager();
		Empenho vo = empenhoManager.createEmpenho();
		vo.setNumeroEmpenho(numeroEmpenho);
		return empenhoManager.getValorTotalEstornado(vo);
	}
}
