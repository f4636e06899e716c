package cylaza_base.service;

/**
 * Month arithmetic shared by the closing services; months run from 1 to 12.
 */
public class BaseFechamentoService {

	public static int getMesAnterior(int mes) {
		return mes == 1 ? 12 : mes - 1;
	}

	/**
	 * Pairs with getMesAnterior: mes 1 gives ano - 1, and any other month keeps ano.
	 */
	public static int getAnoAnterior(int mes, int ano) {
		return mes == 1 ? ano - 1 : ano;
	}
}
