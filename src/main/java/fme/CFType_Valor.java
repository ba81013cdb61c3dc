package fme;

/** @memo Valor monetário, 2 casas decimais sempre mostradas; maior que zero. */
class CFType_Valor extends CFType_Num {
	CFType_Valor() {
		// fixo changes only the display: "5" is shown with two zero decimals.
		fixo = true;
	}
}
