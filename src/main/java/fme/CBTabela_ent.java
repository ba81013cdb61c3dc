/*
 * Sets up the three-column entity table on the Params page, with Designação and Tipo grouped under
 * an Entidade header beside Válido. Edits trigger no recalculation, and validar never adds a
 * message.
 */
package fme;

/**
* Implementation of CBTabela para tabela "ent" 
 */
class CBTabela_ent extends CBTabela {
	public String getPagina(){
		return "Params";
	}
	Frame_Params PAG = null;	
	
		
	CBTabela_ent() {
		tag = "ent";
		PAG =(Frame_Params)fmeFrame.Paginas.getPage("Params");
		// Without the Params page the table stays unstarted and no columns or handler are built.
		if (PAG == null) return;
		
		started = true;
		cols = new CHTabColModel[3];
		cols[0] = new CHTabColModel("Designacao","Designação",3,false,true,null);
		cols[1] = new CHTabColModel("tipo","Tipo1",3,false,true,null);
		cols[2] = new CHTabColModel("valido","Válido",3,false,true, null);

		init_dados(1);

		// layout GUI
		init_handler( PAG.getJTable_entidade() );
		PAG.getJTable_entidade().tab = this;
		PAG.getJTable_entidade().addKeyListener(new TableKeyListener(this));
		ui = new GroupableTableHeaderUI(); 
		ui.setH(5,PAG.getJTable_entidade());
		ui.add_col(0,0,2,3,"Entidade");
		ui.add_col(0,3,1,3,"Designação");
		ui.add_col(1,3,1,3,"Tipo");
		ui.add_col(2,0,1,6,"Válido");
		PAG.getJTable_entidade().getTableHeader().setUI(ui);
		// set columns width
		handler.width = PAG.getJScrollPane_entidade().getWidth() - 2;
		// The fractions 0.45, 0.30 and 0.25 add up to the whole scroll pane width less 2 pixels.
		handler.set_col_text(0,0.45,"R");
		handler.set_col_text(1,0.30,"R");
		handler.set_col_text(2,0.25,"R");
	
	}
		
	void on_update(String tag, int row, String v){

	};
		
	// ---------------------------------------------------------
	CHValid_Grp validar(CHValid_Grp err_list){
		if (err_list == null) err_list = new CHValid_Grp(this, "");
		
		return err_list;
	}
	
	private String getMask(int nRow){
		return "";
	}

}
