package fme;

/** @memo NIF português: 9 dígitos, o último é o dígito de controlo (módulo 11). */
class CFType_Nif extends CFType_Texto {
	CFType_Nif() {
		teclas = "";
		msg = "NIF inválido: tem de ter 9 dígitos e o dígito de controlo certo.";
	}

	String valida(String t) {
		if (!t.matches("[0-9]{9}")) return null;
		int soma = 0;
		for (int i = 0; i < 8; i++)
			soma += (t.charAt(i) - '0') * (9 - i);
		// For example, 12345678 weighs to 156, and 156 % 11 = 2, so the check digit is 9.
		// Remainders 0 or 1 give 0.
		int dc = 11 - soma % 11;
		return (dc >= 10 ? 0 : dc) == t.charAt(8) - '0' ? t : null;
	}
}
