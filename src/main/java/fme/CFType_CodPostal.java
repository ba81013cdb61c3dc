/*
 * Accepts postal codes of four digits, a hyphen and three digits, such as 1000-001.
 */
package fme;

/** @memo Código postal português: dddd-ddd */
class CFType_CodPostal extends CFType_Texto {
	CFType_CodPostal() {
		teclas = "-";
		msg = "Código postal inválido: use o formato dddd-ddd.";
	}

	String valida(String t) {
		return t.matches("[0-9]{4}-[0-9]{3}") ? t : null;
	}
}
