/*
 * Keeps a financing-structure grid with a label column, one column per year from the operation's
 * start year to its end year, then a total and a percentage column. Each cell edit reaches
 * on_update, which recomputes the edited row's total, the column sums for the derived rows 1 (rows
 * 2 plus 3) and 4 (row 0 plus row 1), and every row's share of row 4's total. Year edits also set
 * the document flags doc_2031 and doc_2033 from whether rows 2 and 3 hold values. Validation
 * checks, for each entity, that rows 7 and 6 of its own financing table match year by year.
 */
package fme;

class CBTabela_Estrutura_Financiadora extends CBTabela {
	@Override
	public String getPagina() {
		return "Estrutura_Financiadora";
	}

	Frame_Estrutura_Financiadora PAG = null;
	int init = 0;

	CBTabela_Estrutura_Financiadora() {
		// The page comes from the shared page registry; without it the table is left unbuilt.
		PAG = (Frame_Estrutura_Financiadora) fmeFrame.Paginas
				.getPage("Estrutura_Financiadora");
		if (PAG == null)
			return;
		initialize();
	}

	CBTabela_Estrutura_Financiadora(Frame_Estrutura_Financiadora frame) {
		PAG = frame;
		// Unlike the other constructor, this one gets its frame directly and sets force_xml.
		force_xml = true;
		initialize();
	}

	void initialize() {
		tag = "Estrutura_Financiadora";
		started = true;

		int ano = 0;
		// The start year is read when dataI is filled; a dataI without cdataF leaves anoF at 0 and
		// the default years are used.
		if (CBData.DadosOperacao != null
				&& !CBData.DadosOperacao.getByName("dataI").isEmpty()) {
			String data = CBData.DadosOperacao.getByName("dataI").v.substring(0,
					4);
			ano = (int) _lib.to_double(data);
		}

		int anoF = 0;
		String dataF = "";
		if (CBData.DadosOperacao != null
				&& !CBData.DadosOperacao.getByName("cdataF").isEmpty()) {
			dataF = CBData.DadosOperacao.getByName("cdataF").v.substring(0, 4);
			anoF = (int) _lib.to_double(dataF);
		}

		int anoB = 0;
		int anoC = 0;

		int j;
		// Sem datas da operacao: usa seis anos a partir de 2009
		if (anoF == 0 || ano == 0) {
			ano = 2009;

			anoF = ano + CBData.MAX_ANO_INV - 1;
		}

		// Label, one column per year inclusive, then total and percentage; for example, 2020 to
		// 2023 gives 4 year columns and 7 columns in all.
		cols = new CHTabColModel[1 + (anoF - ano) + 3];

		cols[keyCol = 0] = new CHTabColModel("rubricas", "Rubricas",
				3, false, true, null);

		int c = 1;
		int n = 1;
		j = 0;
		for (int anoN = ano; anoN <= anoF; anoN++, j++, n++)
		{
			// Year columns are tagged by position (ano0, ano1, …) while their header shows the
			// calendar year.
			cols[c++] = new CHTabColModel("ano" + j, _lib.to_string(anoN),
					3, true, true, CFLib.VLD_VALOR_S);
		}
		cols[c++] = new CHTabColModel("total", "Total", 3,
				true, true, CFLib.VLD_VALOR_S);
		cols[c++] = new CHTabColModel("perc", "%", 3,
				false, true, null);

		// Five rows match the five labels set below.
		init_dados(5);

		init_handler(new CHTabQuadro(),
				PAG.getJTable_Indicadores4());
		PAG.getJTable_Indicadores4().tab = this;
		PAG.getJTable_Indicadores4().addKeyListener(new TableKeyListener(this));
		handler.width = PAG.getJScrollPane_Indicadores4().getWidth() - 2;

		c = 1;
		n = 1;
		j = 0;
		handler.set_col_text(0, 0.4, null);

		// Stops before the last two columns so that only the year columns get this width.
		for (; c < cols.length - 2; c++) {
			handler.set_col_text(c, 0.15, "C");

		}

		handler.set_col_text(c++, 0.15, "C");
		handler.set_col_text(c, 0.1, "C");

		setColValue("rubricas", 0, "Capitais Pr\u00f3prios");
		setColValue("rubricas", 1, "Capitais Alheios");
		setColValue("rubricas", 2, "\u00a0\u00a0\u00a0\u00a0D\u00edvidas a Institui\u00e7\u00f5es de Cr\u00e9dito");
		setColValue("rubricas", 3, "\u00a0\u00a0\u00a0\u00a0Outros");
		setColValue("rubricas", 4, "FINANCIAMENTO TOTAL");

		((CHTabQuadro)handler).start_rows();
		((CHTabQuadro)handler).row_editable[1] = false;
		((CHTabQuadro)handler).row_editable[4] = false; 
		handler.j.repaint();
	}

	@Override
	void on_update(String tag, int row, String v, String oval) {
		if (!tag.equals("rubricas")) {

			// An edit to total or perc skips the row total, since those columns are not summed by
			// calculaValorLinha.
			if ((tag.equals("perc")) || (tag.equals("total")))// percentagem
				;
			else
				calculaValorLinha(row);

			calculaValorColuna(tag);

			// Rows 2 and 3 feed row 1's column value, so row 1's total must follow.
			if ((row == 2) || (row == 3))
				calculaValorLinha(1);

			calculaValorLinha(4);

			calculaPercentagens();
		}

		if (tag.startsWith("ano")) {
			CBData.Doc1.getByName("doc_2031").setStringValue(
					!isRowEmpty(2) ? "1" : "0");
			CBData.Doc1.getByName("doc_2033").setStringValue(
					!isRowEmpty(3) ? "1" : "0");
		}
	}

	@Override
	public void clear() {
		handler.__garbage_stop_editing();

		int i;
		if (handler instanceof CHTabQuadro) {
			for (i = 0; i < dados.size(); i++) {
				clearRow(i);
			}
		} else {
			for (i = 0; i < dados.size(); i++) {
				clearRow(i);
			}
		}

		// Resets the XML position marker after all rows are blanked.
		idx_xml = -1;
		handler.j.repaint();

	}

	@Override
	void clearRow(int i) {
		// Column 0 holds the label and is kept; each other cell is blanked and passed through
		// on_update so derived totals and flags follow.
		int j;

		for (j = 1; j < cols.length; j++) {
			((String[]) dados.elementAt(i))[j] = "";

			if ((((String[]) dados.elementAt(i))[j]) == null)
				(((String[]) dados.elementAt(i))[j]) = "";


			on_update(cols[j].col_tag, i, "", "");

		}
	}

	void calculaValorColuna(String colName) {
		double capitaisProprios = 0;
		double capitaisAlheios = 0;
		double financiamentoTotal = 0;

		// CALCULA Capitais Alheios
		capitaisAlheios = _lib.round((_lib.to_double(getColValue(colName, 2))),
				2)
				+ _lib.round((_lib.to_double(getColValue(colName, 3))), 2);

		capitaisProprios = _lib.round((_lib.to_double(getColValue(colName, 0))),
				2);

		// Example: 1000 own funds, 300 bank debt and 200 other give row 1 = 500 and row 4 = 1500.
		financiamentoTotal = capitaisProprios + capitaisAlheios;
		setColValue(colName, 1, _lib.to_string(capitaisAlheios));
		setColValue(colName, 4, _lib.to_string(financiamentoTotal));

		handler.j.repaint();

	}

	void calculaValorLinha(int row) {
		double total = 0.0;
		// Sums every column between the label and total, each rounded to 2 decimals; a zero sum is
		// shown as an empty cell.
		for (int i = 1; i < getColIndex("total"); i++)
			total += _lib.round(_lib.to_double(getColValue(i, row)), 2);
		setColValue("total", row, total != 0.0 ? _lib.to_string(total) : "");
	}

	void calculaPercentagens() {
		double percentagem = 0;

		// The last row is the total itself and is skipped; nothing is computed while the total is
		// zero.
		for (int i = 0; i < (dados.size()) - 1; i++) {
			if ((_lib.to_double(getColValue("total", 4))) != 0) {
				// Example: a row total of 250 against a row 4 total of 1000 gives 25.
				percentagem = ((_lib.round((_lib.to_double(getColValue("total",
						i))), 2) * 100) / (_lib.round((_lib.to_double(getColValue(
						"total", 4))), 2)));

				// A zero share is shown as an empty cell.
				setColValue("perc", i, percentagem != 0 ? _lib.to_string(percentagem) : "");
			}
		}

		handler.j.repaint();
	}

	public void verificaInvTotalFinTotal(CHValid_Grp err_list) {

		double vInvTotal = _lib.to_double("");

	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		return validar(err_list, "");
	}

	CHValid_Grp validar(CHValid_Grp err_list, String nt) {

		if (err_list == null)
			err_list = new CHValid_Grp(this,
					"Estrutura de Financiamento (Recursos Financeiros)" + nt);

		verificaInvTotalFinTotal(err_list);

		// The first four characters of each date give the year; an empty date gives 0 and skips
		// the whole check.
		int dataF = CBData.DadosOperacao.getByName("cdataF").v.equals("") ? 0
				: (int) _lib.to_double(CBData.DadosOperacao.getByName("cdataF").v
						.substring(0, 4)), dataI = CBData.DadosOperacao
				.getByName("dataI").v.equals("") ? 0 : (int) _lib
				.to_double(CBData.DadosOperacao.getByName("dataI").v.substring(0, 4));

		if (dataI > 0 && dataF > 0)

			for (int nEntidade = 0; nEntidade < CBData.Entidades.dados.size(); nEntidade++) {

				// dataI is reset for each entity because the inner loop advances it one year per
				// column.
				dataI = CBData.DadosOperacao.getByName("dataI").v.equals("") ? 0
						: (int) _lib.to_double(CBData.DadosOperacao.getByName("dataI").v
								.substring(0, 4));

				// Investimento Total (linha 7) deve igualar o Financiamento Total (linha 6) em cada ano
				for (int i = getColIndex("rubricas") + 1, ano = 0; i < getColIndex("total"); i++, ano++, dataI++) {

					// The entity table is read by calendar-year tag, while the error is attached
					// to this table's positional column tag.
					if (_lib.to_double(((CBTabela_Estrutura_Financ) (CBData.Entidades.Lista_Curricula4
							.get(nEntidade)))
							.getColValue("ano" + dataI, 7)) != _lib
							.to_double(((CBTabela_Estrutura_Financ) (CBData.Entidades.Lista_Curricula4
									.get(nEntidade))).getColValue("ano" + dataI,
									6)))
						err_list.add_msg(new CHValid_Msg("ano" + ano,
								"Entidade "
										+ (nEntidade + 1)
										+ " - O Investimento Total no ano "
										+ dataI
										+ " dever\u00e1 ser igual ao Financiamento Total"));

				}

			}
		return err_list;

	}

}
