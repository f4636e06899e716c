/*
 * Entry point for the empenhos-to-liquidate report. It loads the empenhos through a new
 * EmpenhoManager and passes them, with an EmpenhoImpl for estorno lookups, to
 * EmpenhoLiquidarBusiness, which merges beans sharing a number only when they are adjacent.
 */
package cylaza.relatorio_empenhos_liquidar.service;

import java.util.List;

import cylaza.model.bean.Empenho;
import cylaza.model.manager.EmpenhoManager;
import cylaza.model.manager.factory.EmpenhoManagerFactory;
import cylaza.relatorio_empenhos_liquidar.business.EmpenhoLiquidarBusiness;
import cylaza.relatorio_empenhos_liquidar.business.EmpenhoLiquidarVO;

public class EmpenhosLiquidarService {
	private static EmpenhoManagerFactory empenhoManagerFactory = new EmpenhoManagerFactory();

	public static List<EmpenhoLiquidarVO> obterEmpenhosLiquidar() {
		EmpenhoManager empenhoManager = empenhoManagerFactory.createManager();
		List<Empenho> empenhos = empenhoManager.findEmpenhosLiquidar();
		return EmpenhoLiquidarBusiness.obterEmpenhosLiquidar(empenhos, new EmpenhoImpl());
	}

}
