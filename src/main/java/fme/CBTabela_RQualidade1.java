package fme;

/**
 * Single-row text table for the sector diagnosis on page AccaoImplementar0, with five multi-line
 * columns.
 */
class CBTabela_RQualidade1 extends CBTabela {

	@Override
	public String getPagina() {
		return "AccaoImplementar0";
	}

	Frame_AccaoImplementar0 PAG;

	/**
	 * If the page is not registered, the table is left uninitialised, with no columns or data.
	 */
	CBTabela_RQualidade1() {
		this.PAG = (Frame_AccaoImplementar0) fmeFrame.Paginas.getPage("AccaoImplementar0");
		if (this.PAG == null) {
			return;
		}
		initialize();
	}

	CBTabela_RQualidade1(final Frame_AccaoImplementar0 pag) {
		this.PAG = pag;
		initialize();
	}

	void initialize() {

		this.tag = "RQualidade1";
		this.started = true;

		this.cols = new CHTabColModel[5];
		this.cols[0] = new CHTabColModel("ambitos", "Âmbitos do diagnóstico", 3, true, true, null);
		this.cols[1] = new CHTabColModel("pfortes", "<html>Pontos<br>Fortes</html>", 3, true, true, null);
		this.cols[2] = new CHTabColModel("pfracos", "<html>Pontos<br>Fracos</html>", 3, true, true, null);
		this.cols[3] = new CHTabColModel("necessidades", "Necessidades", 3, true, true, null);
		this.cols[4] = new CHTabColModel("oportunidades", "Oportunidades", 3, true, true, null);

		init_dados(1);

		// preparar handler
		init_handler(this.PAG.getJTable_Indicadores());
		this.PAG.getJTable_Indicadores().tab = this;
		this.PAG.getJTable_Indicadores().addKeyListener(new TableKeyListener(this));

		// The width is the scroll pane width less 2 pixels. The five 0.47 shares add up to more
		// than the width.
		this.handler.width = (this.PAG.getJScrollPane_Indicadores1().getWidth() - 2);

		// preparar colunas
		final JTableMultiLineSupport mls = new JTableMultiLineSupport();
		this.handler.set_col_text_area(0, 0.47, mls);
		this.handler.set_col_text_area(1, 0.47, mls);
		this.handler.set_col_text_area(2, 0.47, mls);
		this.handler.set_col_text_area(3, 0.47, mls);
		this.handler.set_col_text_area(4, 0.47, mls);
	}

	/**
	 * Edits need no follow-up, so updates are ignored on purpose.
	 */
	@Override
	void on_update(final String tag, final int row, final String v, final String x) {
	}

	/**
	 * Valida a tabela
	 * @param err_list - obj  com lista de erros cumulativos
	 * @return lista de erros
	 */
	CHValid_Grp validar(final CHValid_Grp err_list) {
		return validar(err_list, "");
	}

	/**
	 * Valida a tabela
	 * @param err_list - obj  com lista de erros cumulativos
	 * @param nt texto a inserir no header e no controlo (numero da tabela)
	 * @return lista de erros
	 */
	CHValid_Grp validar(CHValid_Grp err_list, final String nt) {
		if (err_list == null) {
			err_list = new CHValid_Grp(this, "Diagnóstico do Sector" + nt);
		}

		// An empty table gives one message and skips the per-cell checks.
		if (isEmpty()) {
			err_list.add_msg(new CHValid_Msg("", "Tabela encontra-se vazia"));
			return err_list;
		}
		for (int i = 0; i < this.dados.size(); i++) {
			final String mask = getMask(i);
			final TabError e[] = isIncompletAll2(i, mask);
			for (int ii = 0; (e != null) && (ii < e.length); ii++) {
				err_list.add_msg(new CHValid_Msg(e[ii]));
			}
		}
		return err_list;
	}

	/**
	 gera a mascara de validacao para uma linha da tabela
	 @param nRow numero da linha a qual estaremos a gerar a mascara
	 @return a mascara
	 */
	private String getMask(final int nRow) {
		final StringBuffer mask = new StringBuffer();

		mask.append("RRRRR");
		return mask.toString();

	}

}
