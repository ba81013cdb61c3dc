/*
 * Backs an agricultural costs table on the page named by pag. Each row carries a local number,
 * sector and activity codes with their descriptions, a certification, and values for before the
 * operation and for the Ano Cruzeiro year. on_update_limites builds the column layout, and the
 * constructor runs it once with the default year range before the data is initialised. Choosing a
 * sector or activity description writes the matching code into its hidden column, and the sector
 * and activity combos are filtered by the row's local and sector.
 */
package fme;

import javax.swing.JComboBox;

class CBTabela_CustosAgr extends CBTabela {
	@Override
	public String getPagina(){ return this.pag; }
	CBTabela_RentAgr tab=null;
	JComboBox cboEstabs=null;
	Frame_RentAgr1 PAG=null;
	boolean tur=false;
	CBTabela ani=null;
	CTabela  loc=null;
	String pag=null;
	boolean ja=false;
	/**
	 * Holds the span anoC-anoB from the last on_update_limites call; stays -1 while the table is
	 * unstarted.
	 */
	int var=-1;

	CBTabela_CustosAgr(String pag,String tag,CTabela loc,CBTabela ani,CBTabela_RentAgr tab,boolean tur,boolean ja) {
		this.pag=pag;
		this.tag=tag;
		this.loc=loc;
		this.ani=ani;
		this.tab=tab;
		this.tur=tur;
		this.ja=ja;
		PAG=(Frame_RentAgr1)fmeFrame.Paginas.getPage(pag);
		if (PAG==null) return;
		PAG.CBData_CustosAgr=this;
		started=true;
		PAG.getJTable_CustosAgr().tab=this;
		PAG.getJTable_CustosAgr().setName(tag);
		PAG.getJTable_CustosAgr().addKeyListener(new TableKeyListener(this));
		int anoB=CFLib.VLD_ANO_CAND.ano_inicial;
		// The default range covers MAX_ANO_CRUZ years from the candidature start year.
		int anoC=anoB+CBData.MAX_ANO_CRUZ-1;
		on_update_limites(anoB,anoC);
		init_dados(10);
	}

	/**
	 * Rebuilds all nine columns and the handler each time. The bounds only set var and leave the
	 * column layout unchanged. Returns at once if the page was not found.
	 */
	void on_update_limites(int anoB,int anoC) {
		if (!started) return;
		var=anoC-anoB;
		cols=new CHTabColModel[9];
		int col=0;
		// The first column, n_ordem, is recorded as the order column.
		ordCol=col;cols[col++] = new CHTabColModel("n_ordem",null,true,true,false,null);
		cols[col++] = new CHTabColModel("n_estab",            "Nº do<br>Local",true,true,true,null);
		cols[col++] = new CHTabColModel("sector",null,true,false,false,null);
		cols[col++] = new CHTabColModel("sector_d",           "Sector"             ,true,true,true, null);
		cols[col++] = new CHTabColModel("activ",null,true,false,false,null);
		cols[col++] = new CHTabColModel("activ_d",            "Actividade"       ,true,true,true, null);
		cols[col++] = new CHTabColModel("qual",             "Certificação"     ,true,true,true, CFLib.VLD_QUAL);
		cols[col++] = new CHTabColModel("val_p",            "Pré<br>Operação"      ,true,true,true, CFLib.VLD_VALOR_0);
		cols[col++] = new CHTabColModel("val_c",            "Ano<br>Cruzeiro"      ,true,true,true, CFLib.VLD_VALOR_0);
		init_handler( PAG.getJTable_CustosAgr() );
		handler.width=PAG.getJScrollPane_CustosAgr().getWidth()-21;

		// The local combo is built from the loc table passed in, and its reference is kept in
		// cboEstabs.
		cboEstabs=handler.set_col_comboD(1,.075,"C",loc, 0,200);
		handler.set_col_comboS(  3,.210,null,CTabelas.SectAgro,1,230);
		handler.set_col_comboF(  5,.255,null,CTabelas.ActivAgro,1,270);
		handler.set_col_text(  6,.200,null);
		handler.set_col_text(  7,.200,"R");
		handler.set_col_text(  8,.120,"R");
	}
	void _filter_populate_sectores(SteppedComboBox cboFiltered,int row) {
		String local =this.getColValue("n_estab",row);
		String sector=this.getColValue("sector",row);
		// With no local chosen, the sector filter combo is cleared before it is populated.
		if (local.length()==0) CTabelas.SectAgroF1.clear_combo();
		CTabelas.SectAgroF1._populateComboBox(cboFiltered,sector);
	}
	void _filter_populate_actividades(SteppedComboBox cboFiltered,int row) {
		String sector=this.getColValue("sector",row);
		String activ =this.getColValue("activ",row);
		// Activities are filtered by the chosen sector through VendeLink; with no sector, the list
		// is cleared.
		if ( sector.length()==0 ) CTabelas.ActivAgroF1.clear_combo();
		else CTabelas.ActivAgroF1.set_filter(CTabelas.VendeLink,sector);
		CTabelas.ActivAgroF1._populateComboBox(cboFiltered,activ);
	}

	void on_update(String colname,int nRow,String v,String x) {
		
		if (colname.equals("n_estab")   ) { /*void*/ }
		if (colname.equals("sector_d")  ) {
			// Maps the chosen description (table column 1) back to its code (column 0) and writes
			// it only when it differs from the stored code.
			String sector=CTabelas.SectAgro.lookup(1,v,0);
			if (!sector.equals(getColValue("sector",nRow))) {
				setColValue  ("sector",nRow,sector);
			}
		}
		if (colname.equals("activ_d")  ) {
			String activ=CTabelas.ActivAgro.lookup(1,v,0);
			if (!activ.equals(getColValue("activ",nRow))) {
				setColValue  ("activ",nRow,activ);
			}
		}
		// After every update, rows are renumbered while the page's livre flag is set.
		if (PAG.livre) numerar();
	}
	/**
	 * Returns the list without adding any message.
	 */
	CHValid_Grp validar(CHValid_Grp err_list,String err_text) {
		if (err_list==null) err_list=new CHValid_Grp(this,err_text);

		return(err_list);
	}
}
