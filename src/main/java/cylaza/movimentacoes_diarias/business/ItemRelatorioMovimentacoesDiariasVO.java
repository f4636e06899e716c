/*
 * Plain holder for one report line: invoice number, item, value and two movement-type codes, with
 * setters that store whatever they are given.
 */
package cylaza.movimentacoes_diarias.business;

import java.math.BigDecimal;

public class ItemRelatorioMovimentacoesDiariasVO {

	/**
	 * Int codes 0 for entry and 1 for exit movements; the tipoMov fields are boxed Integers and
	 * may also hold null.
	 */
	public final static int TIPO_MOV_ENTRADA = 0;
	public final static int TIPO_MOV_SAIDA = 1;

	private String notaFiscal;
	private String item;
	private BigDecimal valor;
	private Integer tipoMov;
	private Integer tipoMovSaida;

	public String getItem() {
		return item;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public String getNotaFiscal() {
		return notaFiscal;
	}

	public void setNotaFiscal(String notaFiscal) {
		this.notaFiscal = notaFiscal;
	}

	public Integer getTipoMov() {
		return tipoMov;
	}

	public void setTipoMov(Integer tipoMov) {
		this.tipoMov = tipoMov;
	}

	public Integer getTipoMovSaida() {
		return tipoMovSaida;
	}

	public void setTipoMovSaida(Integer tipoMovSaida) {
		this.tipoMovSaida = tipoMovSaida;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}
}
