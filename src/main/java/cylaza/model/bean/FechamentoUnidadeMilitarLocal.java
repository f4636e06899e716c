/*
 * JPA entity that extends the shared monthly closing with the set of per-item stock snapshots
 * taken at that closing.
 */
package cylaza.model.bean;

import java.util.HashSet;
import java.util.Set;
import javax.persistence.Entity;
import javax.persistence.OneToMany;

import cylaza_base.model.bean.FechamentoUnidadeMilitar;

/**
 * A stored monthly closing, with the stock it closed with.
 */
@Entity
public class FechamentoUnidadeMilitarLocal extends FechamentoUnidadeMilitar {

	/**
	 * No cascade: each ItemFechamento is persisted on its own, with setFechamento pointing here.
	 */
	@OneToMany(mappedBy = "fechamento")
	private Set<ItemFechamento> itemFechamentos = new HashSet<ItemFechamento>();

	public Set<ItemFechamento> getItemFechamentos() {
		return itemFechamentos;
	}

	public void setItemFechamentos(Set<ItemFechamento> itemFechamentos) {
		this.itemFechamentos = itemFechamentos;
	}
}
