/*
 * Holds one free-text field shown in a text area of a Frame_RentAgr1 page, and checks its length
 * before it is saved.
 */
package fme;

class CBRegisto_RentText extends CBRegisto {
	@Override
	public String getPagina(){ return pag; }
	Frame_RentAgr1 PAG=null;
	String pag=null;
	CBRegisto_RentText(String pag,String tag ) {
		this.tag=tag; this.pag=pag;
		PAG=(Frame_RentAgr1)fmeFrame.Paginas.getPage(pag);
		// Without that page no field is created and started stays false.
		if (PAG==null) return;
		started=true;
		Campos.add( new CHCampo_TextArea("fundament",    PAG.getJTextArea_Fundam(), this ) );
	}
	CHValid_Grp validar(CHValid_Grp err_list,String err_text) {
		if (err_list==null) err_list=new CHValid_Grp(this,err_text);
		// Only text that is not empty and longer than 32000 characters adds a message; 32001
		// characters fails, 32000 passes.
		if ( !this.getByName("fundament").isEmpty() && (this.getByName("fundament").v.length()>32000)) err_list.add_msg( new CHValid_Msg("fundament", "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));
		return(err_list);
	}
}
