package cylaza.movimentacoes_diarias.business;

/**
 * An issue row of the daily movement report: its destination (a meal or a sector) and value. The
 * kind of issue, 0 for a meal and 1 for a sector, is the row's tipoMovSaida.
 */
public class MovimentacaoDiariaSaidaVO extends ItemRelatorioMovimentacoesDiariasVO {

	private String destino;
	private Long idRefeicao;
	private Integer idSetor;

	/**
	 * The constructor fixes the row's kind as an issue. Only the issue subtype, meal or sector, is
	 * left for the caller to set.
	 */
	public MovimentacaoDiariaSaidaVO() {
		setTipoMov(TIPO_MOV_SAIDA);
	}

	/**
	 * Alias that writes through setTipoMovSaida.
	 */
	public void setTipoSaida(Integer tipoSaida) {
		setTipoMovSaida(tipoSaida);
	}

	public String getDestino() {
		return destino;
	}

	public void setDestino(String destino) {
		this.destino = destino;
	}

	public void setIdRefeicao(Long idRefeicao) {
		this.idRefeicao = idRefeicao;
	}

	public Integer getIdSetor() {
		return idSetor;
	}

	public void setIdSetor(Integer idSetor) {
		this.idSetor = idSetor;
	}
}
