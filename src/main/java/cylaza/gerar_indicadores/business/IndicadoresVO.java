/*
 * Holds a set of BigDecimal indicator values as a plain mutable bean with no constructor logic, so
 * every field starts null and stays null until its setter runs. Each value has a getter and setter
 * pair, plus a matching String getter that passes the current value to Formatador.formatar or
 * returns null when the value is unset. Nothing here computes or cross-checks a value: whatever
 * fills the bean decides each number. The formatted getters read the field again on every call, so
 * they always reflect the latest setter call. The only ordering rule is that a value must be set
 * before its formatted text can be non-null.
 */
package cylaza.gerar_indicadores.business;

import base.util.Formatador;

import java.math.BigDecimal;

/**
 * No equals or hashCode is declared, so two instances holding the same numbers still compare by
 * identity.
 */
public class IndicadoresVO {
	
	/**
	 * No field has an initializer, so any getter called before its setter returns null, and a
	 * caller doing BigDecimal arithmetic on a getter result must check for null first.
	 */
	private BigDecimal despesaPorReceita;
	private BigDecimal valorCeafa;
	private BigDecimal qualificacaoCeafa;
	private BigDecimal valorEtapaPraticada;
	private BigDecimal qualificacaoCeafaEmpenhos;
	private BigDecimal disponibilidadeFinanceira;
	/**
	 * The ten custo fields run parallel to the ten qtdeEfetivos fields below, one per meal name.
	 * The bean keeps no link between a cost and its quantity, so updating one never changes or
	 * validates the other.
	 */
	private BigDecimal custoCafe;
	private BigDecimal custoAlmoco;
	private BigDecimal custoJantar;
	private BigDecimal custoCeia;
	private BigDecimal custoLancheBordo;
	private BigDecimal custoLanche;
	private BigDecimal custoColacao;
	private BigDecimal custoCafeLeito;
	private BigDecimal custoAlmocoLeito;
	private BigDecimal custoJantarLeito;
	/**
	 * Quantities are stored as BigDecimal rather than an integer type, so fractional or negative
	 * values are accepted unchanged and go through the same formatted getters as the other fields.
	 */
	private BigDecimal qtdeEfetivosCafe;
	private BigDecimal qtdeEfetivosAlmoco;
	private BigDecimal qtdeEfetivosJantar;
	private BigDecimal qtdeEfetivosCeia;
	private BigDecimal qtdeEfetivosLancheBordo;
	private BigDecimal qtdeEfetivosLanche;
	private BigDecimal qtdeEfetivosColacao;
	private BigDecimal qtdeEfetivosCafeLeito;
	private BigDecimal qtdeEfetivosAlmocoLeito;
	private BigDecimal qtdeEfetivosJantarLeito;
	private BigDecimal baixaExtraPorBaixaRefeicao;
	private BigDecimal qtdeEtapas;
	/**
	 * Stored independently of disponibilidadeFinanceira; neither value is derived from the other
	 * here. Its formatted getter is spelled getDisponibilidadeFinanceiraFormatada2, with the 2
	 * after the suffix.
	 */
	private BigDecimal disponibilidadeFinanceira2;
	/**
	 * The accessors for these two fields appear further down, after the qtdeEfetivos formatted
	 * getters, rather than with the other getter and setter pairs.
	 */
	private BigDecimal mediaQual1;
	private BigDecimal mediaQual2;
	/**
	 * These three baixas fields are held separately and never summed or compared inside the bean.
	 */
	private BigDecimal baixasConta7SIAFI;
	private BigDecimal baixasConta4SIAFI;
	private BigDecimal baixasOutrasContasSIAFI;
	
	/**
	 * Setters store the reference as given, with no checks. Passing null clears the value, and its
	 * formatted getter then goes back to returning null. Sharing the reference is harmless because
	 * BigDecimal is immutable.
	 */
	public BigDecimal getBaixasConta4SIAFI() {
		return baixasConta4SIAFI;
	}
	public void setBaixasConta4SIAFI(BigDecimal baixasConta4SIAFI) {
		this.baixasConta4SIAFI = baixasConta4SIAFI;
	}
	public BigDecimal getBaixasConta7SIAFI() {
		return baixasConta7SIAFI;
	}
	public void setBaixasConta7SIAFI(BigDecimal baixasConta7SIAFI) {
		this.baixasConta7SIAFI = baixasConta7SIAFI;
	}
	public BigDecimal getBaixasOutrasContasSIAFI() {
		return baixasOutrasContasSIAFI;
	}
	public void setBaixasOutrasContasSIAFI(BigDecimal baixasOutrasContasSIAFI) {
		this.baixasOutrasContasSIAFI = baixasOutrasContasSIAFI;
	}
	public BigDecimal getDisponibilidadeFinanceira2() {
		return disponibilidadeFinanceira2;
	}
	public void setDisponibilidadeFinanceira2(BigDecimal disponibilidadeFinanceira2) {
		this.disponibilidadeFinanceira2 = disponibilidadeFinanceira2;
	}
	public BigDecimal getQtdeEtapas() {
		return qtdeEtapas;
	}
	public void setQtdeEtapas(BigDecimal qtdeEtapas) {
		this.qtdeEtapas = qtdeEtapas;
	}
	public BigDecimal getBaixaExtraPorBaixaRefeicao() {
		return baixaExtraPorBaixaRefeicao;
	}
	public void setBaixaExtraPorBaixaRefeicao(BigDecimal baixaExtraPorBaixaRefeicao) {
		this.baixaExtraPorBaixaRefeicao = baixaExtraPorBaixaRefeicao;
	}
	public BigDecimal getCustoAlmoco() {
		return custoAlmoco;
	}
	public void setCustoAlmoco(BigDecimal custoAlmoco) {
		this.custoAlmoco = custoAlmoco;
	}
	public BigDecimal getCustoCafe() {
		return custoCafe;
	}
	public void setCustoCafe(BigDecimal custoCafe) {
		this.custoCafe = custoCafe;
	}
	public BigDecimal getCustoJantar() {
		return custoJantar;
	}
	public void setCustoJantar(BigDecimal custoJantar) {
		this.custoJantar = custoJantar;
	}
	public BigDecimal getDespesaPorReceita() {
		return despesaPorReceita;
	}
	public void setDespesaPorReceita(BigDecimal despesaPorReceita) {
		this.despesaPorReceita = despesaPorReceita;
	}
	public BigDecimal getDisponibilidadeFinanceira() {
		return disponibilidadeFinanceira;
	}
	public void setDisponibilidadeFinanceira(BigDecimal disponibilidadeFinanceira) {
		this.disponibilidadeFinanceira = disponibilidadeFinanceira;
	}
	public BigDecimal getQtdeEfetivosAlmoco() {
		return qtdeEfetivosAlmoco;
	}
	public void setQtdeEfetivosAlmoco(BigDecimal qtdeEfetivosAlmoco) {
		this.qtdeEfetivosAlmoco = qtdeEfetivosAlmoco;
	}
	public BigDecimal getQtdeEfetivosCafe() {
		return qtdeEfetivosCafe;
	}
	public void setQtdeEfetivosCafe(BigDecimal qtdeEfetivosCafe) {
		this.qtdeEfetivosCafe = qtdeEfetivosCafe;
	}
	public BigDecimal getQtdeEfetivosJantar() {
		return qtdeEfetivosJantar;
	}
	public void setQtdeEfetivosJantar(BigDecimal qtdeEfetivosJantar) {
		this.qtdeEfetivosJantar = qtdeEfetivosJantar;
	}
	public BigDecimal getQualificacaoCeafa() {
		return qualificacaoCeafa;
	}
	public void setQualificacaoCeafa(BigDecimal qualificacaoCeafa) {
		this.qualificacaoCeafa = qualificacaoCeafa;
	}
	public BigDecimal getQualificacaoCeafaEmpenhos() {
		return qualificacaoCeafaEmpenhos;
	}
	public void setQualificacaoCeafaEmpenhos(BigDecimal qualificacaoCeafaEmpenhos) {
		this.qualificacaoCeafaEmpenhos = qualificacaoCeafaEmpenhos;
	}
	/**
	 * The setter for valorCeafa is not next to this getter; it sits after the
	 * qtdeEfetivosJantarLeito accessors, so a rename must update both places.
	 */
	public BigDecimal getValorCeafa() {
		return valorCeafa;
	}
	public BigDecimal getCustoCeia() {
		return custoCeia;
	}
	public void setCustoCeia(BigDecimal custoCeia) {
		this.custoCeia = custoCeia;
	}
	public BigDecimal getCustoLancheBordo() {
		return custoLancheBordo;
	}
	public void setCustoLancheBordo(BigDecimal custoLancheBordo) {
		this.custoLancheBordo = custoLancheBordo;
	}
	public BigDecimal getCustoLanche() {
		return custoLanche;
	}
	public void setCustoLanche(BigDecimal custoLanche) {
		this.custoLanche = custoLanche;
	}
	public BigDecimal getCustoColacao() {
		return custoColacao;
	}
	public void setCustoColacao(BigDecimal custoColacao) {
		this.custoColacao = custoColacao;
	}
	public BigDecimal getCustoCafeLeito() {
		return custoCafeLeito;
	}
	public void setCustoCafeLeito(BigDecimal custoCafeLeito) {
		this.custoCafeLeito = custoCafeLeito;
	}
	public BigDecimal getCustoAlmocoLeito() {
		return custoAlmocoLeito;
	}
	public void setCustoAlmocoLeito(BigDecimal custoAlmocoLeito) {
		this.custoAlmocoLeito = custoAlmocoLeito;
	}
	public BigDecimal getCustoJantarLeito() {
		return custoJantarLeito;
	}
	public void setCustoJantarLeito(BigDecimal custoJantarLeito) {
		this.custoJantarLeito = custoJantarLeito;
	}
	public BigDecimal getQtdeEfetivosCeia() {
		return qtdeEfetivosCeia;
	}
	public void setQtdeEfetivosCeia(BigDecimal qtdeEfetivosCeia) {
		this.qtdeEfetivosCeia = qtdeEfetivosCeia;
	}
	public BigDecimal getQtdeEfetivosLancheBordo() {
		return qtdeEfetivosLancheBordo;
	}
	public void setQtdeEfetivosLancheBordo(BigDecimal qtdeEfetivosLancheBordo) {
		this.qtdeEfetivosLancheBordo = qtdeEfetivosLancheBordo;
	}
	public BigDecimal getQtdeEfetivosLanche() {
		return qtdeEfetivosLanche;
	}
	public void setQtdeEfetivosLanche(BigDecimal qtdeEfetivosLanche) {
		this.qtdeEfetivosLanche = qtdeEfetivosLanche;
	}
	public BigDecimal getQtdeEfetivosColacao() {
		return qtdeEfetivosColacao;
	}
	public void setQtdeEfetivosColacao(BigDecimal qtdeEfetivosColacao) {
		this.qtdeEfetivosColacao = qtdeEfetivosColacao;
	}
	public BigDecimal getQtdeEfetivosCafeLeito() {
		return qtdeEfetivosCafeLeito;
	}
	public void setQtdeEfetivosCafeLeito(BigDecimal qtdeEfetivosCafeLeito) {
		this.qtdeEfetivosCafeLeito = qtdeEfetivosCafeLeito;
	}
	public BigDecimal getQtdeEfetivosAlmocoLeito() {
		return qtdeEfetivosAlmocoLeito;
	}
	public void setQtdeEfetivosAlmocoLeito(BigDecimal qtdeEfetivosAlmocoLeito) {
		this.qtdeEfetivosAlmocoLeito = qtdeEfetivosAlmocoLeito;
	}
	public BigDecimal getQtdeEfetivosJantarLeito() {
		return qtdeEfetivosJantarLeito;
	}
	public void setQtdeEfetivosJantarLeito(BigDecimal qtdeEfetivosJantarLeito) {
		this.qtdeEfetivosJantarLeito = qtdeEfetivosJantarLeito;
	}
	/**
	 * Pairs with getValorCeafa declared much higher up; the field, getter, setter and
	 * getValorCeafaFormatado must all change together.
	 */
	public void setValorCeafa(BigDecimal valorCeafa) {
		this.valorCeafa = valorCeafa;
	}
	
	/**
	 * The formatter is called only when the getter result is non-null, so it is never handed null.
	 * An unset value yields null, not an empty string. For example, with qtdeEtapas unset this
	 * returns null; after setQtdeEtapas(v) it returns Formatador.formatar(v).
	 */
	public String getQtdeEtapasFormatada() {
		if (this.getQtdeEtapas() != null)
			return Formatador.formatar(this.getQtdeEtapas());
		else
			return null;
	}
	
	/**
	 * The getter is read twice, once for the check and once for formatting. That is harmless
	 * because it only returns the field, but it would matter if the getter ever computed its
	 * value.
	 */
	public String getDespesaPorReceitaFormatada() {
		if (this.getDespesaPorReceita() != null)
			return Formatador.formatar(this.getDespesaPorReceita());
		else
			return null;
	}
	
	/**
	 * Suffix spelling varies across the class: Formatado here and for the custo, mediaQual and
	 * valorEtapaPraticada getters, Formatada elsewhere. Anything that resolves these getters by
	 * name must match each spelling exactly.
	 */
	public String getValorCeafaFormatado() {
		if (this.getValorCeafa() != null)
			return Formatador.formatar(this.getValorCeafa());
		else
			return null;
	}
	
	public String getQualificacaoCeafaFormatada() {
		if (this.getQualificacaoCeafa() != null)
			return Formatador.formatar(this.getQualificacaoCeafa());
		else
			return null;
	}	
	
	public String getQualificacaoCeafaEmpenhosFormatada() {
		if (this.getQualificacaoCeafaEmpenhos() != null)
			return Formatador.formatar(this.getQualificacaoCeafaEmpenhos());
		else
			return null;
	}

	public String getDisponibilidadeFinanceiraFormatada() {
		if (this.getDisponibilidadeFinanceira() != null)
			return Formatador.formatar(this.getDisponibilidadeFinanceira());
		else
			return null;
	}	

	/**
	 * The suffix order differs from the raw accessor, getDisponibilidadeFinanceira2. A name built
	 * by appending Formatada to the property name would not find this method.
	 */
	public String getDisponibilidadeFinanceiraFormatada2() {
		if (this.getDisponibilidadeFinanceira2() != null)
			return Formatador.formatar(this.getDisponibilidadeFinanceira2());
		else
			return null;
	}	
	
	/**
	 * Each custo formatted getter reads only its own field. Adding a meal means adding a field,
	 * its getter and setter, and a formatted getter following this same null check.
	 */
	public String getCustoCafeFormatado() {
		if (this.getCustoCafe() != null)
			return Formatador.formatar(this.getCustoCafe());
		else
			return null;
	}
	
	public String getCustoAlmocoFormatado() {
		if (this.getCustoAlmoco() != null)
			return Formatador.formatar(this.getCustoAlmoco());
		else
			return null;
	}
	
	public String getCustoJantarFormatado() {
		if (this.getCustoJantar() != null)
			return Formatador.formatar(this.getCustoJantar());
		else
			return null;
	}
	
	public String getCustoCeiaFormatado() {
		if (this.getCustoCeia() != null)
			return Formatador.formatar(this.getCustoCeia());
		else
			return null;
	}
	
	public String getCustoLancheBordoFormatado() {
		if (this.getCustoLancheBordo() != null)
			return Formatador.formatar(this.getCustoLancheBordo());
		else
			return null;
	}
	
	public String getCustoLancheFormatado() {
		if (this.getCustoLanche() != null)
			return Formatador.formatar(this.getCustoLanche());
		else
			return null;
	}
	
	public String getCustoColacaoFormatado() {
		if (this.getCustoColacao() != null)
			return Formatador.formatar(this.getCustoColacao());
		else
			return null;
	}
	
	public String getCustoCafeLeitoFormatado() {
		if (this.getCustoCafeLeito() != null)
			return Formatador.formatar(this.getCustoCafeLeito());
		else
			return null;
	}
	
	public String getCustoAlmocoLeitoFormatado() {
		if (this.getCustoAlmocoLeito() != null)
			return Formatador.formatar(this.getCustoAlmocoLeito());
		else
			return null;
	}
	
	public String getCustoJantarLeitoFormatado() {
		if (this.getCustoJantarLeito() != null)
			return Formatador.formatar(this.getCustoJantarLeito());
		else
			return null;
	}
	
	/**
	 * Follows the same guard. Because the raw value is kept as given, formatting reflects exactly
	 * what was stored, with no rounding or scaling applied here.
	 */
	public String getBaixaExtraPorBaixaRefeicaoFormatada() {
		if (this.getBaixaExtraPorBaixaRefeicao() != null)
			return Formatador.formatar(this.getBaixaExtraPorBaixaRefeicao());
		else
			return null;
	}
	
	/**
	 * The qtdeEfetivos formatted getters use the same Formatador.formatar call as the cost
	 * getters, so quantities and costs share one formatting path with no separate handling for
	 * counts.
	 */
	public String getQtdeEfetivosCafeFormatada() {
		if (this.getQtdeEfetivosCafe() != null)
			return Formatador.formatar(this.getQtdeEfetivosCafe());
		else
			return null;
	}
	
	public String getQtdeEfetivosAlmocoFormatada() {
		if (this.getQtdeEfetivosAlmoco() != null)
			return Formatador.formatar(this.getQtdeEfetivosAlmoco());
		else
			return null;
	}
	
	public String getQtdeEfetivosJantarFormatada() {
		if (this.getQtdeEfetivosJantar() != null)
			return Formatador.formatar(this.getQtdeEfetivosJantar());
		else
			return null;
	}
	
	public String getQtdeEfetivosCeiaFormatada() {
		if (this.getQtdeEfetivosCeia() != null)
			return Formatador.formatar(this.getQtdeEfetivosCeia());
		else
			return null;
	}
	
	public String getQtdeEfetivosLancheBordoFormatada() {
		if (this.getQtdeEfetivosLancheBordo() != null)
			return Formatador.formatar(this.getQtdeEfetivosLancheBordo());
		else
			return null;
	}
	
	public String getQtdeEfetivosLancheFormatada() {
		if (this.getQtdeEfetivosLanche() != null)
			return Formatador.formatar(this.getQtdeEfetivosLanche());
		else
			return null;
	}
	
	public String getQtdeEfetivosColacaoFormatada() {
		if (this.getQtdeEfetivosColacao() != null)
			return Formatador.formatar(this.getQtdeEfetivosColacao());
		else
			return null;
	}
	
	public String getQtdeEfetivosCafeLeitoFormatada() {
		if (this.getQtdeEfetivosCafeLeito() != null)
			return Formatador.formatar(this.getQtdeEfetivosCafeLeito());
		else
			return null;
	}
	
	public String getQtdeEfetivosAlmocoLeitoFormatada() {
		if (this.getQtdeEfetivosAlmocoLeito() != null)
			return Formatador.formatar(this.getQtdeEfetivosAlmocoLeito());
		else
			return null;
	}
	
	public String getQtdeEfetivosJantarLeitoFormatada() {
		if (this.getQtdeEfetivosJantarLeito() != null)
			return Formatador.formatar(this.getQtdeEfetivosJantarLeito());
		else
			return null;
	}

	/**
	 * A raw getter added after the formatted getters. Like the others, it returns null until
	 * setMediaQual1 runs.
	 */
	public BigDecimal getMediaQual1() {
		return mediaQual1;
	}

	public void setMediaQual1(BigDecimal mediaQual1) {
		this.mediaQual1 = mediaQual1;
	}

	public BigDecimal getMediaQual2() {
		return mediaQual2;
	}

	public void setMediaQual2(BigDecimal mediaQual2) {
		this.mediaQual2 = mediaQual2;
	}
	
	/**
	 * Named with Formatado, unlike the qtdeEfetivos getters, which end in Formatada. For example,
	 * with mediaQual1 unset this returns null.
	 */
	public String getMediaQual1Formatado() {
		if (this.getMediaQual1() != null)
			return Formatador.formatar(this.getMediaQual1());
		else
			return null;
	}

	/**
	 * Independent of getMediaQual1Formatado; setting one average never fills in or alters the
	 * other.
	 */
	public String getMediaQual2Formatado() {
		if (this.getMediaQual2() != null)
			return Formatador.formatar(this.getMediaQual2());
		else
			return null;
	}

	/**
	 * Its accessors appear here, near the end of the class, although the field is declared near
	 * the top with valorCeafa.
	 */
	public BigDecimal getValorEtapaPraticada() {
		return valorEtapaPraticada;
	}

	public void setValorEtapaPraticada(BigDecimal valorEtapaPraticada) {
		this.valorEtapaPraticada = valorEtapaPraticada;
	}
	
	/**
	 * Same null check: returns null until setValorEtapaPraticada receives a non-null value, then
	 * returns the formatter's output for the current field on each call.
	 */
	public String getValorEtapaPraticadaFormatado() {
		if (this.getValorEtapaPraticada() != null)
			return Formatador.formatar(this.getValorEtapaPraticada());
		else
			return null;
	}
	
	/**
	 * The three baixas formatted getters cover the accounts in the order 4, 7, then outras. The
	 * raw accessors at the top use the order 4, 7, outras as well, while the fields are declared
	 * 7, 4, outras.
	 */
	public String getBaixasConta4SIAFIFormatada() {
		if (this.getBaixasConta4SIAFI() != null)
			return Formatador.formatar(this.getBaixasConta4SIAFI());
		else
			return null;
	}
	
	public String getBaixasConta7SIAFIFormatada() {
		if (this.getBaixasConta7SIAFI() != null)
			return Formatador.formatar(this.getBaixasConta7SIAFI());
		else
			return null;
	}
	
	/**
	 * The last formatted getter. Every one of the thirty-four fields now has a raw getter, a
	 * setter and a null-guarded formatted getter, so a new field needs all three to stay
	 * consistent.
	 */
	public String getBaixasOutrasContasSIAFIFormatada() {
		if (this.getBaixasOutrasContasSIAFI() != null)
			return Formatador.formatar(this.getBaixasOutrasContasSIAFI());
		else
			return null;
	}
}
