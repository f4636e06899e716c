/*
 * Carries one row of the item-product report: the item and group ids, the formatted description,
 * the barcode and the group description. RelatorioItemProdutoBusiness fills it through the setters
 * and sorts rows on idGrupoProduto and then itemProduto, so both must be set before that sort.
 */
package cylaza.relatorio_item_produto.business;

public class RelatorioItemProdutoVO {
	private Integer idItemProduto;
	private String itemProduto;
	private String codigoBarras;
	private Integer idGrupoProduto;
	private String grupoProduto;

	protected void setupPropertyNames() {
	}

	public String getCodigoBarras() {
		return codigoBarras;
	}

	public void setCodigoBarras(String codigoBarras) {
		this.codigoBarras = codigoBarras;
	}

	public Integer getIdItemProduto() {
		return idItemProduto;
	}

	public void setIdItemProduto(Integer idItemProduto) {
		this.idItemProduto = idItemProduto;
	}

	public String getItemProduto() {
		return itemProduto;
	}

	public void setItemProduto(String itemProduto) {
		this.itemProduto = itemProduto;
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
}
