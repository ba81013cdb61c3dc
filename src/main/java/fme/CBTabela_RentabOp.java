/*
 * Builds and maintains a yearly production table on a Frame_RentabOp page. Each row holds an
 * entity, sector, activity and typology. For each investment year, for the incorporation year and
 * for the close of the first incorporation cycle, it then holds an area or head count, a quantity
 * and a unit. The constructor binds the table to the page's JTable and key listener. It then calls
 * on_update_limites, which builds the column models, the grouped header through updateUI, and the
 * cell editors. _populate_n_entidade fills the entity combo from CBData.Entidades rows.
 */
package fme;

import java.util.Calendar;
import java.util.Vector;

import javax.swing.JComboBox;

//tabela indicada para numero de cabeças, etc
class CBTabela_RentabOp extends CBTabela{
    @Override
    public String getPagina() {
        return pag;
    }

    JComboBox cboEstabs = null;
    Frame_RentabOp PAG = null;
    String pag = null;
    int numAnos = -1;
    /**
     * If the page is not registered, the instance stays unstarted with no columns or rows. The
     * range covers MAX_ANO_INV years from the candidate start year; e.g. a start of 2020 with
     * MAX_ANO_INV 5 gives 2020 to 2024.
     */
    CBTabela_RentabOp(String pag,String tag) {
        this.pag = pag;
        this.tag = tag;
        this.PAG = (Frame_RentabOp)fmeFrame.Paginas.getPage(this.pag);
        if(PAG==null) return;
        PAG.CBData_RentabOp = this;
        // started must be set before on_update_limites runs, because its guard would otherwise
        // skip building the columns.
        started = true;
        PAG.getjTable_RentabOp().tab = this;
        PAG.getjTable_RentabOp().addKeyListener(new TableKeyListener(this));
        int anoB = CFLib.VLD_ANO_CAND.ano_inicial;
        int anoC = anoB + CBData.MAX_ANO_INV-1;
        on_update_limites(anoB,anoC);
        init_dados(10);
    }
    
    // actualiza limites da tabela
    void on_update_limites(int anoB,int anoC){
        if (!started) return;
        numAnos = anoC - anoB;
        String hp = CBData.no_ambito("J")?"Situação<br>Inicial":"Pré<br>Operação";
        String hc = CBData.no_ambito("J")?Integer.toString(anoC):"Ano<br>Cruzeiro";
        // Seven leading columns, three per year from anoB to anoC inclusive, then three for
        // incorporation and three for closing; e.g. 2020 to 2024 gives 7 + 15 + 6 = 28 columns.
        cols = new  CHTabColModel[7 + (anoC-anoB + 1)*3 + 6];
        cols[0] = new CHTabColModel("nEntidade","N.º da Entidade",3,true,true,null);
        cols[1] = new CHTabColModel("sector","",3,true,false,null);
        cols[2] = new CHTabColModel("sector_d","Sector",3,true,true,null);
        cols[3] = new CHTabColModel("actividade","",3,true,false,null);
        cols[4] = new CHTabColModel("actividade_d","Actividade",3,true,true,null);
        cols[5] = new CHTabColModel("tipologia","",3,true,false,null);
        cols[6] = new CHTabColModel("tipologia_d","Tipologia",3,true,true,null);
        int c = 7;
        int n=1;
        int ano = anoB;
        // j numbers the year groups from 0, so the names are area0, quantidade0 and unidade0 for
        // anoB, area1 and so on for the next year, whatever the calendar year.
        for(int j=0;ano<=anoC;ano++){
            cols[c++] = new CHTabColModel("area"+j,"<html>Área (ha) <br>ou n.º de <br>cabeças",3,true,true,CFLib.VLD_VALOR_0);
            cols[c++] = new CHTabColModel("quantidade"+j,"Quantidade",3,true,true,CFLib.VLD_VALOR_0);
            cols[c++] = new CHTabColModel("unidade"+j,"Unidade",3,true,true,null);
            j++;
            n++;
        }
        cols[c++] = new CHTabColModel("areaInc","<html>Área (ha) <br>ou n.º de <br>cabeças",3,true,true,CFLib.VLD_VALOR_0);
        cols[c++] = new CHTabColModel("quantidadeInc","Quantidade",3,true,true,CFLib.VLD_VALOR_0);
        cols[c++] = new CHTabColModel("unidadeInc","Unidade",3,true,true,null);
        cols[c++] = new CHTabColModel("areaFecho","<html>Área (ha) <br>ou n.º de <br>cabeças",3,true,true,CFLib.VLD_VALOR_0);
        cols[c++] = new CHTabColModel("quantidadeFecho","Quantidade",3,true,true,CFLib.VLD_VALOR_0);
        cols[c] = new CHTabColModel("unidadFecho","Unidade",3,true,true,null);
        
        // The header and handler are rebuilt from the new cols on each call, so a new year range
        // changes the whole layout.
        updateUI(anoB,anoC);
        init_handler(PAG.getjTable_RentabOp());
        
        handler.width = PAG.getjScrollPane_RentabOp().getWidth() - 2;
        // Only columns 0 (filtered entity combo) and 6 (typology combo) get combo editors, and 2
        // and 4 are left-aligned text; the untitled code columns 1, 3 and 5 get no setup here.
        handler.set_col_comboF(0, 0.1, null, CTabelas.N_Entidade, 1, 60);
        handler.set_col_text(2, 0.1, "L");
        handler.set_col_text(4, 0.1, "L");
        handler.set_col_comboS(6, 0.5, null, CTabelas.Tipologia, 1, 120);
        // the year, incorporation and closing columns
        for(c = 7;c<cols.length;c++){
        handler.set_col_text(c, 0.1, "C");
        }
        
    }
    
    /**
     * Header positions count only the four titled leading columns, so year groups start at header
     * index 4 rather than model index 7. Group labels go on header row 0 and leaf labels on row 2,
     * within the six header rows set by setH. The incorporation group shows TabAccaoImplementar0's
     * incorporation year, or the current calendar year when that table is null.
     */
    void updateUI(int anoB,int anoC){
        int ano = anoB;
        ui = new GroupableTableHeaderUI();
        ui.setH(6,PAG.getjTable_RentabOp());
        ui.add_col(0,0,1,6,"N.º da Entidade");
        ui.add_col(1,0,1,6,"Sector");
        ui.add_col(2,0,1,6,"Actividade");
        ui.add_col(3,0,1,6,"Tipologia");
        int c=4;
        for(ano = anoB;ano<=anoC;ano++){
        ui.add_col(c,0,3,2, _lib.to_string(ano));
        ui.add_col(c++,2,1,4,"<html>Área (ha) <br>ou n.º de <br>cabeças");
        ui.add_col(c++,2,1,4,"Quantidade");
        ui.add_col(c++,2,1,4,"Unidade");
        }
        if (CBData.TabAccaoImplementar0 != null)
            ui.add_col(c,0,3,2,_lib.to_string(CBData.TabAccaoImplementar0.getAnoIncorporacao()));
        else
            ui.add_col(c,0,3,2,_lib.to_string(Calendar.getInstance().get(java.util.Calendar.YEAR)));
        // The group label and its first leaf share index c, and only the later leaves
        // pre-increment, so each group still advances three positions.
        ui.add_col(c,2,1,4,"<html>Área (ha) <br>ou n.º de <br>cabeças");
        ui.add_col(++c,2,1,4,"Quantidade");
        ui.add_col(++c,2,1,4,"Unidade");
        ui.add_col(++c,0,3,2,"Fecho do 1.º ciclo de Incorporação");
        ui.add_col(c,2,1,4,"<html>Área (ha) <br>ou n.º de <br>cabeças");
        ui.add_col(++c,2,1,4,"Quantidade");
        ui.add_col(++c,2,1,4,"Unidade");
        PAG.getjTable_RentabOp().getTableHeader().setUI(ui);
    }
    
     boolean on_del_row() {
        if (!super.on_del_row())
        return false;
        return true;
    }
    
    /**
     * Lists each distinct non-empty nEntidade from CBData.Entidades once, keeping the first row
     * found, and preselects this row's current value; e.g. entity values "1", "", "1", "2" yield
     * two entries, "1" and "2".
     */
    void _populate_n_entidade(SteppedComboBox cboFiltered, int row  ) {
        String n_entidade = getColValue("nEntidade", row);

        // algoritmo de preenchimento da coluna s/ duplicados
        CTabela N_Entidade = new CTabela();
        Vector<String> locs = new Vector<String>();

        // Code and description both read column 0 of the copied Entidades rows, so the combo shows
        // and stores the entity number itself.
        N_Entidade.dCol = 0;   // coluna da descricao
        N_Entidade.cCol = 0;   // coluna do codigo

        if (CBData.Entidades.dados.isEmpty() == false) {
            for (int i = 0; i < CBData.Entidades.dados.size(); i++) {
                if ((CBData.Entidades.getColValue("nEntidade", i).equalsIgnoreCase("")) == false &&
                        (locs.contains(CBData.Entidades.getColValue("nEntidade", i)) == false)) {
                    N_Entidade.data_table.add((String[]) CBData.Entidades.dados.elementAt(i));
                    locs.add(CBData.Entidades.getColValue("nEntidade", i));
                }
            }
        } else {
            N_Entidade.data_table = new Vector<String[]>();
        }

        // preenchimento posterior da combo
        N_Entidade._populateComboBox(cboFiltered, n_entidade);
    }
    
    void on_update(String tag, int nRow, String v) {
        // Only a change to rubrica_d triggers a lookup; changes to any other column have no side
        // effect here.
        if (tag.equals("rubrica_d")){
        String rubrica = CTabelas.Despesas.lookup(0,v, 1);
        setColValue("rubrica",nRow,rubrica);
    }
    }
    /**
     * Wraps the caller's list or creates one titled err_text; no checks follow, so this table adds
     * no messages.
     */
    CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
        if (err_list == null) err_list = new CHValid_Grp(this,err_text);
        return err_list;
    }
}
