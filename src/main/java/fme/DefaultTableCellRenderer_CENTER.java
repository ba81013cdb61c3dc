/*
 * Renders table cells with their text centred horizontally in the cell.
 */
package fme;

import javax.swing.table.DefaultTableCellRenderer;

/** @memo Células centradas. */
class DefaultTableCellRenderer_CENTER extends DefaultTableCellRenderer {
	DefaultTableCellRenderer_CENTER() {
		setHorizontalAlignment(CENTER);
	}
}
