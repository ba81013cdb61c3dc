/*
 * Holds a single justification text area on a profitability page and requires it to be filled and
 * at most 32000 characters long.
 */
package fme;

class CBRegisto_DescIncorp2 extends CBRegisto {
	public String getPagina () { return pag; }
	Frame_RentabOp2 PAG = null;
	String pag = "";

	CBRegisto_DescIncorp2 (String pg, String gr) {
		tag = gr;
		pag = pg;
		PAG = (Frame_RentabOp2)fmeFrame.Paginas.getPage(pag);
		if (PAG == null)
			return;
		initialize();
	}

	CBRegisto_DescIncorp2 (Frame_RentabOp2 p) {
		PAG = p;
		initialize();
	}

	void initialize () {
		// Unlike the sibling records, no tag is set here, so the first constructor's gr argument
		// stays the group tag and the frame constructor sets none.
		started = true;
		Campos.add(new CHCampo_TextArea ("resumo1", 	PAG.getJTextArea_RentabOp2(), this));
	}

	void on_update (String tag) {
	}

	CHValid_Grp validar (CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp (this, "Fundamentação das Fontes de Financiamento");

		if (getByName("resumo1").isEmpty())
			err_list.add_msg (new CHValid_Msg ("resumo1",  "Fundamentação - %o"));
		if (!getByName("resumo1").isEmpty() &&  getByName("resumo1").v.length() > 32000)
			err_list.add_msg (new CHValid_Msg ("resumo1",  "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));
		return err_list;
	}
}
