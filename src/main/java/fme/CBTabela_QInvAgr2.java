/*
 * Configures a 17-column expense table on the "QInvAgr" page, derives hidden and computed columns
 * as cells are edited, and checks rows before submission. The constructor links the object to the
 * page's JTable, and `on_update_colunas` then builds the column model and editors, switching the
 * VAT columns on or off. Every edit goes through `on_update`, which fills code columns from lookup
 * tables, recomputes `montante` through `refresh_row`, and renumbers the rows. It also calls
 * `updateYearTotals`, which sums the shared `CBData.QInvAgr` and `CBData.QInvAgr2` tables by year
 * into `CBData.Estrutura_Financ`. `validar` checks required cells, phase date ranges and amount
 * limits.
 */
package fme;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JComboBox;

/**
 * Table model whose columns are code/display pairs (`rubinv`/`rubinv_d`, `aplic`/`aplic_d`,
 * `escalao`/`taxa_iva`, `unidade`/`unidade_d`) that are kept in step by `on_update`.
 */
class CBTabela_QInvAgr2 extends CBTabela {

	/**
	 * Returns the page key given to the constructor, or "QInvAgr" when the field keeps its initial
	 * value.
	 */
	@Override
	public String getPagina() {
		return pag;
	}

	/**
	 * Combo returned by `set_col_comboD` for `n_estab`, filled from `tab2`; it is replaced each
	 * time the columns are rebuilt.
	 */
	JComboBox cboEstabs = null;

	Frame_QInvAgr PAG = null;
	CBTabela geo = null;
	String pag = "QInvAgr";
	/**
	 * VAT flag; it sets the `sem_iva` header, whether columns 8 and 9 get editors, how
	 * `refresh_row` derives `montante`, and the validation mask.
	 */
	boolean iva = false;
	/**
	 * Source table for the rubric combo in column 3; `tab2` feeds the location combo in column 11.
	 */
	CTabela tab = null;
	CTabela tab2 = null;
	int etapa;
	/**
	 * Scratch date, overwritten by `on_update` when `calendario` changes and by `validar` for each
	 * phase row.
	 */
	Date datai;

	/**
	 * The page link must be in place before `on_update_colunas`, because that method returns at
	 * once while `started` is false.
	 */
	CBTabela_QInvAgr2(final String pag, final String tag, final CTabela tab, final CTabela tab2, final int etapa) {
		this.tag = tag;
		this.pag = pag;
		this.tab = tab;
		this.tab2 = tab2;
		this.etapa = etapa;
		this.PAG = (Frame_QInvAgr) fmeFrame.Paginas.getPage(pag);
		// Without a page the object stays unstarted, so later column rebuilds do nothing.
		if (PAG == null) {
			return;
		}
		this.PAG.CBData_QInvAgr2 = this;
		this.started = true;
		this.PAG.getJTable_QInvAgr().tab = this;
		this.PAG.getJTable_QInvAgr().setName(tag);
		this.PAG.getJTable_QInvAgr().addKeyListener(new TableKeyListener(this));
		// Uses the field's current value, which is false here, so the table starts without the VAT
		// columns.
		on_update_colunas(this.iva);
		init_dados(14);
	}

	/**
	 * Rebuilds the whole column model and handler, so it can be called again when the VAT regime
	 * changes.
	 */
	void on_update_colunas(final boolean iva) {
		if (!this.started) {
			return;
		}

		this.iva = iva;

		// Column positions here are the indexes used by the handler calls below and the character
		// positions of the mask in `validar`.
		this.cols = new CHTabColModel[17];
		// The assignment inside the index makes column 0 the ordinal column that `numerar()`
		// renumbers.
		this.cols[(CBTabela_QInvAgr2.this.ordCol = 0)] = new CHTabColModel("n_ordem", "Nº no<br>Dossier", true, false, true, null);

		this.cols[1] = new CHTabColModel("design", "Designação", true, true, true, null);
		// Hidden code column with no header; `on_update` fills it from the lookup of the display
		// column beside it.
		this.cols[2] = new CHTabColModel("rubinv", null, true, false, false, null);
		this.cols[3] = new CHTabColModel("rubinv_d", "Rubrica de<br>Despesa", true, true, true, null);
		this.cols[4] = new CHTabColModel("aplic", null, true, false, false, null);
		this.cols[5] = new CHTabColModel("aplic_d", "Fase do<br>Plano", true, true, true, null);
		this.cols[6] = new CHTabColModel("sem_iva", iva ? "Despesa<br>sem IVA" : "Despesa<br>Total", true, true, true, CFLib.VLD_VALOR_0);
		this.cols[7] = new CHTabColModel("escalao", null, true, true, false, null);
		// The fifth argument follows `iva`, matching the conditional editor setup further down.
		this.cols[8] = new CHTabColModel("taxa_iva", "Taxa<br>IVA", 2, true, iva, null);
		this.cols[9] = new CHTabColModel("montante", "Despesa<br>com IVA elegível", 2, false, iva, CFLib.VLD_VALOR_0);

		this.cols[10] = new CHTabColModel("elegivel", "Despesa<br>Elegível", true, true, true, CFLib.VLD_VALOR_0);
		this.cols[11] = new CHTabColModel("n_estab", "Nº do<br>Local", true, true, true, null);
		this.cols[12] = new CHTabColModel("unidade", null, true, true, false, null);
		this.cols[13] = new CHTabColModel("unidade_d", "Unidade", true, true, true, null);

		this.cols[14] = new CHTabColModel("quantidade", "Quant.", true, true, true, CFLib.VLD_VALOR);
		this.cols[15] = new CHTabColModel("calendario", "Realização<br>(aaaa-mm)", true, true, true, CFLib.VLD_ANO_MES2);
		this.cols[16] = new CHTabColModel("entidade", "Entidade<br>Financiadora", true, true, true, CFLib.VLD_VALOR_0);

		init_handler(this.PAG.getJTable_QInvAgr());
		// The width is read from the scroll pane when this runs, so it depends on the pane already
		// having its size.
		this.handler.width = this.PAG.getJScrollPane_QInvAgr().getWidth() - 21;
		this.handler.set_col_text(0, 0.075, "C");
		this.handler.set_col_text(1, 0.25, null);
		this.handler.set_col_comboS(3, 0.28, null, tab, 1, 680);
		this.handler.set_col_comboS(5, 0.085, null, CTabelas.Tipo_Actividade, 1, 0);
		this.handler.set_col_text(6, 0.15, "R");
		// Columns 8 and 9 get editors only under VAT.
		if (iva) {
			this.handler.set_col_comboS(8, 0.075, "C", CTabelas.Iva, 1, 0);
		}
		if (iva) {
			this.handler.set_col_text(9, 0.15, "R");
		}
		this.handler.set_col_text(10, 0.15, "R");
		this.cboEstabs = this.handler.set_col_comboD(11, 0.075, "C", tab2, 0, 200);
		this.handler.set_col_check(12, 0.07);
		this.handler.set_col_comboS(13, 0.14, null, CTabelas.UniExp, 1, 120);
		this.handler.set_col_text(14, 0.12, "R");
		this.handler.set_col_text(15, 0.1, "C");
		this.handler.set_col_text(16, 0.1, "C");
		// Stops before recomputing rows while `CBData.QInvAgr` is still null.
		if (CBData.QInvAgr == null) {
			return;
		}

		// Every row's `montante` depends on `iva`, so all rows are recomputed after a switch.
		for (int i = 0; i < this.dados.size(); i++) {
			refresh_row(i);
		}
	}

	/**
	 * Without VAT, `montante` just copies `sem_iva`. With VAT it is
	 * `sem_iva*(1+taxa/100*(1-rata))`: for example 1000 at 23% with pro-rata 40 gives
	 * 1000*(1+0.23*0.6)=1138, or 1230 when the regime is not "2".
	 */
	void refresh_row(final int nRow) {
		String montante = getColValue("sem_iva", nRow);
		if (this.iva) {
			final String escalao = getColValue("escalao", nRow);
			// A row with no VAT bracket gets an empty `montante`, even when `sem_iva` is filled.
			if (escalao.length() == 0) {
				montante = "";
			} else if (montante.length() != 0) {
				final String taxa_iva = CTabelas.Iva.lookup(0, escalao, 1);
				// `parseDouble` throws if `sem_iva` holds non-numeric text.
				final double valor = Double.parseDouble(montante);
				double taxa = 0.0d;
				if (_lib.is_value(taxa_iva, ' ', ' ')) {
					taxa = _lib.to_double(taxa_iva);
				}
				double rata = 0.0d;
				// The pro-rata percentage applies only when `regime_iva` is "2"; otherwise the
				// full rate is added.
				if (CBData.RegimeIva.getByName("regime_iva").v.equals("2")) {
					rata = CBData.RegimeIva.getByName("pro_rata").valueAsDouble() / 100;
				}
				montante = _lib.to_number(valor * (1 + taxa / 100 * (1 - rata)));
			}
		}
		setColValue("montante", nRow, montante);
	}

	/**
	 * Refills the phase combo for a row, choosing `clear_filter` or `clear_combo` by whether the
	 * rubric's third `DespAgr` column is "M", then selecting the row's current `aplic`.
	 */
	void _filter_populate_aplic(final SteppedComboBox cboFiltered, final int row) {
		final String rubinv = getColValue("rubinv", row);
		final String aplic = getColValue("aplic", row);
		if ((rubinv.length() != 0) && CTabelas.DespAgr.lookup(0, rubinv, 2).equals("M")) {
			CTabelas.GenEspF1.clear_filter();
		} else {
			CTabelas.GenEspF1.clear_combo();
		}

		CTabelas.GenEspF1._populateComboBox(cboFiltered, aplic);
	}

	@Override
	boolean on_del_row() {
		// `analisar` runs only after the base class has actually deleted the row.
		if (!super.on_del_row()) {
			return false;
		}
		this.analisar();
		return true;
	}

	@Override
	boolean on_copy_row() {
		if (!super.on_copy_row()) {
			return false;
		}
		return true;
	}

	void analisar() {
		String construcoes = "";
		String electrific = "";
		String barragens = "";

		final int c = getColIndex("rubinv");
		String[] row;
		for (int i = 0; i < this.dados.size(); i++) {
			row = (String[]) this.dados.elementAt(i);
			if (row[c].length() > 0) {
				// `rubinv` holds the code found by the `DespAgr` lookup; `parseInt` throws if it
				// is not an integer.
				final int cod = Integer.parseInt(row[c]);
				if (cod == 95) {
					electrific = "1";
				}
				if ((cod >= 100) && (cod < 120)) {
					barragens = "1";
				}
				if (cod == 120) {
					barragens = "1";
				}
				if ((cod >= 130) && (cod < 160)) {
					barragens = "1";
				}
				if ((cod >= 250) && (cod < 330)) {
					construcoes = "1";
				}
			}
		}
	}

	/**
	 * Reads the shared `CBData` tables, not `this`, so both must exist. Rows with an empty
	 * `calendario` or a year outside 2009–2014 add nothing. For example, "2011-03" gives index
	 * 2011-2009=2, the `ano2011` cell.
	 */
	public void updateYearTotals(){
		final double totais_anuais[] = {0.0,0.0,0.0,0.0,0.0,0.0};
		final double totais_anuais_fin[] = {0.0,0.0,0.0,0.0,0.0,0.0};
		for(int i = 0; i < CBData.QInvAgr.dados.size() ; i++){
			double to_add = 0;
			double to_add_fin = 0;

			if( !CBData.QInvAgr.isRowEmpty(i) ){
				final String data  = CBData.QInvAgr.getColValue("calendario", i);
				if(data.isEmpty()) continue;
				// The VAT-inclusive amount is summed only when that table has VAT on; `entidade`
				// is summed separately as financing.
				if(CBData.QInvAgr.iva){
					//estrutura "montante"
					to_add = _lib.to_double( CBData.QInvAgr.getColValue("montante", i));
				}else{
					//estrutura "sem_iva"
					to_add = _lib.to_double( CBData.QInvAgr.getColValue("sem_iva", i));
				}
				to_add_fin = _lib.to_double( CBData.QInvAgr.getColValue("entidade", i));
				// The year is the first four characters of `calendario`; a shorter value makes
				// `substring` throw.
				int ano = (int) _lib.to_double(data.substring(0, 4));
				//ainda certificar ano valido
				if( ano >= 2009 && ano < 2015 ){
					totais_anuais[ano-2009] += to_add ;
					totais_anuais_fin[ano-2009] += to_add_fin ;
				}
			}
		}
		
		// Same summing over the second table, into the same arrays, so both tables share one total
		// per year.
		for(int i = 0; i < CBData.QInvAgr2.dados.size() ; i++){
			double to_add = 0;
			double to_add_fin = 0;

			if( !CBData.QInvAgr2.isRowEmpty(i) ){
				final String data  = CBData.QInvAgr2.getColValue("calendario", i);
				if(data.isEmpty()) continue;
				if(CBData.QInvAgr2.iva){
					//estrutura "montante"
					to_add = _lib.to_double( CBData.QInvAgr2.getColValue("montante", i));
				}else{
					//estrutura "sem_iva"
					to_add = _lib.to_double( CBData.QInvAgr2.getColValue("sem_iva", i));
				}
				to_add_fin = _lib.to_double( CBData.QInvAgr2.getColValue("entidade", i));
				int ano = (int) _lib.to_double(data.substring(0, 4));
				//ainda certificar ano valido
				if( ano >= 2009 && ano < 2015 ){
					totais_anuais[ano-2009] += to_add ;
					totais_anuais_fin[ano-2009] += to_add_fin ;
				}
			}
		}
		
		//Actualiza Estrutura de Financiamento
		CBData.Estrutura_Financ.setColValue("ano2009", 7, _lib.to_string(totais_anuais[0]));
		// Row 7 gets the investment sums; its `total` cell is the sum of the six years.
		CBData.Estrutura_Financ.setColValue("ano2010", 7, _lib.to_string(totais_anuais[1]));
		CBData.Estrutura_Financ.setColValue("ano2011", 7, _lib.to_string(totais_anuais[2]));
		CBData.Estrutura_Financ.setColValue("ano2012", 7, _lib.to_string(totais_anuais[3]));
		CBData.Estrutura_Financ.setColValue("ano2013", 7, _lib.to_string(totais_anuais[4]));
		CBData.Estrutura_Financ.setColValue("ano2014", 7, _lib.to_string(totais_anuais[5]));
		CBData.Estrutura_Financ.setColValue("total", 7, _lib.to_string(totais_anuais[0]+totais_anuais[1]+totais_anuais[2]+totais_anuais[3]+totais_anuais[4]+totais_anuais[5]));

		// Row 5 gets the financing sums in the same layout.
		CBData.Estrutura_Financ.setColValue("ano2009", 5, _lib.to_string(totais_anuais_fin[0]));
		CBData.Estrutura_Financ.setColValue("ano2010", 5, _lib.to_string(totais_anuais_fin[1]));
		CBData.Estrutura_Financ.setColValue("ano2011", 5, _lib.to_string(totais_anuais_fin[2]));
		CBData.Estrutura_Financ.setColValue("ano2012", 5, _lib.to_string(totais_anuais_fin[3]));
		CBData.Estrutura_Financ.setColValue("ano2013", 5, _lib.to_string(totais_anuais_fin[4]));
		CBData.Estrutura_Financ.setColValue("ano2014", 5, _lib.to_string(totais_anuais_fin[5]));


		CBData.Estrutura_Financ.setColValue("total", 5, _lib.to_string(totais_anuais_fin[0]+totais_anuais_fin[1]+totais_anuais_fin[2]+totais_anuais_fin[3]+totais_anuais_fin[4]+totais_anuais_fin[5]));

		// Recalculation runs only after every cell above has been written.
		CBData.Estrutura_Financ.calculaValorColuna("ano2009");
		CBData.Estrutura_Financ.calculaValorColuna("ano2010");
		CBData.Estrutura_Financ.calculaValorColuna("ano2011");
		CBData.Estrutura_Financ.calculaValorColuna("ano2012");
		CBData.Estrutura_Financ.calculaValorColuna("ano2013");
		CBData.Estrutura_Financ.calculaValorColuna("ano2014");
		CBData.Estrutura_Financ.calculaValorColuna("total");
		CBData.Estrutura_Financ.calculaValorColuna("perc");
	}

	@Override
	void on_update(final String colname, final int nRow, final String v, final String x) {
		// The base update stores the new value first, so the reads below see the edited cell.
		super.on_update(colname, nRow, v, x);

		// Maps the rubric text to its code; the phase is cleared only when the code really
		// changes.
		if (colname.equals("rubinv_d")) {
			final String rubinv = CTabelas.DespAgr.lookup(1, v, 0);
			if (!rubinv.equals(getColValue("rubinv", nRow))) {
				setColValue("rubinv", nRow, rubinv);
				updateValue("aplic_d", nRow, "");// apaga
			}
		}

		if (colname.equals("aplic_d")) {
			final String aplic = CTabelas.Tipo_Actividade.lookup(1, v, 0);
			setColValue("aplic", nRow, aplic);
		}

		// `set_investimento` runs for these columns only when the row has a date.
		if ((colname.equals("calendario")) || (colname.equals("elegivel")) || (colname.equals("entidade")) || (colname.equals("montante")) || (colname.equals("sem_iva"))) {
			if (!getColValue("calendario", nRow).equals("")) {
				CBData.set_investimento(this.iva);
			}
		}

		if (colname.equals("sem_iva")) {
			// `montante` is recomputed before `set_investimento`, so that call sees the new
			// VAT-inclusive value.
			refresh_row(nRow);
			CBData.set_investimento(this.iva);
		}

		if (colname.equals("calendario")){
			final DateFormat df = new SimpleDateFormat("yyyy-MM");
			try {
				// A date that fails to parse leaves the previous `datai` unchanged.
				this.datai = df.parse(getColValue(colname, nRow));
			} catch (final ParseException e) {
			}
		}

		if(colname.equals("calendario") || colname.equals("montante") || colname.equals("entidade") || colname.equals("sem_iva")) {
			this.updateYearTotals();
		}


		// `escalao` and `taxa_iva` are kept in step both ways through columns 0 and 1 of
		// `CTabelas.Iva`, and `montante` is recomputed after each.
		if (colname.equals("escalao")) {
			final String taxa_iva = CTabelas.Iva.lookup(0, v, 1);
			setColValue("taxa_iva", nRow, taxa_iva);
			refresh_row(nRow);
		}

		if (colname.equals("taxa_iva")) {
			final String escalao = CTabelas.Iva.lookup(1, v, 0);
			setColValue("escalao", nRow, escalao);
			refresh_row(nRow);
			CBData.set_investimento(this.iva);
			this.updateYearTotals();
		}

		if (colname.equals("unidade_d")) {
			final String unidade = CTabelas.UniExp.lookup(1, v, 0);
			setColValue("unidade", nRow, unidade);
		}

		// Row numbers and analysis are refreshed after every edit, whatever the column.
		numerar();
		this.analisar();
	}

	/**
	 * Adds errors to the given group, creating one if null, and returns it: first for missing
	 * project dates, then for each non-empty row.
	 */
	CHValid_Grp validar(CHValid_Grp err_list, final String err_text) {
		if (err_list == null) {
			err_list = new CHValid_Grp(this, err_text);
		}

		Calendar.getInstance();

		getColIndex("rubinv");
		getColIndex("n_estab");
		getColIndex("unidade");
		getColIndex("quantidade");
		getColIndex("calendario");
		final DateFormat df = new SimpleDateFormat("yyyy-MM");
		final Date initP = CBData.ProjInd.datei;
		final Date fimP = CBData.ProjInd.datef;
		Date fasei1 = null;
		Date fasef1 = null;
		Date fasei2 = null;
		Date fasef2 = null;
		try {
			// All four bounds share one try, so a parse error leaves that bound and any later ones
			// null, and affected rows get the "must be defined" message.
			if (CBData.ProjInd.getByName("conce_inicio").v.length() > 0) {
				fasei1 = df.parse(CBData.ProjInd.getByName("conce_inicio").v);
			}
			if (CBData.ProjInd.getByName("conce_fim").v.length() > 0) {
				fasef1 = df.parse(CBData.ProjInd.getByName("conce_fim").v);
			}
			if (CBData.ProjInd.getByName("divulg_inicio").v.length() > 0) {
				fasei2 = df.parse(CBData.ProjInd.getByName("divulg_inicio").v);
			}
			if (CBData.ProjInd.getByName("divulg_fim").v.length() > 0) {
				fasef2 = df.parse(CBData.ProjInd.getByName("divulg_fim").v);
			}
		} catch (final ParseException e) {
		}
		// Indexes of `elegivel`, `montante` and `entidade`; date errors are attached to
		// `elegivel`.
		final int v = getColIndex("elegivel");
		final int m = getColIndex("montante");
		final int ent = getColIndex("entidade");

		// One character per column (6+11=17), where "R" marks a required cell. Under VAT the
		// second part also requires `taxa_iva` (position 8); without VAT that position is "-".
		final StringBuffer mask = new StringBuffer("-R-R-R");
		if (this.iva) {
			mask.append("R-R-RR-RRR-");
		} else {
			mask.append("R---RR-RRR-");
		}
		// This deprecated constructor means 1 July 1970 local time, so `getTime()` is an offset of
		// about six months used below.
		final Date six = new Date(70, 6, 1);

		if ((initP == null) || (fimP == null)) {
			err_list.add_msg(new CHValid_Msg("data_proj", "Data de realização de projecto nao definida"));
		}
		for (int i = 0; i < this.dados.size(); i++) {
			if (isRowEmpty(i)) {
				continue;
			}
			final String[] row = (String[]) this.dados.elementAt(i);

			final TabError e[] = isIncompletAll(i, mask.toString());
			for (int ii = 0; (e != null) && (ii < e.length); ii++) {
				err_list.add_msg(new CHValid_Msg(e[ii]));
			}

			// Validação de intervalo de data
			if ((fasei1 != null) && (fasef1 != null)) {
				// `row[5]` is the `aplic_d` display text, compared with the exact phase labels.
				if (row[5].equals("1.ª Fase")) {
					try {
						this.datai = df.parse(getColValue("calendario", i));
					} catch (final ParseException exc) {
						this.datai = null;
					}
					// A row date that does not parse is left to the mask (calendario is required).
					if ((this.datai != null) && ((this.datai.getTime() < fasei1.getTime()) || (this.datai.getTime() > fasef1.getTime()))) {
						err_list.add_msg(new CHValid_Msg(new TabError(i, v, this), "Linha %L: Data tem de estar compreendida entre a 1º fase do projecto"));
					}
				}
			} else {
				if (row[5].equals("1.ª Fase")) {
					err_list.add_msg(new CHValid_Msg(new TabError(i, v, this), "Linha %L: Têm de estar definidas as datas de início e fim da 1ª Fase"));
				}
			}

			// Validação de intervalo de data
			if ((fasei2 != null) && (fasef2 != null)) {
				if (row[5].equals("2.ª Fase")) {
					try {
						this.datai = df.parse(getColValue("calendario", i));
					} catch (final ParseException exc) {
						this.datai = null;
					}
					if ((this.datai != null) && ((this.datai.getTime() < fasei2.getTime()) || (this.datai.getTime() > fasef2.getTime()))) {
						// For rubrics whose text contains either phrase, only a date earlier than
						// six months before the 2nd-phase start is flagged; later dates pass.
						if (row[3].contains("Estudos de mercado") || row[3].contains("Trabalhos de levantamento de designatários potenciais")) {
							if (this.datai.getTime() < (fasei2.getTime() - six.getTime())) {
								err_list.add_msg(new CHValid_Msg(new TabError(i, v, this), "Linha %L: Data tem de estar compreendida entre a data de realização do projecto"));
							}
						} else {
							err_list.add_msg(new CHValid_Msg(new TabError(i, v, this), "Linha %L: Data tem de estar compreendida entre a 2º fase do projecto"));
						}
					}
				}
			} else {
				if (row[5].equals("2.ª Fase")) {
					err_list.add_msg(new CHValid_Msg(new TabError(i, v, this), "Linha %L: Têm de estar definidas as datas de início e fim da 2ª Fase"));
				}
			}

			final double eleg = _lib.to_double(row[v]);
			final double inv = _lib.to_double(row[m]);

			// Both values are rounded before comparing, so small floating-point differences raise
			// no error; for example, elegível 1000 against montante 1138 passes.
			if (_lib.round(eleg) > _lib.round(inv)) {
				err_list.add_msg(new CHValid_Msg(new TabError(i, v, this), "Linha %L: o Elegível não pode ser superior ao Investimento"));
			}

			final double financiado = _lib.to_double(row[ent]);
			if (_lib.round(financiado) > _lib.round(inv)) {
				err_list.add_msg(new CHValid_Msg(new TabError(i, ent, this), "Linha %L: o valor financiado não pode ser superior ao valor investido"));
			}
		}
		return err_list;
	}
}
