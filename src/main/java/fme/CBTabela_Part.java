/*
 * Lists the promoter's holdings: country code and description, NIF, designation, percentage,
 * turnover, assets and work units. Editing either country column fills the other through the Pais
 * table. Every update renumbers the rows into n_ordem, since ordCol is 0, and then calls analisar,
 * which is also run after each accepted row deletion. Validation requires every column from the
 * country description to the last.
 */
package fme;

class CBTabela_Part extends CBTabela{
    @Override
    public String getPagina() {return pag;}

    Frame_IdPromotor2 PAG=null;
    String pag="IdPromotor2";

    CBTabela_Part(){
         tag="Part";
         PAG =(Frame_IdPromotor2) fmeFrame.Paginas.getPage(pag);
         if (PAG==null) return;
         started=true;
            this.cols= new CHTabColModel[9];
            ordCol=0;
            this.cols[0] =new CHTabColModel ("n_ordem",null,true,false,false,null);
            this.cols[1] =new CHTabColModel ("pais",null,true,true,false,null);
            this.cols[2] =new CHTabColModel ("pais_d","País",true,true,true,null);
            this.cols[3] =new CHTabColModel ("nif_part","NIF",true,true,true,CFLib.VLD_NIF);
            this.cols[4] =new CHTabColModel ("design","Designação",true,true,true,null);
            this.cols[5] =new CHTabColModel ("perc","% Particip.",true,true,true,CFLib.VLD_PERC);
            this.cols[6] =new CHTabColModel ("vol_neg","Vol. Neg.",true,true,true,CFLib.VLD_VALOR);
            this.cols[7] =new CHTabColModel ("activo","Activo",true,true,true,CFLib.VLD_VALOR);
            this.cols[8] =new CHTabColModel ("num_pt","Nº<br>UTAs",true,true,true,CFLib.VLD_NUM);
            init_dados(4);

            init_handler(PAG.getJTable_Part());
            PAG.getJTable_Part().tab=this;
            PAG.getJTable_Part().addKeyListener(new TableKeyListener(this));
            handler.width=PAG.getJScrollPane_Part().getWidth()-2;

            handler.set_col_comboS(2,0.150,"L",CTabelas.Pais,1,170);
            handler.set_col_text(3,0.130,"L");
            handler.set_col_text(4,0.420,"L");
            handler.set_col_text(5,0.135,"R");
            handler.set_col_text(6,0.135,"R");
            handler.set_col_text(7,0.135,"R");
            handler.set_col_text(8,0.065,"R");
            
       }

@Override
   boolean on_del_row(){
           // If the superclass refuses the deletion, false is returned before analisar runs.
           if (!super.on_del_row()) return false;
           analisar();
           return true;
  }

  void analisar(){
     boolean started=CBData.Doc1.started;
  }

   @Override
   void on_update(String colname,int row,String v,String x){      
        // Both directions are handled: the description gives the code (column 1 to 0) and the code
        // gives the description (column 0 to 1), so either column can drive the pair.
        if (colname.equals("pais_d")){
    	    String pais=CTabelas.Pais.lookup(1, v, 0);
            setColValue("pais",row,pais);
	    }
        if (colname.equals("pais")){            
    	    String pais_d=CTabelas.Pais.lookup(0, v, 1);
            setColValue("pais_d",row,pais_d);
	    }
        numerar();
        analisar();
    }
      CHValid_Grp validar(CHValid_Grp err_list,String err_text){
        if (err_list==null) err_list=new CHValid_Grp(this,err_text);
        // Positions 0 and 1 (n_ordem and the hidden country code) are not required. pais_d through
        // num_pt are.
        String mask="--RRRRRRR";
	      for (int i=0;i<dados.size();i++){
            TabError[] e=isIncompletAll(i,mask);
             for (int ii=0;e!=null && ii<e.length;ii++)
                 err_list.add_msg(new CHValid_Msg(e[ii]));
         }
        return err_list;
      }

   }
