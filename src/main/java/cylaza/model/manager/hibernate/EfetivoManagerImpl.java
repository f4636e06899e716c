/*
 * Finds, stores and deletes Efetivo records through the HibernateManager base. It offers a search
 * by example that chains one Filtro clause per field, a match on any one of ra, identificacao or
 * badge number, and a single lookup by badge number.
 */
package cylaza.model.manager.hibernate;

import java.util.List;

import cylaza.model.manager.EfetivoManager;

import cylaza_base.model.bean.Efetivo;

public class EfetivoManagerImpl extends HibernateManager<Efetivo, Integer> implements EfetivoManager {

	public EfetivoManagerImpl() {
		super(Efetivo.class);
	}

	public Efetivo createEfetivo() {
		return new Efetivo();
	}

	public List<Efetivo> findEfetivo(Efetivo exemplo) {
		// Text fields are matched with like, so callers pass patterns carrying their own
		// wildcards. Posto, esquadrao and OM compare as entities, and results come sorted by
		// nomeGuerra.
		return new Filtro<Efetivo>(Efetivo.class, "from Efetivo e")
				.e("e.numeroCracha like ?", exemplo.getNumeroCracha())
				.e("e.ra like ?", exemplo.getRa())
				.e("e.identificacao like ?", exemplo.getIdentificacao())
				.e("e.nomeGuerra like ?", exemplo.getNomeGuerra())
				.e("e.nomeCompleto like ?", exemplo.getNomeCompleto())
				.e("e.posto = ?", exemplo.getPosto())
				.e("e.esquadrao = ?", exemplo.getEsquadrao())
				.e("e.organizacaoMilitarNacional = ?", exemplo.getOrganizacaoMilitarNacional())
				.lista("order by e.nomeGuerra");
	}

	public List<Efetivo> findEfetivo(String ra, String identificacao, String numeroCracha) {
		// Returns every efetivo that shares at least one of the three values. A null argument
		// makes its equality unknown in SQL, so only the other values can match.
		return lista(Efetivo.class, "from Efetivo e where e.ra = ?1 or e.identificacao = ?2 or e.numeroCracha = ?3", ra,
				identificacao, numeroCracha);
	}

	public Efetivo findEfetivoByCracha(String numeroCracha) {
		// Takes the single efetivo with this exact badge number through the base's unico.
		return unico(Efetivo.class, "from Efetivo e where e.numeroCracha = ?1", numeroCracha);
	}

	public void saveOrUpdate(Efetivo efetivo) {
		gravar(efetivo);
	}

	public void delete(Efetivo efetivo) {
		excluir(efetivo);
	}
}
