package cylaza.model.bean;

import cylaza.model.bean.insumo.GrupoProduto;

import cylaza_base.model.bean.Siafi;
import cylaza_base.model.bean.TipoInsumo;

/**
 * An input the mess hall keeps in stock.
 */
public interface InsumoLocal {

	/**
	 * Returns Long: compare ids with equals, since == on Long compares references outside the
	 * small cached range.
	 */
	public Long getId();

	public String getDescricao();

	public TipoInsumo getTipoInsumo();

	public Siafi getSiafi();

	public GrupoProduto getGrupoProduto();
}
