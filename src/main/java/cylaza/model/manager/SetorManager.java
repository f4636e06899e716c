package cylaza.model.manager;

import java.util.List;

import base.exception.EntidadeEmUsoException;

import cylaza.model.bean.Setor;

public interface SetorManager {

	public Setor createSetor();

	/**
	 * Deleting may fail with EntidadeEmUsoException, which callers must handle.
	 */
	public void delete(Setor setor) throws EntidadeEmUsoException;

	public List<Setor> findAll();

	public Setor findById(Integer idSetor);

	/**
	 * Sectors with exactly that name.
	 */
	public List<Setor> findId(String setor);

	/**
	 * Sectors matching every criterion given (LIKE patterns); null criteria are left out.
	 */
	public List<Setor> findSetor(String setor, String sigla, String responsavel);

	/**
	 * Sectors with that name or that acronym.
	 */
	public List<Setor> findSetor(String setor, String sigla);

	public void saveOrUpdate(Setor setor);
}
