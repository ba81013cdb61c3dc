/*
 * Holds a single justification text area for a financing-structure page and checks that it is
 * filled and within 32000 characters.
 */
package fme;

class CBRegisto_DescIncorp extends CBRegisto {
	public String getPagina () { return pag; }
	Frame_Estrutura_Financ PAG = null;
	String pag = "";

	/**
	 * Looks the page up by name; if it is absent, no field is registered and started stays false.
	 */
	CBRegisto_DescIncorp (String pg, String gr) {
		tag = gr;
		pag = pg;
		PAG = (Frame_Estrutura_Financ)fmeFrame.Paginas.getPage(pag);
		if (PAG == null)
			return;
		initialize();
	}

	CBRegisto_DescIncorp (Frame_Estrutura_Financ p) {
		PAG = p;
		initialize();
	}

	void initialize () {
		// Replaces any tag set by the first constructor, so the gr argument does not survive.
		tag = "Estrutura_Financ_R";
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
