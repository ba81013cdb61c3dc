package fme;

import java.util.Vector;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * @memo Tabela de consulta: linhas de texto com o código na coluna cCol e a descrição na coluna
 * dCol. Um filtro escolhe as linhas que as combos mostram e em que lookup e os índices procuram.
 */
class CTabela {
	Vector<String[]> data_table = new Vector<String[]>();
	int dCol = 1, cCol = 0;

	private int fCol = -1;       // filtro por coluna (-1 = todas as linhas)
	private String fValue;
	private CTabela fLink;       // filtro por tabela de ligação: linhas {fValue, código}
	private boolean vazia;       // a próxima combo preenchida fica sem linhas

	/** @memo as linhas que passam o filtro */
	Vector<String[]> rows() {
		Vector<String[]> r = new Vector<String[]>();
		for (String[] row : data_table)
			if (passa(row)) r.add(row);
		return r;
	}

	private boolean passa(String[] row) {
		// A link filter overrides the column filter. Link rows need at least two columns.
		if (fLink != null) {
			for (String[] l : fLink.data_table)
				if (l[0].equals(fValue) && l[1].equals(row[cCol])) return true;
			return false;
		}
		// With fCol set and fValue null, no row passes.
		return fCol < 0 || row[fCol].equals(fValue);
	}

	/** @memo a coluna 'to' da primeira linha cuja coluna 'from' vale v; "" se nenhuma */
	String lookup(int from, String v, int to) {
		// Searches only the filtered rows; the first match wins.
		for (String[] row : rows())
			if (row[from].equals(v)) return row[to];
		return "";
	}

	String getDesign(String code) {
		return lookup(cCol, code, dCol);
	}

	/** @memo índice (1 = primeira linha; 0 é a linha vazia das combos) do código, ou -1 */
	int getIndexFromCode(String code) {
		// The code of the third filtered row gives 3.
		Vector<String[]> r = rows();
		for (int i = 0; i < r.size(); i++)
			if (r.elementAt(i)[cCol].equals(code)) return i + 1;
		return -1;
	}

	String getCodeFromIndex(int i) {
		Vector<String[]> r = rows();
		// Out of range, including 0, gives "".
		return i >= 1 && i <= r.size() ? r.elementAt(i - 1)[cCol] : "";
	}

	String getDesignFromIndex(int i) {
		Vector<String[]> r = rows();
		return i >= 1 && i <= r.size() ? r.elementAt(i - 1)[dCol] : "";
	}

	void set_filter(int col, String v) {
		fCol = col;
		fValue = v;
		fLink = null;
		vazia = false;
	}

	/** @memo só as linhas cujo código está com v numa linha {v, código} da tabela link */
	void set_filter(CTabela link, String v) {
		fCol = -1;
		fValue = v;
		fLink = link;
		vazia = false;
	}

	void clear_filter() {
		// Column -1 lets every row through.
		set_filter(-1, null);
	}

	/** @memo a próxima combo preenchida por _populateComboBox fica só com a linha vazia */
	void clear_combo() {
		vazia = true;
	}

	/** @memo reconstrói as linhas a partir dos dados de que dependem; as tabelas fixas não fazem nada */
	void refresh() {
	}

	void _populateComboBox(JComboBox cbo) {
		_populateComboBox(cbo, null);
	}

	/** @memo enche a combo com uma linha vazia e as descrições das linhas filtradas, e escolhe code */
	void _populateComboBox(JComboBox cbo, String code) {
		// vazia applies to one fill only and is reset here.
		Vector<String[]> r = vazia ? new Vector<String[]>() : rows();
		vazia = false;
		Vector<String> items = new Vector<String>();
		items.add("");
		int sel = 0;
		for (int i = 0; i < r.size(); i++) {
			items.add(r.elementAt(i)[dCol]);
			// No match or a null code leaves the empty entry selected; a code on two rows selects
			// the later one.
			if (r.elementAt(i)[cCol].equals(code)) sel = i + 1;
		}
		// A new model replaces all items in one step.
		cbo.setModel(new DefaultComboBoxModel(items));
		cbo.setSelectedIndex(sel);
	}
}
