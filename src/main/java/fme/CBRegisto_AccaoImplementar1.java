/*
 * Binds the action page's five text areas and a yes/no environmental benefit option to a record
 * saved under tag "DadosAccaoImplementar", and validates them. The benefit choice decides whether
 * the fourth description is required or forbidden.
 */
package fme;

class CBRegisto_AccaoImplementar1 extends CBRegisto {
	public String getPagina () { return "AccaoImplementar1"; }
	Frame_AccaoImplementar1 PAG = null;

	CBRegisto_AccaoImplementar1 () {
		tag = "DadosAccaoImplementar";
		PAG = (Frame_AccaoImplementar1)fmeFrame.Paginas.getPage("AccaoImplementar1");
		if (PAG == null)
			return;

		started = true;
		// Values are listed in the same order as the checkboxes added next, Sim then Nao.
		String[] opt2 = new String[] {"1", "0"};
		CHCampo_Opt tc = new CHCampo_Opt("tem_cons", opt2, this);
		tc.addComponent(PAG.getJCheckBox_BeneficioAmbientalSim());
		tc.addComponent(PAG.getJCheckBox_BeneficioAmbientalNao());
		tc.dummy = PAG.jCheckBox_BeneficioAmbientalClear;
		Campos.add(tc);
		Campos.add(new CHCampo_TextArea   ("accao1",    PAG.getJTextArea_Accao1(), this));
		Campos.add(new CHCampo_TextArea   ("accao2",    PAG.getJTextArea_Accao2(), this));
		Campos.add(new CHCampo_TextArea   ("accao3", PAG.getJTextArea_Accao3(), this));
		Campos.add(new CHCampo_TextArea   ("accao4", PAG.getJTextArea_Accao4(), this));
		Campos.add(new CHCampo_TextArea   ("accao5",      PAG.getJTextArea_Accao5(), this));
	}

	void on_update (String tag) {
	}

	CHValid_Grp validar (CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp (this, "Acções a implementar");

		extract();
		// accao1 to accao3 are always required; accao5 has no check.
		if (getByName("accao1").isEmpty())
			err_list.add_msg (new CHValid_Msg ("accao1",  "Desenvolvimento técnico e tecnológico que a operação vai gerar em relação ao actual conhecimento - %o"));
		if (getByName("accao2").isEmpty())
			err_list.add_msg (new CHValid_Msg ("accao2",  "Fundamentação da existência de mercado para os objectivos a desenvolver/criar, nomeadamente número de potenciais destinatários dos resultados - %o"));
		if (getByName("accao3").isEmpty())
			err_list.add_msg (new CHValid_Msg ("accao3",  "Fundamentação e impacto da operação na actividade da empresa/sector - %o"));
		// An unanswered option is reported on its own. Otherwise "1" requires accao4 and "0"
		// requires it to be empty, so answering no while accao4 holds text adds the not-allowed
		// message.
		if (getByName("tem_cons").isEmpty())
			err_list.add_msg (new CHValid_Msg ("tem_cons",  "Benefício Ambiental - %o"));
		else  if (getByName("tem_cons").v.equals("1")&&getByName("accao4").isEmpty())
			err_list.add_msg (new CHValid_Msg ("accao4",  "Descrição Benefício Ambiental - %o"));
		else if (getByName("tem_cons").v.equals("0")&&!getByName("accao4").isEmpty())
			err_list.add_msg (new CHValid_Msg ("accao4",  "Descrição Benefício Ambiental não pode ser preenchida nesta situação."));

		return err_list;
	}
}
