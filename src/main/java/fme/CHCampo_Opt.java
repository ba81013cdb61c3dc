package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBox;

/**
 * @memo escolha entre valores: values[i] corresponde a' i-esima caixa acrescentada; so' uma
 * marcada de cada vez; nenhuma marcada = "".
 */
class CHCampo_Opt extends CHCampo {
	String[] values;
	Vector<JCheckBox> jcomps = new Vector<JCheckBox>();
	/** @memo caixa escondida marcada quando nenhuma opcao esta' (para ButtonGroups) */
	JCheckBox dummy = null;

	CHCampo_Opt (String name, String[] values, CBRegisto owner) {
		super(name, owner);
		this.values = values;
	}

	void addComponent (final JCheckBox c) {
		jcomps.add(c);
		c.addActionListener(new ActionListener() {
			public void actionPerformed (ActionEvent e) {
				// Checking a box clears the others; unchecking the only checked box leaves none,
				// which commits as "".
				if (c.isSelected())
					for (JCheckBox o : jcomps)
						if (o != c)
							o.setSelected(false);
				commit(false);
			}
		});
	}

	/** @memo um valor que nao esta' na lista desmarca todas */
	void refresh () {
		boolean any = false;
		for (int i = 0; i < jcomps.size(); i++) {
			// Boxes past the end of values are always unchecked, and a v that matches no value
			// unchecks them all.
			boolean s = i < values.length && values[i].equals(v);
			jcomps.elementAt(i).setSelected(s);
			any |= s;
		}
		// With no match, dummy is selected so a grouped set of boxes can show none checked.
		if (!any && dummy != null)
			dummy.setSelected(true);
	}

	boolean commit (boolean interact) {
		String s = "";
		// The first checked box that has a value wins; none checked gives "". Always returns true.
		for (int i = 0; i < jcomps.size() && i < values.length; i++)
			if (jcomps.elementAt(i).isSelected()) {
				s = values[i];
				break;
			}
		changed(s);
		return true;
	}
}
