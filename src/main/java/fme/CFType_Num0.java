package fme;

/** @memo Número com até 2 casas decimais, zero aceite. */
class CFType_Num0 extends CFType_Num {
	CFType_Num0() {
		// Only zero is added; negatives stay refused and two decimals remain.
		zero = true;
	}
}
