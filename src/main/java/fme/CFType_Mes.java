package fme;

/** @memo Mês, de 1 a 12. */
class CFType_Mes extends CFType_Num {
	CFType_Mes() {
		dec = 0;
		// Zero stays refused, and 13 fails the max check in setText.
		min = 1;
		max = 12;
	}
}
