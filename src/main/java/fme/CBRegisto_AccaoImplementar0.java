/*
 * Binds the operation description page to a record and validates it. The constructor registers
 * fields only when the page exists. on_update shows the extra label for area "08" and trims the
 * summary to 200 words, while validar reports missing entries. contaPalavras fills the static
 * textoMostrar, which its callers use right after each call.
 */
package fme;

class CBRegisto_AccaoImplementar0 extends CBRegisto {
	public String getPagina () { return "AccaoImplementar0"; }
	Frame_AccaoImplementar0 PAG = null;
	private static String textoMostrar;

	CBRegisto_AccaoImplementar0 () {
		tag = "AccaoImplementar0";
		PAG = (Frame_AccaoImplementar0)fmeFrame.Paginas.getPage("AccaoImplementar0");
		// Without the page, no fields are registered and started stays false.
		if (PAG == null)
			return;

		started = true;
			  textoMostrar="";
		Campos.add(new CHCampo_TextArea  ("resumo1",	 PAG.getJTextArea_Resumo211(),       this));
		Campos.add(new CHCampo_Text      ("operacao",       PAG.getJTextField_operacao(), null, this));
		Campos.add(new CHCampo_Combo     ("estrategica",   "estrategica",    PAG.getJComboBox_Area(), this));
		Campos.add(new CHCampo_Text      ("qual",           PAG.getJTextFieldQual(), null, this));
		Campos.add(new CHCampo_Text      ("outra",          PAG.getJTextField_operacao21(), null, this));
		Campos.add(new CHCampo_DocButton ("botaoAnexo",   PAG.getJButtonAnexo(), this));
		Campos.add(new CHCampo_TextArea  ("accao4", 	 PAG.getJTextArea_Accao4(), this));
	}

	String on_xml (String tag) {
		// Maps each coded tag to its lookup table for XML output; any other tag yields an empty
		// string.
		if (tag.equals("sector"))
			return on_xml_d (tag, CTabelas.SectorAgr2);
		if (tag.equals("tipo_inv"))
			return on_xml_d (tag, CTabelas.Tipo_inv);
		if (tag.equals("estrategica"))
			return on_xml_d (tag, CTabelas.estrategica);
		if (tag.equals("ambito_r"))
			return on_xml_d (tag, CTabelas.ambito_r);
		return "";
		}

	void on_update (String tag) {
		if (tag.equals("estrategica")) {
			if (getByName("estrategica").v.equals("08")) {
				PAG.showlabel();
				PAG.repaint();
			} else  PAG.hidelabel();
		}
		// Runs whichever field was edited: if the summary exceeds 200 words, it is replaced with
		// the truncated text that the count just built.
		if (contaPalavras("resumo1")>200)
			getByName("resumo1").setStringValue(textoMostrar);
		if (tag.equals("resumo1")&&contaPalavras("resumo1")>200)
			getByName("resumo1").setStringValue(textoMostrar);
	}

	// Counts the words of the field and keeps its first 200 words in textoMostrar
	private int contaPalavras(String tag){
		textoMostrar="";
		String texto= getByName(tag).v;
		int nPalavras=1;

		// Words are counted as spaces plus one, so "a  b" with two spaces counts 3 and an empty
		// text counts 1. The counter rises before the check, so the space that opens word 201 is
		// not kept.
		for(int i =0;i<texto.length();i++){
		if(texto.charAt(i)==' '){
			nPalavras++;}
		if(nPalavras<=200)
			textoMostrar = textoMostrar + texto.charAt(i);

		}
		return nPalavras;
	}
	CHValid_Grp validar (CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp (this, "Descrição da Operação");

		extract();
		if (getByName("operacao").isEmpty())
			err_list.add_msg (new CHValid_Msg ("operacao", "Designação da Operação - %o"));

		// Qual is required only while the page leaves its field editable.
		if (PAG.getJTextFieldQual().isEditable() && getByName("qual").isEmpty())
			err_list.add_msg (new CHValid_Msg ("qual", "Área estratégica. Qual? - %o"));

		if (getByName("estrategica").v.equals("08") && getByName("outra").isEmpty())
			err_list.add_msg (new CHValid_Msg ("outra", "Outra? - %o"));
		if (getByName("resumo1").isEmpty())
			err_list.add_msg (new CHValid_Msg ("resumo1", "Resumo da Operação - %o"));
		else  if (contaPalavras("resumo1")>200)
			err_list.add_msg (new CHValid_Msg ("resumo1", "Resumo da Operação limitado a 200 palavras!"));

		return err_list;
	}
}
