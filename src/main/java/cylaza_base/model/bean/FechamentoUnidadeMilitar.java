/*
 * Mapped superclass holding every stored figure of one closed month, so the concrete entity that
 * extends it owns the table and the database-generated key. Scalars are BigDecimal amounts and
 * primitive int head counts, and an int left unset reads as 0. Two element collections, each in
 * its own table, map a CeAFA id to a stock qualification: one without pending empenhos, one with
 * them. Thirty-eight fixed-key getters read those maps for ids 0 to 18. Getters without a suffix
 * read disponibilidadesEstoque and the ...2 getters read disponibilidadesEstoqueEmpenho.
 */
package cylaza_base.model.bean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MapKeyColumn;
import javax.persistence.MappedSuperclass;

/**
 * The figures of one closed month, computed when the month is closed. The indicators read
 * them, and the month after the last closing is the open one.
 */
@MappedSuperclass
public class FechamentoUnidadeMilitar {

	/**
	 * The database assigns the key on insert; getIdFechamento has no matching setter, so the id is
	 * never set by callers.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idFechamento;

	/**
	 * Primitive int, unlike the Integer in ControleRefeicoes, so an unset month or year reads 0
	 * instead of null.
	 */
	private int mesFechamento;

	private int anoFechamento;

	/**
	 * Free text; no length is declared, so the column size follows the JPA provider's default.
	 */
	private String comentario;

	private BigDecimal valorCreditoDisponivel;

	private BigDecimal valorCreditoExtraDisponivel;

	private BigDecimal valorCreditoRecebido;

	private BigDecimal valorCreditoExtraRecebido;

	/**
	 * BigDecimal rather than int, so a fractional number of etapas can be stored.
	 */
	private BigDecimal qtdeEtapas;

	private BigDecimal etapaPraticada;

	/**
	 * Like the other amounts, null on a new instance, so readers must handle a missing value.
	 */
	private BigDecimal valorConsumo;

	private BigDecimal baixasRefeicao;

	private BigDecimal custoBaixasExtras;

	/**
	 * The ten custo fields match, one for one, the ten meal counts of ControleRefeicoes, including
	 * the three in-bed ones.
	 */
	private BigDecimal custoCafe;

	private BigDecimal custoAlmoco;

	private BigDecimal custoJantar;

	private BigDecimal custoCeia;

	private BigDecimal custoLanchesBordo;

	private BigDecimal custoLanche;

	private BigDecimal custoColacao;

	/**
	 * The in-bed costs are kept apart from custoCafe, custoAlmoco and custoJantar; no getter here
	 * adds them together the way ControleRefeicoes adds the in-bed counts.
	 */
	private BigDecimal custoCafeLeito;

	private BigDecimal custoAlmocoLeito;

	private BigDecimal custoJantarLeito;

	/**
	 * Single scalar beside the per-food maps below; nothing in this class derives it from them.
	 */
	private BigDecimal valorCeafa;

	/**
	 * Two qualifications are kept: one from stock alone and one that also counts empenhos,
	 * matching the split between the two maps below.
	 */
	private BigDecimal qualificacaoTabelaCeafa;

	private BigDecimal qualificacaoTabelaCeafaEmpenhos;

	private BigDecimal mediaQualificacaoEstoqueCeafa1;

	private BigDecimal mediaQualificacaoEstoqueCeafa2;

	private BigDecimal disponibilidadeFinanceira1;

	private BigDecimal disponibilidadeFinanceira2;

	/**
	 * Three separate totals; this class never adds them, so any overall figure is computed by the
	 * caller.
	 */
	private BigDecimal baixasSiafi4;

	private BigDecimal baixasSiafi7;

	private BigDecimal baixasSiafiOutras;

	private BigDecimal saldoFays;

	/**
	 * The ten totalEfetivos counts follow the same meal list and order as the custo fields above;
	 * as ints they default to 0.
	 */
	private int totalEfetivosCafe;

	private int totalEfetivosAlmoco;

	private int totalEfetivosJantar;

	private int totalEfetivosCeia;

	private int totalEfetivosLanchesBordo;

	private int totalEfetivosLanche;

	private int totalEfetivosColacao;

	private int totalEfetivosCafeLeito;

	private int totalEfetivosAlmocoLeito;

	private int totalEfetivosJantarLeito;

	/**
	 * Element collection stored in table fechamento_disponibilidade_estoque, one row per CeAFA id
	 * in column id_ceafa with its value in disponibilidade. The map starts empty, so a new
	 * instance never hands back a null map.
	 */
	@ElementCollection
	@CollectionTable(name = "fechamento_disponibilidade_estoque")
	@MapKeyColumn(name = "id_ceafa")
	@Column(name = "disponibilidade")
	private Map<Integer, BigDecimal> disponibilidadesEstoque = new HashMap<Integer, BigDecimal>();

	/**
	 * Same layout in table fechamento_disponibilidade_estoque_empenho; the same CeAFA id can
	 * appear in both maps with different values.
	 */
	@ElementCollection
	@CollectionTable(name = "fechamento_disponibilidade_estoque_empenho")
	@MapKeyColumn(name = "id_ceafa")
	@Column(name = "disponibilidade")
	private Map<Integer, BigDecimal> disponibilidadesEstoqueEmpenho = new HashMap<Integer, BigDecimal>();

	/**
	 * Stock qualification of each CeAFA food at the closing, without (disponibilidadesEstoque) and with
	 * (disponibilidadesEstoqueEmpenho) what is still to be received on empenhos, keyed by CeAFA id.
	 */
	public BigDecimal getDisponibilidadeAcucar() {
		// The int literal is autoboxed to the Integer key 0; if the closing stored no entry for
		// that id, get returns null rather than zero.
		return disponibilidadesEstoque.get(0);
	}

	public BigDecimal getDisponibilidadeArroz() {
		return disponibilidadesEstoque.get(1);
	}

	public BigDecimal getDisponibilidadeOleoSoja() {
		return disponibilidadesEstoque.get(2);
	}

	public BigDecimal getDisponibilidadeFarinhaMandioca() {
		return disponibilidadesEstoque.get(3);
	}

	public BigDecimal getDisponibilidadeFeijaoPreto() {
		return disponibilidadesEstoque.get(4);
	}

	public BigDecimal getDisponibilidadePaoFrances() {
		// Each getter hard-codes one CeAFA id, so renumbering the CeAFA table would make these
		// getters read a different food.
		return disponibilidadesEstoque.get(5);
	}

	public BigDecimal getDisponibilidadeMacarrao() {
		return disponibilidadesEstoque.get(6);
	}

	public BigDecimal getDisponibilidadeMargarina() {
		return disponibilidadesEstoque.get(7);
	}

	public BigDecimal getDisponibilidadeLeiteIntegral() {
		return disponibilidadesEstoque.get(8);
	}

	public BigDecimal getDisponibilidadeCarne() {
		return disponibilidadesEstoque.get(9);
	}

	public BigDecimal getDisponibilidadeCondimento() {
		// Key 10 is read like the others, with no default; callers that format the value must
		// handle null.
		return disponibilidadesEstoque.get(10);
	}

	public BigDecimal getDisponibilidadeCafePo() {
		return disponibilidadesEstoque.get(11);
	}

	public BigDecimal getDisponibilidadeSal() {
		return disponibilidadesEstoque.get(12);
	}

	public BigDecimal getDisponibilidadeFrutasCitricas() {
		return disponibilidadesEstoque.get(13);
	}

	public BigDecimal getDisponibilidadeFrutas() {
		return disponibilidadesEstoque.get(14);
	}

	public BigDecimal getDisponibilidadeTomate() {
		return disponibilidadesEstoque.get(15);
	}

	public BigDecimal getDisponibilidadeAlface() {
		return disponibilidadesEstoque.get(16);
	}

	public BigDecimal getDisponibilidadeOvo() {
		return disponibilidadesEstoque.get(17);
	}

	public BigDecimal getDisponibilidadeFarinhaTrigo() {
		return disponibilidadesEstoque.get(18);
	}

	public BigDecimal getDisponibilidadeAcucar2() {
		// The ...2 getters read the same ids from the empenho map; getDisponibilidadeAcucar2 and
		// getDisponibilidadeAcucar both use key 0, but from different maps.
		return disponibilidadesEstoqueEmpenho.get(0);
	}

	public BigDecimal getDisponibilidadeArroz2() {
		return disponibilidadesEstoqueEmpenho.get(1);
	}

	public BigDecimal getDisponibilidadeOleoSoja2() {
		return disponibilidadesEstoqueEmpenho.get(2);
	}

	public BigDecimal getDisponibilidadeFarinhaMandioca2() {
		return disponibilidadesEstoqueEmpenho.get(3);
	}

	public BigDecimal getDisponibilidadeFeijaoPreto2() {
		return disponibilidadesEstoqueEmpenho.get(4);
	}

	public BigDecimal getDisponibilidadePaoFrances2() {
		return disponibilidadesEstoqueEmpenho.get(5);
	}

	public BigDecimal getDisponibilidadeMacarrao2() {
		return disponibilidadesEstoqueEmpenho.get(6);
	}

	public BigDecimal getDisponibilidadeMargarina2() {
		return disponibilidadesEstoqueEmpenho.get(7);
	}

	public BigDecimal getDisponibilidadeLeiteIntegral2() {
		return disponibilidadesEstoqueEmpenho.get(8);
	}

	public BigDecimal getDisponibilidadeCarne2() {
		// Key 9 here and in getDisponibilidadeCarne read the two maps independently; filling one
		// map never fills the other.
		return disponibilidadesEstoqueEmpenho.get(9);
	}

	public BigDecimal getDisponibilidadeCondimento2() {
		return disponibilidadesEstoqueEmpenho.get(10);
	}

	public BigDecimal getDisponibilidadeCafePo2() {
		return disponibilidadesEstoqueEmpenho.get(11);
	}

	public BigDecimal getDisponibilidadeSal2() {
		return disponibilidadesEstoqueEmpenho.get(12);
	}

	public BigDecimal getDisponibilidadeFrutasCitricas2() {
		return disponibilidadesEstoqueEmpenho.get(13);
	}

	public BigDecimal getDisponibilidadeFrutas2() {
		return disponibilidadesEstoqueEmpenho.get(14);
	}

	public BigDecimal getDisponibilidadeTomate2() {
		return disponibilidadesEstoqueEmpenho.get(15);
	}

	public BigDecimal getDisponibilidadeAlface2() {
		return disponibilidadesEstoqueEmpenho.get(16);
	}

	public BigDecimal getDisponibilidadeOvo2() {
		return disponibilidadesEstoqueEmpenho.get(17);
	}

	public BigDecimal getDisponibilidadeFarinhaTrigo2() {
		// 18 is the highest id any named getter reads; other ids in either map are reachable only
		// through the map getters.
		return disponibilidadesEstoqueEmpenho.get(18);
	}

	public Integer getIdFechamento() {
		return idFechamento;
	}

	public int getMesFechamento() {
		return mesFechamento;
	}

	/**
	 * No range check: a value such as 13 is stored as given.
	 */
	public void setMesFechamento(int mesFechamento) {
		this.mesFechamento = mesFechamento;
	}

	public int getAnoFechamento() {
		return anoFechamento;
	}

	public void setAnoFechamento(int anoFechamento) {
		// Stored as given; BaseFechamentoService.getAnoAnterior shows the year moving back only
		// when the month is 1.
		this.anoFechamento = anoFechamento;
	}

	public String getComentario() {
		return comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

	public BigDecimal getValorCreditoDisponivel() {
		return valorCreditoDisponivel;
	}

	public void setValorCreditoDisponivel(BigDecimal valorCreditoDisponivel) {
		this.valorCreditoDisponivel = valorCreditoDisponivel;
	}

	public BigDecimal getValorCreditoExtraDisponivel() {
		return valorCreditoExtraDisponivel;
	}

	public void setValorCreditoExtraDisponivel(BigDecimal valorCreditoExtraDisponivel) {
		this.valorCreditoExtraDisponivel = valorCreditoExtraDisponivel;
	}

	public BigDecimal getValorCreditoRecebido() {
		return valorCreditoRecebido;
	}

	public void setValorCreditoRecebido(BigDecimal valorCreditoRecebido) {
		this.valorCreditoRecebido = valorCreditoRecebido;
	}

	public BigDecimal getValorCreditoExtraRecebido() {
		return valorCreditoExtraRecebido;
	}

	public void setValorCreditoExtraRecebido(BigDecimal valorCreditoExtraRecebido) {
		this.valorCreditoExtraRecebido = valorCreditoExtraRecebido;
	}

	public BigDecimal getQtdeEtapas() {
		return qtdeEtapas;
	}

	public void setQtdeEtapas(BigDecimal qtdeEtapas) {
		this.qtdeEtapas = qtdeEtapas;
	}

	public BigDecimal getEtapaPraticada() {
		return etapaPraticada;
	}

	public void setEtapaPraticada(BigDecimal etapaPraticada) {
		this.etapaPraticada = etapaPraticada;
	}

	public BigDecimal getValorConsumo() {
		return valorConsumo;
	}

	public void setValorConsumo(BigDecimal valorConsumo) {
		this.valorConsumo = valorConsumo;
	}

	public BigDecimal getBaixasRefeicao() {
		return baixasRefeicao;
	}

	public void setBaixasRefeicao(BigDecimal baixasRefeicao) {
		// Held as BigDecimal like the custo amounts; this class does not relate it to the meal
		// costs.
		this.baixasRefeicao = baixasRefeicao;
	}

	public BigDecimal getCustoBaixasExtras() {
		return custoBaixasExtras;
	}

	public void setCustoBaixasExtras(BigDecimal custoBaixasExtras) {
		this.custoBaixasExtras = custoBaixasExtras;
	}

	public BigDecimal getCustoCafe() {
		return custoCafe;
	}

	public void setCustoCafe(BigDecimal custoCafe) {
		this.custoCafe = custoCafe;
	}

	public BigDecimal getCustoAlmoco() {
		return custoAlmoco;
	}

	public void setCustoAlmoco(BigDecimal custoAlmoco) {
		this.custoAlmoco = custoAlmoco;
	}

	public BigDecimal getCustoJantar() {
		return custoJantar;
	}

	public void setCustoJantar(BigDecimal custoJantar) {
		this.custoJantar = custoJantar;
	}

	public BigDecimal getCustoCeia() {
		return custoCeia;
	}

	public void setCustoCeia(BigDecimal custoCeia) {
		this.custoCeia = custoCeia;
	}

	public BigDecimal getCustoLanchesBordo() {
		return custoLanchesBordo;
	}

	public void setCustoLanchesBordo(BigDecimal custoLanchesBordo) {
		this.custoLanchesBordo = custoLanchesBordo;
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

	public BigDecimal getValorCeafa() {
		return valorCeafa;
	}

	public void setValorCeafa(BigDecimal valorCeafa) {
		this.valorCeafa = valorCeafa;
	}

	public BigDecimal getQualificacaoTabelaCeafa() {
		return qualificacaoTabelaCeafa;
	}

	public void setQualificacaoTabelaCeafa(BigDecimal qualificacaoTabelaCeafa) {
		// Plain setter; nothing here keeps it in step with the map values it summarises.
		this.qualificacaoTabelaCeafa = qualificacaoTabelaCeafa;
	}

	public BigDecimal getQualificacaoTabelaCeafaEmpenhos() {
		return qualificacaoTabelaCeafaEmpenhos;
	}

	public void setQualificacaoTabelaCeafaEmpenhos(BigDecimal qualificacaoTabelaCeafaEmpenhos) {
		this.qualificacaoTabelaCeafaEmpenhos = qualificacaoTabelaCeafaEmpenhos;
	}

	public BigDecimal getMediaQualificacaoEstoqueCeafa1() {
		return mediaQualificacaoEstoqueCeafa1;
	}

	public void setMediaQualificacaoEstoqueCeafa1(BigDecimal mediaQualificacaoEstoqueCeafa1) {
		this.mediaQualificacaoEstoqueCeafa1 = mediaQualificacaoEstoqueCeafa1;
	}

	public BigDecimal getMediaQualificacaoEstoqueCeafa2() {
		return mediaQualificacaoEstoqueCeafa2;
	}

	public void setMediaQualificacaoEstoqueCeafa2(BigDecimal mediaQualificacaoEstoqueCeafa2) {
		this.mediaQualificacaoEstoqueCeafa2 = mediaQualificacaoEstoqueCeafa2;
	}

	public BigDecimal getDisponibilidadeFinanceira1() {
		return disponibilidadeFinanceira1;
	}

	public void setDisponibilidadeFinanceira1(BigDecimal disponibilidadeFinanceira1) {
		this.disponibilidadeFinanceira1 = disponibilidadeFinanceira1;
	}

	public BigDecimal getDisponibilidadeFinanceira2() {
		return disponibilidadeFinanceira2;
	}

	public void setDisponibilidadeFinanceira2(BigDecimal disponibilidadeFinanceira2) {
		this.disponibilidadeFinanceira2 = disponibilidadeFinanceira2;
	}

	public BigDecimal getBaixasSiafi4() {
		return baixasSiafi4;
	}

	public void setBaixasSiafi4(BigDecimal baixasSiafi4) {
		this.baixasSiafi4 = baixasSiafi4;
	}

	public BigDecimal getBaixasSiafi7() {
		return baixasSiafi7;
	}

	public void setBaixasSiafi7(BigDecimal baixasSiafi7) {
		this.baixasSiafi7 = baixasSiafi7;
	}

	public BigDecimal getBaixasSiafiOutras() {
		return baixasSiafiOutras;
	}

	public void setBaixasSiafiOutras(BigDecimal baixasSiafiOutras) {
		this.baixasSiafiOutras = baixasSiafiOutras;
	}

	public void setSaldoFays(BigDecimal saldoFays) {
		// Written like the other amounts but read by no getter in this class.
		this.saldoFays = saldoFays;
	}

	public int getTotalEfetivosCafe() {
		// The counts round-trip unchanged; a negative value is accepted as well.
		return totalEfetivosCafe;
	}

	public void setTotalEfetivosCafe(int totalEfetivosCafe) {
		this.totalEfetivosCafe = totalEfetivosCafe;
	}

	public int getTotalEfetivosAlmoco() {
		return totalEfetivosAlmoco;
	}

	public void setTotalEfetivosAlmoco(int totalEfetivosAlmoco) {
		this.totalEfetivosAlmoco = totalEfetivosAlmoco;
	}

	public int getTotalEfetivosJantar() {
		return totalEfetivosJantar;
	}

	public void setTotalEfetivosJantar(int totalEfetivosJantar) {
		this.totalEfetivosJantar = totalEfetivosJantar;
	}

	public int getTotalEfetivosCeia() {
		return totalEfetivosCeia;
	}

	public void setTotalEfetivosCeia(int totalEfetivosCeia) {
		this.totalEfetivosCeia = totalEfetivosCeia;
	}

	public int getTotalEfetivosLanchesBordo() {
		return totalEfetivosLanchesBordo;
	}

	public void setTotalEfetivosLanchesBordo(int totalEfetivosLanchesBordo) {
		this.totalEfetivosLanchesBordo = totalEfetivosLanchesBordo;
	}

	public int getTotalEfetivosLanche() {
		return totalEfetivosLanche;
	}

	public void setTotalEfetivosLanche(int totalEfetivosLanche) {
		this.totalEfetivosLanche = totalEfetivosLanche;
	}

	public int getTotalEfetivosColacao() {
		return totalEfetivosColacao;
	}

	public void setTotalEfetivosColacao(int totalEfetivosColacao) {
		this.totalEfetivosColacao = totalEfetivosColacao;
	}

	public int getTotalEfetivosCafeLeito() {
		return totalEfetivosCafeLeito;
	}

	public void setTotalEfetivosCafeLeito(int totalEfetivosCafeLeito) {
		this.totalEfetivosCafeLeito = totalEfetivosCafeLeito;
	}

	public int getTotalEfetivosAlmocoLeito() {
		return totalEfetivosAlmocoLeito;
	}

	public void setTotalEfetivosAlmocoLeito(int totalEfetivosAlmocoLeito) {
		this.totalEfetivosAlmocoLeito = totalEfetivosAlmocoLeito;
	}

	public int getTotalEfetivosJantarLeito() {
		return totalEfetivosJantarLeito;
	}

	public void setTotalEfetivosJantarLeito(int totalEfetivosJantarLeito) {
		// Last of the ten count setters; like the rest, it does no validation.
		this.totalEfetivosJantarLeito = totalEfetivosJantarLeito;
	}

	/**
	 * Returns the field itself, not a copy, so values put through it are the ones the named
	 * getters read.
	 */
	public Map<Integer, BigDecimal> getDisponibilidadesEstoque() {
		return disponibilidadesEstoque;
	}

	/**
	 * Also the live map; code that fills both maps must key them by the same CeAFA ids for the
	 * paired getters to line up.
	 */
	public Map<Integer, BigDecimal> getDisponibilidadesEstoqueEmpenho() {
		return disponibilidadesEstoqueEmpenho;
	}
}
