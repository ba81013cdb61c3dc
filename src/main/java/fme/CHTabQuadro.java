package fme;

/**
 * @memo Modelo de um quadro: linhas fixas (sem acrescentar nem apagar), algumas so' de leitura
 * (as de totais).
 */
class CHTabQuadro extends CHTabHandler {
	private static final long serialVersionUID = 1L;

	/** @memo linhas editaveis */
	boolean[] row_editable = null;

	/** @memo todas as linhas actuais editaveis */
	void start_rows() {
		row_editable = new boolean[tab.dados.size()];
		java.util.Arrays.fill(row_editable, true);
	}

	public boolean isCellEditable(int row, int c) {
		// Rows added after start_rows, or all rows if it was never called, are editable whenever
		// the column is.
		return super.isCellEditable(row, c) && (row_editable == null || row >= row_editable.length || row_editable[row]);
	}
}
