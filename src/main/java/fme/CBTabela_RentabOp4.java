/*
 * Builds a one-row labour table. Its columns are the operation's years, read from the start and
 * end dates in CBData.DadosOperacao, followed by an incorporation-year column and a first-cycle
 * closing column. Both constructors run initialize, but the page constructor does nothing when the
 * RentabOp4 page is not registered. Edits trigger no recalculation, and validation only supplies
 * the message group.
 */
package fme;

import java.util.Calendar;

//<editor-fold defaultstate="collapsed" desc="Table: Mão de Obra">	
class CBTabela_RentabOp4 extends CBTabela {

    @Override
    public String getPagina() {
        return "RentabOp4";
    }

    Frame_RentabOp4 PAG = null;

    CBTabela_RentabOp4() {
        PAG = (Frame_RentabOp4) fmeFrame.Paginas.getPage("RentabOp4");
        if (PAG == null) {
            return;
        }
        initialize();
    }

    CBTabela_RentabOp4(Frame_RentabOp4 p) {
        PAG = p;
        initialize();
    }

    void initialize() {
        tag = "MaoObra";//Mão de Obra
        started = true;
        int ano = 0;
        // The start year is read when dataI is present, from its first four characters.
        if (CBData.DadosOperacao != null && !CBData.DadosOperacao.getByName("dataI").isEmpty()) {
            // substring(0, 4) needs at least four characters in any non-empty dataI; cdataF below
            // follows the same rule.
            String data = CBData.DadosOperacao.getByName("dataI").v.substring(0, 4);
            ano = (int) _lib.to_double(data);
        }

        String dataF = "";
        int anoF = 0;
        if (CBData.DadosOperacao != null && !CBData.DadosOperacao.getByName("cdataF").isEmpty()) {
            dataF = CBData.DadosOperacao.getByName("cdataF").v.substring(0, 4);
            anoF = (int) _lib.to_double(dataF);
        }

        int anoB = 0;
        int anoC = 0;
        // If either date is missing, both years fall back to 2009 and 2009 + MAX_ANO_INV - 1, so a
        // lone start or end date is dropped as well.
        if (anoF == 0 || ano == 0) {
            ano = 2009;
            anoF = ano + CBData.MAX_ANO_INV - 1;
        }
        // One column per year inclusive plus the two trailing columns; e.g. 2021 to 2024 gives 4 +
        // 2 = 6 columns.
        cols = new CHTabColModel[anoF - ano + 3];
        int c = 0;
        int j;
        int n = 1;
        int anoN = 0;
        anoN = ano;
        // Year columns are named ano0, ano1 and so on by position, and are titled with the
        // calendar year.
        for (j = 0; anoN <= anoF; anoN++) {
            cols[c++] = new CHTabColModel("ano" + j, _lib.to_string(anoN), 3, true, true, CFLib.VLD_VALOR_S);
            j++;
            n++;
        }
        // The incorporation header falls back to the current calendar year when
        // TabAccaoImplementar0 is null.
        if (CBData.TabAccaoImplementar0 != null) {
            cols[c++] = new CHTabColModel("anoInc", _lib.to_string(CBData.TabAccaoImplementar0.getAnoIncorporacao()), 3, false, true, CFLib.VLD_VALOR_S);
        } else {
            cols[c++] = new CHTabColModel("anoInc", _lib.to_string(Calendar.getInstance().get(java.util.Calendar.YEAR)), 3, false, true, CFLib.VLD_VALOR_S);
        }
        cols[c++] = new CHTabColModel("anoFecho", "<html>Fecho do 1º ciclo<br> de incorporação", 3, false, true, CFLib.VLD_VALOR_S);

        init_dados(1);
        init_handler(PAG.getjTable_RentabOp3());
        PAG.getjTable_RentabOp3().tab = this;
        PAG.getjTable_RentabOp3().addKeyListener(new TableKeyListener(this));

        handler.width = PAG.getJScrollPane_MaoObra().getWidth() - 2;
        c = 0;
        n = 1;
        anoN = 0;
        anoN = ano;
        // Walks the same year range as the column loop, so each year column gets a width and c
        // ends on the incorporation column for the last two calls.
        for (j = 0; anoN <= anoF; anoN++) {
            handler.set_col_text(c++, 0.15, "C");
            j++;
            n++;
        }
        handler.set_col_text(c++, 0.15, "C");
        handler.set_col_text(c, 0.15, "C");
    }

    void on_update(String tag, int row, String v) {
    }

    CHValid_Grp validar(CHValid_Grp err_list) {
        return validar(err_list, "");
    }

    CHValid_Grp validar(CHValid_Grp err_list, String nt) {
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "Curricula dos Técnicos do Promotor" + nt);
        }
        return err_list;
    }
}
//</editor-fold>
