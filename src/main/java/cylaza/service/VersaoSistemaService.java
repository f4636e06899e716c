package cylaza.service;

import cylaza.model.manager.factory.VersaoSistemaFactory;

public class VersaoSistemaService {

	/**
	 * A value containing CYLAZA is cut to the text between its first and second hyphen, e.g. "CYLAZA-2.1"
	 * gives "2.1"; with no hyphen, [1] throws ArrayIndexOutOfBoundsException.
	 */
	public static String getVersao()
	{
		String versao = new VersaoSistemaFactory().createManager().getVersao();
		
		if (versao.contains("CYLAZA"))
			versao = versao.split("-")[1];
		
		return versao;
	}
}
