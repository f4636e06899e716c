/*
 * Holds an empenho quantity and value; DuracaoEstoqueBusiness needs a non-null quantity and copies
 * both into the report row only when the quantity is above zero.
 */
package cylaza.relatorio_duracao_estoque.business;

import java.math.BigDecimal;

public class EmpenhoReceberVO {

	private BigDecimal qtdeEmpenhado;
	private BigDecimal valorEmpenhado;
	
	public BigDecimal getQtdeEmpenhado() {
		return qtdeEmpenhado;
	}
	
	public void setQtdeEmpenhado(BigDecimal qtdeEmpenhado) {
		this.qtdeEmpenhado = qtdeEmpenhado;
	}
	public BigDecimal getValorEmpenhado() {
		return valorEmpenhado;
	}
	
	public void setValorEmpenhado(BigDecimal valorEmpenhado) {
		this.valorEmpenhado = valorEmpenhado;
	}
	
}
