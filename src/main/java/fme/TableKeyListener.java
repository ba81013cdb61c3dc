package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * @memo Teclas de linha de uma tabela: Insert acrescenta uma linha; Delete (fora de edicao, com
 * uma linha seleccionada) propoe apaga-la.
 */
class TableKeyListener extends KeyAdapter {
	CBTabela tab;

	TableKeyListener(CBTabela tab) {
		this.tab = tab;
	}

	public void keyPressed(KeyEvent e) {
		JTable_Tip j = (JTable_Tip)e.getSource();
		if (e.getKeyCode() == KeyEvent.VK_INSERT) tab.on_add_row();
		else if (e.getKeyCode() == KeyEvent.VK_DELETE && !j.isEditing() && j.getSelectedRow() >= 0) tab.on_del_row();
		else return;
		e.consume();
		// Runs only after an insert or delete was requested.
		j.enable_buttons();
	}
}
