/*
 * Summarises one local product for a critical-stock report: its SIAFI and product-group ids and
 * names, unit abbreviation, total stock, minimum and operational levels, and a status code. The
 * ProdutoLocal constructor does all the work. It sums every stock entry of every item, converted
 * by that item's packaging factor. It then sets missing levels to zero and classifies the total
 * against those levels.
 */
package cylaza.business.bean;

import java.math.BigDecimal;
import java.util.Iterator;

import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.insumo.ProdutoLocal;

public class ItemEstoqueCriticoVO {
    /**
     * Status codes: 0 means below the minimum, 1 means at or above the minimum but below
     * operational, and 2 means at or above operational.
     */
    public static final Integer STATUS_CRITICO = new Integer(0);
    public static final Integer STATUS_OPERACIONAL = new Integer(1);
    public static final Integer STATUS_MAXIMO = new Integer(2);

    private Integer idSiafi;
    private Integer codigoSiafi;
    private String siafi;
    private Integer idGrupoProduto;
    private String grupoProduto;
    private String produto;
    private String abreviacaoUnidadeMedida;
    private BigDecimal estoqueExistente;
    private Integer estoqueMinimo;
    private Integer estoqueOperacional;
    private Integer status;

    /**
     * Leaves every field null, including status; fields are then filled only through setters.
     */
    public ItemEstoqueCriticoVO() {
	super();
    }

    /**
     * Construtor público que soma o estoque de todos os itens do produto e
     * define o status em relação aos estoques mínimo e operacional.
     */
    public ItemEstoqueCriticoVO(ProdutoLocal bean) {
	// SIAFI, group and unit are optional; when one is absent, its matching fields stay null.
	if (bean.getSiafi() != null) {
	    this.setIdSiafi((bean.getSiafi().getIdSiafi()));
	    this.setSiafi(bean.getSiafi().getSiafi());
	    this.setCodigoSiafi((bean.getSiafi().getCodigoSiafi()));
	}
	if (bean.getGrupoProduto() != null) {
	    this.setIdGrupoProduto((bean.getGrupoProduto()
		    .getIdGrupoProduto()));
	    this.setGrupoProduto(bean.getGrupoProduto().getDescricao());
	}
	this.setProduto(bean.getProduto());
	if (bean.getUnidadeMedida() != null) {
	    this.setAbreviacaoUnidadeMedida(bean.getUnidadeMedida()
		    .getAbreviacaoUnidadeMedida());
	}
	// Running total in base units: each entry quantity is multiplied by its item's packaging
	// factor, so 5 boxes with a factor of 12 add 60.
	BigDecimal qtde = new BigDecimal(0);
	if (bean.getItemProdutos() != null) {
	    for (Iterator itensProdutos = bean.getItemProdutos().iterator(); itensProdutos
		    .hasNext();) {
		ItemProduto itemProduto = (ItemProduto) itensProdutos.next();
		if (itemProduto.getItemEstoques() != null) {
		    for (Iterator itensEstoque = itemProduto.getItemEstoques()
			    .iterator(); itensEstoque.hasNext();) {
			ItemEstoque itemEstoque = (ItemEstoque) itensEstoque
				.next();
			// Items without packaging add nothing, even when they have stock entries.
			if (itemProduto.getEmbalagem() != null) {
			    qtde = qtde.add(itemEstoque.getQtdeEstoque()
				    .multiply(
					    (itemProduto.getEmbalagem()
						    .getFatorMultiplicativo())));
			}
		    }
		}
	    }
	}
	this.setEstoqueExistente(qtde);
	// Missing levels become zero, so with no minimum only a negative total can be critical.
	if (bean.getMinimo() != null) {
	    this.setEstoqueMinimo(bean.getMinimo());
	} else {
	    this.setEstoqueMinimo(new Integer(0));
	}
	if (bean.getOperacional() != null) {
	    this.setEstoqueOperacional(bean.getOperacional());
	} else {
	    this.setEstoqueOperacional(new Integer(0));
	}
	// intValue drops the fraction: a total of 9.8 against a minimum of 10 becomes 9 and is
	// critical, while 10.4 becomes 10 and is not. The minimum is tested first, so if the minimum
	// exceeds the operational level, a total between them is still critical.
	if (this.getEstoqueExistente().intValue() < this.getEstoqueMinimo()
		.intValue()) {
	    this.setStatus(ItemEstoqueCriticoVO.STATUS_CRITICO);
	} else if (this.getEstoqueExistente().intValue() < this
		.getEstoqueOperacional().intValue()) {
	    this.setStatus(ItemEstoqueCriticoVO.STATUS_OPERACIONAL);
	} else {
	    this.setStatus(ItemEstoqueCriticoVO.STATUS_MAXIMO);
	}
    }

    public String getAbreviacaoUnidadeMedida() {
        return abreviacaoUnidadeMedida;
    }

    public void setAbreviacaoUnidadeMedida(String abreviacaoUnidadeMedida) {
        this.abreviacaoUnidadeMedida = abreviacaoUnidadeMedida;
    }

    public BigDecimal getEstoqueExistente() {
        return estoqueExistente;
    }

    public void setEstoqueExistente(BigDecimal estoqueExistente) {
        this.estoqueExistente = estoqueExistente;
    }

    public Integer getEstoqueMinimo() {
        return estoqueMinimo;
    }

    public void setEstoqueMinimo(Integer estoqueMinimo) {
        this.estoqueMinimo = estoqueMinimo;
    }

    public Integer getEstoqueOperacional() {
        return estoqueOperacional;
    }

    public void setEstoqueOperacional(Integer estoqueOperacional) {
        this.estoqueOperacional = estoqueOperacional;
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

    public String getProduto() {
        return produto;
    }

    public void setProduto(String produto) {
        this.produto = produto;
    }

    public String getSiafi() {
        return siafi;
    }

    public void setSiafi(String siafi) {
        this.siafi = siafi;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getCodigoSiafi() {
	return codigoSiafi;
    }

    public void setCodigoSiafi(Integer codigoSiafi) {
	this.codigoSiafi = codigoSiafi;
    }

}
