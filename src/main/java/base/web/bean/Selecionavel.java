package base.web.bean;

import java.io.Serializable;

/**
 * A row that a list screen can mark as selected.
 */
public interface Selecionavel extends Serializable {

	/**
	 * Rows extend Serializable, so their fields must be serializable too.
	 */
	public boolean isSelecionado();

	public void setSelecionado(boolean selecionado);
}
