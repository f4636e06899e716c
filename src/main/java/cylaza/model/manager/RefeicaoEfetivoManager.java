package cylaza.model.manager;

import java.util.Date;
import java.util.List;

import base.exception.DuplicatedKeyException;

import cylaza.model.bean.RefeicaoEfetivo;

public interface RefeicaoEfetivoManager {

	public RefeicaoEfetivo createRefeicaoEfetivo();

	/**
	 * Searches by badge alone, with no period limit.
	 */
	public List<RefeicaoEfetivo> findByNumeroCracha(String numeroCracha);

	/**
	 * Meals of the period; a null clock number or meal code is left out.
	 */
	public List<RefeicaoEfetivo> findEfetivos(Date dataInicial, Date dataFinal, Integer numeroRelogio, Integer tipoRefeicao);

	/**
	 * Callers must handle DuplicatedKeyException when saving a meal record.
	 */
	public void saveOrUpdate(RefeicaoEfetivo refeicao) throws DuplicatedKeyException;
}
