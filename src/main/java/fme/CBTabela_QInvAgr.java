/*
 * Backs an investment grid on a Frame_QInvAgr page. Each row carries a description, expense
 * heading, plan phase, amounts, VAT band, site, unit, quantity and a yyyy-MM date, with hidden
 * code columns kept in step with their displayed descriptions. on_update_colunas rebuilds the
 * column model when VAT handling changes, and refresh_row derives the VAT-inclusive amount. Each
 * edit runs on_update, which syncs codes, recomputes amounts, pushes per-year totals from
 * CBData.QInvAgr and CBData.QInvAgr2 into CBData.Estrutura_Financ and renumbers rows. validar
 * checks required columns, dates against the plan phases, and amount limits.
 */
package fme;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JComboBox;

class CBTabela_QInvAgr extends CBTabela {
	  @Override
	public String getPagina() { return pag; }

	/**
	 * Combo the handler returns for the site column, filled from tab2.
	 */
	JComboBox cboEstabs=null;
	Frame_QInvAgr PAG = null;
	CBTabela geo = null;
	String pag="QInvAgr";
	/**
	 * Starts false and is changed only through on_update_colunas; it decides whether montante
	 * includes VAT.
	 */
	boolean iva=false;
	/**
	 * tab feeds the heading combo and tab2 the site combo.
	 */
	CTabela tab = null, tab2 = null;
	int etapa;
	/**
	 * Last date parsed from a calendario value; validar also reuses it as scratch for each row it
	 * checks.
	 */
	Date datai;
	
	CBTabela_QInvAgr(String pag,String tag, CTabela tab, CTabela tab2, int etapa) {
		this.tag = tag;
		this.pag = pag;
		this.tab = tab;
		this.tab2 = tab2;
		this.etapa = etapa;
		
		PAG = (Frame_QInvAgr) fmeFrame.Paginas.getPage(pag);
		// If the page is missing, started stays false, so the on_update_colunas call below returns
		// at once.
		if (PAG == null) return;

		// Registers this table on its page, so the page can reach the table's data.
		PAG.CBData_QInvAgr = this;

		started=true;

		PAG.getJTable_QInvAgr().tab=this;
		PAG.getJTable_QInvAgr().setName(tag);
		PAG.getJTable_QInvAgr().addKeyListener ( new TableKeyListener(this) );

		// Must follow started=true, since on_update_colunas returns early otherwise; with iva
		// still false it builds the columns without VAT.
		on_update_colunas(iva);
		
		init_dados(14);
	}
	 
	/**
	 * Rebuilds all 18 columns. The flag sets the sem_iva header and is passed to the taxa_iva and
	 * montante column models, whose editors are installed only with VAT on. Width fractions apply
	 * to the scroll pane width minus 21.
	 */
	void on_update_colunas(boolean iva) {
		
		if (!started) return;
		this.iva=iva;

		cols=new CHTabColModel[18];
		
		ordCol=0;
		cols[0]=new CHTabColModel("n_ordem","Nº no<br>Dossier",			true,	false,	true,	null);
		cols[1]=new CHTabColModel("design",	"Designação",					true,	true,	true,	null);
		cols[2]=new CHTabColModel("rubinv", null,							true,	false,	false,	null);
		cols[3]=new CHTabColModel("rubinv_d","Rubrica de<br>Investimento",	true,	true,	true,	null);
		cols[4]=new CHTabColModel("aplic",	null,							true,	false,	false,	null);
		cols[5]=new CHTabColModel("aplic_d","Fase do <br>Plano",			true,	true,	true,	null);
		cols[6]=new CHTabColModel("sem_iva",(iva?"Investimento<br>sem IVA": "Investimento<br>Total"),
																			true,	true,	true,	CFLib.VLD_VALOR_0);
		cols[7]=new CHTabColModel("escalao",null,							true,	true,	false,	null);
		cols[8]=new CHTabColModel("taxa_iva","Taxa<br>IVA",					2,		true,	iva,	null);
		cols[9]=new CHTabColModel("montante","Investimento<br>com IVA elegível",2,	false,	iva,	CFLib.VLD_VALOR_0);
		cols[10]=new CHTabColModel("elegivel","Investimento<br>Elegível",	 true,	true,	true,	CFLib.VLD_VALOR_0);
		cols[11]=new CHTabColModel("residual","Valor<br>Residual",			true,	true,	true,	CFLib.VLD_VALOR_0);
		cols[12]=new CHTabColModel("n_estab","Nº do<br>Local",				true,	true,	true,	null);
		cols[13]=new CHTabColModel("unidade",null,							true,	true,	false,	null);
		cols[14]=new CHTabColModel("unidade_d","Unidade",					true,	true,	true,	null);
		cols[15]=new CHTabColModel("quantidade","Quant.",					true,	true,	true,	CFLib.VLD_VALOR);
		cols[16]=new CHTabColModel("calendario","Realização<br>(aaaa-mm)",		true,	true,	true,	CFLib.VLD_ANO_MES2);
		cols[17]=new CHTabColModel("entidade","Entidade<br>Financiadora",	true,	true,	true,	CFLib.VLD_VALOR_0);
		
		init_handler(PAG.getJTable_QInvAgr());
		handler.width=PAG.getJScrollPane_QInvAgr().getWidth()-21;

		handler.set_col_text (0,	0.075,	"C"  );
		handler.set_col_text (1,	0.250,	null  );
		handler.set_col_comboS(3,	0.280,	null,		tab,	1,	680);
		handler.set_col_comboS(5,	0.085,	null,		CTabelas.Tipo_Actividade,	1,	0);
		handler.set_col_text  (6,	0.150,	"R"  );
		if (iva) handler.set_col_comboS(8,	0.075,	"C",	CTabelas.Iva,	1,	0);
		if (iva) handler.set_col_text(9,	0.150,	"R");
		handler.set_col_text  (10,	0.150,	"R");
		handler.set_col_text  (11,	0.150,	"R");

		cboEstabs=handler.set_col_comboD(12,	0.075,	"C",		tab2,	0,	200);
		
		handler.set_col_check(13,	0.070);
		handler.set_col_comboS(14,	0.140,	null,		CTabelas.UniExp,	1,	120);
		handler.set_col_text  (15,	0.120,	"R");
		handler.set_col_text  (16,	0.100,	"C"  );
		handler.set_col_text  (17,	0.150,	"R");
		
		// Until the shared table is registered in CBData there are no rows to recompute; after
		// that, each row's montante is derived again for the new flag.
		if (CBData.QInvAgr==null) return;
		
		for (int i=0; i<dados.size(); i++) 
			refresh_row(i);
	}
	
	/**
	 * Computes montante = sem_iva × (1 + rate/100 × (1 − pro rata)), with pro rata applied only
	 * when regime_iva is "2". For example 1000 at rate 23 with pro_rata 40 gives 1000 × (1 + 0.23
	 * × 0.6) = 1138. Without VAT, montante copies sem_iva. With VAT but no band it is cleared, and
	 * an empty sem_iva stays empty.
	 */
	void refresh_row(int nRow) {
		String montante=getColValue("sem_iva",nRow);
		
		if (iva) {
			String escalao=getColValue("escalao",nRow);
			if (escalao.length()==0) montante="";
			else if (montante.length()!=0) {
				String taxa_iva=CTabelas.Iva.lookup(0,escalao,1);
				
				double valor=Double.parseDouble(montante),
					     taxa=0,
					     rata=0;
				
				if (_lib.is_value(taxa_iva,' ',' '))
					taxa=_lib.to_double(taxa_iva);
				
				if (CBData.RegimeIva.getByName("regime_iva").v.equals("2")) 
					rata=(CBData.RegimeIva.getByName("pro_rata").valueAsDouble()/100);
				
		    	montante=_lib.to_number(valor*(1+(taxa/100)*(1-rata)));
			}
		}
		
		setColValue("montante",nRow,montante);
	}
	
	/**
	 * Fills a row's phase combo. A heading whose DespAgr column 2 is "M" clears the GenEspF1
	 * filter, while any other or empty heading clears the combo instead. The list is then
	 * populated, passing the row's current aplic.
	 */
	void _filter_populate_aplic(SteppedComboBox cboFiltered,int row) {
		String rubinv 	= getColValue("rubinv",row);
		String aplic	= getColValue("aplic",row);
		
		// Verificar se é Equipamento/Maquinas
		if (rubinv.length()!=0 && CTabelas.DespAgr.lookup(0,rubinv,2).equals("M")) 
			CTabelas.GenEspF1.clear_filter();
		else CTabelas.GenEspF1.clear_combo();
		
		CTabelas.GenEspF1._populateComboBox(cboFiltered,aplic);
	}
	
	@Override
	boolean on_del_row() {
		// analisar runs only when the base class reports that the row was deleted.
		if (!super.on_del_row()) return false;
		analisar();
		
		return true;		
	}
	
	@Override
	boolean on_copy_row() {
		if (!super.on_copy_row()) return false;
		
		
		return true;		
	}
	
	/**
	 * Reads each row's numeric heading code and sets local flags for codes 95, 100 to 119, 120,
	 * 130 to 159 and 250 to 329.
	 */
	void analisar() {
		String construcoes = "",electrific = "",barragens = "";
		int c=getColIndex("rubinv");
		String[] row;
		
		 for (int i=0; i<dados.size(); i++) {
			 	row=(String[]) dados.elementAt(i);
			 	if (row[c].length()>0) {
			 		int cod=Integer.parseInt(row[c]);
			 		if (cod==95) electrific="1";
			 		if (cod>=100 &&
			 			cod<120	) barragens="1";
			 		if (cod==120 ) barragens="1";
			 		if (cod>=130  &&
					 	cod<160 ) barragens="1";
			 		if (cod>=250 &&
					 	cod<330 ) construcoes="1";
			 	}
			}
	}
	
	// estrutura financeira
		public void updateYearTotals()
		{
			// Sums both investment tables by the year in the first four characters of calendario;
			// for example "2011-03" goes to slot 2, which is ano2011. Empty rows, undated rows and
			// years outside 2009 to 2014 are skipped. The amount is montante when that row's table
			// has VAT on and sem_iva otherwise, and entidade is summed separately.
			double[] totais_anuais={0,0,0,0,0,0};
			double[] totais_anuais_fin={0,0,0,0,0,0};
			int ano;
			for (int j=0; j<CBData.QInvAgr.dados.size(); j++){
				if ((!CBData.QInvAgr.isRowEmpty(j)) && (!CBData.QInvAgr.getColValue("calendario", j).isEmpty()))
				{
					String data=CBData.QInvAgr.getColValue("calendario", j).substring(0, 4);
					ano=(int)_lib.to_double(data);
					int index=ano;
					if (index>=2009 && index<2015)
					{
						double to_add=0.0;
						double to_add_fin=0.0;
						if (CBData.QInvAgr.iva)
							to_add=_lib.to_double(CBData.QInvAgr.getColValue("montante", j));
						else
							to_add=_lib.to_double(CBData.QInvAgr.getColValue("sem_iva", j));
						to_add_fin=_lib.to_double(CBData.QInvAgr.getColValue("entidade",j));
						totais_anuais[index-2009]+=to_add;
						totais_anuais_fin[index-2009]+=to_add_fin;
					}
				}
				
			}
			
			for (int j=0; j<CBData.QInvAgr2.dados.size(); j++){
				if ((!CBData.QInvAgr2.isRowEmpty(j)) && (!CBData.QInvAgr2.getColValue("calendario", j).isEmpty()))
				{
					String data=CBData.QInvAgr2.getColValue("calendario", j).substring(0, 4);
					ano=(int)_lib.to_double(data);
					int index=ano;
					if (index>=2009 && index<2015)
					{
						double to_add=0.0;
						double to_add_fin=0.0;
						
						if (CBData.QInvAgr2.iva)
							to_add=_lib.to_double(CBData.QInvAgr2.getColValue("montante", j));
						else
							to_add=_lib.to_double(CBData.QInvAgr2.getColValue("sem_iva", j));
						to_add_fin=_lib.to_double(CBData.QInvAgr2.getColValue("entidade",j));
						totais_anuais[index-2009]+=to_add;
						totais_anuais_fin[index-2009]+=to_add_fin;
					}
				}
				
			}
			// Investment totals go into row 7 of Estrutura_Financ, one column per year, with their
			// six-year sum in total.
			CBData.Estrutura_Financ.setColValue("ano2009", 7, _lib.to_string(totais_anuais[0]));
			CBData.Estrutura_Financ.setColValue("ano2010", 7, _lib.to_string(totais_anuais[1]));
			CBData.Estrutura_Financ.setColValue("ano2011", 7, _lib.to_string(totais_anuais[2]));
			CBData.Estrutura_Financ.setColValue("ano2012", 7, _lib.to_string(totais_anuais[3]));
			CBData.Estrutura_Financ.setColValue("ano2013", 7, _lib.to_string(totais_anuais[4]));
			CBData.Estrutura_Financ.setColValue("ano2014", 7, _lib.to_string(totais_anuais[5]));
			CBData.Estrutura_Financ.setColValue("total", 7, 
					_lib.to_string(totais_anuais[0]+totais_anuais[1]+totais_anuais[2]+totais_anuais[3]+totais_anuais[4]+totais_anuais[5]));
		
			
			
			// Financed amounts fill row 5 in the same way.
			CBData.Estrutura_Financ.setColValue("ano2009", 5, _lib.to_string(totais_anuais_fin[0]));
			CBData.Estrutura_Financ.setColValue("ano2010", 5, _lib.to_string(totais_anuais_fin[1]));
			CBData.Estrutura_Financ.setColValue("ano2011", 5, _lib.to_string(totais_anuais_fin[2]));
			CBData.Estrutura_Financ.setColValue("ano2012", 5, _lib.to_string(totais_anuais_fin[3]));
			CBData.Estrutura_Financ.setColValue("ano2013", 5, _lib.to_string(totais_anuais_fin[4]));
			CBData.Estrutura_Financ.setColValue("ano2014", 5, _lib.to_string(totais_anuais_fin[5]));
			CBData.Estrutura_Financ.setColValue("total", 5, 
					_lib.to_string(totais_anuais_fin[0]+totais_anuais_fin[1]+totais_anuais_fin[2]+totais_anuais_fin[3]+totais_anuais_fin[4]+totais_anuais_fin[5]));
			
				
			
			// Runs only after both rows are written, so each recalculated column works from the
			// new sums.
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
		void on_update(String colname,int nRow,String v,String x) {
			super.on_update(colname, nRow, v, x);
			// A chosen heading description is mapped back to its code. When the code changes, the
			// phase is cleared, because the phase choices depend on the heading (see
			// _filter_populate_aplic).
			if (colname.equals("rubinv_d")) {
				String rubinv=CTabelas.DespAgr.lookup(1,v,0);
				if (!rubinv.equals(getColValue("rubinv",nRow))) {
					setColValue("rubinv",nRow,rubinv);
					updateValue("aplic_d",nRow,"");
				}
			}
			// set_investimento runs only for rows that already have a date.
			if ((colname.equals("calendario")) || (colname.equals("elegivel"))|| (colname.equals("entidade")) ||
					(colname.equals("montante")) || colname.equals("sem_iva"))
			{
				String data=getColValue("calendario", nRow);
				if (!data.equals(""))
					CBData.set_investimento(iva);
			}
			
			if (colname.equals("aplic_d")) {
				String aplic=CTabelas.Tipo_Actividade.lookup(1,v,0);
				setColValue("aplic",nRow,aplic);
			}
			// montante is derived before the totals are pushed, so updateYearTotals further down
			// sees the new value.
			if (colname.equals("sem_iva")) {
				refresh_row(nRow);
				CBData.set_investimento(iva);
			}
			// An unparsable date leaves datai at its previous value.
			if (colname.equals("calendario"))
			{
				DateFormat df = new SimpleDateFormat("yyyy-MM");
				try{
					datai=df.parse(getColValue(colname,nRow));
				}
				catch(ParseException p)
				{}
			}
			if (colname.equals("calendario") || colname.equals("montante") ||
					colname.equals("entidade") || colname.equals("sem_iva"))
			{
				
				updateYearTotals();
			}
			
			// escalao and taxa_iva are kept in step through Iva lookups in opposite directions,
			// and then montante is recomputed.
			if (colname.equals("escalao")) {
				String taxa_iva=CTabelas.Iva.lookup(0,v,1);
				setColValue("taxa_iva",nRow,taxa_iva);				
				refresh_row(nRow);
			}
			
			if (colname.equals("taxa_iva")) {
				String escalao=CTabelas.Iva.lookup(1,v,0);
				setColValue("escalao",nRow,escalao);
				refresh_row(nRow);
				CBData.set_investimento(iva);
				updateYearTotals();
			}
			
			if (colname.equals("unidade_d")) {
				String unidade=CTabelas.UniExp.lookup(1,v,0);
				setColValue("unidade",nRow,unidade);
			}
			
			// Every update ends by renumbering the rows and rescanning the headings.
			numerar();
			analisar();
		}
		
		CHValid_Grp validar(CHValid_Grp err_list,String err_text) {
			if (err_list==null) err_list=new CHValid_Grp(this,err_text);
			Calendar.getInstance();
			int m=0,elegivel=0,ent=0;
	    	String[] row;
	    	TabError[] e;
	    	
	    	getColIndex("rubinv");
	    	getColIndex("n_estab");
	    	getColIndex("unidade");
	    	getColIndex("quantidade");
	    	getColIndex("calendario");
	    	DateFormat df = new SimpleDateFormat("yyyy-MM");
	    	
	    	// Project start and end come from ProjInd; if either is null, one message is added for
	    	// the whole table.
	    	Date initP = CBData.ProjInd.datei;
	    	Date fimP = CBData.ProjInd.datef;
	    	Date fasei1 = null, fasef1 = null, fasei2 = null, fasef2 = null;
	    	
	    	// Phase bounds are yyyy-MM values. A parse failure ends this block, leaving that bound
	    	// and any after it null. For rows in that phase, null bounds replace the range check
	    	// with the missing-dates message.
	    	try
	    	{
	    		if (CBData.ProjInd.getByName("conce_inicio").v.length()>0)
	    			fasei1 = df.parse(CBData.ProjInd.getByName("conce_inicio").v);
	    		if (CBData.ProjInd.getByName("conce_fim").v.length()>0)
	    			fasef1 = df.parse(CBData.ProjInd.getByName("conce_fim").v);
	    		if (CBData.ProjInd.getByName("divulg_inicio").v.length()>0)
	    			fasei2 = df.parse(CBData.ProjInd.getByName("divulg_inicio").v);
	    		if (CBData.ProjInd.getByName("divulg_fim").v.length()>0)
	    			fasef2 = df.parse(CBData.ProjInd.getByName("divulg_fim").v);
	    	}
	    	catch(ParseException p)
	    	{}
	    	 
	         	elegivel = getColIndex("elegivel");
				m = getColIndex("montante");
				ent = getColIndex("entidade");
				
	    	// One character per column, 18 in all, where R marks a column checked by
	    	// isIncompletAll. With VAT, sem_iva, taxa_iva, elegivel, residual, n_estab, unidade_d,
	    	// quantidade and calendario are required besides design, rubinv_d and aplic_d; without
	    	// VAT, taxa_iva is not.
	    	StringBuffer mask=new StringBuffer("-R-R-R");
	    	if (iva) mask.append("R-R-RRR-RRR-");
	    	else mask.append("R---RRR-RRR-");
	    	
	    	// Tolerância de cerca de seis meses antes do início da fase
	    	Date six = new Date(70, 06, 01);
	    	
	    	if(initP == null || fimP == null)
	    		err_list.add_msg(new CHValid_Msg("data_proj","Data de realização de projecto nao definida"));
	    	
	    	for (int i=0; i<dados.size(); i++) {
	    		if (!isRowEmpty(i)) {
	    			
			    	row=(String[]) dados.elementAt(i);
					
					e=isIncompletAll(i,mask.toString());
					
		    		if (e!=null) for (int ii=0; ii<e.length; ii++) err_list.add_msg(new CHValid_Msg(e[ii]));					                            
				
		    	    if (fasei1 != null && fasef1 != null)
		    	    {
		    	    	
		    	    	// row[5] is aplic_d and row[3] is rubinv_d. A 1st-phase date outside the
		    	    	// phase is an error, raised on the elegivel column. The exception is the
		    	    	// two study headings matched by substring, which may fall up to the
		    	    	// tolerance before the start or at any time after the end.
		    	    	if(row[5].equals("1.ª Fase")) {
		    	    		
		    	    		try {
				    			// A row date that does not parse is left to the mask (calendario is
				    			// required) and is not checked against the phase.
				    			datai=df.parse(getColValue("calendario",i));  			
				    		}catch (ParseException e1) {datai=null;}
		    	    		
		    	    		if (datai!=null && (datai.getTime()<fasei1.getTime()||datai.getTime()>fasef1.getTime()))
		    	    	    	 if(row[3].contains("Estudos de mercado") || row[3].contains("Trabalhos de levantamento de designatários potenciais")) {
		    	    	    		// six.getTime() is the span from the epoch to 1 July 1970 in
		    	    	    		// local time, about 181 days in milliseconds, and is used here
		    	    	    		// as a duration.
		    	    	    		if (datai.getTime()<(fasei1.getTime()-six.getTime())) 
		    	    	    			err_list.add_msg(new CHValid_Msg(new TabError(i,elegivel,this),
		    	    							"Linha %L: Data tem de estar compreendida na data de realização 1ª Fase"));
		    	    	    	 }
		    	    	     	 else err_list.add_msg(new CHValid_Msg(new TabError(i,elegivel,this),
	    	    							"Linha %L: Data tem de estar compreendida na data de realização 1ª Fase"));		    	    	                          
		    	    	 }
		    	    	
		    	    }
		    	    else {
		    	    	if (row[5].equals("1.ª Fase"))
		    	    		err_list.add_msg(new CHValid_Msg(new TabError(i,elegivel,this),
	    							"Linha %L: Têm de estar definidas as datas de início e fim da 1ª Fase"));
		    	    }
		    	    
		    	    if (fasei2 != null && fasef2 != null)
		    	    {
		    	    	// The second phase follows the same rules against its own bounds.
		    	    	if(row[5].equals("2.ª Fase")) {		    	    		
		    	    		try {
				    			datai=df.parse(getColValue("calendario",i));  			
				    		}catch (ParseException e1) {datai=null;}
		    	    		
		    	    		if (datai!=null && (datai.getTime()<fasei2.getTime()||datai.getTime()>fasef2.getTime()))
		    	    	     	 if(row[3].contains("Estudos de mercado") ||row[3].contains("Trabalhos de levantamento de designatários potenciais")) {
		    	    	    		if (datai.getTime()<(fasei2.getTime()-six.getTime())) err_list.add_msg(new CHValid_Msg(new TabError(i,elegivel,this),
		    	    					"Linha %L: Data tem de estar compreendida na data de realização 2ª Fase"));
		    	    	     	 }
		    	    	     	 else err_list.add_msg(new CHValid_Msg(new TabError(i,elegivel,this),
		    	    					"Linha %L: Data tem de estar compreendida na data de realização 2ª Fase"));		    	    	                      		                          
		    	    	}		    	    	
		    	    }
		    	    else {
		    	    	if (row[5].equals("2.ª Fase"))
		    	    		err_list.add_msg(new CHValid_Msg(new TabError(i,elegivel,this),
	    							"Linha %L: Têm de estar definidas as datas de início e fim da 2ª Fase"));
		    	    }
		    	    
		    	    // Both sides are rounded before comparing. montante is the reference even
		    	    // without VAT, where refresh_row makes it equal to sem_iva.
		    	    double eleg=_lib.to_double(row[elegivel]);
					double inv = _lib.to_double(row[m]);					
					
					if (_lib.round(eleg)>_lib.round(inv)) {
						err_list.add_msg(new CHValid_Msg(new TabError(i,elegivel,this),
								"Linha %L: o Elegível não pode ser superior ao Investimento"));
						
					}
					
					// The financed amount is capped by montante in the same way, with the error
					// placed on the entidade column.
					double financiado = _lib.to_double(row[ent]);
					if (_lib.round(financiado)>_lib.round(inv)) {
						err_list.add_msg(new CHValid_Msg(new TabError(i,ent,this),
								"Linha %L: o valor financiado não pode ser superior ao valor investido"));
						
					}
					
	    		} // End !empty
	    	} // End For
	    	
			return err_list;
		}
		
		
}
