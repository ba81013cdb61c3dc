/*
 * Builds and maintains the revenue table on the RentabOp3 page: one text column for the revenue
 * item, six yearly value columns and a computed total. Columns and table wiring happen only when
 * the page exists. After that, every edit recomputes that row's total through on_update. validar
 * adds an error when no production unit is flagged sustainable and no revenue row is filled.
 */
package fme;

/** 
 * Implementation of CBTabela para tabela "SustRecei"
 */
class CBTabela_SustRecei extends CBTabela {

	public String getPagina(){
		return "RentabOp3";
	}

	Frame_RentabOp3 PAG = null;
	/**
	 * Advanced by init itself, so the six year headers read 2009 through 2014.
	 */
	int initano = 2009; // ano da primeira coluna de valores
	
	int nranos2 = 6;
	
	CBTabela_SustRecei() {
		tag = "SustentabilidadeReceit";
		PAG = (Frame_RentabOp3)fmeFrame.Paginas.getPage("RentabOp3");
		if (PAG == null) return;
		started = true;
		
		init();
	}
	
	public void init(){
		
		cols = new CHTabColModel[ nranos2+2 ];		
		cols[0] = new CHTabColModel("receitas","Proveitos",3,true,true,null);
		for(int i=1;i<=nranos2;i++){
			// Internal names are offset by nranos2, so with 6 years the columns are ano7 to ano12
			// while their headers show the years.
			cols[i] = new CHTabColModel("ano"+(nranos2+i),""+initano,3,true,true,CFLib.VLD_VALOR_0);
			initano++;
		}
		cols[1+nranos2] = new CHTabColModel("total","Total",3,false,true,CFLib.VLD_VALOR_0);
		
		init_dados(7);

		init_handler( PAG.getJtabletip_receitas() );		
		PAG.getJtabletip_receitas().tab = this;
		PAG.getJtabletip_receitas().addKeyListener(new TableKeyListener(this));
		
		// set columns width
		handler.width = PAG.getJScrollPane_Desc().getWidth() - 2;
		handler.set_col_text(0,0.40,"C");
		int j;
		for(j=1;j<=nranos2;j++){
			handler.set_col_text(j,0.15,"C");
		}
		handler.set_col_text(nranos2+1,0.15,"C");
	}
	
	
	void on_update(String tag, int row, String v, String x){
		
		double total = 0 ;
		// Sums only the year columns, skipping column 0 (text) and the last one (the total
		// itself); e.g. 100 and 250 with the other years at 0 write 350.
		for(int i=1; i<cols.length-1; i++){
			total+=_lib.to_double(getColValue(i,row));
		}
		
		setColValue("total",row,_lib.to_string(total));
		
	};

	
	CHValid_Grp validar(CHValid_Grp err_list){
		
		if (err_list == null) err_list = new CHValid_Grp(this, "Prioridades Visadas");		

		// assumir à partida que a unidade de produção não existe
		if(CBData.cust.isEmpty() || CBData.receit.isEmpty() || CBData.fund.isEmpty()) CBData.Grupo.setColValue("exist_sust", fmeMain.n_grupo, "0");
	
		// número de unidades de produção marcadas como sustentáveis
		int count_sust = 0;
		for(int l=0; l<CBData.Grupo.dados.size();l++){ 
		      if(CBData.Grupo.getColValue("exist_sust",l).equals("1")) count_sust++;
	    }
		// sem unidades sustentáveis, exige pelo menos um registo de proveitos preenchido
		if(count_sust==0){
			boolean rowsEmpty = true;
			for(int i=0;i<dados.size();i++){
				String[] row = (String[]) dados.get(i);
				// A row counts as filled only with a description plus at least one of the six year
				// values.
				if(row[0].length()>0 && (row[1].length()>0 || row[2].length()>0 || row[3].length()>0 || row[4].length()>0 || row[5].length()>0 || row[6].length()>0) ) rowsEmpty =false;
		    }
			if(rowsEmpty && CBData.receit.isEmpty()) err_list.add_msg(new CHValid_Msg("","Tem de preencher pelo menos um registo na tabela de proveitos"));
		}


		return err_list;
	}

	
}
