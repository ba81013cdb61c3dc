/*
 * Binds one free-text field, "txt", to a text area on the page named by pag and registers itself
 * on that page. Validation reports an error when the text is empty.
 */
package fme;

class CBRegisto_Texto_3 extends CBRegisto {
	@Override
	public String getPagina(){ return pag; }
	Frame_RentabOp4	PAG=null;
	String pag=null;
	CBRegisto_Texto_3(String pag,String tag ) {
		this.pag=pag; this.tag=tag;
		PAG=(Frame_RentabOp4)fmeFrame.Paginas.getPage(pag);
		// If the page is not found, started stays false and no field is added.
		if (PAG==null) return;
		PAG.CBData_Texto3 = this;
		started=true;
		Campos.add( new CHCampo_TextArea("txt",    PAG.getJTextArea_Txt2(), this ) );
	}
	CHValid_Grp validar(CHValid_Grp err_list,String err_text) {
		if (err_list==null) err_list=new CHValid_Grp(this,err_text);
		if ( this.getByName("txt").v.equals("")) err_list.add_msg( new CHValid_Msg("txt","Descrição do impacte gerado pela operação ao longo do tempo - %o"));
		return(err_list);
	}
}
