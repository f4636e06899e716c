/*
 * Holds the figures of one daily or monthly movement report as mutable fields with plain getters
 * and setters: the report date as text, lists of entry and exit rows, money totals, per-meal
 * headcounts, per-meal per-head values, and step and points figures. Nothing is computed here
 * except the *Formatado getters. Each of them passes one BigDecimal field to Formatador.formatar
 * and returns an empty string when that field is null, so a view can print unset values as blanks.
 * Setters store the given references as they are, and no field has a default, so every wrapper and
 * list stays null until something sets it.
 */
package cylaza.movimentacoes_diarias.business;

import base.util.Formatador;

import java.math.BigDecimal;
import java.util.List;

public class MovimentacoesDiariasVO {
	
	/**
	 * Report date kept as text; no parsing or format check happens in this class.
	 */
	private String data;
	
	/**
	 * Raw lists with no element type. MovimentacaoDiariaBusiness.getRelatorio fills itensEntrada
	 * with MovimentacaoDiariaEntradaVO rows and the two exit lists with MovimentacaoDiariaSaidaVO
	 * rows.
	 */
	private List itensEntrada;
	private List itensSaidaRefeicao;
	private List itensSaidaSetor;
	/**
	 * Also a raw list; nothing in this class fixes its element type or ties it to
	 * itemRelatorioMensal below.
	 */
	private List itensRelatorioMensal;
	private MovimentacaoDiariaRelatorioMensalVO itemRelatorioMensal;
	
	/**
	 * Money totals, each with a matching *Formatado getter further down.
	 */
	private BigDecimal totalEntrada;
	private BigDecimal totalSaidaRefeicao;
	private BigDecimal totalSaidaSetor;
	
	//Efetivo por refeicao
	private Integer qtdeCafe;
	/**
	 * Headcounts are Integer rather than int, so an unset count reads as null and any caller that
	 * unboxes it gets a NullPointerException.
	 */
	private Integer qtdeAlmoco;
	private Integer qtdeJantar;
	private Integer qtdeCeia;
	private Integer qtdeLancheBordo;
    
    private Integer qtdeLanche;
    
    private Integer qtdeColacao;
	private Integer qtdeCafeLeito;
	private Integer qtdeAlmocoLeito;
	private Integer qtdeJantarLeito;
	
	//per Capta refeicao
	private BigDecimal perCaptaCafe;
	/**
	 * Each per-head value has its own *Formatado getter, including the bed-served and colacao ones
	 * declared further down.
	 */
	private BigDecimal perCaptaAlmoco;
	private BigDecimal perCaptaJantar;
	private BigDecimal perCaptaCeia;
	private BigDecimal perCaptaLancheBordo;
	private BigDecimal perCaptaLanche;
	private BigDecimal perCaptaCafeLeito;
	private BigDecimal perCaptaAlmocoLeito;
	private BigDecimal perCaptaJantarLeito;
	private BigDecimal perCaptaColacao;
	
	/**
	 * Stored as given: this class never sums totalSaidaRefeicao and totalSaidaSetor into it, so
	 * keeping them consistent is up to whoever fills the object.
	 */
	private BigDecimal totalSaida;
	
	/**
	 * Of these three, only valorEtapa has a formatted getter; the two Integer fields are read raw.
	 */
	private Integer totalEtapas;
	private BigDecimal valorEtapa;
	private Integer pontosDia;
	

	
	
	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
	}
	
	public List getItensEntrada() {
		return itensEntrada;
	}
	public void setItensEntrada(List itensEntrada) {
		this.itensEntrada = itensEntrada;
	}
	public List getItensSaidaRefeicao() {
		return itensSaidaRefeicao;
	}
	/**
	 * The parameter name differs from the field, but only the meal-exit list is set here, never
	 * the sector list.
	 */
	public void setItensSaidaRefeicao(List itensSaida) {
		this.itensSaidaRefeicao = itensSaida;
	}
	public BigDecimal getPerCaptaAlmoco() {
		return perCaptaAlmoco;
	}
	public void setPerCaptaAlmoco(BigDecimal perCaptaAlmoco) {
		this.perCaptaAlmoco = perCaptaAlmoco;
	}
	public BigDecimal getPerCaptaCafe() {
		return perCaptaCafe;
	}
	public void setPerCaptaCafe(BigDecimal perCaptaCafe) {
		this.perCaptaCafe = perCaptaCafe;
	}
	public BigDecimal getPerCaptaCeia() {
		return perCaptaCeia;
	}
	public void setPerCaptaCeia(BigDecimal perCaptaCeia) {
		this.perCaptaCeia = perCaptaCeia;
	}
	public BigDecimal getPerCaptaJantar() {
		return perCaptaJantar;
	}
	public void setPerCaptaJantar(BigDecimal perCaptaJantar) {
		this.perCaptaJantar = perCaptaJantar;
	}
	public BigDecimal getPerCaptaLanche() {
		return perCaptaLanche;
	}
	public void setPerCaptaLanche(BigDecimal perCaptaLanche) {
		this.perCaptaLanche = perCaptaLanche;
	}
	public Integer getPontosDia() {
		return pontosDia;
	}
	public void setPontosDia(Integer pontosDia) {
		this.pontosDia = pontosDia;
	}
	public Integer getQtdeAlmoco() {
		return qtdeAlmoco;
	}
	public void setQtdeAlmoco(Integer qtdeAlmoco) {
		this.qtdeAlmoco = qtdeAlmoco;
	}
	public Integer getQtdeCafe() {
		return qtdeCafe;
	}
	public void setQtdeCafe(Integer qtdeCafe) {
		this.qtdeCafe = qtdeCafe;
	}
	public Integer getQtdeCeia() {
		return qtdeCeia;
	}
	public void setQtdeCeia(Integer qtdeCeia) {
		this.qtdeCeia = qtdeCeia;
	}
	public Integer getQtdeJantar() {
		return qtdeJantar;
	}
	public void setQtdeJantar(Integer qtdeJantar) {
		this.qtdeJantar = qtdeJantar;
	}
	public Integer getQtdeLanche() {
		return qtdeLanche;
	}
	public void setQtdeLanche(Integer qtdeLanche) {
		this.qtdeLanche = qtdeLanche;
	}
	public List getItensSaidaSetor() {
		return itensSaidaSetor;
	}
	/**
	 * Replaces the whole sector-exit list reference; the list passed in is kept as it is.
	 */
	public void setItensSaidaSetor(List setores) {
		this.itensSaidaSetor = setores;
	}
	public Integer getTotalEtapas() {
		return totalEtapas;
	}
	public void setTotalEtapas(Integer totalEtapas) {
		this.totalEtapas = totalEtapas;
	}
	
	public BigDecimal getTotalSaida() {
		return totalSaida;
	}
	public void setTotalSaida(BigDecimal totalSaida) {
		this.totalSaida = totalSaida;
	}
	public BigDecimal getTotalEntrada() {
		return totalEntrada;
	}
	public void setTotalEntrada(BigDecimal valorEntrada) {
		this.totalEntrada = valorEntrada;
	}
	public BigDecimal getValorEtapa() {
		return valorEtapa;
	}
	public void setValorEtapa(BigDecimal valorEtapa) {
		this.valorEtapa = valorEtapa;
	}
	public BigDecimal getTotalSaidaRefeicao() {
		return totalSaidaRefeicao;
	}
	public void setTotalSaidaRefeicao(BigDecimal valorSaida) {
		this.totalSaidaRefeicao = valorSaida;
	}
	
	public BigDecimal getTotalSaidaSetor() {
		return totalSaidaSetor;
	}
	public void setTotalSaidaSetor(BigDecimal valorSetores) {
		this.totalSaidaSetor = valorSetores;
	}
	/**
	 * A null total yields an empty string instead of a formatted zero, so a blank cell marks a
	 * value never set, while a real zero still shows as a number; every *Formatado getter below
	 * follows the same null check.
	 */
	public String getTotalEntradaFormatado() {
		if (totalEntrada != null)
			return Formatador.formatar(totalEntrada);
		return "";
	}
	public String getTotalSaidaRefeicaoFormatado() {
		if (totalSaidaRefeicao != null)
			return Formatador.formatar(totalSaidaRefeicao);
		return "";
	}
	public String getTotalSaidaSetorFormatado() {
		if (totalSaidaSetor != null)
			return Formatador.formatar(totalSaidaSetor);
		return "";
	}
	public String getPerCaptaCafeFormatado() {
		if (perCaptaCafe != null)
			return Formatador.formatar(perCaptaCafe);
		return "";
	}
	public String getPerCaptaAlmocoFormatado() {
		if (perCaptaAlmoco != null)
			return Formatador.formatar(perCaptaAlmoco);
		return "";
	}
	public String getPerCaptaJantarFormatado() {
		if (perCaptaJantar != null)
			return Formatador.formatar(perCaptaJantar);
		return "";
	}
	public String getPerCaptaCeiaFormatado() {
		if (perCaptaCeia != null)
			return Formatador.formatar(perCaptaCeia);
		return "";
	}
	public String getPerCaptaLancheFormatado() {
		if (perCaptaLanche != null)
			return Formatador.formatar(perCaptaLanche);
		return "";
	}
	
	/**
	 * The three bed-served getters and the colacao getter read fields declared after the plain
	 * per-head ones, with the same null-to-empty rule.
	 */
	public String getPerCaptaCafeLeitoFormatado() {
		if (perCaptaCafeLeito != null)
			return Formatador.formatar(perCaptaCafeLeito);
		return "";
	}
	
	public String getPerCaptaAlmocoLeitoFormatado() {
		if (perCaptaAlmocoLeito != null)
			return Formatador.formatar(perCaptaAlmocoLeito);
		return "";
	}
	
	public String getPerCaptaJantarLeitoFormatado() {
		if (perCaptaJantarLeito != null)
			return Formatador.formatar(perCaptaJantarLeito);
		return "";
	}
	
	public String getPerCaptaColacaoFormatado() {
		if (perCaptaColacao != null)
			return Formatador.formatar(perCaptaColacao);
		return "";
	}
	
	public String getPerCaptaLancheBordoFormatado() {
		if (perCaptaLancheBordo != null)
			return Formatador.formatar(perCaptaLancheBordo);
		return "";
	}
	
	/**
	 * Formats the stored totalSaida field, so it shows whatever was set and not a sum of the other
	 * totals.
	 */
	public String getTotalSaidaFormatado() {
		if (totalSaida != null)
			return Formatador.formatar(totalSaida);
		return "";
	}
	/**
	 * Only the value per step is formatted; totalEtapas and pontosDia have no formatted form.
	 */
	public String getValorEtapaFormatado() {
		if (valorEtapa != null)
			return Formatador.formatar(valorEtapa);
		return "";
	}
	
	/**
	 * Raw list whose element type this class does not fix; reads return the same reference that
	 * was set.
	 */
	public List getItensRelatorioMensal() {
		return itensRelatorioMensal;
	}
	public void setItensRelatorioMensal(List itensRelatorioMensal) {
		this.itensRelatorioMensal = itensRelatorioMensal;
	}
	public MovimentacaoDiariaRelatorioMensalVO getItemRelatorioMensal() {
		return itemRelatorioMensal;
	}
	/**
	 * Stored independently of itensRelatorioMensal; setting one does not change the other.
	 */
	public void setItemRelatorioMensal(MovimentacaoDiariaRelatorioMensalVO itemRelatorioMensal) {
		this.itemRelatorioMensal = itemRelatorioMensal;
	}
	/**
	 * The on-board snack count and the bed-served counts below are independent fields; no total
	 * across meals exists in this class.
	 */
	public Integer getQtdeLancheBordo() {
		return qtdeLancheBordo;
	}
	public void setQtdeLancheBordo(Integer qtdeLancheBordo) {
		this.qtdeLancheBordo = qtdeLancheBordo;
	}
	public Integer getQtdeColacao() {
		return qtdeColacao;
	}
	public void setQtdeColacao(Integer qtdeColacao) {
		this.qtdeColacao = qtdeColacao;
	}
	public Integer getQtdeCafeLeito() {
		return qtdeCafeLeito;
	}
	public void setQtdeCafeLeito(Integer qtdeCafeLeito) {
		this.qtdeCafeLeito = qtdeCafeLeito;
	}
	public Integer getQtdeAlmocoLeito() {
		return qtdeAlmocoLeito;
	}
	public void setQtdeAlmocoLeito(Integer qtdeAlmocoLeito) {
		this.qtdeAlmocoLeito = qtdeAlmocoLeito;
	}
	public Integer getQtdeJantarLeito() {
		return qtdeJantarLeito;
	}
	public void setQtdeJantarLeito(Integer qtdeJantarLeito) {
		this.qtdeJantarLeito = qtdeJantarLeito;
	}
	/**
	 * Per-head values for the on-board snack, bed-served meals and colacao; each getter returns
	 * the raw BigDecimal, while the matching *Formatado getter gives the display text.
	 */
	public BigDecimal getPerCaptaLancheBordo() {
		return perCaptaLancheBordo;
	}
	public void setPerCaptaLancheBordo(BigDecimal perCaptaLancheBordo) {
		this.perCaptaLancheBordo = perCaptaLancheBordo;
	}
	public BigDecimal getPerCaptaCafeLeito() {
		return perCaptaCafeLeito;
	}
	public void setPerCaptaCafeLeito(BigDecimal perCaptaCafeLeito) {
		this.perCaptaCafeLeito = perCaptaCafeLeito;
	}
	public BigDecimal getPerCaptaAlmocoLeito() {
		return perCaptaAlmocoLeito;
	}
	public void setPerCaptaAlmocoLeito(BigDecimal perCaptaAlmocoLeito) {
		this.perCaptaAlmocoLeito = perCaptaAlmocoLeito;
	}
	public BigDecimal getPerCaptaJantarLeito() {
		return perCaptaJantarLeito;
	}
	public void setPerCaptaJantarLeito(BigDecimal perCaptaJantarLeito) {
		this.perCaptaJantarLeito = perCaptaJantarLeito;
	}
	public BigDecimal getPerCaptaColacao() {
		return perCaptaColacao;
	}
	public void setPerCaptaColacao(BigDecimal perCaptaColacao) {
		this.perCaptaColacao = perCaptaColacao;
	}
	
}
