package fme;

import javax.swing.JButton;

/** @memo botao dos documentos anexos (ligado por CHCampo_DocButton) */
class DocButton extends JButton {
	private static final long serialVersionUID = 1L;

	/**
	 * This is only a JButton with its text. Any behaviour is added by others.
	 */
	DocButton(String text) {
		super(text);
	}
}
