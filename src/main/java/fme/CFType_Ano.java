/*
 * Accepts only four-digit years from ano_inicial to ano_final, by default 1900 to 2100.
 */
package fme;

/** @memo Ano entre ano_inicial e ano_final. */
class CFType_Ano extends CFType_Texto {
	int ano_inicial = 1900, ano_final = 2100;

	CFType_Ano() {
		// An empty teclas means acceptedKey lets only digits through.
		teclas = "";
	}

	String valida(String t) {
		msg = "O ano deve estar entre " + ano_inicial + " e " + ano_final + ".";
		if (!t.matches("[0-9]{4}")) return null;
		int a = Integer.parseInt(t);
		return a >= ano_inicial && a <= ano_final ? t : null;
	}
}
