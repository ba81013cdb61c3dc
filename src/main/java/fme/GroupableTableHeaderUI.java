package fme;

import java.awt.Component;
import java.awt.Graphics;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * @memo Cabecalho com celulas agrupadas. A altura do cabecalho (a da JTable_Tip) divide-se em
 * "unidades" (setH); cada celula ocupa nCols colunas visiveis a partir de viewCol e nUnits
 * unidades a partir de unitRow. As colunas sem celula mostram o seu titulo em toda a altura.
 * A geometria das colunas e' lida ao pintar.
 */
class GroupableTableHeaderUI extends BasicTableHeaderUI {
	private int units = 1;
	private Vector<Object[]> cells = new Vector<Object[]>();

	/** @memo o cabecalho de t tem 'units' unidades de altura */
	void setH(int units, JTable t) {
		this.units = units;
	}

	/** @memo celula com label sobre as colunas visiveis viewCol..viewCol+nCols-1 */
	void add_col(int viewCol, int unitRow, int nCols, int nUnits, String label) {
		cells.addElement(new Object[] { new int[] { viewCol, unitRow, nCols, nUnits }, html(label) });
	}

	/** @memo um "<br>" solto fica dentro de <html> */
	static String html(String s) {
		// A null label shows as empty.
		if (s == null) return "";
		// The label is wrapped so the header renderer honours the break: "Ano<br>1" becomes
		// "<html>Ano<br>1".
		if (s.indexOf("<br>") >= 0 && !s.startsWith("<html>")) s = "<html>" + s;
		return s;
	}

	public void paint(Graphics g, JComponent c) {
		TableColumnModel cm = header.getColumnModel();
		int n = cm.getColumnCount();
		// Total units is the larger of setH and the lowest cell bottom, so a cell past setH
		// shrinks every unit rather than being clipped. For example, setH(2) plus a cell at row 1
		// spanning 2 units gives 3 units; a 60 px header then gives 20 px per unit.
		int tot = units;
		for (Object[] cell : cells) {
			int[] p = (int[])cell[0];
			tot = Math.max(tot, p[1] + p[3]);
		}
		double uh = header.getHeight() / (double)tot;
		boolean[] grouped = new boolean[n];
		for (Object[] cell : cells) {
			int[] p = (int[])cell[0];
			// A cell starting outside the columns is skipped. A span past the last column is cut
			// at n below.
			if (p[0] < 0 || p[0] >= n) continue;
			int x = header.getHeaderRect(p[0]).x, w = 0;
			for (int k = p[0]; k < Math.min(n, p[0] + p[2]); k++) {
				w += cm.getColumn(k).getWidth();
				grouped[k] = true;
			}
			// Both edges are rounded from unit boundaries, so stacked cells meet without gaps. Row
			// 1 with 2 units at 20 px gives y 20 to 60.
			int y0 = (int)Math.round(p[1] * uh), y1 = (int)Math.round((p[1] + p[3]) * uh);
			paintCell(g, p[0], cell[1], x, y0, w, y1 - y0);
		}
		// A column covered by any cell shows only those cells. Units that no cell covers stay
		// blank.
		for (int k = 0; k < n; k++) {
			if (grouped[k]) continue;
			TableColumn tc = cm.getColumn(k);
			paintCell(g, k, tc.getHeaderValue(), header.getHeaderRect(k).x, 0, tc.getWidth(), header.getHeight());
		}
	}

	private void paintCell(Graphics g, int col, Object value, int x, int y, int w, int h) {
		// Hidden (zero-width) columns and empty spans are skipped.
		if (w <= 0 || h <= 0) return;
		TableCellRenderer r = header.getDefaultRenderer();
		// A row of -1 is the header-cell convention for renderers.
		Component comp = r.getTableCellRendererComponent(header.getTable(), value, false, false, -1, col);
		rendererPane.paintComponent(g, comp, header, x, y, w, h, true);
	}
}
