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

	/**
	 * The day's extras record has no refeitorio; it reads as one of no class, as the frequency
	 * report expects (its extras count, no per-class count). The mapping uses the field.
	 */
	public Refeitorio getRefeitorio() {
		// Each call returns a new, unsaved Refeitorio, so changing its fields stores nothing.
		return refeitorio == null ? new Refeitorio() : refeitorio;
	}

	public void setRefeitorio(Refeitorio refeitorio) {
		this.refeitorio = refeitorio;
	}
}
