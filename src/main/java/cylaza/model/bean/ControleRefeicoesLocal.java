package cylaza.model.bean;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

import cylaza_base.model.bean.ControleRefeicoes;

/**
 * A meal count of this installation, with the refeitorio it was served in.
 */
@Entity
public class ControleRefeicoesLocal extends ControleRefeicoes {

	@ManyToOne
	private Refeitorio refeitorio;

	public Refeitorio getRefeitorio() {
		return refeitorio;
	}

	public void setRefeitorio(Refeitorio refeitorio) {
		this.refeitorio = refeitorio;
	}
}
