package fme;

/** @memo Valor monetário, 2 casas decimais; zero aceite. */
class CFType_Valor0 extends CFType_Num {
	CFType_Valor0() {
		// Same display as CFType_Valor; zero is accepted and negatives refused.
		fixo = true;
		zero = true;
	}
}
