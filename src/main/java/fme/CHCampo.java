package fme;

import java.awt.event.KeyEvent;

/**
 * @memo campo de um registo: nome, valor (v, nunca null) e o componente que o mostra.
 * As subclasses ligam o componente: refresh() mostra v, commit() le' o componente.
 */
class CHCampo {
	String name;
	String v = "";
	/** @memo registo avisado (on_update) a cada alteracao; pode ser null */
	CBRegisto owner;
	/** @memo true enquanto o programa actualiza o componente: os eventos dele sao ignorados */
	boolean refreshing = false;

	CHCampo (String name, CBRegisto owner) {
		this.name = name;
		this.owner = owner;
	}

	String getStringValue () { return v; }

	/** @memo guarda, mostra e avisa o registo */
	void setStringValue (String s) {
		// v is set before show and on_update, so both see the new value.
		v = s;
		show();
		if (owner != null)
			owner.on_update(name);
	}

	void show () {
		// The finally clears the flag even if refresh throws; otherwise component events would
		// stay ignored.
		refreshing = true;
		try { refresh(); }
		finally { refreshing = false; }
	}

	/** @memo mostra v no componente */
	void refresh () {}

	/** @memo valor do componente passa para v; false se foi recusado */
	boolean commit (boolean interact) { return true; }

	/** @memo alteracao vinda do componente */
	void changed (String s) {
		// Skipping an unchanged value avoids a repeated on_update for the same text.
		if (refreshing || s.equals(v))
			return;
		setStringValue(s);
	}

	/** @memo filtra a tecla pelo validador e marca o campo como em edicao */
	void key (KeyEvent e, CFType vld) {
		char c = e.getKeyChar();
		// Control characters and Delete pass unfiltered, so editing keys keep working.
		if (vld != null && c >= ' ' && c != KeyEvent.VK_DELETE) {
			char k = vld.acceptedKey(c);
			if (k == 0) {
				e.consume();
				return;
			}
			e.setKeyChar(k);
		}
		CHCampo_InputVerifier.editing = this;
	}

	void clear () { setStringValue(""); }

	boolean isEmpty () { return v.trim().length() == 0; }

	double valueAsDouble () { return _lib.to_double(v); }

	/** @memo valida e confirma ja' o que esta' no componente */
	void vldOnline () { commit(true); }

	void extract () { commit(false); }

	/** @memo desiste do texto por confirmar */
	void cancel_editing () {
		if (CHCampo_InputVerifier.editing == this)
			CHCampo_InputVerifier.editing = null;
		show();
	}
}
