/*
 * Holds one process-wide copy of the current closing month as text. The text is loaded from
 * FechamentoService when the single instance is first created, and is reloaded only when
 * atualizarMes is called. getMes returns the stored text without querying again.
 */
package cylaza.business.bean;

import base.exception.DataNotFoundException;

import java.io.Serializable;

import cylaza.service.FechamentoService;

import cylaza_base.util.FechamentoUtil;

public class FechamentoCache implements Serializable {

	private String mesFechamento = "";
	private static FechamentoCache fechamentoCache = null;

	private FechamentoCache() {
		this.atualizarMes();
	}

	public static FechamentoCache getInstance() {
		if (fechamentoCache == null)
			fechamentoCache = new FechamentoCache();
		return fechamentoCache;
	}

	public void atualizarMes() {
		try {
			mesFechamento = FechamentoUtil.getMes(FechamentoService
					.getDataFechamentoAtual().getMesFechamentoAtual(), true);
		} catch (DataNotFoundException ex) {
			// When no closing date is found, a placeholder text is stored instead of letting the
			// exception escape construction or a refresh.
			mesFechamento = "Não encontrado";
		}

	}

	public String getMes() {
		return mesFechamento;
	}

}
