/*
 * Ties the documents page to a record. The constructor registers itself on the page and adds a
 * commitment checkbox. When the page asks for it, it also adds a dossier checkbox, then builds the
 * document list. refresh re-lays the list and resizes the page to fit its notes.
 */
package fme;

class CBRegisto_Doc1 extends CBRegisto {
	public String getPagina () { return "Docs"; }
	DocList mostra = null;
	Frame_Docs PAG = null;

	CBRegisto_Doc1 () {
		tag = "Docs";

		PAG = (Frame_Docs)fmeFrame.Paginas.getPage("Docs");
		if (PAG == null)
			return;
		started = true;
		PAG.CBData_Docs = this;

		String[] chk = new String[] {"1"};
		CHCampo_Opt visto = new CHCampo_Opt("visto", chk, this);
		visto.addComponent(PAG.getJCheckBox_Enviar());
		visto.dummy = PAG.jCheckBox_Enviar_Clear;
		Campos.add(visto);

		if (PAG.manter) {
			CHCampo_Opt manter = new CHCampo_Opt("manter", chk, this);
			manter.addComponent(PAG.getJCheckBox_Manter());
			manter.dummy = PAG.jCheckBox_Manter_Clear;
			Campos.add(manter);
		}

		mostra = new DocList(this, CTabelas.Doc1, PAG.getJPanel_Docs(), PAG.jLabel_ColunaFrame.getY(), 12, 616, 49);
		refresh();
	}

	void refresh () {
		mostra.refresh(PAG.jLabel_ColunaFrame.getY());
		PAG.jLabel_Notas.setText("<html>" + mostra.notas + "</html>");
		PAG.setComponentSize(mostra.height, mostra.n_notas);
	}

	CHValid_Grp validar (CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp (this, "Elementos a remeter à entidade gestora");

		// Each commitment is checked only when the page flags it, so the manter field, which
		// exists only under PAG.manter, is never looked up otherwise.
		if (PAG.enviar && getByName("visto").isEmpty())
			err_list.add_msg (new CHValid_Msg ("visto", "Compromisso de apresentação dos documentos - %o"));
		if (PAG.manter && getByName("manter").isEmpty())
			err_list.add_msg (new CHValid_Msg ("manter", "Compromisso de organização do dossier - %o"));
		extract();
		return err_list;
	}
}
