/*
 * Lists the promoter eligibility items from the ElegProm table on the page, one option field per
 * row, named prom_ plus the row's letter, and saves or restores them as Reg records. XML loading
 * keeps the last simbolo and valor in reg_letra and reg_valor and applies them when a Reg element
 * closes. Validation requires an answer for every option whose first component is visible.
 */
package fme;

class CBRegisto_ElegProm1 extends CBRegisto {
	final static String prefix = "prom";
	public String getPagina () { return "Eleg1"; }
	Frame_Eleg1 PAG = null;
	ElegList mostra = null;
	String pag = null;
	String reg_letra;
	String reg_valor;

	CBRegisto_ElegProm1 (Frame_Eleg1 p) {
		PAG = p;
		initialize();
	}

	CBRegisto_ElegProm1 () {
		pag = "Eleg1";
		PAG = (Frame_Eleg1)fmeFrame.Paginas.getPage(pag);
		if (PAG == null)
			return;
		initialize();
	}

	/**
	 * The table argument is ignored; the list is simply rebuilt from ElegProm.
	 */
	void newList (CTabela t) {
		refresh();
	}

	void initialize () {
		tag = "Eleg1";
		started = true;
		mostra = new ElegList(this, CTabelas.ElegProm, PAG.getjPanel_Promotor(),
			PAG.get_promotor_top(), prefix, 14, 610, 188, 63);
		refresh();
	}

	void refresh () {
		mostra.refresh(PAG.get_promotor_top());
		PAG.jLabel_Notas.setText("<html>" + mostra.notas + "</html>");
		PAG.set_promotor_size(mostra.height, mostra.n_notas);
	}

	//-----------------------------------
	// Leitura/Escrita de Dados (XML)
	//-----------------------------------
	public String xmlPrint () {
		String xml = "";

		// n_ordem is the row's table position plus one, so rows without a field leave gaps: rows
		// a, b, c with only b and c present give 2 and 3.
		for (int i = 0;  i < CTabelas.ElegProm.data_table.size(); i++) {
			String letra = CTabelas.ElegProm.data_table.elementAt(i)[0];
			CHCampo fld = getByName(prefix + "_" + letra);
			if (fld != null) {
				xml += "<Reg>\n";
				xml += "<n_ordem>" + Integer.toString(i + 1) + "</n_ordem>\n";
				xml += "<simbolo>" + letra + ")" + "</simbolo>\n";
				xml += "<valor>" + fld.getStringValue() + "</valor>\n";
				xml += "</Reg>\n";
			}
		}
		return xml;
	}

	public void xmlBegin (String tag) {
	}

	public void xmlValue (String path, String tag, String v) {
		// Strips the trailing ")" that xmlPrint appends, so "b)" becomes "b".
		if (tag.equals("simbolo"))
			reg_letra = v.substring(0, v.length()-1);
		if (tag.equals("valor"))
			reg_valor = v;
	}

	public void xmlEnd (String tag) {
		if (!tag.endsWith("Eleg1/Reg"))
			return;
		CHCampo opt = getByName(prefix + "_" + reg_letra);
		if (opt != null)
			opt.setStringValue(reg_valor);
	}

	//-----------------------------------
	// Validação dos Dados
	//-----------------------------------
	void on_update (String tag) {
	}

	CHValid_Grp validar (CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp (this, "Elegibilidade do Promotor");

		extract();
		for (int i = 0;  i < CTabelas.ElegProm.data_table.size(); i++) {
			String letra = CTabelas.ElegProm.data_table.elementAt(i)[0];
			CHCampo_Opt opt = (CHCampo_Opt)getByName(prefix + "_"+letra);
			// Hidden options are skipped, so items the page does not show need no answer.
			if (opt != null && opt.jcomps.elementAt(0).isVisible())
				if (opt.isEmpty())
					err_list.add_msg (new CHValid_Msg (prefix + "_"+letra, "Alínea " + letra +") - %o"));
		}
		return err_list;
	}

	/**
	 * Runs the same checks as validar above, with nt appended to the group title.
	 */
	CHValid_Grp validar (CHValid_Grp err_list, String nt) {
		if (err_list == null)
			err_list = new CHValid_Grp (this, "Condições de Elegibilidade do Promotor" + nt);

		extract();
		for (int i = 0;  i < CTabelas.ElegProm.data_table.size(); i++) {
			String letra = CTabelas.ElegProm.data_table.elementAt(i)[0];
			CHCampo_Opt opt = (CHCampo_Opt)getByName(prefix + "_"+letra);
			if (opt != null && opt.jcomps.elementAt(0).isVisible())
				if (opt.isEmpty())
					err_list.add_msg (new CHValid_Msg (prefix + "_"+letra, "Alínea " + letra +") - %o"));
		}
		return err_list;
	}
}
