/*
 * Keeps the list of locations on the demonstration-plan page, storing each municipality, parish
 * and district code next to its display text. The constructor builds the columns and editors only
 * when that page exists. Editing a description resolves its code through the lookup tables, and a
 * municipality change clears the parish and derives the district. Every update renumbers the
 * non-empty rows and passes each old-to-new number pair to eight dependent datasets. Validation
 * requires the description, municipality, parish and district text.
 */
package fme;

class CBTabela_LocalInd extends CBTabela{
    @Override
    public String getPagina() {return pag;}

    Frame_PlanoDemonstracao PAG=null;
    String pag="PlanoDemonstracao";

     CBTabela_LocalInd(){
         tag="LocalInd";
         // If the page is not registered, the constructor returns here, so started stays unset and
         // no columns or handler are built.
         PAG =(Frame_PlanoDemonstracao) fmeFrame.Paginas.getPage(pag);
         if (PAG==null) return;
         started=true;
            cols= new CHTabColModel[9];
            ordCol=0;
            // n_estab is numbered by numerar, so it is written but not read back
            cols[0] =new CHTabColModel ("n_estab","<html>Nº do<br>Local</html>",2,false,true,null);
            cols[1] =new CHTabColModel ("descricao","Acção",true,true,true,null);
            cols[2] =new CHTabColModel ("cae","Cae",true,true,true,null);
            cols[3] =new CHTabColModel ("concelho",null,true,false,false,null);
            cols[4] =new CHTabColModel ("concelho_d","Concelho",true,true,true,null);
            cols[5] =new CHTabColModel ("freguesia",null,true,false,false,null);
            cols[6] =new CHTabColModel ("freguesia_d","Freguesia",2,true,true,null);
            cols[7] =new CHTabColModel ("distrito",null,true,false,false,null);
            cols[8] =new CHTabColModel ("distrito_d","Distrito",true,false,true,null);
            init_dados(5);

            init_handler(PAG.getJTable_PromLocal());
            PAG.getJTable_PromLocal().tab=this;
		        PAG.getJTable_PromLocal().setName("LocalInd");
            PAG.getJTable_PromLocal().addKeyListener(new TableKeyListener(this));
            handler.width=PAG.getJScrollPane_PromLocal().getWidth()-21;
            handler.set_col_text(0,0.05,"C");
            handler.set_col_text(1,0.275,null);
            handler.set_col_comboD(2,0.08,null,CTabelas.Cae,0,450);

            handler.set_col_comboS(4,0.2,null,CTabelas.CConcelhos,1,150);
            handler.set_col_comboF(6,0.2,null,CTabelas.Freguesias,1,150);

            handler.set_col_text(8,0.2,null);
                        
    }

   /**
    * The parish combo shows only the parishes of the row's municipality. With no concelho code,
    * the filtered table is emptied; otherwise it is filtered on its column 2 by that code. The
    * combo is then filled with the row's current freguesia code passed in.
    */
   void _filter_populate_freguesias(SteppedComboBox cboFiltered,int row) {
        String freguesia=getColValue("freguesia",row);
        String concelho=getColValue("concelho",row);
        if (concelho.length()==0)
         CTabelas.FreguesiasF1.clear_combo();
        else
         CTabelas.FreguesiasF1.set_filter(2,concelho);
        CTabelas.FreguesiasF1._populateComboBox(cboFiltered,freguesia);
    }

   @Override
    void numerar(){
        // velho and novo hold each row's previous and new number so update_key can remap
        // references held in the other datasets.
        String [] velho=new String[dados.size()];
        String [] novo=new String[dados.size()];
        for (int n=0,i=0;i<dados.size();i++){
            velho[i]=((String[])dados.elementAt(i))[ordCol];
            // n counts only non-empty rows, so empty rows get a blank number. For example, rows
            // filled, empty, filled become "1", "", "2".
            novo[i]=isRowEmpty(i)?"":Integer.toString(++n);
            ((String[])dados.elementAt(i))[ordCol]=novo[i];
        }
        // EstabAgr is refreshed before the remapping because every following update_key call is
        // passed that table.
        CTabelas.EstabAgr.refresh();
        update_key(CBData.VendasAgr, CBData.VendasAgr.cboEstabs, CTabelas.EstabAgr, 0, "n_estab", null, velho, novo);
        update_key(CBData.CustosAgr, CBData.CustosAgr.cboEstabs, CTabelas.EstabAgr, 0, "n_estab", null, velho, novo);
        update_key(CBData.QInvAgr, CBData.QInvAgr.cboEstabs, CTabelas.EstabAgr, 0, "n_estab", null, velho, novo);
        update_key(CBData.QInvAgr2, CBData.QInvAgr2.cboEstabs, CTabelas.EstabAgr, 0, "n_estab", null, velho, novo);
		update_key(CBData.QInvAgr3, CBData.QInvAgr3.cboEstabs, CTabelas.EstabAgr, 0, "n_estab", null, velho, novo);
		update_key(CBData.QInvAgr4, CBData.QInvAgr4.cboEstabs, CTabelas.EstabAgr, 0, "n_estab", null, velho, novo);
		update_key(CBData.QInvAgr5, CBData.QInvAgr5.cboEstabs, CTabelas.EstabAgr, 0, "n_estab", null, velho, novo);
		update_key(CBData.QInvAgr6, CBData.QInvAgr6.cboEstabs, CTabelas.EstabAgr, 0, "n_estab", null, velho, novo);
        
        handler.j.repaint();
    }
    
    @Override
    void on_update(String colname,int nRow,String v,String x){
    	// The municipality description is turned into its code through Concelhos (column 1 to
    	// column 0). Parish and district are reset only when that code actually changes.
    	if (colname.equals("concelho_d")){
    	    String concelho=CTabelas.Concelhos.lookup(1, v, 0);
            if (!concelho.equals(getColValue("concelho",nRow))){
                setColValue("concelho",nRow,concelho);
                setColValue("freguesia_d",nRow,"");
                setColValue("freguesia",nRow,"");
                String distrito="";
                String distrito_d="";
                // If no code matched, the district stays blank, which also avoids calling
                // substring on an empty string. Otherwise the district code is the first two
                // characters, so a code starting "11" gives distrito "11".
                if (concelho.length()>0){
                    distrito=concelho.substring(0, 2);
                    distrito_d=CTabelas.Distritos.getDesign(distrito);
                }
                setColValue("distrito_d",nRow,distrito_d);
                setColValue("distrito",nRow,distrito);
             }
    	}
        if (colname.equals("freguesia")){
    	    String freguesia_d=CTabelas.Freguesias.lookup(0, v, 1);
            setColValue("freguesia_d",nRow,freguesia_d);
    	}
        if (colname.equals("freguesia_d")){
    	    // The parish description is looked up in FreguesiasF1, which holds the filter last set
    	    // by _filter_populate_freguesias. It does not use the full Freguesias table that the
    	    // code-to-description direction uses.
    	    String freguesia=CTabelas.FreguesiasF1.lookup(1, v, 0);
            setColValue("freguesia",nRow,freguesia);
    	}
        // Rows are renumbered after any column change, because an edit can turn an empty row into
        // a non-empty one or the reverse.
        numerar();
    }

      CHValid_Grp validar(CHValid_Grp err_list,String err_text){
        if (err_list==null) err_list=new CHValid_Grp(this,err_text);
        // An empty list yields only the "Lista vazia" message, and no row checks run.
        if (isEmpty()){ err_list.add_msg(new CHValid_Msg("local","Lista vazia")); return err_list;}
        // The R positions 1, 4, 6 and 8 make descricao, concelho_d, freguesia_d and distrito_d
        // required. The hidden code columns and the number are not checked.
        StringBuffer mask=new StringBuffer("-R--R-R-R");
        for (int i=0;i<dados.size();i++){
               TabError[] e=isIncompletAll(i,mask.toString());
               for (int ii=0;e!=null && ii<e.length;ii++)
                     err_list.add_msg(new CHValid_Msg(e[ii]));
        }
        return err_list;
      }
      
}
