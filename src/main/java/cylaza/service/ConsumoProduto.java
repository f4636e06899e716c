/*
 * Flattens one stock exit item into a consumption row with product, sector, quantity, meal,
 * product group, the group root's siafi fields and the exit's cost at average price. Unit and
 * total values are recomputed on each call from that stored cost and the current quantity. Since
 * incrementar and decrementar change only the quantity, they shift the unit value while the cost
 * stays fixed.
 */
package cylaza.service;

import java.math.BigDecimal;

import cylaza.model.bean.ItemSaida;
import cylaza.model.bean.cardapio.TipoRefeicao;

public class ConsumoProduto {


	public String getRefeicao() {
		return refeicao;
	}
	public void setRefeicao(String refeicao) {
		this.refeicao = refeicao;
	}
	/**
	 * Every link from the item to its product, group, group root and exit sector must be non-null
	 * or this throws; only the meal may be absent.
	 */
	public ConsumoProduto(ItemSaida itemSaidaVO) {
		this.itemProduto  = itemSaidaVO.getItemEstoque().getItemProduto().getDescricao();
		this.setor        = itemSaidaVO.getSaida().getSetor().getSetor();
		this.quantidade   = itemSaidaVO.getQuantidade();
		// Total stock cost at average price for this exit, rounded half up to 4 decimals.
		this.somaPrecoMedio =itemSaidaVO.getValorPrecoMedio().multiply(itemSaidaVO.getQuantidade())
				.setScale(4, BigDecimal.ROUND_HALF_UP);
		// The siafi fields come from the group's root, while the group id and description below
		// come from the product's own group.
		this.idSiafi        =  itemSaidaVO.getItemEstoque().getItemProduto().getProduto().getGrupoProduto().getRoot().getIdSiafi();
		this.siafi          =  itemSaidaVO.getItemEstoque().getItemProduto().getProduto().getGrupoProduto().getRoot().getSiafi();
		this.idGrupoProduto =  itemSaidaVO.getItemEstoque().getItemProduto().getProduto().getGrupoProduto().getIdGrupoProduto();
		this.grupoProduto   =  itemSaidaVO.getItemEstoque().getItemProduto().getProduto().getGrupoProduto().getDescricao();

		TipoRefeicao tipoRefeicao =  itemSaidaVO.getSaida().getRefeicao();
		// A missing meal becomes an empty string rather than null.
		this.refeicao       =  (tipoRefeicao == null ? "" : tipoRefeicao.getDescricao());
	}

	public String getItemProduto() {
		return itemProduto;
	}
	public void setItemProduto(String itemProduto) {
		this.itemProduto = itemProduto;
	}
	public BigDecimal getQuantidade() {
		return quantidade;
	}
	public void setQuantidade(BigDecimal quantidade) {
		this.quantidade = quantidade;
	}
	public String getSetor() {
		return setor;
	}
	public void setSetor(String setor) {
		this.setor = setor;
	}
	/**
	 * Built from the rounded unit value, so it can differ from the stored cost: a cost of 10.0000
	 * over quantity 3 gives unit 3.33 and total 9.99.
	 */
	public BigDecimal getValorTotal() {
		return this.getValorUnitario().multiply(quantidade);
	}
	/**
	 * A zero quantity yields zero instead of dividing by zero; otherwise the cost is divided by
	 * the quantity, rounded half up to 2 decimals.
	 */
	public BigDecimal getValorUnitario(){
		   if(this.getQuantidade().compareTo(new BigDecimal(0)) != 0)
			   return this.getSomaPrecoMedio().divide( (this.getQuantidade()),2,BigDecimal.ROUND_HALF_UP );
		   else
			   return new BigDecimal(0);
	   }
	/**
	 * Changes only the quantity; the stored cost is left as is.
	 */
	public void incrementar(BigDecimal qtde) {
		quantidade = quantidade.add(qtde);

	}
	public void decrementar(BigDecimal qtde) {
		quantidade = quantidade.subtract(qtde);

	}

	public BigDecimal getSomaPrecoMedio() {
		return somaPrecoMedio;
	}
	public void setSomaPrecoMedio(BigDecimal somaPrecoMedio) {
		this.somaPrecoMedio = somaPrecoMedio;
	}
	public String getGrupoProduto() {
		return grupoProduto;
	}
	public void setGrupoProduto(String grupoProduto) {
		this.grupoProduto = grupoProduto;
	}
	public Integer getIdGrupoProduto() {
		return idGrupoProduto;
	}
	public void setIdGrupoProduto(Integer idGrupoProduto) {
		this.idGrupoProduto = idGrupoProduto;
	}
	public Integer getIdSiafi() {
		return idSiafi;
	}
	public void setIdSiafi(Integer idSiafi) {
		this.idSiafi = idSiafi;
	}

	public String getSiafi() {
		return siafi;
	}

	public void setSiafi(String siafi) {
		this.siafi = siafi;
	}

	private String itemProduto;
	private String setor;
	private BigDecimal quantidade;
	/**
	 * Starts at zero, though the constructor always overwrites it.
	 */
	private BigDecimal somaPrecoMedio = new BigDecimal(0);
	private String siafi;
	private String grupoProduto;
	private Integer idSiafi;
	private Integer idGrupoProduto;
	private String refeicao;

}
