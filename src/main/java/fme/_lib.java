package fme;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/** @memo Conversões de números entre a forma guardada (Java, "1234.5") e a mostrada ("1.234,50"), e textos da impressão. Nenhum método lança excepções. */
class _lib {

	/** @memo "" ou texto não numérico dá 0 */
	static double to_double(String s) {
		try {
			// null and non-numeric text both give 0. The displayed form "1.234,50" also gives 0,
			// because of the comma.
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	/** @memo forma guardada de um valor calculado, arredondado a 2 casas */
	static String to_string(double d) {
		// NaN and infinities are stored as an empty value.
		if (Double.isNaN(d) || Double.isInfinite(d)) return "";
		// Example: 2.50 is stored as "2.5". For 1200.0, stripTrailingZeros gives 1.2E+3, and
		// toPlainString turns it back into "1200".
		return BigDecimal.valueOf(round(d, 2)).stripTrailingZeros().toPlainString();
	}

	static String to_string(int i) {
		return Integer.toString(i);
	}

	static String to_number(double d) {
		return to_string(d);
	}

	/** @memo forma mostrada: 1.234,50 */
	static String to_format(double d) {
		return formato("#,##0.00").format(d);
	}

	static double round(double d) {
		return round(d, 2);
	}

	static double round(double d, int casas) {
		if (Double.isNaN(d) || Double.isInfinite(d)) return d;
		// valueOf starts from the double's shortest decimal text, so 1.005 rounds to 1.01. new
		// BigDecimal(1.005) would give 1.00.
		return BigDecimal.valueOf(d).setScale(casas, RoundingMode.HALF_UP).doubleValue();
	}

	/** @memo o texto é um número, com 'dec' como separador decimal e 'grp' como separador dos milhares */
	static boolean is_value(String s, char dec, char grp) {
		try {
			// Group separators are removed wherever they appear, so with ',' and '.' the text
			// "1.2.3,4" passes as 123.4.
			Double.parseDouble(s.replace(String.valueOf(grp), "").replace(dec, '.'));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/** @memo DecimalFormat com vírgula decimal e ponto nos milhares, qualquer que seja o Locale */
	static DecimalFormat formato(String padrao) {
		DecimalFormatSymbols s = new DecimalFormatSymbols();
		s.setDecimalSeparator(',');
		s.setGroupingSeparator('.');
		s.setMinusSign('-');
		return new DecimalFormat(padrao, s);
	}

	/** @memo cabeçalho da página impressa: o caption sem o número inicial nem html */
	static String get_titulo(String caption) {
		// Example: "3.1 - Promotor" gives "Promotor".
		return texto(caption).replaceFirst("^[0-9][0-9.]*\\s*[.)-]?\\s+", "");
	}

	/** @memo etiqueta da página no rodapé: "Pág. " e o número inicial do caption, ou o caption todo */
	static String get_pagina(String caption) {
		String t = texto(caption);
		// Example: "3.1 - Promotor" gives "Pág. 3.1". A caption without a leading number is kept
		// whole.
		String n = t.replaceFirst("^([0-9][0-9.]*?)\\s*[.)-]?\\s.*$", "$1");
		return "Pág. " + (n.equals(t) ? t : n);
	}

	/** @memo o texto de um título: sem html, "<br>" passa a espaço; null dá "" */
	static String texto(String caption) {
		// "<br>" is replaced before other tags are stripped, otherwise "a<br>b" would become "ab"
		// instead of "a b".
		return caption == null ? "" : caption.replaceAll("<br>", " ").replaceAll("<[^>]*>", "").trim();
	}
}
