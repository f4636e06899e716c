/*
 * Stores and searches meal records by badge or by date, clock and meal type. When a write breaks a
 * constraint, the caller gets DuplicatedKeyException.
 */
package cylaza.model.manager.hibernate;

import base.exception.DuplicatedKeyException;

import java.util.Date;
import java.util.List;

import org.hibernate.exception.ConstraintViolationException;

import cylaza.model.bean.RefeicaoEfetivo;
import cylaza.model.manager.RefeicaoEfetivoManager;

public class RefeicaoEfetivoManagerImpl extends HibernateManager<RefeicaoEfetivo, Integer> implements RefeicaoEfetivoManager {

	public RefeicaoEfetivoManagerImpl() {
		super(RefeicaoEfetivo.class);
	}

	public RefeicaoEfetivo createRefeicaoEfetivo() {
		return new RefeicaoEfetivo();
	}

	public List<RefeicaoEfetivo> findByNumeroCracha(String numeroCracha) {
		return lista(RefeicaoEfetivo.class, "from RefeicaoEfetivo r where r.numeroCracha = ?1 order by r.data", numeroCracha);
	}

	/**
	 * Dates run from the start of dataInicial to the end of dataFinal's day. Each null argument
	 * drops its condition, and results are sorted by date, then badge.
	 */
	public List<RefeicaoEfetivo> findEfetivos(Date dataInicial, Date dataFinal, Integer numeroRelogio, Integer tipoRefeicao) {
		return new Filtro<RefeicaoEfetivo>(RefeicaoEfetivo.class, "from RefeicaoEfetivo r").desde("r.data", dataInicial)
				.ate("r.data", dataFinal).e("r.numeroRelogio = ?", numeroRelogio).e("r.tipoRefeicao = ?", tipoRefeicao)
				.lista("order by r.data, r.numeroCracha");
	}

	/**
	 * escrever rethrows the Hibernate cause unwrapped, so ConstraintViolationException reaches
	 * this catch. Any constraint violation, not only a duplicate key, becomes
	 * DuplicatedKeyException.
	 */
	public void saveOrUpdate(RefeicaoEfetivo refeicao) throws DuplicatedKeyException {
		try {
			gravar(refeicao);
		} catch (ConstraintViolationException e) {
			throw new DuplicatedKeyException();
		}
	}
}
