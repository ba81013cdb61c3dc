package fme;

/** @memo Percentagem de 0 a 100, até 2 casas decimais. */
class CFType_Perc extends CFType_Num {
	CFType_Perc() {
		zero = true;
		// min 0 with zero true makes 0 valid; 100,5 fails the max.
		min = 0;
		max = 100;
	}
}
