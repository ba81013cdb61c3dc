package fme;

import java.util.Vector;

/** @memo registo: conjunto de campos com nome, ligados aos componentes de uma pagina */
class CBRegisto extends XMLDataHandler {
	/** @memo true quando a pagina existe e os campos foram criados */
	boolean started = false;
	Vector<CHCampo> Campos = new Vector<CHCampo>();

	/** @memo pagina associada */
	public String getPagina () { return ""; }

	/** @memo primeiro campo com esse nome, ou null */
	CHCampo getByName (String name) {
		for (CHCampo c : Campos)
			if (c.name.equals(name))
				return c;
		return null;
	}

	/** @memo chamado depois de cada alteracao de um campo */
	void on_update (String tag) {}

	/** @memo XML acrescentado depois do campo 'tag' */
	String on_xml (String tag) { return ""; }

	/** @memo descricao do codigo do campo, como <tag_d> */
	String on_xml_d (String tag, CTabela t) {
		// The field named tag must exist, since getByName returns null for an unknown name.
		return xmlElem(tag + "_d", t.getDesign(getByName(tag).v));
	}

	/** @memo passa para os campos o que esta' nos componentes */
	void extract () {
		for (CHCampo c : Campos)
			c.extract();
	}

	boolean isEmpty () {
		for (CHCampo c : Campos)
			if (!c.isEmpty())
				return false;
		return true;
	}

	void clear () {
		for (CHCampo c : Campos)
			c.clear();
	}

	public String xmlPrint () {
		// Output always starts with a newline, even when there are no fields.
		String xml = "\n";
		for (CHCampo c : Campos)
			xml += xmlElem(c.name, c.v) + on_xml(c.name);
		return xml;
	}

	/** @memo tags desconhecidas (p.ex. as descricoes _d) sao ignoradas */
	public void xmlValue (String path, String tag, String v) {
		// Goes through setStringValue, so each value read is also shown and calls on_update.
		CHCampo c = getByName(tag);
		if (c != null)
			c.setStringValue(v);
	}
}
