package fme;

/** @memo Uma mensagem de validação: o campo (tag) a que se refere e, nas tabelas, a linha e a coluna. */
class CHValid_Msg {
	String tag, msg;
	/**
	 * -1 means the message is not tied to a table cell.
	 */
	int row = -1, col = -1;

	CHValid_Msg(String tag, String msg) {
		this.tag = tag;
		// "%o" expands in every message, also in the templates passed by the TabError
		// constructors.
		this.msg = msg.replace("%o", "preenchimento obrigatório");
	}

	CHValid_Msg(String tag, String msg, int row, int col) {
		this(tag, msg);
		this.row = row;
		this.col = col;
	}

	CHValid_Msg(TabError e) {
		this(e.col_tag, e.msg("Linha %L incompleta: %T - %o", "Linha %L: %T - Neste caso não preenche"), e.row, e.col);
	}

	/** @memo tpl com %L e %T da célula de e */
	CHValid_Msg(TabError e, String tpl) {
		this(e.col_tag, e.msg(tpl, tpl), e.row, e.col);
	}
}
