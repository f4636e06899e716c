package cylaza.model.manager;

import java.util.List;

import cylaza.model.bean.Refeitorio;

public interface RefeitorioManager {

	public List<Refeitorio> findAll();

	/**
	 * The classification is an Integer code, matched as given.
	 */
	public List<Refeitorio> findByClassificacao(Integer classificacao);

	public Refeitorio findById(Integer idRefeitorio);

	/**
	 * The default refeitorio of the class, or null.
	 */
	public Refeitorio findPadraoByClassificacao(Integer classificacao);
}
