package fme;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;

/**
 * @memo Editor de uma combo filtrada pela linha: antes de cada edicao pede 'a tabela dona que
 * encha a combo (freguesias do concelho da linha, numeros das entidades, actividades do sector).
 * Fica em cols[col].col_type; a tabela pode trocar tab.
 */
class ColTypeComboFiltered extends DefaultCellEditor {
	private static final long serialVersionUID = 1L;

	/** @memo tabela da lista (sem metodo de preenchimento proprio, a combo mostra a coluna tabCol) */
	CTabela tab;
	CBTabela owner;
	int col, tabCol;

	ColTypeComboFiltered(SteppedComboBox cb, CBTabela owner, int col, CTabela tab, int tabCol) {
		super(cb);
		this.owner = owner;
		this.col = col;
		this.tab = tab;
		this.tabCol = tabCol;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean sel, int row, int column) {
		SteppedComboBox cb = (SteppedComboBox)getComponent();
		String c = owner.cols[col].col_tag;
		// The column's tag picks which owner method fills the combo with this row's list. Any
		// other tag gets every entry of tab's column tabCol.
		if (c.equals("freguesia_d")) owner._filter_populate_freguesias(cb, row);
		else if (c.equals("nEntidade")) owner._populate_n_entidade(cb, row);
		else if (c.equals("activ_d")) owner._filter_populate_actividades(cb, row);
		else CHTabHandler.fill(cb, tab, tabCol);
		// This runs after the combo is refilled, so the cell's value is kept against the list for
		// this row.
		CHTabHandler.keep(cb, value);
		return super.getTableCellEditorComponent(table, value, sel, row, column);
	}
}
