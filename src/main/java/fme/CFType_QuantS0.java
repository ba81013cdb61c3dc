package fme;

/** @memo Quantidade com até 3 casas decimais; negativos e zero aceites. */
class CFType_QuantS0 extends CFType_Num {
	CFType_QuantS0() {
		// Every sign passes; only more than three decimals or non-numbers fail.
		dec = 3;
		sinal = true;
		zero = true;
	}
}
