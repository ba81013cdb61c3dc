/*
 * Binds the Eleg2 page to an ElegList built from the Declara2 table, which holds one option field
 * per table letter under the "prom" prefix, and keeps the page's notes label and promoter panel
 * size matched to that list. The constructor starts the block and builds the list only when the
 * page exists. XML output writes one Reg per letter that has a field. XML input collects simbolo
 * and valor, then applies them when an ElegProm2/Reg element closes. Validation reports every
 * visible option left empty.
 */
package fme;

class CBRegisto_ElegProm2 extends CBRegisto
	{
	static final String prefix = "prom";
	public String getPagina(){return "Eleg2";}

	Frame_Eleg2 PAG = null;
	ElegList mostra = null;

	String pag=null;

	String reg_letra;
	String reg_valor;

	CBRegisto_ElegProm2()
		{
		// obter painel
		pag = "Eleg2";
		tag = "ElegProm2";

		PAG = (Frame_Eleg2)fmeFrame.Paginas.getPage(pag);
		// Without the page, started stays unset and no list is built.
		if(PAG == null) return;

		// Base
		started = true;

		mostra = new ElegList(this,
				  CTabelas.Declara2,
				  PAG.getjPanel_Promotor(),
				  PAG.get_promotor_top(),
				  prefix,14,610,188,63);

		refresh();
		}

	void refresh()
		{
		// The list is laid out from the panel's current top. Its notes, height and note count then
		// drive the label text and the panel size.
		mostra.refresh(PAG.get_promotor_top());
		PAG.jLabel_Notas.setText("<html>"+mostra.notas+"</html>");
		PAG.set_promotor_size(mostra.height,mostra.n_notas);
		}



	// Entrada e saida de dados via XML

	public String xmlPrint()
		{
		String xml = "";

		for(int i=0;i<CTabelas.Declara2.data_table.size();i++)
			{
			String letra = CTabelas.Declara2.data_table.elementAt(i)[0];

			CHCampo fld = getByName(prefix+"_"+letra);

			if(fld == null) continue;

			xml += "<Reg>\n";
			// n_ordem is the table position plus one, so the third row gives 3 even if an earlier
			// letter had no field and was skipped.
			xml += "<n_ordem>"+Integer.toString(i+1)+"</n_ordem>\n";
			// The letter is written with a closing parenthesis ("a" becomes "a)"). xmlValue strips
			// that last character on reading.
			xml += "<simbolo>"+letra+")</simbolo>\n";
			xml += "<valor>"+fld.getStringValue()+"</valor>\n";
			xml += "</Reg>\n";
			}

		return xml;
		}

	public void xmlBegin(String tag){}

	public void xmlValue(String path,String tag,String v)
		{
		// Dropping the final character turns "a)" back into "a". An empty value makes substring
		// throw.
		if(tag.equals("simbolo")) reg_letra=v.substring(0,v.length()-1);
		if(tag.equals("valor")) reg_valor=v;
		}

	public void xmlEnd(String tag)
		{
		// The tag is a path. The pair read so far is applied only when the element ending in
		// ElegProm2/Reg closes, which matches the tag set in the constructor.
		if(!tag.endsWith("ElegProm2/Reg")) return;

		CHCampo opt = getByName(prefix+"_"+reg_letra);
		if(opt != null) opt.setStringValue(reg_valor);

		}

	void on_update(String tag){};

	// Validar

	CHValid_Grp validar(CHValid_Grp err_list)
		{
		// ElegProm2
		if(err_list == null) err_list = new CHValid_Grp(this,"Condições de Elegibilidade da Operação");

		extract();

		for(int i=0;i<CTabelas.Declara2.data_table.size();i++)
			{
			String letra = CTabelas.Declara2.data_table.elementAt(i)[0];	// letra  da tabela
			// The message shows the first two characters of the row's third column, not the raw
			// letter used in the field name.
			String letra_mostrar = CTabelas.Declara2.data_table.elementAt(i)[2].substring(0,2);	// simbolo a mostrar
			// verificar apenas alineas visiveis
			CHCampo_Opt opt = (CHCampo_Opt)getByName(prefix+"_"+letra);
			if(opt != null && opt.jcomps.elementAt(0).isVisible() && opt.isEmpty())
				{
				err_list.add_msg(new CHValid_Msg(prefix+"_"+letra,"Alínea "+letra_mostrar+" - %o"));
				}
			}

		return err_list;
		}
	}
