package base.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats values for display in the Brazilian style: 1.234,56 and dd/MM/yyyy.
 */
public class Formatador {

	private static final Locale BRASIL = new Locale("pt", "BR");

	/**
	 * Two decimal places, half even (DecimalFormat's default); null gives an empty string.
	 */
	public static String formatar(BigDecimal valor) {
		if (valor == null) {
			return "";
		}
		// A new DecimalFormat on each call, since one instance is not safe to share between
		// threads.
		return new DecimalFormat("#,##0.00", new DecimalFormatSymbols(BRASIL)).format(valor);
	}

	public static String formatar(Date data) {
		if (data == null) {
			return "";
		}
		// Same reason for a new SimpleDateFormat; it uses the JVM's default time zone.
		return new SimpleDateFormat("dd/MM/yyyy").format(data);
	}

	/**
	 * Item name with its packaging, e.g. "Arroz - PCT 5 KG".
	 */
	public static String formatarDescricao(String descricao, String embalagem, BigDecimal fatorMultiplicativo,
			String abreviacaoUnidadeMedida) {
		// 5.0000 prints "5" and 10.0000 prints "10", never "1E+1". A null factor throws
		// NullPointerException.
		return descricao + " - " + embalagem + " " + fatorMultiplicativo.stripTrailingZeros().toPlainString() + " "
				+ abreviacaoUnidadeMedida;
	}
}
