package fme;

/** @memo Número inteiro, zero aceite, sem separador dos milhares (também para códigos como o NIFAP). */
class CFType_Int extends CFType_Num {
	CFType_Int() {
		// A comma gives decimals, which dec 0 refuses; points are stripped.
		dec = 0;
		milhares = false;
		zero = true;
	}
}
