package fme;

import javax.swing.JOptionPane;

/**
 * @memo Validador e conversor de um tipo de campo: setText lê o texto escrito, setString a forma
 * guardada; getString dá a forma guardada e getText a mostrada. As instâncias são partilhadas
 * (CFLib): usa-se sempre "pôr, e ler logo".
 */
abstract class CFType {
	abstract boolean setText(String text, boolean interact);
	abstract char acceptedKey(char c);
	abstract boolean setString(String s);
	abstract String getString();
	abstract String getText();

	/** @memo recusa um texto: mostra a mensagem se interact; devolve sempre false */
	boolean erro(String msg, boolean interact) {
		// Always returns false, so a validator can refuse with return erro(...). The message shows
		// only when interact is true.
		if (interact) JOptionPane.showMessageDialog(null, msg, "Erro", JOptionPane.ERROR_MESSAGE);
		return false;
	}
}
