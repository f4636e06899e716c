/*
 * Builds the CEAFA table for a year and month. It finds the unit closing for that period and loads
 * the CeafaFechamento rows saved under the closing's id. It then hands both to
 * TabelaCeafaBusiness, which returns the rows as AlimentoCeafaVO objects sorted by description.
 */
package cylaza.tabela_ceafa.service;

import java.util.List;

import cylaza.model.bean.CeafaFechamento;
import cylaza.model.manager.CeafaFechamentoManager;
import cylaza.model.manager.FechamentoManagerLocal;
import cylaza.model.manager.factory.CeafaFechamentoManagerFactory;
import cylaza.model.manager.factory.FechamentoManagerLocalFactory;
import cylaza.tabela_ceafa.business.TabelaCeafaBusiness;

import cylaza_base.exceptions.NoReportDataException;
import cylaza_base.model.bean.FechamentoUnidadeMilitar;

public class ElaborarTabelaCeafaService {
	
	/**
	 * The two factories are shared statically, but elaborarTabela asks them for new managers on
	 * every call.
	 */
	private static CeafaFechamentoManagerFactory ceafaFechamentoManagerFactory = new CeafaFechamentoManagerFactory();
	private static FechamentoManagerLocalFactory fechamentoManagerFactory = new FechamentoManagerLocalFactory();

	/**
	 * 
	 * <b><i>OBJETIVO:</i></b> Elabora a tabela do CEAFA.
	 * @param ano
	 * @param mes
	 * @return Lista de AlimentoCeafaVO
	 */
	public static List elaborarTabela(int ano, int mes) throws NoReportDataException {
		List<CeafaFechamento> listaCeafa = null;
		CeafaFechamentoManager ceafaFechamentoManager = ceafaFechamentoManagerFactory.createManager();
		FechamentoManagerLocal fechamentoManager = fechamentoManagerFactory.createManager();

		FechamentoUnidadeMilitar fechamento = fechamentoManager.consultarPorMesAno(ano, mes);
		// A missing closing raises NoReportDataException instead of returning an empty list. A
		// closing with no CeafaFechamento rows still yields an empty table.
		if (fechamento == null) {
			throw new NoReportDataException("Não há dados de fechamento para os parâmetros informados.");
		}

		listaCeafa = ceafaFechamentoManager.findByFechamento(fechamento.getIdFechamento());

		return TabelaCeafaBusiness.elaborarCeafa(fechamento, listaCeafa);
	}

}
