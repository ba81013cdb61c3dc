package fme;

/** @memo Quantidade com até 3 casas decimais; negativos aceites. */
class CFType_QuantS extends CFType_Num {
	CFType_QuantS() {
		// Zero is still refused, although negatives are accepted here.
		dec = 3;
		sinal = true;
	}
}
