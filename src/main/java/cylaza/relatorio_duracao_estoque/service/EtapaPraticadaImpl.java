/*
 * Returns the etapas count of the closing for a month and year. It falls back to zero when the
 * lookup returns null or throws DataNotFoundException.
 */
package cylaza.relatorio_duracao_estoque.service;

import base.exception.DataNotFoundException;

import java.math.BigDecimal;

import cylaza.relatorio_duracao_estoque.business.EtapaPraticadaInterface;
import cylaza.service.FechamentoService;

import cylaza_base.model.bean.FechamentoUnidadeMilitar;

public class EtapaPraticadaImpl implements EtapaPraticadaInterface {

	@Override
	public BigDecimal obterQtdeEtapas(int mes, int ano) {
		
		try {
			// The year is passed before the month here.
			FechamentoUnidadeMilitar fech = FechamentoService.consultaFechamento(ano, mes);
			
			if(fech != null){
				return fech.getQtdeEtapas();
			}
		} catch (DataNotFoundException err) {
			return new BigDecimal(0);
		}
		
		return new BigDecimal(0);
	}

}
