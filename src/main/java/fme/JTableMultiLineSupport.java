/*
 * Wraps table cell text across several lines at word breaks, for both display and editing.
 * Painting and editing use two separate text areas. getCellEditorValue returns whatever is typed
 * in the editing area.
 */
package fme;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * @memo Renderer e editor de texto em varias linhas (quebra nas palavras). Uma instancia pode
 * servir varias colunas: so' se edita uma celula de cada vez.
 */
class JTableMultiLineSupport extends AbstractCellEditor implements TableCellRenderer, TableCellEditor {
	private static final long serialVersionUID = 1L;

	/**
	 * Keeping a separate area for painting means other cells can be redrawn during an edit without
	 * overwriting the text being typed.
	 */
	private JTextArea renderer = area();
	private JTextArea editor = area();

	private static JTextArea area() {
		JTextArea a = new JTextArea();
		a.setLineWrap(true);
		a.setWrapStyleWord(true);
		return a;
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// A null cell shows as empty text. Colours follow the table's selection state.
		renderer.setText(value == null ? "" : value.toString());
		renderer.setFont(table.getFont());
		renderer.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		renderer.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		return renderer;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		editor.setText(value == null ? "" : value.toString());
		editor.setFont(table.getFont());
		return editor;
	}

	public Object getCellEditorValue() {
		// The value is always returned as a String, whatever type the cell held before.
		return editor.getText();
	}
}
