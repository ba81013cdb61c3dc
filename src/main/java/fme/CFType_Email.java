package fme;

/** @memo Endereço de correio electrónico: nome@domínio.xx */
class CFType_Email extends CFType_Texto {
	CFType_Email() {
		msg = "Endereço de email inválido.";
	}

	String valida(String t) {
		// One @ and no spaces; the part after @ needs a dot and a final dotless part.
		return t.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s.]+") ? t : null;
	}
}
