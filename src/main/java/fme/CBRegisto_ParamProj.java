/*
 * Builds the fields of the IdPromotor2 page. These are option groups for company size, PME
 * certificate, visto, further partners, further holdings and whether there is a consultant.
 * Alongside them are value fields for UTAs, assets and turnover, and text fields for the
 * consultant's details. on_update derives doc_1055 in CBData.Doc1 from the size, n_uta and the
 * promoter's fileira2. Validation is split: validar_1 checks the consultant, and validar_2 checks
 * the size and its PME data.
 */
package fme;

class CBRegisto_ParamProj extends CBRegisto
	{
	public String getPagina(){return pag;}

	Frame_IdPromotor2 PAG = null;
	String pag = "IdPromotor2";

	CBRegisto_ParamProj()
		{
		// Base
		tag = "ParamProj";

		// obter painel
		PAG = (Frame_IdPromotor2)fmeFrame.Paginas.getPage(pag);
		if(PAG == null) return;
		started = true;

		String[] opt1 = {"1"};
		String[] opt2 = {"1","0"};
		// opt4 has four values, one per size checkbox added below. opt2 has two, one per Sim/Nao
		// pair, and opt1 has one, for the single checkboxes.
		String[] opt4 = {"1","2","3","4"};
		
		
		// Campos
		CHCampo_Opt dim = new CHCampo_Opt("dimensao",opt4,this);
		dim.addComponent(PAG.getJCheckBox_Micro());
		dim.addComponent(PAG.getJCheckBox_Pequena());
		dim.addComponent(PAG.getJCheckBox_Media());
		dim.addComponent(PAG.getJCheckBox_NaoPME());
		dim.dummy=PAG.jCheckBox_Dimensao_Clear;
		Campos.add(dim);

		CHCampo_Opt crt = new CHCampo_Opt("cert_pme",opt1,this);
		crt.addComponent(PAG.getJCheckBox_CertPME());
		Campos.add(crt);
		
		CHCampo_Opt vis = new CHCampo_Opt("visto",opt1,this);
		vis.addComponent(PAG.getJCheckBox_Visto());
		Campos.add(vis);
				
		// These three figures use CFLib.VLD_VALOR. validar_2 requires them only for size "4".
		Campos.add(new CHCampo_Text("n_uta",PAG.getJTextField_nUTAs_PME(),CFLib.VLD_VALOR,this));
		Campos.add(new CHCampo_Text("activo",PAG.getJTextField_Activo_PME(),CFLib.VLD_VALOR,this));
		Campos.add(new CHCampo_Text("vol_neg",PAG.getJTextField_VolNeg_PME(),CFLib.VLD_VALOR,this));

		CHCampo_Opt soc = new CHCampo_Opt("mais_socios",opt2,this);
		soc.addComponent(PAG.getJCheckBox_Socios_Sim());
		soc.addComponent(PAG.getJCheckBox_Socios_Nao());
		soc.dummy=PAG.jCheckBox_Socios_Clear;
		Campos.add(soc);

		CHCampo_Opt par = new CHCampo_Opt("mais_part",opt2,this);
		par.addComponent(PAG.getJCheckBox_Part_Sim());
		par.addComponent(PAG.getJCheckBox_Part_Nao());
		par.dummy=PAG.jCheckBox_Part_Clear;
		Campos.add(par);

		// Tem consultor
		CHCampo_Opt tc = new CHCampo_Opt("tem_cons",opt2,this);
		tc.addComponent(PAG.getJCheckBox_Consult_Sim1());
		tc.addComponent(PAG.getJCheckBox_Consult_Nao1());
		tc.dummy=PAG.jCheckBox_Consult_Clear;
		Campos.add(tc);

		Campos.add(new CHCampo_Text("consultor_NIF",PAG.getJTextField_ConsNIF(),CFLib.VLD_NIF));
		Campos.add(new CHCampo_Text("consultor_Nome",PAG.getJTextField_ConsNome(),null));
		Campos.add(new CHCampo_Text("consultor_morada",PAG.getJTextField_ConsMorada(),null));
		Campos.add(new CHCampo_Text("consultor_cod_postal",PAG.getJTextField_ConsCodPostal(),CFLib.VLD_COD_POSTAL));
		Campos.add(new CHCampo_Text("consultor_loc_postal",PAG.getJTextField_ConsLocPostal(),null));
		Campos.add(new CHCampo_Text("consultor_contacto",PAG.getJTextField_ConsContacto(),null));
		Campos.add(new CHCampo_Text("consultor_telefone",PAG.getJTextField_ConsTelefone(),null));
		Campos.add(new CHCampo_Text("consultor_email",PAG.getJTextField_ConsEmail(),CFLib.VLD_EMAIL));
		}

	/**
	 * Runs only for changes to dimensao or n_uta, and each change rewrites doc_1055 from scratch.
	 */
	void on_update(String tag)
		{
		if(tag.equals("dimensao") || tag.equals("n_uta"))
			{
			// With either field empty, doc_1055 is left as it was.
			if(getByName("dimensao").v.equals("") || getByName("n_uta").v.equals(""))
				return;
			// The parsed number is truncated by the int cast, so "300.9" becomes 300.
			int valor = (int)_lib.to_double(getByName("n_uta").v);
			// Only 250 to 749 UTAs can yield "1", and only if fileira2 is "05" and dimensao is
			// "4". For example, 300 with both gives "1", while 750 or 249 gives "0".
			if(valor >= 250 && valor < 750)
				{
				// doc1055
				CBData.Doc1.getByName("doc_1055").setStringValue(
					(CBData.Promotor.getByName("fileira2").v.equals("05") && getByName("dimensao").v.equals("4")) ? "1" : "0");
				}
			else
				CBData.Doc1.getByName("doc_1055").setStringValue("0");	// defeito
			}
		}

	// Validar
	CHValid_Grp validar_1(CHValid_Grp err_list, String err_text)
		{
		if(err_list == null) err_list = new CHValid_Grp(this,err_text);

		if(getByName("tem_cons").isEmpty())
			{
			err_list.add_msg( new CHValid_Msg("tem_cons","Tem Entidade Consultora - %o"));
			}

		// Consultant details become required only when tem_cons is "1". A "0" or empty answer
		// skips all eight checks.
		if(getByName("tem_cons").v.equalsIgnoreCase("1"))
			{
			if(getByName("consultor_NIF").isEmpty())
				err_list.add_msg( new CHValid_Msg("consultor_NIF","NIF do Consultor - %o"));
			if(getByName("consultor_Nome").isEmpty())
				err_list.add_msg( new CHValid_Msg("consultor_Nome","Nome do Consultor - %o"));
			if(getByName("consultor_morada").isEmpty())
				err_list.add_msg( new CHValid_Msg("consultor_morada","Morada do Consultor - %o"));
			if(getByName("consultor_cod_postal").isEmpty())
				err_list.add_msg( new CHValid_Msg("consultor_cod_postal","Código Postal do Consultor - %o"));
			if(getByName("consultor_loc_postal").isEmpty())
				err_list.add_msg( new CHValid_Msg("consultor_loc_postal","Código Postal (Localidade) do Consultor - %o"));
			if(getByName("consultor_contacto").isEmpty())
				err_list.add_msg( new CHValid_Msg("consultor_contacto","Contacto do Consultor - %o"));
			if(getByName("consultor_telefone").isEmpty())
				err_list.add_msg( new CHValid_Msg("consultor_telefone","Telefone do Consultor - %o"));
			if(getByName("consultor_email").isEmpty())
				err_list.add_msg( new CHValid_Msg("consultor_email","Email do Consultor - %o"));
			}

		return err_list;
		}

	CHValid_Grp validar_2(CHValid_Grp err_list, String err_text)
		{
		if(err_list == null) err_list = new CHValid_Grp(this,err_text);
		
		String s = getByName("dimensao").getStringValue();
		// Sizes "1" to "3" require the PME certificate. Size "4" instead requires UTAs, assets and
		// turnover.
		if(s.equals("1") || s.equals("2") || s.equals("3"))
			{
			if(getByName("cert_pme").isEmpty())
				{
				err_list.add_msg( new CHValid_Msg("cert_pme","Certificação de PME - %o"));
				}
			}
				
		if(getByName("dimensao").v.equalsIgnoreCase("4"))
			{
			if(getByName("n_uta").isEmpty())
				err_list.add_msg( new CHValid_Msg("n_uta","Nº de UTAs - %o"));
			if(getByName("activo").isEmpty())
			 	err_list.add_msg( new CHValid_Msg("activo","Activo - %o"));
			if(getByName("vol_neg").isEmpty())
				err_list.add_msg( new CHValid_Msg("vol_neg","Volume de Negócios - %o"));
			}
				
		// A ticked certificate with no size chosen flags the size field.
		if(!getByName("cert_pme").isEmpty() && getByName("dimensao").isEmpty())
		    err_list.add_msg( new CHValid_Msg("dimensao","Dimensão da Empresa - %o"));

		return err_list;
		}
	}
