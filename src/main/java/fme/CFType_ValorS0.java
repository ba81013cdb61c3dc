package fme;

/** @memo Valor monetário, 2 casas decimais; negativos e zero aceites. */
class CFType_ValorS0 extends CFType_Num {
	CFType_ValorS0() {
		// Any sign passes; at most two decimals, always shown in full.
		fixo = true;
		sinal = true;
		zero = true;
	}
}
