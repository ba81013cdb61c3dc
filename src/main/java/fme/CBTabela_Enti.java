/*
 * Backs a three-column table on the RentabOp4 page holding entity name, country and NIF. The
 * constructor locks every column through setedit, and Nsetedit unlocks them again. Validation
 * requires all three cells of each row and reports an empty table.
 */
package fme;

class CBTabela_Enti extends CBTabela {
	@Override
	public String getPagina(){ return "RentabOp4"; }
	Frame_RentabOp4 PAG=null;
	CBTabela_Enti() {
		this.tag="Entidade";
		PAG=(Frame_RentabOp4)fmeFrame.Paginas.getPage("RentabOp4");
		if (PAG==null) return;
		started=true;

		cols=new CHTabColModel[3];

		cols[0] = new CHTabColModel("dentidade",        "Designação da entidade",3,true,true,null);
		cols[1] = new CHTabColModel("pais",                            "País",3,true,true,null);
		cols[2] = new CHTabColModel("areaF_d",                         "NIF",3,true,true,null);
		
		init_dados(6);
		init_handler( PAG.getJTableTip_Enti() );
		PAG.getJTableTip_Enti().tab=this;
		PAG.getJTableTip_Enti().addKeyListener(new TableKeyListener(this));
		handler.width=PAG.getJScrollPane_Enti().getWidth()-2;
		handler.set_col_text(0,.400, "C"   );
		handler.set_col_text(1,.300,"C"   );
		handler.set_col_text(2,.300, "C"    );
		setedit();
	}
	/**
	 * Both methods set the editable flag of every column and repaint the page so the change shows.
	 */
	public void setedit() {
			for (int i=0;i<cols.length;i++) cols[i].editable=false;
			PAG.repaint();
	}
	public void Nsetedit() {
			for (int i=0;i<cols.length;i++) cols[i].editable=true;
			PAG.repaint();
	}
	void on_update(String tag,int row, String v,String x) {
	}
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list=new CHValid_Grp(this,"Entidades Internacionais");
		if (!this.isEmpty()) {
			for (int i=0;i<this.dados.size();i++) {
				// Each R marks one of the three columns as required.
				String mask="RRR";
				TabError[] e=this.isIncompletAll(i,mask);
				for (int ii=0;(e!=null) && ii<e.length;ii++) err_list.add_msg(new CHValid_Msg(e[ii]));
			}
			return(err_list);
		} else {
			// An empty table yields a single Lista vazia message.
			err_list.add_msg( new CHValid_Msg("desc  ","Lista vazia"));
		}

		return(err_list);
	}	
}
