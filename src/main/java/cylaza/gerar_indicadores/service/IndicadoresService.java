/*
 * Delegates indicator generation for a given month and year to IndicadoresBusiness and lets its
 * DataNotFoundException pass through unchanged.
 */
package cylaza.gerar_indicadores.service;

import base.exception.DataNotFoundException;

import cylaza.gerar_indicadores.business.IndicadoresBusiness;
import cylaza.gerar_indicadores.business.IndicadoresVO;

public class IndicadoresService {

	public static IndicadoresVO gerarIndicadores(int mes, int ano)
			throws DataNotFoundException {
		return IndicadoresBusiness.gerarIndicadores(mes, ano);
	}

}
