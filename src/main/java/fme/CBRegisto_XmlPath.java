package fme;

/** @memo registo sem campos nem pagina: so' escreve (e aceita) um nivel de XML */
class CBRegisto_XmlPath extends CBRegisto {
	CBRegisto_XmlPath (String tag) {
		this.tag = tag;
		// With no fields, xmlPrint writes only a newline and xmlValue ignores every leaf.
		started = true;
	}
}
