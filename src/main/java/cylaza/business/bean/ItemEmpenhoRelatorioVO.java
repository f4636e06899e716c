/*
 * Report row for one product of a commitment (EmpenhoProduto). The constructor snapshots code,
 * description, unit, unit value, committed quantity, balance and packaging, and the getters derive
 * amounts from those snapshots. The quantity received or cancelled is the committed quantity minus
 * the balance, and each monetary figure is a quantity times the unit value, formatted through
 * Formatador for display.
 */
package cylaza.business.bean;

import base.util.Formatador;

import java.math.BigDecimal;

import cylaza.model.bean.EmpenhoProduto;
import cylaza.util.Utilities;

public class ItemEmpenhoRelatorioVO {

	private EmpenhoProduto empenhoProdutoVO;
	private String codigoProduto;
	private String descricao;
	private String unidade;
	private BigDecimal valorUnitario;
	private BigDecimal quantidadeEmpenhada;
	private BigDecimal saldoItem;
	private String embalagemCompleta;
	private String descricaoCompleta;

	public String getDescricaoCompleta() {
		return this.descricaoCompleta;
	}

	public BigDecimal getQuantidadeEmpenhada() {
		return quantidadeEmpenhada;
	}

	public void setQuantidadeEmpenhada(BigDecimal quantidadeEmpenhada) {
		this.quantidadeEmpenhada = quantidadeEmpenhada;
	}

	public BigDecimal getValorUnitario() {
		return valorUnitario;
	}

	public void setValorUnitario(BigDecimal valorUnitario) {
		this.valorUnitario = valorUnitario;
	}

	public void setCodigoProduto(String codigoProduto) {
		this.codigoProduto = codigoProduto;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setEmpenhoProdutoVO(EmpenhoProduto empenhoProdutoVO) {
		this.empenhoProdutoVO = empenhoProdutoVO;
	}

	public void setSaldoItem(BigDecimal saldoItem) {
		this.saldoItem = saldoItem;
	}

	public void setUnidade(String unidade) {
		this.unidade = unidade;
	}

	/**
	 * codigoProduto is the product id as text; quantidadeEmpenhada comes from getQtdeRecebida and
	 * the balance from getQtdeSaldo of the source.
	 */
	public ItemEmpenhoRelatorioVO(EmpenhoProduto empenhoProdutoVO) {
		this.empenhoProdutoVO = empenhoProdutoVO;
		this.codigoProduto = empenhoProdutoVO.getProduto().getId().toString();
		this.descricao = empenhoProdutoVO.getProduto().getProduto();
		this.unidade = empenhoProdutoVO.getProduto().getUnidadeMedida()
				.getUnidadeMedida();
		this.valorUnitario = empenhoProdutoVO.getValor();
		this.quantidadeEmpenhada = empenhoProdutoVO.getQtdeRecebida();
		this.saldoItem = (empenhoProdutoVO.getQtdeSaldo());
		this.embalagemCompleta = empenhoProdutoVO.getEmbalagem()
				.getEmbalagemCompleta();
		this.descricaoCompleta = empenhoProdutoVO.getDescricao();
	}

	public String getCodigoProduto() {
		return codigoProduto;
	}

	public String getDescricao() {
		return descricao;
	}

	public EmpenhoProduto getEmpenhoProdutoVO() {
		return empenhoProdutoVO;
	}

	/**
	 * Example: committed 10 with a balance of 3 gives 7 received or cancelled. Both values must be
	 * non-null.
	 */
	public BigDecimal getQtdRecebidaOuAnulada() {
		return (this.quantidadeEmpenhada.subtract(this.saldoItem));
	}

	/**
	 * Formatting depends on the product held by empenhoProdutoVO, so that reference must stay set.
	 */
	public String getQuantidadeEmpenhadaStr() {
		return Utilities.quantidadeFormatada(quantidadeEmpenhada,
				empenhoProdutoVO.getProduto());
	}

	public BigDecimal getSaldoItem() {
		return saldoItem;
	}

	public String getUnidade() {
		return unidade;
	}

	/**
	 * Committed value, for example 10 × 2.50 = 25.00 before formatting.
	 */
	public String getValorEmpenhado() {
		return Formatador.formatar(quantidadeEmpenhada
				.multiply(valorUnitario));
	}

	/**
	 * Value still open, for example a balance of 3 × 2.50 = 7.50.
	 */
	public String getValorSaldoitem() {
		return Formatador.formatar(saldoItem.multiply(valorUnitario));
	}

	public String getValorTotalRecebidoOuAnuladoStr() {
		return Formatador.formatar(this.getQtdRecebidaOuAnulada().multiply(
				valorUnitario));
	}


	/**
	 * Unformatted form of the received-or-cancelled value for use in sums; in the example, 7 ×
	 * 2.50 = 17.50.
	 */
	public BigDecimal getValorTotalRecebidoOuAnulado() {
		return this.getQtdRecebidaOuAnulada().multiply(valorUnitario);
	}

	public String getValorUnitarioStr() {
		return Utilities.quantidadeFormatada(valorUnitario,
				empenhoProdutoVO.getProduto());
	}

	public String getEmbalagemCompleta() {
		return embalagemCompleta;
	}

	public void setEmbalagemCompleta(String embalagemCompleta) {
		this.embalagemCompleta = embalagemCompleta;
	}

}
