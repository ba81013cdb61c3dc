/*
 * Attaches one required text area, inf_comp, to the QInvAgr-type page chosen by the caller. It
 * registers itself on that page, and on validation it flags the field when empty, using the page
 * label's text.
 */
package fme;

class CBRegisto_InfQInv extends CBRegisto
	{
	public String getPagina(){return pag;}

	Frame_QInvAgr PAG = null;

	String pag = "QInvAgr";

	CBRegisto_InfQInv(String pag, String tag)
		{
		// Base
		this.tag = tag;
		this.pag=pag;

		// obter painel
		PAG = (Frame_QInvAgr)fmeFrame.Paginas.getPage(pag);
		if(PAG == null) return;
		// Gives the page a reference back to this block.
		PAG.CBData_InfQInv = this;
		started = true;
		// Campos
		Campos.add(new CHCampo_TextArea("inf_comp",PAG.getJTextArea_InfComp(),this));
		}

	// Validar
	CHValid_Grp validar(CHValid_Grp err_list, String err_text)
		{
		if(err_list == null) err_list = new CHValid_Grp(this,err_text);

		if(getByName("inf_comp").isEmpty())
			err_list.add_msg( new CHValid_Msg("inf_comp",PAG.jLabel_InfComp.getText()+" - %o"));

		return err_list;
		}
	}
