package fme;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * @memo Modelo da JTable sobre tab.dados. Todas as colunas estao no modelo; as invisiveis saem do
 * modelo de colunas da JTable. Os set_col_* recebem indices de coluna do modelo (cols[]); as
 * colunas invisiveis ou inexistentes sao ignoradas. A largura de uma coluna e' frac * width.
 */
class CHTabHandler extends AbstractTableModel {
	private static final long serialVersionUID = 1L;

	/** @memo a tabela visivel */
	JTable_Tip j = null;
	/** @memo largura de referencia das colunas */
	int width = 0;
	/** @memo o bloco de dados */
	CBTabela tab = null;

	/** @memo liga o modelo a j e tira as colunas invisiveis */
	void bind(CBTabela t, JTable_Tip jt) {
		tab = t;
		j = jt;
		// Cancels an open edit first, so its value is not stored into the new model.
		if (j.isEditing()) j.getCellEditor().cancelCellEditing();
		j.setModel(this);
		TableColumnModel cm = j.getColumnModel();
		// Backwards, so removing a column does not shift the view index of columns still to check;
		// view c equals model c only while nothing before it is removed.
		for (int c = tab.cols.length-1; c >= 0; c--)
			if (!tab.cols[c].visible) cm.removeColumn(cm.getColumn(c));
	}

	// -----------------------------------------------------
	// TableModel
	// -----------------------------------------------------

	public int getRowCount() {
		return tab.dados.size();
	}

	public int getColumnCount() {
		return tab.cols.length;
	}

	public String getColumnName(int c) {
		return GroupableTableHeaderUI.html(tab.cols[c].col_name);
	}

	public Class<?> getColumnClass(int c) {
		// Boolean makes the JTable use its check-box renderer and editor.
		return tab.cols[c].is_check ? Boolean.class : Object.class;
	}

	public boolean isCellEditable(int row, int c) {
		return tab.cols[c].editable;
	}

	/** @memo o texto mostrado: vld.getText() do valor guardado; as colunas check dao Boolean */
	public Object getValueAt(int row, int c) {
		String v = tab.getColValue(c, row);
		CHTabColModel m = tab.cols[c];
		// Only "1" is checked.
		if (m.is_check) return Boolean.valueOf(v.equals("1"));
		// Empty values and values that vld rejects are shown as stored.
		if (m.vld != null && v.length() > 0 && m.vld.setString(v)) return m.vld.getText();
		return v;
	}

	/** @memo valida com vld (texto recusado: fica o valor anterior) e passa por tab.updateValue */
	public void setValueAt(Object value, int row, int c) {
		CHTabColModel m = tab.cols[c];
		String v;
		// Boolean.TRUE or "1" stores "1"; anything else stores "".
		if (m.is_check) v = Boolean.TRUE.equals(value) || "1".equals(value) ? "1" : "";
		else {
			v = value == null ? "" : value.toString();
			if (m.vld != null) {
				// Rejected text leaves the stored value untouched.
				if (!m.vld.setText(v, true)) return;
				v = m.vld.getString();
			}
		}
		// An unchanged value never reaches tab.updateValue.
		if (v.equals(tab.getColValue(c, row))) return;
		tab.updateValue(m.col_tag, row, v);
		j.repaint();
	}

	// -----------------------------------------------------
	// colunas
	// -----------------------------------------------------

	/** @memo a coluna visivel com indice de modelo c, ou null */
	private TableColumn column(int c, double frac) {
		// Invisible columns were removed from the column model in bind, so they have no
		// TableColumn.
		if (c < 0 || c >= tab.cols.length || !tab.cols[c].visible) return null;
		TableColumnModel cm = j.getColumnModel();
		for (int i = 0; i < cm.getColumnCount(); i++) {
			TableColumn tc = cm.getColumn(i);
			if (tc.getModelIndex() == c) {
				// Truncated: frac 0.25 of width 630 gives 157.
				tc.setPreferredWidth((int)(frac*width));
				return tc;
			}
		}
		// Also null when j's column model does not hold the column.
		return null;
	}

	private static void align(TableColumn tc, String align) {
		if ("R".equals(align)) tc.setCellRenderer(CFLib.TCRenderer_Rigth);
		else if ("C".equals(align)) tc.setCellRenderer(CFLib.TCRenderer_Center);
	}

	/** @memo texto; align "L", "C", "R" ou null */
	void set_col_text(int c, double frac, String align) {
		TableColumn tc = column(c, frac);
		if (tc == null) return;
		align(tc, align);
		JTextField f = new JTextField();
		f.setHorizontalAlignment("R".equals(align) ? JTextField.RIGHT : "C".equals(align) ? JTextField.CENTER : JTextField.LEFT);
		// cada tecla passa por vld.acceptedKey (o texto posto pelo editor, mais longo, nao)
		final CFType vld = tab.cols[c].vld;
		if (vld != null) ((AbstractDocument)f.getDocument()).setDocumentFilter(new DocumentFilter() {
			public void replace(FilterBypass fb, int off, int len, String s, AttributeSet a) throws BadLocationException {
				if (s != null && s.length() == 1) {
					char k = vld.acceptedKey(s.charAt(0));
					// 0 from acceptedKey drops the key; any other char replaces the one typed.
					if (k == 0) return;
					s = String.valueOf(k);
				}
				super.replace(fb, off, len, s, a);
			}
		});
		tc.setCellEditor(new DefaultCellEditor(f));
	}

	void set_col(int c, double frac, String align) {
		set_col_text(c, frac, align);
	}

	/** @memo caixa de verificacao: "1" ou "" */
	void set_col_check(int c, double frac) {
		// Marked only when the column is visible and found; getColumnClass then gives Boolean for
		// it.
		if (column(c, frac) != null) tab.cols[c].is_check = true;
	}

	/** @memo texto em varias linhas */
	void set_col_text_area(int c, double frac, JTableMultiLineSupport mls) {
		TableColumn tc = column(c, frac);
		if (tc == null) return;
		tc.setCellRenderer(mls);
		tc.setCellEditor(mls);
	}

	/** @memo combo com a coluna tabCol de t; guarda o texto escolhido */
	SteppedComboBox set_col_comboS(int c, double frac, String align, CTabela t, int tabCol, int popupW) {
		// The combo is built and returned even when the column is not found, so callers always get
		// a box.
		SteppedComboBox cb = new SteppedComboBox();
		cb.setPopupWidth(popupW);
		TableColumn tc = column(c, frac);
		if (tc == null) return cb;
		align(tc, align);
		tc.setCellEditor(new ComboEditor(cb, t, tabCol));
		return cb;
	}

	/** @memo combo de codigos (a coluna tabCol, normalmente 0), refeita a cada edicao (tabelas dinamicas) */
	JComboBox set_col_comboD(int c, double frac, String align, CTabela t, int tabCol, int popupW) {
		// Same editor as comboS: the list is refilled at each edit.
		return set_col_comboS(c, frac, align, t, tabCol, popupW);
	}

	/** @memo combo preenchida pela tabela, conforme a linha, antes de cada edicao (ColTypeComboFiltered) */
	SteppedComboBox set_col_comboF(int c, double frac, String align, CTabela t, int tabCol, int popupW) {
		SteppedComboBox cb = new SteppedComboBox();
		cb.setPopupWidth(popupW);
		TableColumn tc = column(c, frac);
		if (tc == null) return cb;
		align(tc, align);
		ColTypeComboFiltered ed = new ColTypeComboFiltered(cb, tab, c, t, tabCol);
		tab.cols[c].col_type = ed;
		tc.setCellEditor(ed);
		return cb;
	}

	/** @memo termina a edicao em curso (guarda o valor; se nao puder, cancela) */
	void __garbage_stop_editing() {
		// stopCellEditing returns false when the editor refuses its value; the edit is then
		// dropped.
		if (j != null && j.isEditing() && !j.getCellEditor().stopCellEditing())
			j.getCellEditor().cancelCellEditing();
	}

	// -----------------------------------------------------
	// combos
	// -----------------------------------------------------

	/** @memo linha vazia e a coluna col de cada linha de t */
	static void fill(JComboBox cb, CTabela t, int col) {
		cb.removeAllItems();
		// Index 0 is the empty entry, as in CTabela's index numbering.
		cb.addItem("");
		for (int i = 0; t != null && i < t.data_table.size(); i++) {
			String[] r = t.data_table.elementAt(i);
			// Reads every data_table row, ignoring the table's filter; rows too short for col are
			// skipped.
			if (col < r.length) cb.addItem(r[col]);
		}
	}

	/** @memo junta v 'a lista quando falta, para a edicao nao o trocar por outro */
	static void keep(JComboBox cb, Object v) {
		// null counts as "".
		String s = v == null ? "" : v.toString();
		for (int i = 0; i < cb.getItemCount(); i++)
			if (s.equals(cb.getItemAt(i))) return;
		// Appended so the current value is still in the list when the table no longer holds it.
		cb.addItem(s);
	}

	/** @memo editor das combos S e D: a lista vem da tabela no inicio de cada edicao */
	static class ComboEditor extends DefaultCellEditor {
		private static final long serialVersionUID = 1L;
		CTabela t;
		int col;

		ComboEditor(JComboBox cb, CTabela t, int col) {
			super(cb);
			this.t = t;
			this.col = col;
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean sel, int row, int column) {
			JComboBox cb = (JComboBox)getComponent();
			// Refilled at each edit start, so changes to t since the last edit show up; keep runs
			// after, on the new list.
			fill(cb, t, col);
			keep(cb, value);
			// super selects value only after the list is built.
			return super.getTableCellEditorComponent(table, value, sel, row, column);
		}
	}
}
