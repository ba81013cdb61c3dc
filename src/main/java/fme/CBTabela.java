package fme;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.JComboBox;

/**
 * @memo Bloco de dados em forma de tabela: linhas de String (dados), uma coluna por cols[i].
 * O handler liga a tabela a uma JTable_Tip; sem pagina a tabela fica vazia e nao "started".
 */
class CBTabela extends XMLDataHandler {
	/** @memo a pagina existe e a tabela esta ligada */
	boolean started = false;
	/** @memo colunas */
	CHTabColModel[] cols = new CHTabColModel[0];
	/** @memo linhas: String[cols.length], nunca null */
	Vector dados = new Vector();
	/** @memo modelo da JTable */
	CHTabHandler handler = null;
	/** @memo cabecalho agrupado */
	GroupableTableHeaderUI ui = null;
	/** @memo coluna numerada automaticamente (-1: nenhuma) */
	int ordCol = -1;
	/** @memo coluna fixa com os titulos das linhas dos quadros (-1: nenhuma) */
	int keyCol = -1;
	/** @memo linha corrente na leitura do XML */
	int idx_xml = -1;
	/** @memo grava tambem as linhas vazias */
	boolean force_xml = false;
	/** @memo linhas iniciais (init_dados), repostas por clear */
	int init_rows = 0;

	public String getPagina() { return ""; }

	// -----------------------------------------------------
	// preparacao
	// -----------------------------------------------------

	private String[] new_row() {
		// Cells start as "", so a new row never holds null.
		String[] r = new String[cols.length];
		Arrays.fill(r, "");
		return r;
	}

	/** @memo n linhas vazias */
	void init_dados(int n) {
		// Kept so that clear() rebuilds the same number of empty rows.
		init_rows = n;
		idx_xml = -1;
		dados = new Vector();
		for (int i = 0; i < n; i++) dados.addElement(new_row());
		if (handler != null) handler.fireTableDataChanged();
	}

	void init_handler(JTable_Tip j) {
		init_handler(new CHTabHandler(), j);
	}

	/** @memo liga (de novo) a tabela a j; chamado sempre que cols muda */
	void init_handler(CHTabHandler h, JTable_Tip j) {
		// The old handler is told before the rows are resized and rebound to the new one.
		if (handler != null) handler.__garbage_stop_editing();
		// as linhas acompanham o numero de colunas
		for (int i = 0; i < dados.size(); i++) {
			String[] r = (String[])dados.elementAt(i);
			// Rows keep their leading values. A 3-cell row under 5 columns gains two "" cells;
			// under 2 columns it loses its last.
			if (r.length != cols.length) {
				String[] n = new_row();
				System.arraycopy(r, 0, n, 0, Math.min(r.length, n.length));
				dados.setElementAt(n, i);
			}
		}
		handler = h;
		h.bind(this, j);
	}

	// -----------------------------------------------------
	// celulas
	// -----------------------------------------------------

	int getColIndex(String col) {
		for (int i = 0; i < cols.length; i++)
			if (cols[i].col_tag.equals(col)) return i;
		return -1;
	}

	String getColValue(String col, int row) {
		return getColValue(getColIndex(col), row);
	}

	/** @memo "" para coluna ou linha inexistente */
	String getColValue(int col, int row) {
		// Bounds are checked here, so callers may pass the -1 that getColIndex returns.
		if (col < 0 || col >= cols.length || row < 0 || row >= dados.size()) return "";
		String v = ((String[])dados.elementAt(row))[col];
		return v == null ? "" : v;
	}

	/** @memo sem on_update; coluna ou linha inexistente: nada */
	void setColValue(String col, int row, String v) {
		int c = getColIndex(col);
		// Unknown columns and rows are ignored silently; null is stored as "".
		if (c < 0 || row < 0 || row >= dados.size()) return;
		((String[])dados.elementAt(row))[c] = v == null ? "" : v;
	}

	/** @memo muda a celula e chama on_update */
	void updateValue(String col, int row, String v) {
		int c = getColIndex(col);
		if (c < 0 || row < 0 || row >= dados.size()) return;
		// The old value is read before writing so on_update gets both. The new value passed is the
		// stored one, "" for null.
		String old = getColValue(c, row);
		setColValue(col, row, v);
		on_update(col, row, getColValue(c, row), old);
	}

	// -----------------------------------------------------
	// consultas
	// -----------------------------------------------------

	/** @memo vazia, sem contar keyCol e ordCol */
	boolean isRowEmpty(int row) {
		String[] r = (String[])dados.elementAt(row);
		// keyCol and ordCol are skipped, so titles or automatic numbers alone never make a row
		// count as used.
		for (int j = 0; j < r.length; j++)
			if (j != keyCol && j != ordCol && r[j] != null && r[j].length() > 0) return false;
		return true;
	}

	boolean isEmpty() {
		for (int i = 0; i < dados.size(); i++)
			if (!isRowEmpty(i)) return false;
		return true;
	}

	/** @memo numa linha usada: 'R' obriga a preencher, 'N' a deixar vazio, '-' nao verifica */
	TabError[] isIncompletAll(int row, String mask) {
		int nCols = cols.length;
		String[] r = (String[])dados.elementAt(row);
		boolean has_line = false;
		// Unlike isRowEmpty, any column counts here, keyCol and ordCol included.
		for (int j = 0; j < nCols && !has_line; j++)
			if (r[j] != null && r[j].length() > 0) has_line = true;
		// Each column adds at most one error, because 'R' and 'N' need opposite states, so nCols
		// slots are enough.
		TabError[] elist0 = new TabError[nCols];
		int nErros = 0;
		// Columns past the mask's length are not checked. For example, mask "R-N" with 5 columns
		// checks only the first three.
		for (int j = 0; has_line && j < Math.min(nCols, mask.length()); j++) {
			if (r[j].length() == 0 && mask.charAt(j) == 'R')
				elist0[nErros++] = new TabError(row, j, 'R', cols[j].col_tag, cols[j].col_name);
			if (r[j].length() > 0 && mask.charAt(j) == 'N')
				elist0[nErros++] = new TabError(row, j, 'N', cols[j].col_tag, cols[j].col_name);
		}
		TabError[] rlist = new TabError[nErros];
		System.arraycopy(elist0, 0, rlist, 0, nErros);
		return rlist;
	}

	TabError[] isIncompletAll2(int row, String mask) {
		return isIncompletAll(row, mask);
	}

	/** @memo sem valores repetidos (ignora os vazios) */
	boolean isUnique(String col) {
		Vector<String> v = new Vector<String>();
		for (int i = 0; i < dados.size(); i++) {
			String s = getColValue(col, i);
			// Empty cells never count as duplicates. The comparison is exact, so "1" and "01"
			// differ.
			if (s.length() == 0) continue;
			if (v.contains(s)) return false;
			v.addElement(s);
		}
		return true;
	}

	double getSum(String col) {
		double s = 0;
		for (int i = 0; i < dados.size(); i++) s += _lib.to_double(getColValue(col, i));
		return s;
	}

	double getMax(String col) {
		// Starts at 0, so the result is never negative and is 0 for an empty table.
		double m = 0;
		for (int i = 0; i < dados.size(); i++) m = Math.max(m, _lib.to_double(getColValue(col, i)));
		return m;
	}

	// -----------------------------------------------------
	// numeracao
	// -----------------------------------------------------

	/** @memo numera as linhas usadas em ordCol; as vazias ficam "" */
	void numerar() {
		if (ordCol < 0) return;
		// Example: rows used, empty, used get "1", "", "2".
		for (int n = 0, i = 0; i < dados.size(); i++)
			((String[])dados.elementAt(i))[ordCol] = isRowEmpty(i) ? "" : Integer.toString(++n);
		if (handler != null) handler.j.repaint();
	}

	/** @memo em t, troca os valores velho[i] da coluna key por novo[i]; refaz a combo a partir de list */
	void update_key(CBTabela t, JComboBox cbo, CTabela list, int codeCol, String key, String unused, String[] velho, String[] novo) {
		// Works on t, which need not be this table; a missing key column changes nothing.
		int c = t.getColIndex(key);
		for (int r = 0; c >= 0 && r < t.dados.size(); r++) {
			String[] row = (String[])t.dados.elementAt(r);
			// The break replaces each cell at most once. So velho {A,B} with novo {B,A} swaps the
			// codes instead of turning both into A.
			for (int i = 0; row[c].length() > 0 && i < velho.length; i++)
				if (row[c].equals(velho[i])) { row[c] = novo[i]; break; }
		}
		if (cbo != null) CHTabHandler.fill(cbo, list, codeCol);
		if (t.handler != null) t.handler.j.repaint();
	}

	// -----------------------------------------------------
	// linhas
	// -----------------------------------------------------

	void ins_row_at(int n) {
		dados.insertElementAt(new_row(), n);
	}

	void del_row_at(int n) {
		dados.removeElementAt(n);
	}

	/** @memo refresca a JTable depois de mudar as linhas (a seleccao fica onde estava) */
	private void rows_changed() {
		numerar();
		handler.j.revalidate();
		handler.j.repaint();
	}

	/** @memo acrescenta uma linha no fim */
	boolean on_add_row() {
		// Quadros have fixed rows, so none of the row actions apply to them. These actions use
		// handler.j, so the table must be bound first.
		if (handler instanceof CHTabQuadro) return false;
		handler.__garbage_stop_editing();
		// The new row goes at the end; numbering, selection and scrolling then follow it.
		int n = dados.size();
		ins_row_at(n);
		rows_changed();
		handler.j.setRowSelectionInterval(n, n);
		handler.j.scrollRectToVisible(handler.j.getCellRect(n, 0, true));
		return true;
	}

	/** @memo insere uma linha na linha seleccionada */
	boolean on_ins_row() {
		if (handler instanceof CHTabQuadro) return false;
		handler.__garbage_stop_editing();
		int n = handler.j.getSelectedRow();
		// Without a selected row nothing is inserted; otherwise the new row goes above the
		// selection.
		if (n < 0 || n >= dados.size()) return false;
		ins_row_at(n);
		rows_changed();
		return true;
	}

	boolean on_del_row() {
		return on_del_row(false);
	}

	/** @memo apaga a linha seleccionada, depois de confirmar; cascade avisa que vai mais informacao */
	boolean on_del_row(boolean cascade) {
		if (handler instanceof CHTabQuadro) return false;
		handler.__garbage_stop_editing();
		int n = handler.j.getSelectedRow();
		int m = handler.j.getRowCount();
		if (n < m && n != -1) {
			// "Não" is the default button. YES_OPTION is 0, the index of "Sim".
			Object[] options = { "   Sim   ", "   Não   " };
			int q = javax.swing.JOptionPane.showOptionDialog(null, "<html>A linha seleccionada "+(cascade?"<font color='red'>e toda a informação associada</font> ":"")+"será eliminada. Pretende continuar?</html>",
					"Apagar Linha", javax.swing.JOptionPane.YES_NO_OPTION,
					javax.swing.JOptionPane.QUESTION_MESSAGE, null, options, options[1]);
			if (q == javax.swing.JOptionPane.YES_OPTION) {
				del_row_at(n);
				rows_changed();
				return true;
			}
		} else {
			javax.swing.JOptionPane.showMessageDialog(null,"Não seleccionou nenhuma linha na tabela!","Apagar Linha",javax.swing.JOptionPane.INFORMATION_MESSAGE,null);
		}
		return false;
	}

	/** @memo copia a linha seleccionada para a linha seguinte (n+1) */
	boolean on_copy_row() {
		if (handler instanceof CHTabQuadro) return false;
		handler.__garbage_stop_editing();
		int n = handler.j.getSelectedRow();
		if (n < 0 || n >= dados.size()) return false;
		// The copy is a separate array, so editing one row leaves the other unchanged.
		dados.insertElementAt(((String[])dados.elementAt(n)).clone(), n+1);
		rows_changed();
		handler.j.setRowSelectionInterval(n+1, n+1);
		return true;
	}

	/** @memo troca a linha seleccionada com a de cima */
	boolean on_up_row() {
		if (handler instanceof CHTabQuadro) return false;
		handler.__garbage_stop_editing();
		int n = handler.j.getSelectedRow();
		// The top row cannot move up.
		if (n < 1 || n >= dados.size()) return false;
		Object r = dados.elementAt(n);
		dados.setElementAt(dados.elementAt(n-1), n);
		dados.setElementAt(r, n-1);
		rows_changed();
		handler.j.setRowSelectionInterval(n-1, n-1);
		return true;
	}

	// -----------------------------------------------------
	// limpar
	// -----------------------------------------------------

	/** @memo volta ao estado inicial; os quadros mantem os titulos (keyCol) */
	public void clear() {
		if (handler != null) handler.__garbage_stop_editing();
		// Quadros keep their rows and their keyCol titles; other tables go back to init_rows empty
		// rows.
		if (handler instanceof CHTabQuadro) {
			for (int i = 0; i < dados.size(); i++) {
				String[] r = (String[])dados.elementAt(i);
				for (int j = 0; j < r.length; j++) if (j != keyCol) r[j] = "";
			}
		}
		else init_dados(init_rows);
		// Resets the XML row cursor so the next read starts at the first row.
		idx_xml = -1;
		if (handler != null) handler.j.repaint();
	}

	void clearRow(int row) {
		// Unlike clear() on a quadro, this also blanks keyCol and ordCol.
		Arrays.fill((String[])dados.elementAt(row), "");
	}

	// -----------------------------------------------------
	// eventos
	// -----------------------------------------------------

	/** @memo depois de cada alteracao de uma celula (v novo, old anterior) */
	void on_update(String col, int row, String v, String old) {
		// An override of either form is reached; by default the 4-argument form drops old.
		on_update(col, row, v);
	}

	/** @memo forma antiga, com 3 argumentos, que algumas tabelas ainda declaram */
	void on_update(String col, int row, String v) {
	}

	/** @memo preenchem as combos filtradas antes de editar uma celula (ColTypeComboFiltered) */
	void _populate_n_entidade(SteppedComboBox cboFiltered, int row) {}
	void _filter_populate_freguesias(SteppedComboBox cboFiltered, int row) {}
	void _filter_populate_actividades(SteppedComboBox cboFiltered, int row) {}

	// -----------------------------------------------------
	// XML
	// -----------------------------------------------------

	/** @memo o que se escreve dentro de cada <Reg>, depois das colunas */
	String xmlPrintInternal(int row) {
		return "";
	}

	/**
	 * Um <Reg> por linha com as colunas cujo xml tem o bit 2 (escrita). As linhas vazias so' se
	 * escrevem com force_xml, e sempre nos quadros, para as linhas ficarem no sitio.
	 */
	public String xmlPrint() {
		// Quadros always write every row, so each Reg keeps its row position when read back.
		boolean all = force_xml || handler instanceof CHTabQuadro;
		StringBuffer xml = new StringBuffer("\n");
		for (int i = 0; i < dados.size(); i++) {
			if (!all && isRowEmpty(i)) continue;
			xml.append("<Reg>\n");
			// Bit 2 writes the column. For example, xml 3 is read and written, 2 is written only,
			// 1 is read only.
			for (int j = 0; j < cols.length; j++)
				if ((cols[j].xml & 2) != 0)
					xml.append(xmlElem(cols[j].col_tag, getColValue(j, i)));
			xml.append(xmlPrintInternal(i));
			xml.append("</Reg>\n");
		}
		return xml.toString();
	}

	public void xmlBegin(String path) {
		// Entering the table resets the cursor. Each Reg then moves to the next row, and the table
		// grows when that row is missing.
		if (path.endsWith("/"+tag)) idx_xml = -1;
		if (path.endsWith("/"+tag+"/Reg")) {
			idx_xml++;
			while (dados.size() <= idx_xml) ins_row_at(dados.size());
		}
	}

	/**
	 * So' se leem as colunas cujo xml tem o bit 1 (leitura): as de valor 2 sao derivadas e o
	 * on_update das outras refa'-las (freguesia_d, taxa_iva, montante).
	 */
	public void xmlValue(String path, String tag, String v) {
		// tag is the leaf name and this.tag is the table's. Values outside a Reg are ignored.
		if (idx_xml < 0 || !path.endsWith("/"+this.tag+"/Reg/"+tag)) return;
		int c = getColIndex(tag);
		// Goes through updateValue so that on_update rebuilds the derived columns from the values
		// read.
		if (c >= 0 && (cols[c].xml & 1) != 0) updateValue(tag, idx_xml, v);
	}

	public void xmlEnd(String path) {
		if (handler != null && path.endsWith("/"+tag)) {
			handler.j.revalidate();
			handler.j.repaint();
		}
	}
}
