/*
 * Holds one row of the stock duration report as plain fields filled by DuracaoEstoqueBusiness,
 * plus getters ending in Formatado or Formatada that turn numeric fields into display strings.
 * Most of these delegate to Formatador.formatar, while the two qualification getters truncate to a
 * whole number instead.
 */
package cylaza.relatorio_duracao_estoque.business;

import base.util.Formatador;

import java.math.BigDecimal;

public class DuracaoEstoqueVO {
	
	private String alimento;
	private BigDecimal qtdeQuiloEstoque;
	private BigDecimal precoEstoque;
	private BigDecimal qtdeCeafa;
	private BigDecimal precoCeafa;
	private BigDecimal qtdeEmpenho;
	private BigDecimal totalEmpenho;
	/**
	 * Copied unchanged from the caller's qtdeEtapas in both report modes.
	 */
	private BigDecimal qtdeEtapas;
	/**
	 * Holds either the computed quotient or the month record's disponibilidade value, depending on
	 * which obterDuracaoEstoque built the row.
	 */
	private BigDecimal qualificacaoEstoque;
	private BigDecimal qualificacaoEstoqueEmpenho;


	public BigDecimal getQtdeEtapas() {
		return qtdeEtapas;
	}
	public void setQtdeEtapas(BigDecimal qtdeEtapas) {
		this.qtdeEtapas = qtdeEtapas;
	}
	public String getAlimento() {
		return alimento;
	}
	public void setAlimento(String alimento) {
		this.alimento = alimento;
	}
	public BigDecimal getPrecoCeafa() {
		return precoCeafa;
	}
	public void setPrecoCeafa(BigDecimal precoCeafa) {
		this.precoCeafa = precoCeafa;
	}
	public BigDecimal getPrecoEstoque() {
		return precoEstoque;
	}
	public void setPrecoEstoque(BigDecimal precoEstoque) {
		this.precoEstoque = precoEstoque;
	}
	public BigDecimal getTotalEmpenho() {
		return totalEmpenho;
	}
	public void setTotalEmpenho(BigDecimal totalEmpenho) {
		this.totalEmpenho = totalEmpenho;
	}
	
	/**
	 * Each display string is derived from the current field value on every call, and
	 * Formatador.formatar receives the field as it is, null included.
	 */
	public String getPrecoCeafaFormatado() {
		return Formatador.formatar(precoCeafa);
	}
	public String getPrecoEstoqueFormatado() {
		return Formatador.formatar(precoEstoque);
	}
	public String getQtdeCeafaFormatada() {
		return Formatador.formatar(qtdeCeafa);
	}
	public String getQtdeEmpenhoFormatada() {
		return Formatador.formatar(qtdeEmpenho);
	}
	/**
	 * intValue drops the fraction, so 7.50 shows as 7 and -0.5 as 0; the field must be non-null,
	 * or this throws NullPointerException.
	 */
	public String getQualificacaoEstoqueFormatada() {
		return String.valueOf(getQualificacaoEstoque().intValue());
	}
	public String getQualificacaoEstoqueEmpenhoFormatada() {
		return String.valueOf(getQualificacaoEstoqueEmpenho().intValue());
	}
	public String getTotalEmpenhoFormatado() {
		return Formatador.formatar(totalEmpenho);
	}
	public BigDecimal getQtdeCeafa() {
		return qtdeCeafa;
	}
	public void setQtdeCeafa(BigDecimal qtdeCeafa) {
		this.qtdeCeafa = qtdeCeafa;
	}
	public BigDecimal getQtdeEmpenho() {
		return qtdeEmpenho;
	}
	public void setQtdeEmpenho(BigDecimal qtdeEmpenho) {
		this.qtdeEmpenho = qtdeEmpenho;
	}
	public BigDecimal getQtdeQuiloEstoque() {
		return qtdeQuiloEstoque;
	}
	public void setQtdeQuiloEstoque(BigDecimal qtdeQuiloEstoque) {
		this.qtdeQuiloEstoque = qtdeQuiloEstoque;
	}
	
	public String getQtdeQuiloEstoqueFormatada() {
		return Formatador.formatar(getQtdeQuiloEstoque());
	}
	public BigDecimal getQualificacaoEstoque() {
		return qualificacaoEstoque;
	}
	public void setQualificacaoEstoque(BigDecimal qualificacaoEstoque) {
		this.qualificacaoEstoque = qualificacaoEstoque;
	}
	public BigDecimal getQualificacaoEstoqueEmpenho() {
		return qualificacaoEstoqueEmpenho;
	}
	public void setQualificacaoEstoqueEmpenho(BigDecimal qualificacaoEstoqueEmpenho) {
		this.qualificacaoEstoqueEmpenho = qualificacaoEstoqueEmpenho;
	}
	
	
}
