/*
 * Backs the financing-structure grid on the Estrutura_Financ page: fixed rubric rows, six yearly
 * amount columns, a row total and a percentage. With init 0 the eight rows are own capital,
 * borrowed capital (the sum of its two sub-rows), INR, partner funding, financing total and
 * investment total, and the derived rows are locked. on_update recalculates row totals, the column
 * sums written into rows 1 and 6, and the percentages after each edit. It also sets two Doc1 flags
 * from the sub-rows. validar checks that each year's financing total equals the investment total.
 */
package fme;

class CBTabela_Estrutura_Financ extends CBTabela {
	@Override
	public String getPagina() {
		return "Estrutura_Financ";
	}

	Frame_Estrutura_Financ PAG  = null;
	/**
	 * Selects the layout. With 0 the eight-row form is built; any other value builds a five-row
	 * form that uses different row indices in every calculation.
	 */
	int            init = 0;
	/**
	 * ano0 is the first year and nranos the year count, giving columns ano2009..ano2014, then
	 * total at index 7 and perc at index 8.
	 */
	int            ano0 = 2009;
	int            nranos = 6;

	CBTabela_Estrutura_Financ() {
		PAG = (Frame_Estrutura_Financ)fmeFrame.Paginas.getPage("Estrutura_Financ");
		// Returns without building columns or setting started if the page is not registered.
		if (PAG == null) return;
		initialize();
	}

	CBTabela_Estrutura_Financ(Frame_Estrutura_Financ p) {
		PAG = p;
		force_xml = true;
		initialize();
	}

	void initialize() {
		tag = "Estrutura_Financ";
		started = true;
		// Column 0 holds the rubric label and is also keyCol.
		cols = new CHTabColModel[3+nranos];
		keyCol = 0;
		cols[0] = new CHTabColModel("rubricas","Rubricas",3,false,true,null);//normal
		for (int i = 1,j = 0; i <= nranos; i++,j++) {
			cols[i] = new CHTabColModel("ano"+(ano0+j),""+(ano0+j),3,true,true,CFLib.VLD_VALOR_S);//normal
		}

		cols[1+nranos] = new CHTabColModel("total","Total",3,false,true,CFLib.VLD_VALOR_S); // normal
		cols[2+nranos] = new CHTabColModel("perc","%",3,false,true,null);//normal

		// The row count is 8 minus init, so with init 0 it fits the eight rubric labels below.
		init_dados(8-init);
		init_handler(new CHTabQuadro(),PAG.getJTable_Indicadores4());
		PAG.getJTable_Indicadores4().tab = this;
		PAG.getJTable_Indicadores4().addKeyListener(new TableKeyListener(this));

		handler.width = PAG.getJScrollPane_Indicadores4().getWidth()-2;
		handler.set_col_text(0,0.4,null);
		for (int c = 1; c <= nranos; c++)
			handler.set_col_text(c,0.15,"C");
		handler.set_col_text(1+nranos,0.15,"C");
		handler.set_col_text(2+nranos,0.1,"C");

		// Labels are written first; after start_rows, rows 1, 5, 6 and 7 are marked non-editable.
		if (init == 0) {
			setColValue("rubricas",0,"Capitais Pr\u00f3prios");
			setColValue("rubricas",1,"Capitais Alheios");
			setColValue("rubricas",2,"\u00a0\u00a0\u00a0\u00a0D\u00edvidas a Institui\u00e7\u00f5es de Cr\u00e9dito");
			setColValue("rubricas",3,"\u00a0\u00a0\u00a0\u00a0Outros");
			setColValue("rubricas",4,"Incentivo N\u00e3o Reembols\u00e1vel (INR)");
			setColValue("rubricas",5,"Entidade Parceira Exclusivamente Financiadora");
			setColValue("rubricas",6,"FINANCIAMENTO TOTAL");
			setColValue("rubricas",7,"INVESTIMENTO TOTAL");
			((CHTabQuadro)handler).start_rows();
			((CHTabQuadro)handler).row_editable[1] = false;
			((CHTabQuadro)handler).row_editable[5] = false;
			((CHTabQuadro)handler).row_editable[6] = false;
			((CHTabQuadro)handler).row_editable[7] = false;
		} else {
			setColValue("rubricas",0,"Capitais Pr\u00f3prios");
			setColValue("rubricas",1,"Capitais Alheios");
			setColValue("rubricas",2,"\u00a0\u00a0\u00a0\u00a0D\u00edvidas a Institui\u00e7\u00f5es de Cr\u00e9dito");
			setColValue("rubricas",3,"\u00a0\u00a0\u00a0\u00a0Outros");
			setColValue("rubricas",4,"FINANCIAMENTO TOTAL");
			((CHTabQuadro)handler).start_rows();
			((CHTabQuadro)handler).row_editable[1] = false;
			((CHTabQuadro)handler).row_editable[4] = false;

			handler.j.repaint();
		}
	}
	@Override
	public void on_update(String tag,int row,String v,String x) {
		// Edits to the labels in column 0 trigger nothing. Any other edit, including the total or
		// perc blanks sent by clearRow, starts the recalculation.
		if (!tag.equals("rubricas") && (nranos != 0)) {
			// Only year edits feed a row total, so total and perc edits skip this step.
			if (! tag.equals("perc") && !tag.equals("total"))
				calculaValorLinha(row);
			calculaValorColuna(tag);
			// Rows 2 and 3 feed row 1 column by column, so row 1's own total must be summed again
			// after them.
			if ((row == 2) || (row == 3))
				calculaValorLinha(1);
			// Row 7's total is computed before calculaPercentagens, which divides by it. Row 6 is
			// summed after calculaValorColuna has rewritten its year cells.
			if (init == 0) {
				calculaValorLinha(5);
				calculaValorLinha(7);
				calculaValorLinha(6);
				calculaPercentagens();
			} else
				calculaValorLinha(4);
		}

		if(tag.startsWith("ano")) {
			// doc_2031 and doc_2033 become "1" while rows 2 and 3 respectively hold any value, and
			// "0" otherwise.
			CBData.Doc1.getByName("doc_2031").setStringValue(isRowEmpty(2) ? "0" : "1");
			CBData.Doc1.getByName("doc_2033").setStringValue(isRowEmpty(3) ? "0" : "1");
		}
	}

	@Override
	public void clear() {
		handler.__garbage_stop_editing();
		if(this.handler instanceof CHTabQuadro) {
			for (int i=0;i<dados.size();i++)
				clearRow(i);
		} else { 
			for (int i=0;i<dados.size();i++)
				clearRow(i);
		}
		idx_xml=-1;
		CBData.QInvAgr.updateYearTotals();
		CBData.QInvAgr2.updateYearTotals();
		handler.j.repaint();
	}

	@Override
	void clearRow(int i) {
		// Starts at column 1, so the rubric labels survive. Each blank goes through on_update, so
		// totals, percentages and the Doc1 flags are recalculated.
		for (int j=1;j<cols.length;j++) {
			((String[])dados.elementAt(i))[j]="";
			if(((String[])dados.elementAt(i))[j]==null) ((String[])dados.elementAt(i))[j]="";
			on_update(cols[j].col_tag,i,"","");
		}
	}

	void calculaValorColuna(String colName) {
		double capitaisAlheios = 0;
		double financiamentoTotal = 0;

		//ir buscar o valor row:2 e row:3
		capitaisAlheios = _lib.round(_lib.to_double(getColValue(colName,2)),2) + _lib.round(_lib.to_double(getColValue(colName,3)),2);

		if (init == 0) {
			// The financing total adds own capital (row 0), borrowed capital, INR (row 4) and
			// partner funding (row 5).
			financiamentoTotal = _lib.round(_lib.to_double(getColValue(colName,0)),2) + _lib.round(_lib.to_double(getColValue(colName,5)),2) + capitaisAlheios + _lib.round(_lib.to_double(getColValue(colName,4)),2); //incluir INR
		} else {
			// The five-row form has no INR or partner rows, so only row 0 and the borrowed capital
			// count.
			financiamentoTotal = _lib.round(_lib.to_double(getColValue(colName,0)),2) + capitaisAlheios;
		}

		//preencher row 1
		setColValue(colName,1,_lib.to_string(capitaisAlheios));

		//preencher row do financiamento total
		if (init == 0)
			setColValue(colName,6,_lib.to_string(financiamentoTotal));
		else
			setColValue(colName,4,_lib.to_string(financiamentoTotal));
		handler.j.repaint();
	}

	/**
	 * Sums the row's year cells, each rounded to 2 decimals. The column-index range only sets how
	 * many years are read, while the names come from ano0. A zero sum is stored as an empty cell.
	 */
	void calculaValorLinha(int row) {
		double total = 0.0;
		//percorre as colunas dos anos
		for(int i = getColIndex("ano"+ano0), j = 0; i < getColIndex("total"); i++,j++)
		{
			total += _lib.round(_lib.to_double(getColValue("ano"+(ano0+j),row)),2);
		}
		//regista o total
		setColValue("total",row,total != 0.0 ? _lib.to_string(total) : "");
		handler.j.repaint();
	}

	void calculaPercentagens() {
		double percentagem = 0.0;

		int selrow = 0;

		if (init == 0) {
			selrow = 7;
		} else {
			selrow = 5;
		}

		// Divides each row's total by the investment total (row 7 when init is 0) and stops before
		// the last row. For example, 25000 over 100000 gives 25. When the divisor is zero, the
		// perc cells keep their earlier values.
		for(int i = 0; i < dados.size()-1; i++)
		{
			if (_lib.to_double(getColValue("total",selrow)) != 0) {
				percentagem = _lib.round(_lib.to_double(getColValue("total",i)),2)*100/_lib.round(_lib.to_double(getColValue("total",selrow)),2);
				setColValue("perc",i,percentagem != 0.0 ? _lib.to_string(percentagem) : "");
			}
		}
		
		
		handler.j.repaint();
	}

	public void verificaInvTotalFinTotal(CHValid_Grp err_list)
	{

		// The financing and investment rows depend on the layout: rows 6 and 7 when init is 0, and
		// rows 3 and 4 otherwise.
		int fin_index = 0;
		int inv_index = 0;

		if (init == 0) {
			fin_index = 6;
			inv_index = 7;
		} else {
			fin_index = 3;
			inv_index = 4;
		}

		//Todos os anos (6)
		for(int i = 0; i != nranos; i++)
		{
			String ano = "ano"+(ano0+i);
			//Guardar os valores deste ano de inv e de financiamento total	
			double fin_total_ano = _lib.to_double(getColValue("ano"+(ano0+i),fin_index));

			double inv_total_ano = _lib.to_double(getColValue("ano"+(ano0+i),inv_index));

			//Comparar em cada ano com 2 casas decimais
			if 	(_lib.round(fin_total_ano,2) != _lib.round(inv_total_ano,2))
			{
				err_list.add_msg(new CHValid_Msg(ano,"O Investimento Total dever\u00E1 ser igual ao Financiamento Total"));
			}
		}
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		return validar(err_list, "");
	}

	/**
	 * Only the eight-row layout is checked; otherwise no messages are added here.
	 */
	CHValid_Grp validar(CHValid_Grp err_list,String nt) {
		if(err_list==null) err_list = new CHValid_Grp(this, "Estrutura de Financiamento (Recursos Financeiros)");

		if (init == 0)
			verificaInvTotalFinTotal(err_list);

		return err_list;
	}

}
