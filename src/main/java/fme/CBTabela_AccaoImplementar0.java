/*
 * Backs a three-column table on the AccaoImplementar0 page holding an entity number, a planned
 * year and a goal per row. Entity numbers are offered from the distinct non-empty numbers in
 * CBData.Entidades, and a number entered a second time is rejected and cleared. Entering a year
 * recomputes the year limits of the demonstration plan and profitability tables from the
 * operation's dates. getAnoIncorporacao reports the latest year in the table, never earlier than
 * the current year.
 */
package fme;

import java.util.Calendar;
import java.util.Vector;

import javax.swing.JOptionPane;

class CBTabela_AccaoImplementar0 extends CBTabela {
	@Override
	public String getPagina(){ return "AccaoImplementar0"; }
	Frame_AccaoImplementar0 PAG=null;
	CBTabela_AccaoImplementar0() {
		this.tag="PlanoIncorp";
		PAG=(Frame_AccaoImplementar0)fmeFrame.Paginas.getPage("AccaoImplementar0");
		if (PAG==null) return;

		started=true;

		cols=new CHTabColModel[3];
		cols[0] = new CHTabColModel("nEntidade",   "<html>N.ºda  <br>Entidade",3,true,true,null);
		cols[1] = new CHTabColModel("data","Data Prevista (aaaa)",3,true,true,CFLib.VLD_ANO);
		cols[2] = new CHTabColModel("meta","Meta",3,true,true,null);
		init_dados(5);
		init_handler( PAG.getjTable_PlanoIncorp() );
		PAG.getjTable_PlanoIncorp().tab=this;
		PAG.getjTable_PlanoIncorp().addKeyListener(new TableKeyListener(this));
		handler.width=PAG.getjScrollPane_PlanoIncorp().getWidth()-2;
		handler.set_col_comboF(0,.150,"C",CTabelas.N_Entidade,1,60);
		handler.set_col_text(1,.393,"C");
		handler.set_col_text(2,.400,"R");
	}

	/**
	 * Counts matches of v over all rows, the edited one included, so a second match means a
	 * duplicate; the user is warned and the edited cell is cleared. Example: rows 0 and 2 both
	 * hold the same number, so ko becomes true.
	 */
	void on_update(String tag,int row, String v) {
		if ( tag.equals("nEntidade") ) {
			if ( !v.equals("") ) {
				boolean alreadyIn=false;
				boolean ko=false;
				for (int i=0;i<this.dados.size();i++) {
					if ( this.getColValue(tag,i).equals(v) ) {
						if (alreadyIn) {
							ko=true;
							break;
						}
						alreadyIn=true;
					}
				}
				if (ko) {
					 javax.swing.JOptionPane.showMessageDialog(null,"Entidade Inválida ("+this.getColValue(tag,row)+").\n"+
																	"A entidade já se encontra na tabela.","Erro", javax.swing.JOptionPane.ERROR_MESSAGE );
					setColValue(tag,row,"");
				}
			}
		}
		if ( tag.equals("data") ) {
			if ( !this.getColValue("data",row).equals("")) {
				// Default limits span MAX_ANO_INV years from the candidature start year; start
				// year B with MAX_ANO_INV of 5 gives B to B+4.
				int anoB=CFLib.VLD_ANO_CAND.ano_inicial;
				int anoC=anoB+CBData.MAX_ANO_INV-1;
				String dataI="";
				String dataF="";
				int anoI=0;
				int anoF=0;
				if ( !CBData.DadosOperacao.getByName("cdataF").isEmpty()) {
					// Only the first four characters, the year, of the end and start dates are
					// used. The demonstration plan is rebounded, and each of its rows is re-run
					// through on_update, only when both dates are present.
					dataF=CBData.DadosOperacao.getByName("cdataF").v.substring(0,4);
					anoF=(int)_lib.to_double(dataF);
					if ( !CBData.DadosOperacao.getByName("dataI").isEmpty() ) {
						dataI=CBData.DadosOperacao.getByName("dataI").v.substring(0,4);
						anoI=(int)_lib.to_double(dataI);
						CBData.PlanoDemostracao.on_update_limites(anoI,anoF);
						for (int i=0;i<CBData.PlanoDemostracao.dados.size();i++) CBData.PlanoDemostracao.on_update("ano0",i,"","");
					}
				}
				// The profitability table takes the operation's years when both parsed above zero,
				// otherwise the default span.
				if ( anoI>0 && anoF>0 ) CBData.RentabOp.on_update_limites(anoI,anoF);
				else CBData.RentabOp.on_update_limites(anoB,anoC);
				Frame_RentabOp2 PAG2 = (Frame_RentabOp2)fmeFrame.Paginas.getPage("RentabOp2");
				Frame_RentabOp4 PAG3 = (Frame_RentabOp4)fmeFrame.Paginas.getPage("RentabOp4");
				// Any change of year empties both curricula lists held by Entidades.
				CBData.Entidades.Lista_Curricula5.clear();
				CBData.Entidades.Lista_Curricula7.clear();
			}
		}

	}

	/**
	 * Starts at the current calendar year and raises it to any larger year in the data column;
	 * with current year Y and rows Y+2 and Y-1, the result is Y+2.
	 */
	int getAnoIncorporacao() {
		int anoInc=java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
		for (int i=0;i<dados.size();i++) {
			if (_lib.to_double(this.getColValue("data", i))>anoInc) anoInc=(int)_lib.to_double(this.getColValue("data", i)) ;
		}
		return anoInc;
	}

	/**
	 * Builds a temporary lookup table from Entidades rows whose entity number is non-empty and not
	 * yet seen, so each number is listed once. It then fills the combo with the row's current
	 * value preselected.
	 */
	void _populate_n_entidade(SteppedComboBox cboFiltered,int row) {
		String n_entidade=getColValue("nEntidade",row);
		CTabela N_Entidade=new CTabela();
		java.util.Vector<String> locs=new java.util.Vector<String>();
		N_Entidade.dCol=0; N_Entidade.cCol=0;
		if (!CBData.Entidades.dados.isEmpty()) {
			for (int i=0;i<CBData.Entidades.dados.size();i++) {
				if ( !CBData.Entidades.getColValue("nEntidade",i).equalsIgnoreCase("") && !locs.contains( CBData.Entidades.getColValue("nEntidade",i)) ) {
					N_Entidade.data_table.add( (String[])CBData.Entidades.dados.elementAt(i) );
					locs.add( CBData.Entidades.getColValue("nEntidade",i) );
				}
			}
		} else {
			N_Entidade.data_table= new java.util.Vector<String[]>();
		}
		N_Entidade._populateComboBox(cboFiltered,n_entidade);
	}
	
	/**
	 * Only an empty table is reported; individual rows are not checked.
	 */
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list=new CHValid_Grp(this,"Plano de Incorporação de Resultados");
		if (this.isEmpty()) err_list.add_msg(new CHValid_Msg("nEntidade  ","Lista vazia"));
		return(err_list);
	}
}
