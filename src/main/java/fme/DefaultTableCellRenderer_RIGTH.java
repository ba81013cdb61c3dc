package fme;

import javax.swing.table.DefaultTableCellRenderer;

/** @memo Células alinhadas à direita (valores). */
class DefaultTableCellRenderer_RIGTH extends DefaultTableCellRenderer {
	/**
	 * The alignment is set once, so every cell this renderer paints is right-aligned.
	 */
	DefaultTableCellRenderer_RIGTH() {
		setHorizontalAlignment(RIGHT);
	}
}
