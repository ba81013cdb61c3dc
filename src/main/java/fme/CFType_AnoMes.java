package fme;

/** @memo Ano e mês no formato aaaa/mm. */
class CFType_AnoMes extends CFType_Texto {
	CFType_AnoMes() {
		teclas = "/";
		msg = "Use o formato aaaa/mm (mês de 01 a 12).";
	}

	String valida(String t) {
		// Months 00 and 13 are refused, and the month needs two digits.
		return t.matches("[0-9]{4}/(0[1-9]|1[0-2])") ? t : null;
	}
}
