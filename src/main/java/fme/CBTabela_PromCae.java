/*
 * Backs the activity-code grid on the IdPromotor2 page, where each row holds a code from
 * CTabelas.Cae, its looked-up designation and a percentage share. Editing the code fills in the
 * designation. validar checks that rows are complete, that codes are unique, that shares total 100
 * and that they never increase from row to row.
 */
package fme;

class CBTabela_PromCae extends CBTabela {
	@Override
	public String getPagina() { return pag; }

	Frame_IdPromotor2 PAG = null;
	
	String pag="IdPromotor2";

	CBTabela_PromCae()		{
		tag = "CAEs";
		
		PAG = (Frame_IdPromotor2) fmeFrame.Paginas.getPage(pag);
		// Without the page, started stays false and no columns, handler or listeners are set up.
		if (PAG == null) return;
		
		started=true;

		cols=new CHTabColModel[3];
		cols[0]=new CHTabColModel("cae",	"CAE",				3,	true,	true,	null);
		cols[1]=new CHTabColModel("cae_d",	"Designação",		3,	false,	true,	null);
		cols[2]=new CHTabColModel("perc",	"% ",				3,	true,	true,	CFLib.VLD_PERC);

		init_dados(6);

		init_handler(PAG.getJTable_CAE());
		PAG.getJTable_CAE().tab=this;
		PAG.getJTable_CAE().addKeyListener ( new TableKeyListener(this) );
		
		handler.width=PAG.getJScrollPane_CAE().getWidth() - 2;
		handler.set_col_comboD(0,	0.20,	null,		CTabelas.Cae, 0,	450);
		handler.set_col(1,			0.70,	null  );
		handler.set_col_text  (2,	0.10,	"R"  );
	}
	
	@Override
	void on_update(String colname, int row, String v, String x) {
		if (colname.equals("cae")) {
			String design = CTabelas.Cae.lookup(0, v, 1);
			setColValue("cae_d", row, design);
		}
		
		numerar();
		
	}
	
	CHValid_Grp validar(CHValid_Grp err_list,String err_text) {
		if (err_list==null) err_list=new CHValid_Grp(this,err_text);
		// One mask character per column, so code and percentage are checked and designation is
		// not.
		String mask="R-R";
		TabError[] e;
		for (int i = 0; i < dados.size(); i++) {
			e=isIncompletAll(i,mask);
			for (int ii = 0; e!=null && ii < e.length; ii++) err_list.add_msg(new CHValid_Msg(e[ii]));
		}
		if (!isUnique("cae")) err_list.add_msg(new CHValid_Msg("unique","Não podem existir CAE's repetidas"));
		if (getSum("perc")!=100) err_list.add_msg(new CHValid_Msg("100%","Deve indicar as CAE's correspondentes a 100% da actividade"));
		
		double v=0;
		// Starting at 100 lets any first share up to 100 pass, and rows with an empty share are
		// skipped. With 60, 30, 40 the third row fails as (30 < 40), and checking stops there.
		double v_anterior=100;
		int p=getColIndex("perc");
		
		for (int i=0, n=dados.size(); i<n; i++) {
	    	String s=((String[])dados.elementAt(i))[p];
	    	if (s.length()>0) {
	    		v=Double.parseDouble(s);
	    		if (_lib.round(v)>_lib.round(v_anterior)) {
	    			err_list.add_msg(new CHValid_Msg("ordem","Deve indicar as CAE's por ordem decrescente de % - (" + 
	    					_lib.to_format(v_anterior) + " < " + _lib.to_format(v) + ")"));
	    			return err_list;
	    		} else
	    			v_anterior=v;
	    	}
	    }			
		
		return err_list;
	}
}
