/*
 * Finds, stores and deletes Embalagem packagings through the HibernateManager base. findAll
 * matches the description, unit id and multiplying factor exactly, and findEmbalagem reduces that
 * list to one packaging. The other searches match the description or the unit's name by like
 * pattern, or the unit by id, and sort by description.
 */
package cylaza.model.manager.hibernate;

import java.math.BigDecimal;
import java.util.List;

import cylaza.model.bean.Embalagem;
import cylaza.model.manager.EmbalagemManager;

public class EmbalagemManagerImpl extends HibernateManager<Embalagem, Integer> implements EmbalagemManager {

	public EmbalagemManagerImpl() {
		super(Embalagem.class);
	}

	public Embalagem createEmbalagem() {
		return new Embalagem();
	}

	public List<Embalagem> findAll(String embalagem, Integer idUnidadeMedida, BigDecimal fatorMultiplicativo) {
		// All three values must match. A null argument makes its equality unknown in SQL, so such
		// a call returns no packaging.
		return lista(Embalagem.class, "from Embalagem e where e.embalagem = ?1 and e.unidadeMedida.idUnidadeMedida = ?2"
				+ " and e.fatorMultiplicativo = ?3", embalagem, idUnidadeMedida, fatorMultiplicativo);
	}

	public List<Embalagem> findByDescription(String padrao) {
		return lista(Embalagem.class, "from Embalagem e where e.embalagem like ?1 order by e.embalagem", padrao);
	}

	public List<Embalagem> findByUnidadeMedida(String padrao) {
		// This String overload matches the unit's name as a like pattern; the Integer overload
		// below matches the unit's id.
		return lista(Embalagem.class,
				"from Embalagem e where e.unidadeMedida.unidadeMedida like ?1 order by e.embalagem", padrao);
	}

	public List<Embalagem> findByUnidadeMedida(Integer idUnidadeMedida) {
		return lista(Embalagem.class,
				"from Embalagem e where e.unidadeMedida.idUnidadeMedida = ?1 order by e.embalagem", idUnidadeMedida);
	}

	public Embalagem findEmbalagem(String embalagem, Integer idUnidadeMedida, BigDecimal fatorMultiplicativo) {
		// The query has no order, so when several packagings are equal, the database decides which
		// one comes first. An empty list gives null.
		List<Embalagem> encontradas = findAll(embalagem, idUnidadeMedida, fatorMultiplicativo);
		return encontradas.isEmpty() ? null : encontradas.get(0);
	}

	public void saveOrUpdate(Embalagem embalagem) {
		gravar(embalagem);
	}

	public void delete(Embalagem embalagem) {
		excluir(embalagem);
	}
}
