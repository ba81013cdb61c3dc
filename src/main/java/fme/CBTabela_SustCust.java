/*
 * Holds the cost table of the sustainability section on the RentabOp3 page: a cost label, six
 * yearly amounts and a row total. init builds the columns and handler, and on_update recomputes
 * the edited row's total. validar first checks whether any group in CBData.Grupo has
 * sustainability data. Only when none does, it requires a cost row and a justification.
 */
package fme;

class CBTabela_SustCust extends CBTabela{

    @Override
    public String getPagina() {
        return "RentabOp3";
    }

    Frame_RentabOp3 PAG = null;
    /**
     * init advances initano, so the year titles run 2009 to 2014 only on the first call for an
     * instance.
     */
    int initano = 2009;
    int nranos2 = 6;
    
    CBTabela_SustCust() {
        tag = "SustentabilidadeCusto";
        PAG = (Frame_RentabOp3)fmeFrame.Paginas.getPage("RentabOp3");
        if(PAG==null) return;
        started = true;
        init();
    }
        public void init(){
           cols = new  CHTabColModel[nranos2 + 2];
                cols[0] = new CHTabColModel("custos", "Custos", 3, true, true, null);
                for (int i=1; i<= nranos2; i++){
                    // Names run ano7 to ano12 (nranos2 + i), while the titles carry the calendar
                    // year.
                    cols[i] = new CHTabColModel("ano"+ (nranos2 + i), initano + "", 3, true, true, CFLib.VLD_VALOR_0);
                    initano++;
                }
                cols[1+nranos2] = new CHTabColModel("total", "Total", 3, false, true, CFLib.VLD_VALOR_0);

                init_dados(7);
                init_handler(PAG.getJtabletip_custos());
                PAG.getJtabletip_custos().tab = this;
                PAG.getJtabletip_custos().addKeyListener(new TableKeyListener(this));
                handler.width = PAG.getJScrollPane_Desc1().getWidth() - 2;
                handler.set_col_text(0, 0.40, "C");
                for (int j=1; j<= nranos2; j++){
                    handler.set_col_text(j, 0.15, "C");
                }    
                
                handler.set_col_text(nranos2+1, 0.15, "C");
        }
    
     /**
      * Sums year columns 1 to cols.length - 2 of the edited row and writes the total; e.g. 100 in
      * 2009 and 50.5 in 2011 give 150.5.
      */
     void on_update(String tag, int row, String v, String x) {
            double total=0d;
            //a ultima coluna (total) nao entra na soma
            for (int i = 1; i <cols.length-1; i++) {
               total += _lib.to_double(getColValue(i, row));
            }
           setColValue("total", row, _lib.to_string(total));
    }
     
    CHValid_Grp validar(CHValid_Grp err_list) {
        if (err_list == null) err_list = new CHValid_Grp(this, "Prioridades Visadas");
        // The current group, at row fmeMain.n_grupo, is marked as having no sustainability data
        // when the cost, revenue or justification table is empty.
        if (CBData.cust.isEmpty() || CBData.receit.isEmpty() || CBData.fund.isEmpty()){
            CBData.Grupo.setColValue("exist_sust", fmeMain.n_grupo, "0");
        }
        int count_sust = 0;
        for(int l = 0; l < CBData.Grupo.dados.size(); l++){ 
             if (CBData.Grupo.getColValue("exist_sust", l).equals("1")){
                 count_sust += 1;
             }
        }   
        // The row and justification checks run only when no group has exist_sust set to "1".
        if (count_sust==0){
        boolean rowsEmpty = true;
        for (int i = 0; i < dados.size(); i++) {
            final String[] row = (String[]) dados.get(i);
            // Indices 1 to 6 are the six year columns, matching nranos2 = 6; a row counts only
            // when it has a cost label and at least one year filled.
            boolean yearFilled = row[1].length() > 0 || row[2].length() > 0 || row[3].length() > 0 || row[4].length() > 0 || row[5].length() > 0 || row[6].length() > 0;
            if (row[0].length() > 0 && yearFilled) {
                rowsEmpty = false;
            }
        }
        if(rowsEmpty && CBData.cust.isEmpty())
            err_list.add_msg(new CHValid_Msg("", "Tem de preencher pelo menos um registo na tabela de custos"));
        
        if(CBData.fund.isEmpty())
            err_list.add_msg(new CHValid_Msg("", "Fundamentação dos valores previsionais e respectiva evolução - %o"));
        }
        return err_list;
    }
}
