/*
 * Edits a four-column grid of combos on the AccaoImplementar0 page: sector, strategic area,
 * strategic chain and network scope. The page's "Qual" text field is editable only while some
 * row's strategic area is "Outra". That state is set at construction and recomputed whenever
 * areaestrategica is updated. Validation requires sector, area and scope on each non-empty row,
 * and the chain only when the area is "Fileira Estratégica".
 */
package fme;

class CBTabela_OperacaoAccao extends CBTabela{
    @Override
    public String getPagina() {return "AccaoImplementar0";}

    Frame_AccaoImplementar0 PAG=null;


     CBTabela_OperacaoAccao(){
      tag="AccaoImplementarOperacao";
         PAG =(Frame_AccaoImplementar0)fmeFrame.Paginas.getPage("AccaoImplementar0");
         if (PAG==null) return;
         started=true;
            cols= new CHTabColModel[4];
            cols[0]= new CHTabColModel("sector","Sector",3,true,true,null);
            cols[1]= new CHTabColModel("areaestrategica","Área Estratégica",3,true,true,null);
            cols[2]= new CHTabColModel("fileiraestrategica","Fileira Estratégica",3,true,true,null);
            cols[3]= new CHTabColModel("ambitorede","Âmbito da Rede",3,true,true,null);
            init_dados(4);            
            init_handler(PAG.getjTable_OperacaoAccao());
            PAG.getjTable_OperacaoAccao().tab = this;
            PAG.getjTable_OperacaoAccao().addKeyListener(new TableKeyListener(this));
            handler.width=PAG.getjScrollPane_OperacaoAccao().getWidth()-2;
            handler.set_col_comboS(0,0.300,"C",CTabelas.SectorAgr2,1,150);
            handler.set_col_comboS(1,0.393,"C",CTabelas.estrategica,1,402);
			handler.set_col_comboS(2,0.400,"C",CTabelas.Tipo_inv,1,270);
            handler.set_col_comboS(3,0.28,"C",CTabelas.ambito_r,1,120);
    
           // The initial editable state follows whatever rows init_dados has just loaded.
           PAG.getJTextFieldQual().setEditable(hasOutro());

    }
    
    @Override
    public void on_update(String tag,int nRow, String v,String x){
        if(tag.equals("areaestrategica"))
            PAG.getJTextFieldQual().setEditable(hasOutro());
    }

    /**
     * Returns true if any row's area equals exactly "Outra". The loop scans every row instead of
     * stopping at the first match.
     */
    public boolean hasOutro(){
        boolean has=false;

        for(int i=0 ; i!=dados.size() ;i++){
            if(getColValue("areaestrategica",i).equals("Outra")){
                has=true;
            }
        }

        return has;
    }

       CHValid_Grp validar(CHValid_Grp err_list){
        
        if (err_list==null) err_list=new CHValid_Grp(this,"Descrição da Operação");  
        // An empty list still reaches the loop, which adds nothing because every row is skipped as
        // blank.
        if (isEmpty())  err_list.add_msg(new CHValid_Msg("AccaoImplementarOperacao","Lista vazia"));
        for(int i=0 ; i!=dados.size() ;i++){
            // Fully blank rows are ignored, so only partly filled rows produce per-field messages,
            // numbered from 1.
            if(isRowEmpty(i)) continue;
            if(getColValue("sector",i).isEmpty())
                err_list.add_msg(new CHValid_Msg("sector","Linha "+(i+1)+": Sector - %o"));
            if(getColValue("areaestrategica",i).isEmpty())
                err_list.add_msg(new CHValid_Msg("areaestrategica","Linha "+(i+1)+": Área Estratégica - %o"));
	    // The chain is required only for this one area value; for any other area, a blank
	    // fileiraestrategica is accepted.
	    if(getColValue("areaestrategica",i).equals("Fileira Estratégica") && getColValue("fileiraestrategica",i).isEmpty())
                err_list.add_msg(new CHValid_Msg("fileiraestrategica","Linha "+(i+1)+": Fileira Estratégica - %o"));
            if(getColValue("ambitorede",i).isEmpty())
                err_list.add_msg(new CHValid_Msg("ambitorede","Linha "+(i+1)+": Âmbito da Rede - %o"));  
        }
        
        return err_list;
       }
}
