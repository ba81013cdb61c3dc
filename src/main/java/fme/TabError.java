package fme;

/** @memo Erro numa célula de uma tabela: 'R' célula obrigatória vazia, 'N' célula preenchida que devia estar vazia. */
class TabError {
	int row, col;
	char type;
	String col_tag, col_name;

	TabError(int row, int col, char type, String col_tag, String col_name) {
		this.row = row;
		this.col = col;
		this.type = type;
		this.col_tag = col_tag;
		this.col_name = col_name;
	}

	TabError(int row, int col, CBTabela tab) {
		// Shorthand for a required-but-empty error ('R'), with tag and name taken from column col
		// of the table.
		this(row, col, 'R', tab.cols[col].col_tag, tab.cols[col].col_name);
	}

	/** @memo o modelo do tipo ('R' o primeiro, 'N' o segundo) com %L = número da linha e %T = título da coluna */
	String msg(String tplR, String tplN) {
		return (type == 'N' ? tplN : tplR).replace("%L", Integer.toString(row + 1)).replace("%T", _lib.texto(col_name));
	}
}
