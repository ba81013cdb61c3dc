package fme;

/** @memo Valor monetário, 2 casas decimais; negativos aceites. */
class CFType_ValorS extends CFType_Num {
	CFType_ValorS() {
		// Negatives are allowed but zero is refused; two decimals are always shown.
		fixo = true;
		sinal = true;
	}
}
