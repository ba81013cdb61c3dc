package fme;

/** Não existe página "Texto_2": o bloco fica por iniciar (started false). */
class CBRegisto_Texto_2 extends CBRegisto {
	/**
	 * Both arguments are ignored: tag is not set and Campos stays empty.
	 */
	CBRegisto_Texto_2(String pag, String tag) { }
}
