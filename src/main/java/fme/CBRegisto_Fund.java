/*
 * Holds one text-area field, "fund", taken from the RentabOp3 page and saved under the tag
 * FundamentacaoValores. Validation only creates the error group and adds no messages.
 */
package fme;

class CBRegisto_Fund extends CBRegisto
	{
	public String getPagina(){return "Operacao";}

	Frame_RentabOp3 PAG = null;

	CBRegisto_Fund()
		{
		// Base
		tag = "FundamentacaoValores";

		// obter painel
		PAG = (Frame_RentabOp3)fmeFrame.Paginas.getPage("RentabOp3");
		if(PAG == null) return;
		started = true;

		// Campos
		Campos.add(new CHCampo_TextArea("fund",PAG.getJTextArea_RentabOp22(),this));
		}

	void on_update(String tag){}

	CHValid_Grp validar(CHValid_Grp err_list)
		{
		if(err_list == null) err_list = new CHValid_Grp(this,"Articulação com outras áreas de intervenção do Programa");

		return err_list;
		}		
	}
