package cylaza.movimentacoes_diarias.business;

/**
 * A receipt row of the daily movement report: the invoice, its supplier and value, and the receipt
 * it belongs to.
 */
public class MovimentacaoDiariaEntradaVO extends ItemRelatorioMovimentacoesDiariasVO {

	private String fornecedor;
	private Integer idEntrada;

	/**
	 * The constructor fixes the row's kind, so every instance is a receipt without the caller
	 * setting it.
	 */
	public MovimentacaoDiariaEntradaVO() {
		setTipoMov(TIPO_MOV_ENTRADA);
	}

	public String getFornecedor() {
		return fornecedor;
	}

	public void setFornecedor(String fornecedor) {
		this.fornecedor = fornecedor;
	}

	public Integer getIdEntrada() {
		return idEntrada;
	}

	public void setIdEntrada(Integer idEntrada) {
		this.idEntrada = idEntrada;
	}
}
