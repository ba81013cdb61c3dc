package fme;

/**
 * @memo Base dos tipos de texto com formato (NIF, datas, email, código postal): guarda o texto
 * validado tal como é mostrado. Um texto recusado não muda o valor guardado.
 */
abstract class CFType_Texto extends CFType {
	String v = "";
	String msg = "";      // porque é que o texto foi recusado
	String teclas = null; // caracteres aceites além dos dígitos; null = todos

	/** @memo o texto (não vazio, sem espaços nas pontas) normalizado, ou null se não tiver o formato */
	abstract String valida(String t);

	boolean setText(String text, boolean interact) {
		String t = text.trim();
		// Empty text skips valida and clears the value, so every format accepts a blank.
		String n = t.length() == 0 ? "" : valida(t);
		// On refusal, v keeps its previous value.
		if (n == null) return erro("\"" + t + "\": " + msg, interact);
		v = n;
		return true;
	}

	char acceptedKey(char c) {
		// null accepts any key, while "" accepts digits only.
		return teclas == null || Character.isDigit(c) || teclas.indexOf(c) >= 0 ? c : (char) 0;
	}

	boolean setString(String s) {
		v = s;
		return true;
	}

	String getString() {
		return v;
	}

	String getText() {
		return v;
	}
}
