/*
 * Backs the expenses table on the Despesas page under a two-level grouped header. Each row holds a
 * rubric code and description, free text, cost with and without VAT, a VAT rate code and label,
 * eligible cost, and a realisation date in aaaa/mm form. Choosing a rubric or rate label stores
 * its code in the hidden column beside it. Rows are inserted at, or deleted from, the selected
 * line; deletion asks for a yes/no confirmation first. Validation checks required cells and that
 * each realisation date lies within the start and end dates in the same row of the demonstration
 * plan.
 */
package fme;

import javax.swing.JOptionPane;

class CBTabela_Despesas extends CBTabela {
	@Override
	public String getPagina(){ return "Despesas"; }
	Frame_Despesas PAG=null;
	CBTabela_Despesas() {
		this.tag="Despesa";
		PAG=(Frame_Despesas)fmeFrame.Paginas.getPage("Despesas");
		if (PAG==null) return;
		started=true;
		force_xml=true;
		cols=new CHTabColModel[9];
		cols[0] = new CHTabColModel("rubrica"     ,    ""                  ,3,true,false,null);
		cols[1] = new CHTabColModel("rubrica_d"   ,    "Rubricas de Despesa",3,false,true,null);
		cols[2] = new CHTabColModel("desc",    "Descrição"     ,3,true,true,null);
		cols[3] = new CHTabColModel("cIva",   "Custo Total c/IVA",3,true,true,CFLib.VLD_VALOR_S);
		cols[4] = new CHTabColModel("sIva",   "Custo Total s/IVA",3,true,true,CFLib.VLD_VALOR_S);
		cols[5] = new CHTabColModel("t_iva",                 "",3,true,false,null);
		cols[6] = new CHTabColModel("t_iva_d",  "<html>Taxa (%)</html>",3,true,true,null);
		cols[7] = new CHTabColModel("custoT",   "Custo Total Elegível",3,true,true,CFLib.VLD_VALOR_S);
		cols[8] = new CHTabColModel("dataR",    "Data de Realização (aaaa/mm)",3,true,true,CFLib.VLD_ANO_MES);
		
		// Builds a header with one top cell titled Despesas above the individual column titles.
		ui=new GroupableTableHeaderUI();
		ui.setH(8,PAG.getjTable_Despesas());
		ui.add_col(0,0,7,2,"Despesas");
		ui.add_col(0,2,1,6,"Rubricas de Despesa");
		ui.add_col(1,2,1,6,"Descrição");
		ui.add_col(2,2,1,6,"<html>Custo Total <br>c/IVA");
		ui.add_col(3,2,1,6,"<html>Custo Total <br>s/IVA");
		ui.add_col(4,2,1,6,"<html>Taxa (%)</html>");		
		ui.add_col(5,2,1,6,"<html>Custo Total<br> Elegível");
		ui.add_col(6,2,1,6,"<html>Data de <br>Realização <br>(aaaa/mm)");
		PAG.getjTable_Despesas().getTableHeader().setUI(ui);
		
		init_dados(1);
		init_handler( PAG.getjTable_Despesas() );
		PAG.getjTable_Despesas().tab=this;
		PAG.getjTable_Despesas().addKeyListener(new TableKeyListener(this));
		handler.width=PAG.getjScrollPane_Despesas().getWidth()-2;
		// Columns 0 and 5 get no handler setup here; they hold the codes written by on_update.
		handler.set_col_text(1,.650,"L");	
		handler.set_col_text(2,.300,"L");
		handler.set_col_text(3,.100,"C");
		handler.set_col_text(4,.100,"C");
		handler.set_col_comboS(6,.100,"C",CTabelas.Iva,1,80);
		handler.set_col_text(7,.100,"C");
		handler.set_col_text(8,.100,"L");
	}
	
	void on_update(String tag,int row, String v,String x) {


		if (tag.equals("t_iva_d")) {

			// Looks up the rate code (table column 0) from the chosen label (column 1) in the Iva
			// table.
			String t_iva=CTabelas.Iva.lookup(1,v,0);
			this.setColValue("t_iva",row,t_iva);
		}
		if (tag.equals("rubrica_d")) {
			// Does the same for the rubric, using the _Despesas table.
			String rubrica = CTabelas._Despesas.lookup(1,v,0);
			this.setColValue("rubrica", row, rubrica );
		}
	}
	

	/**
	 * Any cell edit in progress is stopped first. With no selection (-1), nothing changes and the
	 * method returns false.
	 */
	boolean on_ins_row(boolean remove_empty,int selectedRow) {
		handler.__garbage_stop_editing();
		int n=selectedRow;
		if ( n>=0 ) {
			ins_row_at(n);
			handler.j.revalidate();handler.j.repaint();
			return true;
		} else return false;
	}

	/**
	 * Deletes only when the index falls within the table's rows and the user picks Sim; Não is the
	 * default button. cascade changes only the warning text.
	 */
	boolean on_del_row(boolean cascade,int selectedLine) {
		int q;
		handler.__garbage_stop_editing();
		int n=selectedLine;
		int m=handler.j.getRowCount();
		if ( n<m && n!=-1 ) {
			Object[] options = { "   Sim   ", "   Não   " };
			q = javax.swing.JOptionPane.showOptionDialog(null, "<html>A linha seleccionada "+(cascade?"<font color='red'>e toda a informação associada</font> ":"")+"será eliminada. Pretende continuar?</html>",
														 "Apagar Linha", javax.swing.JOptionPane.YES_NO_OPTION,
														 javax.swing.JOptionPane.QUESTION_MESSAGE, null, options, options[1]);
			if (q==javax.swing.JOptionPane.YES_OPTION) {
				del_row_at(n);
				handler.j.revalidate();handler.j.repaint();
				return true;
			}
		} else {
			javax.swing.JOptionPane.showMessageDialog(null,"Não seleccionou nenhuma linha na tabela!","Apagar Linha",javax.swing.JOptionPane.INFORMATION_MESSAGE,null);
		}
		return false;
	}
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list=new CHValid_Grp(this,"Plano de Investimentos - Classificação das Despesas");
		if (!this.isEmpty()) {
			for (int i=0;i<this.dados.size();i++) {
				// The mask has one character per column of the nine, with R at positions 2-4 and
				// 6-8.
				String mask=getMask(i);
				TabError[] e=this.isIncompletAll(i,mask);
				for (int ii=0;(e!=null) && ii<e.length;ii++) err_list.add_msg(new CHValid_Msg(e[ii]));
				// Row i is compared with row i of PlanoDemostracao. verificaData(a,b) is true when
				// a is later than b, so the first check flags a realisation before the start date
				// and the second flags one after the end date.
				if (verificaData(CBData.PlanoDemostracao.getColValue("dataI",i),this.getColValue("dataR",i))) err_list.add_msg(new CHValid_Msg("dataR","Linha "+(i+1)+" - Data de Realização anterior à data de Início da actividade."));
				if (verificaData(this.getColValue("dataR",i),CBData.PlanoDemostracao.getColValue("dataF",i))) err_list.add_msg(new CHValid_Msg("dataR","Linha "+(i+1)+" - Data de Realização posterior à data de Termo da actividade."));
			}
			return(err_list);
		} else {
			err_list.add_msg( new CHValid_Msg("desc  ","Lista vazia"));
		}

		return(err_list);
	}
	/**
	 * Compares aaaa/mm strings and returns true only when both are non-empty and dataI is strictly
	 * later, by year and then by the month in characters 5-6. Example: equal years with months 03
	 * and 01 gives true.
	 */
	boolean verificaData(String dataI, String dataF) {
		boolean passou=false;
		if (!dataF.equals("")&&!dataI.equals("")) {
     		if ( _lib.to_double(dataI.substring(0,4))>_lib.to_double(dataF.substring(0,4)) ) passou=true;
			else if (_lib.to_double(dataI.substring(0,4))==_lib.to_double(dataF.substring(0,4)) && _lib.to_double(dataI.substring(5,7))>_lib.to_double(dataF.substring(5,7))) passou=true;
		}
		return passou;
	}

	@Override
	boolean isRowEmpty(int row) {
		for (int j=0;j<cols.length;j++) {
			String s=((String[])dados.elementAt(row))[j];
			if (s.length()>0) return false;
		}
		return true;
	}
	private String getMask(int nRow) {
		StringBuffer mask = new StringBuffer("--RRR-RRR");
		return mask.toString();
	}
}
