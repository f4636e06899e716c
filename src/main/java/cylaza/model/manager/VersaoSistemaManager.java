package cylaza.model.manager;

/**
 * Reads the version only; nothing here sets it.
 */
public interface VersaoSistemaManager {

	/**
	 * The system version, from the versao key of the CylazaCommon bundle.
	 */
	public String getVersao();
}
