package fme;

/**
 * @memo no' de XML: cada bloco de dados escreve o conteudo do seu elemento e recebe as folhas lidas.
 * Os caminhos sao "/" + nomes dos elementos desde a raiz, p.ex. "/AgroInd/Promotor/nome".
 */
class XMLDataHandler {
	/** @memo nome do elemento (null: o bloco nao e' gravado nem lido) */
	public String tag = null;

	/** @memo conteudo do elemento, sem a tag propria */
	public String xmlPrint () { return ""; }

	/** @memo texto de uma folha (elemento sem filhos) */
	public void xmlValue (String path, String tag, String v) {}

	/**
	 * Called for each element of this handler's subtree when it opens. xmlEnd is called when it
	 * closes, after xmlValue.
	 */
	public void xmlBegin (String path) {}

	public void xmlEnd (String path) {}

	/** @memo outro handler para a subarvore de path; null = trata ele proprio */
	public XMLDataHandler getHandler (String path) { return null; }

	/** @memo o elemento <tag>s</tag> e fim de linha, com & < > de s escapados */
	static String xmlElem (String tag, String s) {
		// & is replaced first, otherwise the & of "&lt;" would be escaped again. Example: "a<b"
		// becomes "a&lt;b". The tag itself is written as given.
		return "<" + tag + ">" + s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</" + tag + ">\n";
	}
}
