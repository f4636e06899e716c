package cylaza.model.manager;

import java.math.BigDecimal;
import java.util.List;

import cylaza.model.bean.Embalagem;

public interface EmbalagemManager {

	public Embalagem createEmbalagem();

	/**
	 * Flushes at once, so a package in use raises ConstraintViolationException here.
	 */
	public void delete(Embalagem embalagem);

	public List<Embalagem> findAll();

	/**
	 * Every package with that name, unit and factor.
	 */
	public List<Embalagem> findAll(String embalagem, Integer idUnidadeMedida, BigDecimal fatorMultiplicativo);

	public List<Embalagem> findByDescription(String padrao);

	public Embalagem findById(Integer idEmbalagem);

	/**
	 * Packages whose unit name matches the LIKE pattern.
	 */
	public List<Embalagem> findByUnidadeMedida(String padrao);

	/**
	 * Overload by unit id; the String overload above matches unit names instead.
	 */
	public List<Embalagem> findByUnidadeMedida(Integer idUnidadeMedida);

	/**
	 * The package with that name, unit and factor, or null.
	 */
	public Embalagem findEmbalagem(String embalagem, Integer idUnidadeMedida, BigDecimal fatorMultiplicativo);

	public void saveOrUpdate(Embalagem embalagem);
}
