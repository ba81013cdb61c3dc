package fme;

import javax.swing.InputVerifier;
import javax.swing.JComponent;

/** @memo confirma o campo em edicao quando o foco sai */
class CHCampo_InputVerifier extends InputVerifier {
	/** @memo campo com texto ainda nao confirmado */
	static CHCampo editing = null;

	/**
	 * Always accepts the focus change; it only commits the pending field first, so its text is
	 * stored before another component takes focus.
	 */
	public boolean verify (JComponent c) {
		if (editing != null)
			editing.commit(true);
		return true;
	}
}
