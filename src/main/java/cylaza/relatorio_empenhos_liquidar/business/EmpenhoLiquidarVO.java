/*
 * Holds one row of the empenhos-to-liquidate report: the number, the supplier, the total after
 * estorno and the total still to liquidate. EmpenhoLiquidarBusiness fills it through the setters.
 */
package cylaza.relatorio_empenhos_liquidar.business;

import base.util.Formatador;

import java.math.BigDecimal;

public class EmpenhoLiquidarVO {
	private String numeroEmpenho;
	private String fornecedor;
	private BigDecimal totalEmpenho;
	private BigDecimal totalLiquidar;

	public String getFornecedor() {
		return fornecedor;
	}

	public void setFornecedor(String fornecedor) {
		this.fornecedor = fornecedor;
	}

	public String getNumeroEmpenho() {
		return numeroEmpenho;
	}

	public void setNumeroEmpenho(String numeroEmpenho) {
		this.numeroEmpenho = numeroEmpenho;
	}

	public BigDecimal getTotalEmpenho() {
		return totalEmpenho;
	}

	public void setTotalEmpenho(BigDecimal totalEmpenho) {
		this.totalEmpenho = totalEmpenho;
	}

	public BigDecimal getTotalLiquidar() {
		return totalLiquidar;
	}

	public void setTotalLiquidar(BigDecimal totalLiquidar) {
		this.totalLiquidar = totalLiquidar;
	}
	
	/**
	 * Both formatted getters hand the stored BigDecimal straight to Formatador.formatar, so they
	 * show whatever the setters last stored.
	 */
	public String getTotalEmpenhoFormatado() {
		return Formatador.formatar(getTotalEmpenho());
	}
	
	public String getTotalLiquidarFormatado() {
		return Formatador.formatar(getTotalLiquidar());
	}
}
