package cylaza.model.manager;

import java.util.List;

import cylaza_base.model.bean.Efetivo;

public interface EfetivoManager {

	public Efetivo createEfetivo();

	public void delete(Efetivo efetivo);

	public List<Efetivo> findAll();

	public Efetivo findById(Integer idEfetivo);

	/**
	 * Matches on every field set in the example; text fields match as LIKE patterns.
	 */
	public List<Efetivo> findEfetivo(Efetivo exemplo);

	/**
	 * Everyone sharing the RA, the identification or the badge.
	 */
	public List<Efetivo> findEfetivo(String ra, String identificacao, String numeroCracha);

	/**
	 * Single lookup by badge, unlike the three-key findEfetivo, which can return several people.
	 */
	public Efetivo findEfetivoByCracha(String numeroCracha);

	public void saveOrUpdate(Efetivo efetivo);
}
