package cylaza_base.util;

public class FechamentoUtil {

	private static final String[] MESES = { "janeiro", "fevereiro", "março", "abril", "maio", "junho", "julho",
			"agosto", "setembro", "outubro", "novembro", "dezembro" };

	/**
	 * Name of month 1 to 12, with its first letter in capitals when maiuscula is set.
	 */
	public static String getMes(int mes, boolean maiuscula) {
		// A mes outside 1 to 12 throws ArrayIndexOutOfBoundsException instead of giving a name.
		String nome = MESES[mes - 1];
		return maiuscula ? Character.toUpperCase(nome.charAt(0)) + nome.substring(1) : nome;
	}
}
