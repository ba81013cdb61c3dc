/*
 * Holds a fixed eight-row statement of income and costs, with one value column for the
 * pre-operation situation and one for the cruise year. initialize sets up the columns, the
 * labelled rows and a CHTabQuadro handler. Every later edit of a value column runs calcula_coluna,
 * which rewrites that column's two total rows. The page constructor does nothing when the
 * RentabOp2 page is absent, while the frame constructor also sets force_xml.
 */
package fme;

class CBTabela_RentabOp2 extends CBTabela{
    @Override
    public String getPagina() {
        return "RentabOp2";
    }

    Frame_RentabOp2 PAG = null;
    CBTabela_RentabOp2() {
        PAG = (Frame_RentabOp2)fmeFrame.Paginas.getPage("RentabOp2");
        if(PAG==null) return;
        initialize();
    }
    CBTabela_RentabOp2(Frame_RentabOp2 p) {
        PAG = p;
        force_xml = true;
        initialize();
    }
    void initialize() {
        tag = "RentabOp2";
        started = true;
        int ano = 0;
        int anoF = 0;
        ano = 2009;
        anoF = ano + CBData.MAX_ANO_INV-1;
        
        cols = new  CHTabColModel[3];
        // Column 0 holds the fixed row labels; on_update skips it, so editing a label never
        // recalculates totals.
        keyCol = 0;
        cols[0] = new CHTabColModel("rubrica","Rubricas",3,false,true,null);
        cols[1] = new CHTabColModel("pre_operacao","Pré-Operação",3,true,true,CFLib.VLD_VALOR_S0);
        cols[2] = new CHTabColModel("cruz","Ano Cruzeiro",3,true,true,CFLib.VLD_VALOR_S0);
        // Eight rows: 0 and 1 are income items, 2 is the income total, 3 to 6 are cost items and 7
        // is the cost total.
        init_dados(8);
        init_handler(new CHTabQuadro(), PAG.getjTable_RentabOp2());
        
        PAG.getjTable_RentabOp2().tab = this;
        PAG.getjTable_RentabOp2().addKeyListener(new TableKeyListener(this));
        
        handler.width = PAG.getjScrollPane_RentabOp2().getWidth() - 2;
        
        handler.set_col_text(0, 0.4, "C");
       handler.set_col_text(1, 0.3, "C");
       handler.set_col_text(2, 0.3, "C");
        setColValue("rubrica", 0, "Vendas totais");
        setColValue("rubrica", 1, "Outros proveitos");
        setColValue("rubrica", 2, "TOTAL DE PROVEITOS");
        setColValue("rubrica", 3, "Custos especificos");
        setColValue("rubrica", 4, "Fornecimento e serviços externos");
        setColValue("rubrica", 5, "Amortização do exercício");
        setColValue("rubrica", 6, "Custos com pessoal");
        setColValue("rubrica", 7, "TOTAL DE CUSTOS");
        ((CHTabQuadro)handler).start_rows();
        // linhas de totais nao editaveis
        ((CHTabQuadro)handler).row_editable[2] = false;
        ((CHTabQuadro)handler).row_editable[7] = false;
    }

    /**
     * Any value column change recomputes that column's totals; the key column (labels) and an
     * empty tag skip the recalculation.
     */
    void on_update(String tag,  int row, String v,String m){
            if (!tag.equals("") && !tag.equals("rubrica")){
                calcula_coluna(tag);
            }
    }

    /**
     * Sums rows 0 and 1 into row 2 and rows 3 to 6 into row 7 of the given column; e.g. sales 1000
     * and other income 200 give 1200, and costs 300, 150, 50 and 400 give 900. The totals are
     * written before the repaint so the view shows them.
     */
    private void calcula_coluna(String tag) {
        double proveitos = 0;
        double custos = 0;
        proveitos = _lib.to_double(getColValue(tag,0)) + _lib.to_double(getColValue(tag,1));
        custos = _lib.to_double(getColValue(tag,3)) + _lib.to_double(getColValue(tag,4)) + _lib.to_double(getColValue(tag,5)) + _lib.to_double(getColValue(tag,6));
        setColValue(tag,2,_lib.to_string(proveitos));
        setColValue(tag,7,_lib.to_string(custos));
        handler.j.repaint();
    }
    
   /**
    * Delegates with an empty suffix; neither overload adds any message.
    */
   CHValid_Grp validar(CHValid_Grp err_list) {
        return validar(err_list,"");
    }
    
    CHValid_Grp validar(CHValid_Grp err_list, String nt) {
        if (err_list == null) err_list = new CHValid_Grp(this, "Curricula dos Técnicos do Promotor"+nt);
        return err_list;
    }
}
