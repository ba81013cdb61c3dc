package fme;

/** @memo Quantidade com até 3 casas decimais; zero aceite. */
class CFType_Quant0 extends CFType_Num {
	CFType_Quant0() {
		// Zero is accepted and negatives refused; a fourth decimal fails.
		dec = 3;
		zero = true;
	}
}
