/*
 * Binds a JTextArea to the field value: refresh copies v into the area, and commit, run when focus
 * leaves, stores the text as it stands, with no validator.
 */
package fme;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextArea;

/** @memo campo de texto livre (varias linhas); confirma ao perder o foco */
class CHCampo_TextArea extends CHCampo {
	JTextArea jtext;

	CHCampo_TextArea (String name, JTextArea jtext, CBRegisto owner) {
		super(name, owner);
		this.jtext = jtext;
		jtext.addKeyListener(new KeyAdapter() {
			public void keyTyped (KeyEvent e) { key(e, null); }
		});
		jtext.addFocusListener(new FocusAdapter() {
			public void focusLost (FocusEvent e) { commit(true); }
		});
	}

	void refresh () {
		jtext.setText(v);
		// Moving the caret to 0 makes a long value show from its first line.
		jtext.setCaretPosition(0);
	}

	boolean commit (boolean interact) {
		// Clearing the marker stops CHCampo_InputVerifier from committing this field a second
		// time.
		if (CHCampo_InputVerifier.editing == this)
			CHCampo_InputVerifier.editing = null;
		changed(jtext.getText());
		return true;
	}
}
