/*
 * Backs the demonstration-plan activity table, which has one budget column per year. The
 * constructor binds this object to its page and table, then on_update_limites builds the columns,
 * grouped header and cell editors for the span of years. Each code column is hidden and sits next
 * to its visible description, and on_update keeps the two paired. Row add, insert and delete, and
 * rubric edits, are repeated on CBData.Despesas at the same row index. Year amounts are totalled
 * per row and summed per entity number into each entity's financing table.
 */
package fme;

import java.util.Vector;

import javax.swing.JComboBox;

/**
 * Classe de <i>backend</i> da tabela <code>jTable_PlanoDem</code>. 
 *
 *@memo	<i>Backend</i> de implementação do plano de actividades II - Plano de Demonstração
 */
class CBTabela_PlanoDem extends CBTabela {

	public String getPagina() { return pag; }
	
	JComboBox cboEstabs = null;
	Frame_PlanoDemonstracao PAG = null;
	String pag = null;
	/**
	 * Set by on_update_limites to anoC-anoB, which is one less than the number of year columns; it
	 * stays -1 until then.
	 */
	int var = -1;

	/**
	 * Construtor. 
	 * <p>
	 * Inicia a tabela colocando os n_entidade em combos
	 *
	 *	@param pag - A página da Tabela
	 *	@param tag - O identificador da Tabela
	 *
	 *  @see CBData
	*/
	CBTabela_PlanoDem( String pag, String tag ) {
		this.pag = pag;
		this.tag = tag;

		// If the page is not registered, the constructor returns with started still false, so
		// on_update_limites does nothing and no columns are built.
		PAG = (Frame_PlanoDemonstracao)fmeFrame.Paginas.getPage( pag );
		if( PAG == null ) return;
		PAG.CBData_PlanoDem = this;

		started = true;

		PAG.getjTable_PlanoDem().tab = this;
		PAG.getjTable_PlanoDem( ).addKeyListener( new TableKeyListener( this ));

		int anoB = CFLib.VLD_ANO_CAND.ano_inicial; // Reposiçao do Intervalo de anos
		// The span covers MAX_ANO_INV years, counting both ends: a start year of 2020 with
		// MAX_ANO_INV of 5 gives an anoC of 2024.
		int anoC = anoB+CBData.MAX_ANO_INV-1;
		on_update_limites( anoB, anoC );
		
	}

	
	/** 
	 *	Função auxiliar para cada vez que é necessário actualizar os anos escolhidos. 
	 *	<p>
	 *	Cria a tabela PlanoDemostracao e a ui respectiva.	 
	 */
	void on_update_limites( int anoB, int anoC ) { // Actualiza as colunas das tabelas que estão marcadas para ter colunas de ano baseadas no
		if( !started ) return;								// ano inicial e no ano final

		var = anoC-anoB;
	
		// Existing rows are dropped because their year cells would not match the new columns.
		// Outside XML loading, Despesas is replaced as well, so it starts aligned with the now
		// empty plan.
		if(CBData.PlanoDemostracao	!= null){
			CBData.PlanoDemostracao.dados = new Vector();															//eliminar a informação existente
			if(CBData.Despesas != null)
				if(!CBData.reading_xml)
					CBData.Despesas = new	CBTabela_Despesas();	
		}

		String hp = CBData.no_ambito( "J" )?"Situação<br>Inicial":"Pré<br>Operação";
		String hc = CBData.no_ambito( "J" )?Integer.toString(anoC):"Ano<br>Cruzeiro";

		//	Utiliza a informação do ano especificado como limite superior para criar novas colunas.
		cols = new CHTabColModel[13+anoC-anoB+2];

		// The table has thirteen fixed columns, plus one column per year and a total. For 2020 to
		// 2024 that is 13+4+2 = 19 slots, with the years at 13..17 and the total at 18. The tipo,
		// concelho, freguesia and rubrica code columns are hidden.
		cols[0] = new CHTabColModel( "dataI"		,"<html>Data de Início<br> (aaaa/mm)"		,3, true, true, CFLib.VLD_ANO_MES );
		cols[1] = new CHTabColModel( "dataF"		,"<html>Data de Termo<br> (aaaa/mm)"		,3, true, true, CFLib.VLD_ANO_MES );
		cols[2] = new CHTabColModel( "fases"			,"Fases de Desenvolvimento"									,3, true, true, null );
		cols[3] = new CHTabColModel( "desc"			,"Descrição"											,3, true, true, null );
		cols[4] = new CHTabColModel( "tipo"			,""														,3, true, false, null );
		cols[5] = new CHTabColModel( "tipo_d"		,"Tipo"													,3, true, true, null );
		cols[6] = new CHTabColModel( "concelho"		,""														,3, true, false, null );
		cols[7] = new CHTabColModel( "concelho_d"	,"Concelho"												,3, true, true, null );
		cols[8] = new CHTabColModel( "freguesia"	,""														,3, true, false, null );
		cols[9] = new CHTabColModel( "freguesia_d"	,"Freguesia"											,2, true, true, null );
		cols[10] = new CHTabColModel( "nEntidade"	,"<html>N.º <br>da<br> Entidade"					,3, true, true, null );
		cols[11] = new CHTabColModel( "rubrica" 	,""														,3, true, false, null );
		cols[12] = new CHTabColModel( "rubrica_d"	,"Rubrica de Despesa"									,3, true, true, null );
	
		int c = 13;
		int n = 1;
		int ano;
		int j = 0;
		for( ano = anoB; ano <= anoC; ano++ ) {
			// Year columns are tagged ano0, ano1 and so on by position and carry the year text.
			// validar and on_update read that year back from col_name.
			cols[c++] = new CHTabColModel( "ano"+_lib.to_string(j), _lib.to_string(ano),  3, true, true, CFLib.VLD_VALOR_S );
			j++;
			n++;
		}

		cols[c] = new CHTabColModel( "total", "Total",  3, false, true, CFLib.VLD_VALOR_S );
		
		ui = new GroupableTableHeaderUI();
		ui.setH( 5, PAG.getjTable_PlanoDem() );
		// Header positions count only visible columns, so the four hidden code columns are
		// skipped: model column 13, the first year, is header position 9. The Orçamento group
		// spans every year plus Total.
		ui.add_col( 0, 0, 5, 2, "Actividades" );
		ui.add_col( 0, 2, 1, 3, "<html>Data de Início<br> (aaaa/mm)" );
		ui.add_col( 1, 2, 1, 3, "<html>Data de Termo<br> (aaaa/mm)" );
		ui.add_col( 2, 2, 1, 3, "<html>Fases de<br> Desenvolvimento" );
		ui.add_col( 3, 2, 1, 3, "Descrição" );
		ui.add_col( 4, 2, 1, 3, "Tipo" );
		ui.add_col( 5, 0, 1, 5, "Concelho" );
		ui.add_col( 6, 0, 1, 5, "Freguesia" );
		ui.add_col( 7, 0, 1, 5, "<html>N.º da <br>Entidade" );
		ui.add_col( 8, 0, 1, 5, "Rubricas de Despesa" );
		ui.add_col( 9, 0, anoC-anoB+2, 2, "Orçamento (€)" );
		c = 9;
		for( ano = anoB; ano <= anoC; ano++ ) 
			ui.add_col( c++, 2, 1, 3,  _lib.to_string(ano) );
		ui.add_col( c, 2, 1, 3,  "Total" );

		PAG.getjTable_PlanoDem().getTableHeader().setUI( ui );

		init_handler( PAG.getjTable_PlanoDem() );

		// The editors below use model column indices, unlike the header. Widths are fractions of
		// the scroll pane width less a margin.
		handler.width = PAG.getjScrollPane_PlanoDem().getWidth()-21;
		handler.set_col_text ( 0, .14,  "C" );
		handler.set_col_text ( 1, .14,  "C" );
		handler.set_col_text ( 2, .2,  "L" );
		handler.set_col_text ( 3, .2,  "L" );
		handler.set_col_comboS ( 5, .10, null, CTabelas.Tipo41, 1, 40 );
		handler.set_col_comboS ( 7, .20, null, CTabelas.Concelhos, 1, 150);
		handler.set_col_comboF ( 9, .25, null, CTabelas.FreguesiasF1, 1, 150);
		handler.set_col_comboF ( 10, .10, "C", CTabelas.N_Entidade, 0, 60);
		handler.set_col_comboS ( 12, .65, null, CTabelas._Despesas, 1, 400 );

		c = 13;
		for( ano = anoB; ano <= anoC; ano++ ) 
			handler.set_col_text ( c++,   .10, "C" );
		handler.set_col_text ( c,   .20,  "C" );

		init_dados( 1 );
	}

	
	/**
	 * Each row change is repeated on CBData.Despesas so that its row i stays paired with row i
	 * here; on_update copies rubrics by that shared index.
	 */
	boolean on_add_row() { super.on_add_row(); CBData.Despesas.on_add_row(); return true; }
	
	boolean on_ins_row() { super.on_ins_row(); CBData.Despesas.on_ins_row(true, handler.j.getSelectedRow()); return true; }


	/**
	 * Builds a fresh lookup table from the entities that have a non-empty number, keeping the
	 * first row for each number. Numbers 1, empty, 1, 2 give the first and fourth entity rows. The
	 * table is also set on the nEntidade column, so later selections resolve against it.
	 */
	void _populate_n_entidade( SteppedComboBox cboFiltered, int row ) {
		String n_entidade = getColValue("nEntidade",row);
		CTabela N_Entidade = new  CTabela();
		Vector<String> locs = new Vector<String>();
		N_Entidade.dCol=0;
		N_Entidade.cCol=0;
		if(!CBData.Entidades.dados.isEmpty()) {
			for( int i=0; i<CBData.Entidades.dados.size(); i++ )
				if(!CBData.Entidades.getColValue("nEntidade",i).equalsIgnoreCase("") && !locs.contains(CBData.Entidades.getColValue("nEntidade",i))){
					N_Entidade.data_table.add((String[])CBData.Entidades.dados.elementAt(i));		
					locs.add(CBData.Entidades.getColValue("nEntidade",i));
				}
		}
		else
			N_Entidade.data_table = new Vector<String[]>();		

		N_Entidade._populateComboBox(cboFiltered,n_entidade);
		((ColTypeComboFiltered)(cols[getColIndex("nEntidade")].col_type)).tab = N_Entidade ;
	}
	
	void _filter_populate_freguesias( SteppedComboBox cboFiltered, int row ) {
		// FreguesiasF1 is shared, so its filter is set again on every populate. An empty concelho
		// clears it; otherwise it keeps the parishes whose column 2 equals the row's concelho
		// code.
		String freguesia = getColValue("freguesia",row);
		String concelho = getColValue("concelho",row);
		if( concelho.length()==0 )
			CTabelas.FreguesiasF1.clear_combo();
		else
			CTabelas.FreguesiasF1.set_filter( 2, concelho );
		CTabelas.FreguesiasF1._populateComboBox( cboFiltered, freguesia );
	}

	/**
	 * Despesas loses a row only when the base deletion succeeds, which keeps the two tables the
	 * same length.
	 */
	boolean on_del_row() { if( !super.on_del_row() )  return false; CBData.Despesas.on_del_row(true, handler.j.getSelectedRow()); return true;}

	void on_update(String tag, int row, String v, String x ) {
		// A changed concelho clears both parish cells. An unchanged one leaves them as they are.
		if( tag.equals("concelho_d")) {
			String concelho_d = CTabelas.Concelhos.lookup( 1, v, 0 );
			if( !concelho_d.equals(getColValue("concelho", row))) {
				setColValue("concelho",row,concelho_d);
				setColValue("freguesia_d",row,"");
				setColValue("freguesia",row,"");
				on_update("concelho", row, concelho_d, "");}
		}
		
		if( tag.equals("freguesia_d")) { 
			// A parish description resolves through the filtered FreguesiasF1, while a parish code
			// resolves through the full Freguesias table.
			String freguesia = CTabelas.FreguesiasF1.lookup( 1, v, 0 );
			setColValue("freguesia",row,freguesia);
		}	
				
		if( tag.equals("freguesia")) { 
			String freguesia_d = CTabelas.Freguesias.lookup( 0, v, 1 );
			setColValue("freguesia_d",row,freguesia_d);
		}	

		if( tag.equals("tipo_d")) { 
			String tipo = CTabelas.Tipo41.lookup( 1, v, 0 );
			setColValue("tipo",row,tipo);
		}	
		
		if( tag.equals("rubrica_d")) { 
			String rubrica = CTabelas._Despesas.lookup( 1, v, 0 );
			setColValue("rubrica",row,rubrica);
			
			// During XML reading the rubric is not mirrored; on edits made outside loading it is
			// copied to the same row index in Despesas.
			if( !CBData.reading_xml ) {
				CBData.Despesas.setColValue("rubrica_d",row,v);
				CBData.Despesas.setColValue("rubrica",row,rubrica);
			}
		}	

		// A year, rubric or entity edit recomputes this row's total, then every entity's yearly
		// sums across all rows.
		if(tag.startsWith("ano") || tag.startsWith("rubrica_d") || tag.startsWith("nEntidade")) {
			double totalLinha = 0.0;
			for(int i=getColIndex("ano0"), ano=0; i<getColIndex("total"); i++, ano++) {
				totalLinha += _lib.to_double(getColValue("ano" + ano,row));				
			}
			setColValue("total", row, _lib.to_string(totalLinha));
			// orcamento[e][j] sums year column j over the rows whose nEntidade is e+1, and there
			// are six slots per entity. Rows (1, ano0 100), (1, ano0 50) and (2, ano0 30) give
			// [0][0]=150 and [1][0]=30. An empty or zero entity gives -1 and is skipped.
			double[][] orcamento = new double[CBData.Entidades.dados.size()][6];
			int entidade = 0;
			for(int coluna = getColIndex("rubrica_d")+1, j=0; coluna < getColIndex("total"); coluna++, j++)					
				for(int i=0;i<CBData.PlanoDemostracao.dados.size(); i++) {
					entidade = (int)_lib.to_double(getColValue("nEntidade",i)) -1;
					if(entidade >= 0)
						orcamento[entidade][j] += _lib.to_double(getColValue("ano"+j,i));
				}
			// The year slots follow the columns between rubricas and total of the first entity's
			// financing table. Each sum is written to row 7 of that entity's table, in the column
			// named ano plus the year, and the row is then recalculated.
			for(int nEntidade=0; nEntidade< CBData.Entidades.dados.size();nEntidade++) {
				for(int j=0, coluna=((CBTabela_Estrutura_Financ)CBData.Entidades.Lista_Curricula4.get(0)).getColIndex("rubricas")+1; 
					coluna<((CBTabela_Estrutura_Financ)CBData.Entidades.Lista_Curricula4.get(0)).getColIndex("total"); j++,coluna++)		
	
					// Every year of the plan is written, and one with no budget left is cleared.
					if(getColIndex("ano"+j) >= 0) {
						((CBTabela_Estrutura_Financ)CBData.Entidades.Lista_Curricula4.get(nEntidade)).setColValue("ano"+cols[getColIndex("ano"+j)].col_name, 7, orcamento[nEntidade][j] != 0 ? _lib.to_string(orcamento[nEntidade][j]) : "");
						((CBTabela_Estrutura_Financ)CBData.Entidades.Lista_Curricula4.get(nEntidade)).calculaValorLinha(7);
					}
			}//end for entidades
		}//end if
	}
	

	
	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
		if( err_list==null ) err_list = new CHValid_Grp( this, err_text );
		
		if(!isEmpty()){
			for(int i = 0; i < dados.size(); i++) {
				
				// The mask has one character per fixed column: '-' at the four hidden code columns
				// and 'R' at the visible ones. getMask returns the same mask for every row.
				String mask = getMask(i);
				TabError[] e = isIncompletAll(i, mask);
				for(int ii = 0; e!= null && ii < e.length; ii++) {
					err_list.add_msg(new CHValid_Msg(e[ii]));
				}
				// verificaData is true when its first date is later than the second, so this flags
				// an end date before the start date.
				if(verificaData(getColValue("dataI",i),getColValue("dataF",i))) {
					err_list.add_msg( new CHValid_Msg( "dataI", "Linha " + (i+1) + " - Data de Termo anterior à data de Início da actividade." ));
				}
				
				// The year is the first four characters of an aaaa/mm value. An empty value counts
				// as 0, which skips the year check below.
				int anoIActividade = getColValue("dataI",i).equals("")?0:(int)_lib.to_double(getColValue("dataI",i).substring(0,4));
				int anoFActividade = getColValue("dataF",i).equals("")?0:(int)_lib.to_double(getColValue("dataF",i).substring(0,4));
				int dataI =	CBData.DadosOperacao.getByName("dataI").v.equals("")?0:(int)_lib.to_double(CBData.DadosOperacao.getByName("dataI").v.substring(0,4));
				int dataF = CBData.DadosOperacao.getByName("cdataF").v.equals("")?0:(int)_lib.to_double(CBData.DadosOperacao.getByName("cdataF").v.substring(0,4));
				
				// The operation's years only decide whether the check runs; each year cell is
				// compared with the activity's own years. For an activity from 2021/03 to 2022/06
				// with columns 2020 to 2024, any value in 2020, 2023 or 2024 is flagged.
				if(anoIActividade > 0 	&& anoFActividade > 0 && dataI > 0 && dataF > 0) {
					int j = 13;
					int ano = 0;
					while(j < getColIndex("total")) {
						// A year column, headed by its year, is filled only within the activity's years.
						int anoCol = (int)_lib.to_double(cols[j].col_name);
						if((anoCol < anoIActividade || anoCol > anoFActividade) && !getColValue("ano"+ano,i).equals(""))
							err_list.add_msg( new CHValid_Msg("ano"+ano, "Linha " + (i+1) + " - O orçamento para o ano " + anoCol + " não pode ser preenchido"));
						j++;
						ano++;
					}
				}
			}
		}
		else
			err_list.add_msg( new CHValid_Msg( "dataI", "Lista vazia" ));
		
		return err_list;
	}
	
	CHValid_Grp validar2(CHValid_Grp err_list, String err_text ) {
		if( err_list==null ) err_list = new CHValid_Grp( this, err_text );

		if(!isEmpty()){
			String dataI =	CBData.DadosOperacao.getByName("dataI").v;
			String dataF = CBData.DadosOperacao.getByName("cdataF").v;
			// The checks run only when the operation has both dates. An empty row date raises no
			// message, because verificaData returns false for it.
			if(!dataI.equals("") && !dataF.equals("")) { 
				for(int i = 0; i < dados.size(); i++) {					

					if(verificaData(dataI,getColValue("dataI",i))) {
						err_list.add_msg( new CHValid_Msg( "dataI","Linha " + (i+1) + " - Data de Início anterior à data de Início da operação." ));
					}

					if(verificaData(getColValue("dataI",i),dataF)) {
						err_list.add_msg( new CHValid_Msg( "dataF","Linha " + (i+1) + " - Data de Início posterior à data de Termo da operação." ));
					}

					if(verificaData(getColValue("dataF",i),dataF)) {
						err_list.add_msg( new CHValid_Msg( "dataF","Linha " + (i+1) + " - Data de Termo ultrapassa a data de Termo da operação." ));
					}
					
					if(verificaData(dataI,getColValue("dataF",i))) {
						err_list.add_msg( new CHValid_Msg( "dataF","Linha " + (i+1) + " - Data de Termo anterior à data de Início da operação." ));
					}
				}
			}
		}
		return err_list;
	}
	
	private String getMask(int nRow) {
		StringBuffer mask = new StringBuffer("RRRR-R-R-RR-R");
		return mask.toString();
	}

	/**
	 * Returns true only when both dates are set and dataI is strictly later, comparing the year
	 * and then the month at positions 5-7 of aaaa/mm. For example, 2023/05 against 2023/04 is
	 * true, and equal dates are false.
	 */
	boolean verificaData(String dataI, String dataF){
		boolean passou = false;
		
		if(!dataF.equals("") && !dataI.equals("")) {
			if(_lib.to_double(dataI.substring(0,4)) > _lib.to_double(dataF.substring(0,4))){
				passou = true;
			}else if(_lib.to_double(dataI.substring(0,4)) == _lib.to_double(dataF.substring(0,4))){
				if(_lib.to_double(dataI.substring(5,7)) > _lib.to_double(dataF.substring(5,7))){
					passou = true;
				}
			}
		}
		return passou;
	}

}
