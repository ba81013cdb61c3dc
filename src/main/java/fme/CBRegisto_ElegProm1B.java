package fme;

/**
 * Form block for the promoter eligibility items on page Eleg1B; one option field per letter, named
 * "prom_<letter>".
 */
class CBRegisto_ElegProm1B extends CBRegisto
	{
	static final String prefix = "prom";
	public String getPagina(){return "Eleg1B";}

	Frame_Eleg1B PAG = null;
	ElegList mostra = null;

	String pag=null;

	String reg_letra;
	String reg_valor;

	/**
	 * Binds the given page and builds the list.
	 */
	CBRegisto_ElegProm1B(Frame_Eleg1B page)
		{
		PAG = page;
		initialize();
		}

	/**
	 * Binds page "Eleg1B"; without it the block stays unstarted.
	 */
	CBRegisto_ElegProm1B()
		{
		// obter painel
		pag = "Eleg1B";
		PAG = (Frame_Eleg1B)fmeFrame.Paginas.getPage(pag);
		if(PAG == null) return;
		initialize();
		}

	void newList(CTabela t)
		{
		refresh();
		}

	void initialize()
		{
		// Base
		tag = "Eleg1B";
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
		// The list is re-laid out before its notes and height are read, so the label and panel
		// size match the current layout.
		mostra.refresh(PAG.get_promotor_top());
		PAG.jLabel_Notas.setText("<html>"+mostra.notas+"</html>");
		PAG.set_promotor_size(mostra.height,mostra.n_notas);
		}


	// IO

	public String xmlPrint()
		{
		String xml = "";

		// Letters of Declara2 with no field are skipped, but n_ordem keeps the table position, so
		// numbering can have gaps.
		for(int i=0;i<CTabelas.Declara2.data_table.size();i++)
			{
			String letra = CTabelas.Declara2.data_table.elementAt(i)[0];

			CHCampo fld = getByName(prefix+"_"+letra);

			if(fld == null) continue;

			xml += "<Reg>\n";
			xml += "<n_ordem>"+Integer.toString(i+1)+"</n_ordem>\n";
			// The symbol is written with a trailing ")", e.g. "a)"; xmlValue strips that last
			// character again on read.
			xml += "<simbolo>"+letra+")</simbolo>\n";
			xml += "<valor>"+fld.getStringValue()+"</valor>\n";
			xml += "</Reg>\n";
			}

		return xml;
		}

	public void xmlBegin(String tag){}

	public void xmlValue(String path,String tag,String v)
		{
		// Assumes at least one character; an empty symbol throws on substring.
		if(tag.equals("simbolo")) reg_letra=v.substring(0,v.length()-1);
		if(tag.equals("valor")) reg_valor=v;
		}

	public void xmlEnd(String tag)
		{
		// Only the end of an Eleg1B/Reg element applies the pair read so far; other ends are
		// ignored.
		if(!tag.endsWith("Eleg1B/Reg")) return;

		CHCampo opt = getByName(prefix+"_"+reg_letra);
		if(opt != null) opt.setStringValue(reg_valor);

		}

	void on_update(String tag){}


	// Validar
	CHValid_Grp validar(CHValid_Grp err_list)
		{
		if(err_list == null) err_list = new CHValid_Grp(this,"Elegibilidade do Promotor");

		extract();

		for(int i=0;i<CTabelas.Declara2.data_table.size();i++)
			{
			String letra = CTabelas.Declara2.data_table.elementAt(i)[0];

			// verificar apenas alineas visiveis
			CHCampo_Opt opt = (CHCampo_Opt)getByName(prefix+"_"+letra);
			// Hidden items are skipped so that items not shown on the page never block validation.
			if(opt != null && opt.jcomps.elementAt(0).isVisible() && opt.isEmpty())
				{
				err_list.add_msg( new CHValid_Msg(prefix+"_"+letra,"Alínea " + letra + ") - %o"));
				}
			}
		return err_list;
		}

	CHValid_Grp validar(CHValid_Grp err_list,String nt)
		{
		if(err_list == null) err_list = new CHValid_Grp(this,"Condições de Elegibilidade do Promotor"+nt);

		extract();

		for(int i=0;i<CTabelas.Declara2.data_table.size();i++)
			{
			String letra = CTabelas.Declara2.data_table.elementAt(i)[0];

			// verificar apenas alineas visiveis
			CHCampo_Opt opt = (CHCampo_Opt)getByName(prefix+"_"+letra);
			if(opt != null && opt.jcomps.elementAt(0).isVisible() && opt.isEmpty())
				{
				err_list.add_msg( new CHValid_Msg(prefix+"_"+letra,"Alínea " + letra + ") - %o"));
				}
			}
		return err_list;
		}

	}
