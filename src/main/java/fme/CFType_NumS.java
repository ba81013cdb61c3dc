package fme;

/** @memo Número com até 2 casas decimais, negativos aceites. */
class CFType_NumS extends CFType_Num {
	CFType_NumS() {
		// Negatives are allowed, but zero is still refused by the inherited flag.
		sinal = true;
	}
}
