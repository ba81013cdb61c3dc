package fme;

/** @memo Quantidade com até 3 casas decimais; maior que zero. */
class CFType_Quant extends CFType_Num {
	CFType_Quant() {
		// zero and sinal stay false, so only values above zero pass.
		dec = 3;
	}
}
