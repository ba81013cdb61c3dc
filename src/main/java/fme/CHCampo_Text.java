package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * @memo campo de texto: mostra vld.getText(), guarda vld.getString(); sem vld guarda o texto.
 * Confirma ao perder o foco ou com Enter.
 */
class CHCampo_Text extends CHCampo {
	JTextField jtext;
	CFType vld;

	/** @memo sem registo: nao gera on_update */
	CHCampo_Text (String name, JTextField jtext, CFType vld) {
		this(name, jtext, vld, null);
	}

	CHCampo_Text (String name, JTextField jtext, CFType vld, CBRegisto owner) {
		super(name, owner);
		this.jtext = jtext;
		this.vld = vld;
		jtext.addKeyListener(new KeyAdapter() {
			// Reads the vld field at each key, not the constructor argument.
			public void keyTyped (KeyEvent e) { key(e, CHCampo_Text.this.vld); }
		});
		jtext.addFocusListener(new FocusAdapter() {
			public void focusLost (FocusEvent e) { commit(true); }
		});
		jtext.addActionListener(new ActionListener() {
			public void actionPerformed (ActionEvent e) { commit(true); }
		});
	}

	/** @memo texto a mostrar para v */
	String display () {
		// With no vld, or a v that vld rejects, the stored text is shown as it is.
		if (vld == null || !vld.setString(v))
			return v;
		return vld.getText();
	}

	void refresh () {
		jtext.setText(display());
	}

	boolean commit (boolean interact) {
		// Clears the pending mark first, so the focus verifier does not commit this field again.
		if (CHCampo_InputVerifier.editing == this)
			CHCampo_InputVerifier.editing = null;
		String text = jtext.getText();
		// Text still equal to what is shown: nothing to store and no validation.
		if (text.equals(display()))
			return true;
		if (vld == null) {
			changed(text);
			return true;
		}
		if (!vld.setText(text, interact)) {
			show(); // recusado: volta o texto anterior
			return false;
		}
		String s = vld.getString();
		// Text that validates to the stored value only redisplays it, with no change.
		if (s.equals(v))
			show();
		else
			setStringValue(s);
		return true;
	}
}
