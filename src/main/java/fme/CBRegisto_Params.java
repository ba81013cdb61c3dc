/*
 * Holds the entity count "num" and the entity type "entidade" on the Params2 page. Choosing a type
 * reconfigures the application through the matching mount_config_N. Each of these loads three
 * configuration files, sets ambito and componente, renames labels, adjusts the promoter pages,
 * resets both eligibility pages, stores the type letter in Grupo's fileira for the current row and
 * reinitializes Estrutura_Financ. Changing num resizes CBData.Entidades.
 */
package fme;

class CBRegisto_Params extends CBRegisto
	{
	public String getPagina(){return "Params2";}

	Frame_Params2 PAG = null;

	public boolean fullForm = false;

	CBRegisto_Params()
		{
		tag = "Params2";

		PAG = (Frame_Params2)fmeFrame.Paginas.getPage("Params2");
		if(PAG == null) return;
		started = true;

		Campos.add(new CHCampo_Text("num",PAG.getJTextField_num_ent(),null,this));

		String[] opt3={"2","1","0"};
		CHCampo_Opt entidade = new CHCampo_Opt("entidade",opt3,this);
		entidade.addComponent(PAG.getJCheckBox_gestora());
		entidade.addComponent(PAG.getJCheckBox_outros());
		entidade.addComponent(PAG.getJCheckBox_gestorafin());
		entidade.dummy = PAG.jCheckBox_PromClear1;
		Campos.add(entidade);
		}


	public boolean isGestora()
		{
		return (getByName("entidade").getStringValue().equals("1"));
		}

	/**
	 * Choosing the entity type of an open candidatura mounts its configuration (while reading XML
	 * only for a row with no type yet, an import: Grupo's edit mounts it). The number of entities
	 * sets the rows of CBData.Entidades.
	 * The page is repainted after every field change, whichever field it is.
	 */
	void on_update(String tag)
		{
		if(tag.equals("entidade") && fmeMain.n_grupo >= 0 && (!CBData.reading_xml || CBData.Grupo.getColValue("fileira", fmeMain.n_grupo).length() == 0))
			{
			// "2" mounts the gestora configuration, "1" the parceria one and "0" the financiadora
			// one. Any other value mounts nothing.
			String escolha = getByName(tag).v;

			if(escolha.equals("2")) mount_config_2(true);
			else if(escolha.equals("1")) mount_config_3(true);
			else if(escolha.equals("0")) mount_config_4(true);
			}
		// The count is parsed and truncated, so "3" or "3.7" both set three rows.
		if(tag.equals("num")) CBData.Entidades.set_num((int)_lib.to_double(getByName(tag).v));
		PAG.repaint();
		}
	
	
	// Configurar o ambito do programa
	void mount_config()
		{
		// config stays null, so reconfig receives a null last entry.
		String config = null;

		String pre = ((CBData.pir).equals("1")) ? "fmp" : "fme";

		// When Grupo is started, its configuration file goes first in the list.
		if(CBData.Grupo.started)
			{
			fmeMain.frame.reconfig(new String[]{CBData.cfg_grupo,CBData.cfg_param,config});
			}
		else
			{
			fmeMain.frame.reconfig(new String[]{CBData.cfg_param,config});
			}

		// While reading XML, the current page is not changed.
		if(CBData.reading_xml != true)
			fmeMain.frame.select_page("Params");
		}

	void mount_config_2(boolean novo)
		{
		// Files load in the order default, type-specific, then fme type-specific. After reconfig,
		// page 1 is selected.
		String[] config = {"cfg-default.xml","cfg-gestora.xml","fme-gestora.xml"};
		CBData.ambito = "TG";
		CBData.componente = "422G";

		fmeMain.frame.reconfig(config);
		fmeMain.frame.select_page(1);
		CBData.updateNames("Gestora da Parceria","Gestora");

		// Set current stat to all pages
		Frame_IdPromotor PAG2=null;
		PAG2 = (Frame_IdPromotor)fmeFrame.Paginas.getPage("IdPromotor");
		PAG2.set_params_local();
	
		Frame_IdPromotor2 PAG3=null;
		PAG3 = (Frame_IdPromotor2)fmeFrame.Paginas.getPage("IdPromotor2");
		PAG3.hide(false);		

		Frame_PlanoDemonstracao PAG=null;
		PAG = (Frame_PlanoDemonstracao)fmeFrame.Paginas.getPage ("PlanoDemonstracao");
		PAG.hide();		

		
		// Reset pages
		CBData.eleg1.clear();
        CBData.eleg1.newList(CTabelas.ElegProm);
        CBData.ElegProm2.clear();
        CBData.ElegProm2.refresh();

		// Only a new choice writes "G" into the current row's fileira. Grupo.on_update is called
		// with "G" either way, so an import still propagates the type.
		if(novo) CBData.Grupo.setColValue("fileira",fmeMain.n_grupo,"G");
		CBData.Grupo.on_update("fileira",fmeMain.n_grupo,"G","");

		// Especiais
		CBData.Estrutura_Financ.init=0;
		CBData.Estrutura_Financ.initialize();
		}

	// Parceira
	void mount_config_3(boolean novo)
		{
		// The same steps as mount_config_2, using the parceria files, TP/422P and the letter "P".
		String[] config = {"cfg-default.xml","cfg-parceria.xml","fme-parceria.xml"};
		CBData.ambito = "TP";
		CBData.componente = "422P";

		fmeMain.frame.reconfig(config);
		fmeMain.frame.select_page(1);
		CBData.updateNames("Parceira","Parceira");		
		
		// Set current stat to all pages
		Frame_IdPromotor PAG2=null;
		PAG2 = (Frame_IdPromotor)fmeFrame.Paginas.getPage("IdPromotor");
		PAG2.set_params_local();
	
		Frame_IdPromotor2 PAG3=null;
		PAG3 = (Frame_IdPromotor2)fmeFrame.Paginas.getPage("IdPromotor2");
		PAG3.hide(false);		

		Frame_PlanoDemonstracao PAG=null;
		PAG = (Frame_PlanoDemonstracao)fmeFrame.Paginas.getPage ("PlanoDemonstracao");
		PAG.hide();		
		// Reset pages
		CBData.eleg1.clear();
        CBData.eleg1.newList(CTabelas.ElegProm);
        CBData.ElegProm2.clear();
        CBData.ElegProm2.refresh();
		
		if(novo) CBData.Grupo.setColValue("fileira",fmeMain.n_grupo,"P");
		CBData.Grupo.on_update("fileira",fmeMain.n_grupo,"P","");

		CBData.Estrutura_Financ.init=0;
		CBData.Estrutura_Financ.initialize();
		}

	// Fiananciadora
	void mount_config_4(boolean novo)
		{
		// The same steps with the financiadora files, TF/422F and the letter "F". IdPromotor2 gets
		// hide(true) here, where the other two pass false.
		String[] config = {"cfg-default.xml","cfg-financiadora.xml","fme-financiadora.xml"};
		CBData.ambito = "TF";
		CBData.componente = "422F";

		fmeMain.frame.reconfig(config);
		fmeMain.frame.select_page(1);
		CBData.updateNames("Financeira","Financeira");
		// Set current stat to all pages
		Frame_IdPromotor PAG2=null;
		PAG2 = (Frame_IdPromotor)fmeFrame.Paginas.getPage("IdPromotor");
		PAG2.set_params_local();
	
		Frame_IdPromotor2 PAG3=null;
		PAG3 = (Frame_IdPromotor2)fmeFrame.Paginas.getPage("IdPromotor2");
		PAG3.hide(true);		
		((Frame_PlanoDemonstracao)fmeFrame.Paginas.getPage("PlanoDemonstracao")).hide();
		
		// Reset pages
		CBData.eleg1.clear();
        CBData.eleg1.newList(CTabelas.ElegProm);
        CBData.ElegProm2.clear();
        CBData.ElegProm2.refresh();
	
		if(novo) CBData.Grupo.setColValue("fileira",fmeMain.n_grupo,"F");
		CBData.Grupo.on_update("fileira",fmeMain.n_grupo,"F","");
	
		CBData.Estrutura_Financ.init=0;
		CBData.Estrutura_Financ.initialize();
		}


	// Validar
	CHValid_Grp validar(CHValid_Grp err_list,String err_text)
		{
		// Only the entity type is checked: an empty choice adds a message. num is not validated
		// here.
		if(err_list == null) err_list = new CHValid_Grp(this,err_text);

		// Entidade proponente	
		if(getByName("entidade").isEmpty())
			err_list.add_msg( new CHValid_Msg("entidade","Escolha uma opção"));
		
		return err_list;
		}
	}
