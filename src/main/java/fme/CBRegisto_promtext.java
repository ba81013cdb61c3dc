/*
 * Binds one text field, "text", to a text area on the IdPromotor2 page. Edits trigger no further
 * work, and validation flags the field when it is empty.
 */
package fme;

class CBRegisto_promtext extends CBRegisto {
	@Override
	public String getPagina(){ return pag; }
	Frame_IdPromotor2 PAG=null;
	String pag="IdPromotor2";
	CBRegisto_promtext() {
		this.tag="promtext";
		PAG=(Frame_IdPromotor2)fmeFrame.Paginas.getPage(pag);
		// If the page is missing, the object stays unstarted and has no fields.
		if (PAG==null) return;
		started=true;
		Campos.add( new CHCampo_TextArea("text",    PAG.getJTextArea_RentabOp2(), this ) );
	}
	@Override
	void on_update(String tag) {
	}
	CHValid_Grp validar(CHValid_Grp err_list,String err_text) {
		if (err_list==null) err_list=new CHValid_Grp(this,err_text);
		if ( this.getByName("text").isEmpty() )  err_list.add_msg( new CHValid_Msg("text","Justificação para a sua participação enquanto Entidade Parceira Financiadora - %o"));
		return(err_list);
	}
}
