/*
 * Holds one day's summary row. MovimentacaoDiariaBusiness.getRelatorio fills valorEtapa,
 * totalBaixas (meal plus sector exits) and totalEntradas. Data, diaSemana and situacao are not set
 * there and stay null until a caller sets them. All fields are plain get/set pairs with no checks
 * or derived values.
 */
package cylaza.movimentacoes_diarias.business;

import java.math.BigDecimal;

public class MovimentacaoDiariaRelatorioMensalVO {

	private String data;
	private String diaSemana;
	private BigDecimal valorEtapa;
	private BigDecimal totalBaixas;
	private BigDecimal totalEntradas;
	private String situacao;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getDiaSemana() {
		return diaSemana;
	}

	public void setDiaSemana(String diaSemana) {
		this.diaSemana = diaSemana;
	}

	public BigDecimal getValorEtapa() {
		return valorEtapa;
	}

	public void setValorEtapa(BigDecimal valorEtapa) {
		this.valorEtapa = valorEtapa;
	}

	public BigDecimal getTotalBaixas() {
		return totalBaixas;
	}

	public void setTotalBaixas(BigDecimal totalBaixas) {
		this.totalBaixas = totalBaixas;
	}

	public BigDecimal getTotalEntradas() {
		return totalEntradas;
	}

	public void setTotalEntradas(BigDecimal totalEntradas) {
		this.totalEntradas = totalEntradas;
	}

	public String getSituacao() {
		return situacao;
	}

	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}

}
