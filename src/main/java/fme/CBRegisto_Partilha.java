/*
 * Binds the RentabOp4 page's check boxes and text area to this registo's named fields and
 * validates them. The "partilha" answer must be given. A degree ("inf") is required when the Sim
 * box is ticked. A justification is required when the "partilha" value is "1".
 */
package fme;

class CBRegisto_Partilha extends CBRegisto {

	@Override
	public String getPagina() {
		return "RentabOp4";
		}

	Frame_RentabOp4 PAG = null;

	CBRegisto_Partilha() {
		tag = "Partilha";

		PAG = (Frame_RentabOp4) fmeFrame.Paginas.getPage("RentabOp4");
		// When the page is not found, the constructor returns before any field is registered and
		// started stays unset.
		if (PAG == null)
			return;
		started = true;
		// The option values are listed in the same order as the check boxes are added to each
		// CHCampo_Opt below.
		String[] op = new String[] { "1", "0" };
		String[] op2 = new String[] { "2", "1", "0" };
		CHCampo_Opt opt2 = new CHCampo_Opt("inf", op2, this);
		opt2.addComponent(PAG.getJCheckBox_Total());
		opt2.addComponent(PAG.getJCheckBox_Parcial());
		opt2.addComponent(PAG.getJCheckBox_Nulo());
		opt2.dummy=PAG.clearEscolha12;
		Campos.add(opt2);

		CHCampo_Opt opt = new CHCampo_Opt("partilha", op, this);
		opt.addComponent(PAG.getJCheckBox_Sim());
		opt.addComponent(PAG.getJCheckBox_Nao());
		opt.dummy=PAG.clearEscolha;
		Campos.add(opt);

		Campos.add(new CHCampo_TextArea("just", PAG.getJTextArea_Just(), this));
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this, "Partilha de informação");

		// Only one of these two messages can be added: the degree is checked only once a sharing
		// answer exists and the Sim box is ticked.
		if (getByName("partilha").isEmpty())
			err_list.add_msg(new CHValid_Msg("partilha", "Partilha de Informação - %o"));
		else if (PAG.getJCheckBox_Sim().isSelected()&&getByName("inf").isEmpty())
			err_list.add_msg(new CHValid_Msg("inf", "Grau de Partilha - %o"));
		// This check is separate from the chain above, so a missing justification is reported
		// alongside a missing degree or sharing answer.
		if (getByName("just").isEmpty() && getByName("partilha").v.equals("1"))
			err_list.add_msg(new CHValid_Msg("just",
					"Justificação da necessidade de partilha de informação, da escolha das entidades internacionais e do grau de partilha de informação - %o"));

		return err_list;
	}

}
