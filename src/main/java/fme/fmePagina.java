package fme;

import java.util.HashMap;

/** @memo uma pagina de uma configuracao: tag, classe, titulo no navegador e parametros */
class fmePagina
{
	/** @memo instancia carregada no arranque (uma por tag) */
	DefaultFrame frame = null;
	String tag, caption;
	/** @memo nome da classe (sem o pacote) */
	String classe;
	/**
	 * Filled from the page's param elements. A repeated name keeps the last value.
	 */
	HashMap<String,String> params = new HashMap<String,String>();

	fmePagina(String tag, String classe, String caption)
	{
		this.tag = tag;
		this.classe = classe;
		this.caption = caption;
	}
}
