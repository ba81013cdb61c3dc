/*
 * Keeps the partners table of the IdPromotor2 page: type, country, tax number, name, CAE, share
 * percentage and size figures for each partner. The constructor builds twelve columns, with
 * untitled code columns beside their descriptions. on_update keeps each code and description pair
 * in step through CTabelas lookups. validar checks each row against a mask that getMask picks from
 * the row's type and country, then checks that the shares total 100 and that no tax number
 * repeats.
 */
package fme;

class CBTabela_Socios extends CBTabela{
    @Override
    public String getPagina() {
        return pag;
    }

    Frame_IdPromotor2 PAG = null;
    String pag = "IdPromotor2";
    CBTabela_Socios() {
        tag = "Socios";
        PAG = (Frame_IdPromotor2)fmeFrame.Paginas.getPage(pag);
        // Without the page, the table is left unstarted, with no columns, rows or handler.
        if(PAG==null) return;
        started = true;
        cols = new  CHTabColModel[12];
        ordCol=0;
        cols[0] = new CHTabColModel("n_ordem",null,3,false,false,null); 
        cols[1] = new CHTabColModel("tipo_soc", null,3,false,false,null);
        cols[2] = new CHTabColModel("tipo_soc_d","Tipo",3,true,true,null);
        cols[3] = new CHTabColModel("pais", null,3,true,false,null);
        cols[4] = new CHTabColModel("pais_d","País",3,true,true,null);
        cols[5] = new CHTabColModel("nif_soc","NIF/NIPC",3,true,true,CFLib.VLD_NIF);
        cols[6] = new CHTabColModel("design", "Designação",3,true,true,null);
        cols[7] = new CHTabColModel("cae", "Cae",3,true,true,null);        
        cols[8] = new CHTabColModel("perc","% Particip.",3,true,true,CFLib.VLD_PERC);
        cols[9] = new CHTabColModel("vol_neg","Vol. Neg.",3,true,true,CFLib.VLD_VALOR);
        cols[10] = new CHTabColModel("activo","Activo",3,true,true,CFLib.VLD_VALOR); 
        cols[11] = new CHTabColModel("num_pt","Nº<br>UTAs",3,true,true,CFLib.VLD_NUM); 
        init_dados(4);
        init_handler(PAG.getJTable_Socios());
        PAG.getJTable_Socios().tab = this;
        PAG.getJTable_Socios().addKeyListener(new TableKeyListener(this));
        //define limites de colunas
        handler.width=PAG.getJScrollPane_Socios().getWidth()-20;
        handler.set_col_comboS(2,0.165,null,CTabelas.TipoPart, 1, 340);
        handler.set_col_comboS(4,0.12,null,CTabelas.Pais, 1, 170);
        handler.set_col_text(5,0.12,null);
        handler.set_col_text(6,0.42,null);
        handler.set_col_comboD(7,0.07,null,CTabelas.Cae, 0, 450);
        handler.set_col_text(8,0.11,"R");
        handler.set_col_text(9,0.135,"R");
        handler.set_col_text(10,0.135,"R");
        handler.set_col_text(11,0.065,"R");
    }
    
    boolean on_del_row() {
        if (!super.on_del_row())
        return false;
            // analisar runs only after the superclass has accepted the deletion.
            analisar();
        return true;
    }
    
    void analisar() {
        boolean started = CBData.Doc1.started;
    }
    
    void on_update(String colname, int nRow, String v, String x) {
        // Description edits map to codes with lookup(1, v, 0) and code edits map back with
        // lookup(0, v, 1), so the pair stays consistent whichever side is set.
        if (colname.equals("tipo_soc_d")){
           String tipo_soc = CTabelas.TipoPart.lookup(1,v, 0);
           setColValue("tipo_soc",nRow,tipo_soc);
        }
        if (colname.equals("tipo_soc")){
        String tipo_soc_d = CTabelas.TipoPart.lookup(0,v, 1);
           setColValue("tipo_soc_d",nRow,tipo_soc_d);
        }
        //PAISES
        if (colname.equals("pais_d")){
           String tipo_pais = CTabelas.Pais.lookup(1,v, 0);
           setColValue("pais",nRow,tipo_pais);
        }
        if (colname.equals("pais")){
        String tipo_pais_d = CTabelas.Pais.lookup(0,v, 1);
           setColValue("pais_d",nRow,tipo_pais_d);
        }
        analisar();
    }
    
    CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
        if (err_list == null) err_list = new CHValid_Grp(this,err_text);
        // An empty table returns the group with no messages, so the 100% share check only applies
        // once a row exists.
        if (isEmpty()) return err_list;
        for(int i=0;i<dados.size();i++){
            TabError[] e = isIncompletAll(i,getMask(i));
            for(int ii=0;e!=null && ii<e.length;ii++)
                err_list.add_msg(new CHValid_Msg(e[ii]));
        }
        // The sum must be exactly 100; e.g. shares of 60 and 40 pass, while 60 and 30 add a
        // message.
        if(getSum("perc") != 100)
            err_list.add_msg(new CHValid_Msg("perc", "As participações no capital do promotor devem perfazer 100%"));
        // Any NIF that appears in more than one row adds a single message.
        if (isUnique("nif_soc") == false)
            err_list.add_msg(new CHValid_Msg("nif_soc", "Não podem existir NIF's repetidos"));
        return err_list;
    }
    
    String getMask(int nRow){
        // One character per column, in column order, covering all twelve columns; the default puts
        // 'R' everywhere except n_ordem, tipo_soc and pais.
        StringBuffer mask = new StringBuffer("--R-RRRRRRRR");
        String tipo = ((String[])dados.elementAt(nRow))[getColIndex("tipo_soc")];
        String pais = ((String[])dados.elementAt(nRow))[getColIndex("pais")];
        // Type 01 switches cae, vol_neg, activo and num_pt to 'N'; type 08 does the same and also
        // switches nif_soc.
        if (tipo.equals("01"))
            mask = new StringBuffer("--R-RRRNRNNN");
        if (tipo.equals("08"))
            mask = new StringBuffer("--R-RNRNRNNN");
        // This runs after the type choice, so every non-PT partner gets '-' at nif_soc whatever
        // its type.
        if(pais.equals("PT")== false)
            mask.setCharAt(getColIndex("nif_soc"), '-');
            
        return mask.toString();
    }
}
