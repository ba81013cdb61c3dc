package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * @memo campo escolhido numa combo com as descricoes de uma tabela (CTabelas, pelo nome do campo
 * estatico); v guarda o codigo.
 */
class CHCampo_Combo extends CHCampo {
	JComboBox combo;
	CTabela tab;

	CHCampo_Combo (String name, String table, JComboBox combo, CBRegisto owner) {
		super(name, owner);
		this.combo = combo;
		tab = CTabelas.get(table);
		tab._populateComboBox(combo);
		combo.addActionListener(new ActionListener() {
			public void actionPerformed (ActionEvent e) { commit(false); }
		});
	}

	void refresh () {
		// An unknown code gives index -1, which clears the selection.
		String d = v.equals("") ? "" : find(tab.cCol, v, tab.dCol);
		int n = -1;
		for (int i = 0; i < combo.getItemCount() && n < 0; i++)
			if (String.valueOf(combo.getItemAt(i)).equals(d))
				n = i;
		// This fires the combo's action listener, whose commit reaches changed(), which ignores it
		// while refreshing is set.
		combo.setSelectedIndex(n);
	}

	boolean commit (boolean interact) {
		Object o = combo.getSelectedItem();
		changed(o == null ? "" : find(tab.dCol, o.toString(), tab.cCol));
		return true;
	}

	/** @memo procura em todas as linhas: o filtro da tabela pode ja' nao ser o da combo */
	String find (int from, String s, int to) {
		// Returns "" when nothing matches, so an unknown description stores an empty code.
		for (String[] row : tab.data_table)
			if (row[from].equals(s))
				return row[to];
		return "";
	}
}
