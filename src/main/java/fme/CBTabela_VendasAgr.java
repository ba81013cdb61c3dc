/*
 * Manages the agricultural sales table on a RentAgr page: for each local, sector, activity and
 * certification it holds quantity, price and unit for the pre-operation and for the cruise year.
 * The constructor registers the object on its page and builds the columns through
 * on_update_limites, which needs started already true and runs before init_dados. Sector and
 * activity combos are filled per row from filtered tables. Each edit turns displayed descriptions
 * into codes, copies units, sets doc_2013 and reruns the row analyses.
 */
package fme;

import javax.swing.JComboBox;

class CBTabela_VendasAgr extends CBTabela {
	
	public String getPagina(){
		return pag;
	}

	CBTabela_RentAgr tab = null;
	JComboBox cboEstabs = null;

	Frame_RentAgr1 PAG = null;
	boolean tur = false;
	boolean ja = false;

	CBTabela ani = null;
	CTabela loc = null; // locais
	String pag = null;
	int var = -1;

	CBTabela_VendasAgr( String pag, String tag, CTabela loc, CBTabela ani, CBTabela_RentAgr tab, boolean tur, boolean ja ) {
		this.pag = pag;
		this.tag = tag;
		this.ani = ani;
		this.loc = loc;
		this.tab = tab;
		this.tur = tur;
		this.ja = ja;
		PAG =(Frame_RentAgr1)fmeFrame.Paginas.getPage(pag);
		if (PAG == null) return;

		PAG.CBData_VendasAgr = this;
		
		started = true;
				
		PAG.getJTable_VendasAgr().tab = this;
		PAG.getJTable_VendasAgr().setName(tag);
		PAG.getJTable_VendasAgr().addKeyListener( new TableKeyListener(this) );		
		
		int anoB = CFLib.VLD_ANO_CAND.ano_inicial;
		// The range spans MAX_ANO_CRUZ years from the candidate start year; e.g. a start of 2010
		// and a maximum of 3 give 2012.
		int anoC = anoB + CBData.MAX_ANO_CRUZ - 1;

		on_update_limites( anoB, anoC);

		init_dados(10);
	}

	void on_update_limites( int anoB, int anoC){
		if (!started) return;
		
		var = anoC-anoB;
		
		// True only when scopes A and E apply and F does not; it then gives column 7 a checkbox
		// and shifts the later header positions by one.
		boolean auto = CBData.no_ambito("A") && CBData.no_ambito("E") && !CBData.no_ambito("F");
		
		this.cols = new CHTabColModel[14];
		// Columns 2 and 4 hold the codes behind the descriptions shown in columns 3 and 5.
		this.cols[ordCol=0] = new CHTabColModel("n_ordem",null,true,true,false,null);
		this.cols[1] = new CHTabColModel("n_estab", "Nº do<br>Local",true,true,true,null);
		this.cols[2] = new CHTabColModel("sector",null,true,false,false,null);
		this.cols[3] = new CHTabColModel("sector_d","Sector",true,true,true,null);
		this.cols[4] = new CHTabColModel("activ",null,true,false,false,null);
		this.cols[5] = new CHTabColModel("activ_d","Actividade",true,true,true,null);
		this.cols[6] = new CHTabColModel("qual","Certificação",true,true,true,CFLib.VLD_QUAL);
		this.cols[7] = new CHTabColModel("auto","Comp2",3,true,auto,null,"Produto consumido na componente 2 desta operação");
		// Model order puts quant_p at 8 before preco_p at 9 (likewise 11 and 12), matching the
		// Quantidade-then-Preço order in the header below.
		this.cols[9] = new CHTabColModel("preco_p","Preço",true,true,true,CFLib.VLD_VALOR_0);
		this.cols[8] = new CHTabColModel("quant_p","Quantidade",true,true,true,CFLib.VLD_VALOR_0);
		this.cols[10] = new CHTabColModel("uni_p","Unidade",true,false,true,null);
		this.cols[12] = new CHTabColModel("preco_c","Preço",true,true,true,CFLib.VLD_VALOR_0);
		this.cols[11] = new CHTabColModel("quant_c","Quantidade",true,true,true,CFLib.VLD_VALOR_0);
		this.cols[13] = new CHTabColModel("uni_c","Unidade",true,false,true,null);


		init_handler( PAG.getJTable_VendasAgr() );

		handler.width = PAG.getJScrollPane_VendasAgr().getWidth() - 21;

		ui = new GroupableTableHeaderUI(); 
		ui.setH(5,PAG.getJTable_VendasAgr());

		cboEstabs = handler.set_col_comboD(1, auto ? 0.075 : 0.075, "C", loc, 0, 200);

		// Only the sector and activity widths differ with auto, narrowing when column 7 also takes
		// 0.07.
		handler.set_col_comboS(3, auto ? 0.18 : 0.21, null, CTabelas.SectAgro, 1, 230);
		handler.set_col_comboF(5, auto ? 0.215 : 0.255, null, CTabelas.ActivAgro, 1, 270);
		handler.set_col_text(6, auto ? 0.105 : 0.105, null);
		handler.set_col_text(10, 0.1, "C");
		handler.set_col_text(13,0.1, "C");
		
		if( auto ){
			handler.set_col_check(7, 0.07);
		}		

		handler.set_col_text(8, 0.12 , "R");
		handler.set_col_text(9, 0.12 , "R");
		handler.set_col_text(11, 0.12 , "R");
		handler.set_col_text(12, 0.12 , "R");

				
		ui.add_col(0,0,1,5,"Nºdo<br>Local");
		ui.add_col(1,0,1,5,"Sector");
		ui.add_col(2,0,1,5,"Actividade");
		ui.add_col(3,0,1,5,"Certificação");
		
		// Header column positions count only visible columns, so 4 here maps to model column 8
		// (quant_p) when "auto" is hidden; a visible "auto" takes position 4 with its own title.
		int a = auto ? 1 : 0;
		// Each period title spans three columns above its Quantidade, Preço and Unidade
		// sub-titles; with auto on they start at position 5 instead of 4.
		ui.add_col(4+a,0,3,2,"Pré-Operação");
		ui.add_col(4+a,2,1,3,"Quantidade");
		ui.add_col(5+a,2,1,3,"Preço");
		ui.add_col(6+a,2,1,3,"Unidade");
		
		ui.add_col(7+a,0,3,2,"Ano Cruzeiro");
		ui.add_col(7+a,2,1,3,"Quantidade");
		ui.add_col(8+a,2,1,3,"Preço");
		ui.add_col(9+a,2,1,3,"Unidade");
		
		PAG.getJTable_VendasAgr().getTableHeader().setUI(ui);

	}
	
	// ---------------------------------------------------------
	
	/** Preenche a combo de sectores; limpa-a se a linha não tiver local
	 */
	void _filter_populate_sectores( SteppedComboBox cboFiltered, int row ){
		String local = getColValue("n_estab",row);
		String sector = getColValue("sector",row);
		// Without a local the sector table is cleared before populating; otherwise it is populated
		// with its current contents, with the row's sector preselected.
		if ( local.length()==0 )
			CTabelas.SectAgroF1.clear_combo();
	    CTabelas.SectAgroF1._populateComboBox( cboFiltered, sector );
	}
	//----------------------------------------------------------
	/** Preenche a combo de actividades filtradas pelo sector da linha
	 */
	void _filter_populate_actividades( SteppedComboBox cboFiltered, int row ){
		String sector = getColValue("sector",row);
		String activ = getColValue("activ",row);

		// Without a sector the activity list is cleared; with one, it is narrowed through
		// VendeLink to that sector before the row's activity is preselected.
		if ( sector.length()==0 )
			CTabelas.ActivAgroF1.clear_combo();
		else
			CTabelas.ActivAgroF1.set_filter(  CTabelas.VendeLink, sector  );
		CTabelas.ActivAgroF1._populateComboBox( cboFiltered, activ );
	}
	
	//-------------------------------------------------------------
	/**
	 * Actualiza os códigos de sector e actividade e as unidades, marca o documento doc_2013, renumera as linhas (se 'livre') e analisa a tabela
	 */
	void on_update(String colname, int nRow, String v, String x){

		if ( colname.equals("n_estab")) {
		}

		// correspondencia entre codigo auxiliar e o codigo tradicional do sector
		if ( colname.equals("sector_d")){
   			// Looks up the description in column 1 of SectAgro and takes the code from column 0,
   			// writing it only when it differs from the stored code.
   			String sector = CTabelas.SectAgro.lookup(1,v,0);
   			if(!sector.equals( getColValue("sector",nRow) )) 
   				setColValue("sector",nRow,sector);
		} 
		
		if ( colname.equals("activ_d")){
			String activ = CTabelas.ActivAgro.lookup(1,v,0);
			// A changed activity also resets both units from column 4 of the activity table,
			// overwriting any unit entered before.
			if(!activ.equals( getColValue("activ",nRow) )) {
				setColValue("activ",nRow,activ);
				setColValue("uni_p",nRow,CTabelas.ActivAgro.lookup(1,v,4));
				setColValue("uni_c",nRow,CTabelas.ActivAgro.lookup(1,v,4));
			}
		} 

		// Recomputed on every edit: "1" while the table holds any data, "0" once it is empty.
		CBData.Doc1.getByName("doc_2013") .setStringValue( !isEmpty() ? "1" : "0");

		// renumera coluna:
		if (PAG.livre) numerar();		
        
		analisar();
		analisar2();
	}

	/** Classifica os sectores das linhas da tabela
	 */
	
	void analisar2(){
		
		String licensa = "";
		String suinos = "";
		String equinos = "";
		String varios = "";
		String apicult = "";
		String aves = "";

						
		int r = getColIndex("sector");

		for(int i=0;i<dados.size();i++){
			String row[] = (String[]) dados.elementAt(i);
		
			// Sectors 21-61, 64, 87-88 and 94-98 set aves, and within them 58-61 and 98 also set
			// suinos; these compare numerically, unlike the exact string checks below, so "064"
			// matches 64 here.
			if( ((_lib.to_double(row[r])>=21 && _lib.to_double(row[r])<=61) ||
				 (_lib.to_double(row[r])>=94 && _lib.to_double(row[r])<=98) ||
				 (_lib.to_double(row[r])>=87 && _lib.to_double(row[r])<=88)) ||
				  _lib.to_double(row[r])==64){
				aves = "1";																				

				if(((_lib.to_double(row[r])>=58) && (_lib.to_double(row[r])<=61)) ||
					(_lib.to_double(row[r])==98)){
					suinos = "1";
				}
			}

			// licensa depends on column 2 of SectAgro for the row's sector being "A".
			if(CTabelas.SectAgro.lookup(0, row[r], 2).equals("A"))
				licensa = "1";

			if(row[r].equals("70"))
				equinos = "1";

			if(row[r].equals("74") || row[r].equals("76") || row[r].equals("84") || row[r].equals("66") || row[r].equals("75") || row[r].equals("68")){
				varios = "1";
			}

			if(row[r].equals("62")){
				apicult="1";
				aves="1";
			}

			// Sector 74 sets both varios above and aves here.
			if((row[r].equals("74") || row[r].equals("71") || row[r].equals("73") || row[r].equals("89") || row[r].equals("91") ||
					row[r].equals("69") || row[r].equals("86") || row[r].equals("93")|| (_lib.to_double(row[r])>=79 && _lib.to_double(row[r])<=83) ||row[r].equals("92")))
				aves = "1";
		}
	}

	/** Analisa sectores, actividades e certificações das linhas da tabela
	 */		
	
	void analisar(){

		String bov_leite = "";
		String qual_mpb = "";
		String qual_igp = "";
		String qual_dop = "";
		String qual_etg = "";
		String qual_prodi = "";
		String qual_outras = "";
		String viveir = "";
		String vinha = "";
		String vrega = "";

		int p = getColIndex("quant_p");
		int s = getColIndex("sector");
		int a = getColIndex("activ");
		int q = getColIndex("qual");
		int t = getColIndex("tipo");

		for(int i=0;i<dados.size();i++){
			String row[] = (String[]) dados.elementAt(i);
			// Dairy cattle needs sector 21 or 22 with activity 906 and a non-empty pre-operation
			// quantity; nurseries come from sector 05 with 079 or sector 12 with 163 or 164.
			if(((row[s].equals("21") || row[s].equals("22")) && row[a].equals("906")) && row[p].length()>0) bov_leite = "1";
			if((row[s].equals("05") && row[a].equals("079"))) viveir = "1";
			if(row[s].equals("12") && (row[a].equals("163") || row[a].equals("164"))) viveir = "1";
			if(row[s].equals("11")) vinha = "1";

			// Wrapping in commas makes each check match a whole entry: "DOP,MPB" becomes
			// ",DOP,MPB," and contains ",MPB,", while "MPBX" would not.
			String qual = ","+row[q]+",";
			if(qual.indexOf(",MPB,")!=-1) qual_mpb = "1";
			if(qual.indexOf(",IGP,")!=-1) qual_igp = "1";
			if(qual.indexOf(",DOP,")!=-1) qual_dop = "1";
			if(qual.indexOf(",ETG,")!=-1) qual_etg = "1";
			if(qual.indexOf(",PRODI,")!=-1) qual_prodi = "1";
			if(qual.indexOf(",GLOBALGAP,")!=-1 || qual.indexOf(",EUREPGAP,")!=-1 || qual.indexOf(",HACCP,")!=-1 || qual.indexOf(",OUTRA,")!=-1) qual_outras = "1";
		}

	}
	
	// ---------------------------------------------------------
	CHValid_Grp validar(CHValid_Grp err_list, String err_text){
		// Only creates the group with the given text; no rule of this table adds a message.
		if (err_list == null) err_list = new CHValid_Grp(this, err_text);
		
		return err_list;
	}	
	
}
