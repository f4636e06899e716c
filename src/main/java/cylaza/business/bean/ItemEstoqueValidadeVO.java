/*
 * Row for a stock-by-expiry listing built from one ItemEstoque. It copies the product's SIAFI and
 * product-group identifiers, a formatted item description, the expiry date, the quantity in stock
 * and the item's average price. The flags vermelho and verde are not set by the constructor; they
 * start false and change only through their setters.
 */
package cylaza.business.bean;

import base.util.Formatador;

import java.math.BigDecimal;
import java.util.Date;

import cylaza.model.bean.InsumoLocal;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.insumo.ItemProduto;

public class ItemEstoqueValidadeVO {

    private Integer idSiafi;
    private Integer codigoSiafi;
    private String siafi;
    private Integer idGrupoProduto;
    private String grupoProduto;
    private String itemProduto;
    private BigDecimal precoMedio;
    private BigDecimal qtdeEstoque;
    private Date validade;
    /**
     * Display flags; the class never derives them from validade.
     */
    private boolean vermelho;
    private boolean verde;

    public ItemEstoqueValidadeVO() {
	super();
    }

    /**
     * Construtor público que copia os dados do item em estoque e do seu
     * produto.
     */
    public ItemEstoqueValidadeVO(ItemEstoque bean) {
	ItemProduto itemProduto = bean.getItemProduto();
	InsumoLocal produto = bean.getItemProduto().getProduto();

	// Unlike the critical-stock row, SIAFI and group are not checked for null here, so the product
	// must have both or construction throws NullPointerException.
	this.setIdSiafi(produto.getSiafi().getIdSiafi());
	this.setSiafi(produto.getSiafi().getSiafi());
	this.setCodigoSiafi(produto.getSiafi().getCodigoSiafi());

	this.setIdGrupoProduto(produto.getGrupoProduto().getIdGrupoProduto());
	this.setGrupoProduto(produto.getGrupoProduto().getDescricao());

	// The description combines item name, packaging name, multiplication factor and unit
	// abbreviation; the item must have packaging with a unit of measure.
	this.setItemProduto(Formatador.formatarDescricao(itemProduto
		.getItemProduto(), (itemProduto.getEmbalagem().getEmbalagem()),
		itemProduto.getEmbalagem().getFatorMultiplicativo(), itemProduto
			.getEmbalagem().getUnidadeMedida()
			.getAbreviacaoUnidadeMedida()));

	this.setValidade(bean.getDataValidade());
	// This is the raw quantity of this single entry, not multiplied by the packaging factor as in
	// the critical-stock total.
	this.setQtdeEstoque((bean.getQtdeEstoque()));
	this.setPrecoMedio(itemProduto.getPrecoMedio());
    }

    public boolean isVerde() {
	return verde;
    }

    public void setVerde(boolean verde) {
	this.verde = verde;
    }

    public boolean isVermelho() {
	return vermelho;
    }

    public void setVermelho(boolean vermelho) {
	this.vermelho = vermelho;
    }

    public Integer getCodigoSiafi() {
	return codigoSiafi;
    }

    public void setCodigoSiafi(Integer codigoSiafi) {
	this.codigoSiafi = codigoSiafi;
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

    public String getItemProduto() {
	return itemProduto;
    }

    public void setItemProduto(String itemProduto) {
	this.itemProduto = itemProduto;
    }

    public BigDecimal getPrecoMedio() {
	return precoMedio;
    }

    public void setPrecoMedio(BigDecimal precoMedio) {
	this.precoMedio = precoMedio;
    }

    public BigDecimal getQtdeEstoque() {
	return qtdeEstoque;
    }

    public void setQtdeEstoque(BigDecimal qtdeEstoque) {
	this.qtdeEstoque = qtdeEstoque;
    }

    public String getSiafi() {
	return siafi;
    }

    public void setSiafi(String siafi) {
	this.siafi = siafi;
    }

    public Date getValidade() {
	return validade;
    }

    public void setValidade(Date validade) {
	this.validade = validade;
    }
}
