/*
 * Binds the promoter identification fields of the IdPromotor page to named values and keeps
 * derived values in step when some of them change. It also names the lookup tables used for coded
 * fields when they are written out, and reports which required values are empty. The constructor
 * fills Campos once. on_update then reacts per tag: it writes flags into CBData.Doc1, fills the
 * NUTS fields from the concelho table, and sets the ConcelhosF1 filter, which the contact registo
 * of the same page also uses. validar and validar2 call extract() before testing any field.
 */
package fme;

class CBRegisto_Promotor extends CBRegisto
{
    @Override
    public String getPagina() {
        return "IdPromotor";
    }

    /**
     * Stays null when no IdPromotor page is registered; the constructor then returns before adding
     * any field or setting started.
     */
    Frame_IdPromotor PAG=null;
    /**
     * Built in on_update as the global ambito with "O" or "C" appended for the chosen fileira; for
     * example, ambito "P" and fileira "01" give "PO".
     */
    String ambitoPromotor="";

    CBRegisto_Promotor()
    {
        tag="Promotor";
        PAG=(Frame_IdPromotor)fme.fmeFrame.Paginas.getPage("IdPromotor");
        if (PAG==null) return;
        started=true;

        String []opt2={ "1", "0" };
        String []opt6={ "0", "1", "2", "3", "4", "5" };

        // Yes/no option: the values "1" and "0" go with the Sim and Nao boxes in the order they
        // are added, and the Clear box is kept as its dummy.
        CHCampo_Opt ent_independente=new CHCampo_Opt("ent_independente", opt2, this);
        ent_independente.addComponent(PAG.getJCheckBox_PromSim1());
        ent_independente.addComponent(PAG.getJCheckBox_PromNao1());
        ent_independente.dummy=PAG.jCheckBox_PromClear1;
        Campos.add(ent_independente);

        Campos.add(new CHCampo_Text("nif", PAG.getJTextField_NIF(), CFLib.VLD_NIF, this));
        Campos.add(new CHCampo_Text("nifap", PAG.getJTextField_NIFAP(), CFLib.VLD_INT, this));
        Campos.add(new CHCampo_Text("nome", PAG.getJTextField_Nome(), null, this));
        Campos.add(new CHCampo_Text("morada", PAG.getJTextField_Morada(), null));
        Campos.add(new CHCampo_Text("localidade", PAG.getJTextField_Localidade(), null));
        Campos.add(new CHCampo_Text("cod_postal", PAG.getJTextField_CodPostal(), CFLib.VLD_COD_POSTAL));
        Campos.add(new CHCampo_Text("loc_postal", PAG.getJTextField_LocPostal(), null));
        // concelho draws its choices from ConcelhosF1, the list that on_update narrows by
        // district, while on_xml resolves the code against the full Concelhos table.
        Campos.add(new CHCampo_Combo("concelho", "ConcelhosF1", PAG.getJComboBox_Concelho(), this));
        Campos.add(new CHCampo_Combo("distrito", "Distritos", PAG.getJComboBox_Distrito(), this));
        Campos.add(new CHCampo_Combo("entidade", "Entidade", PAG.getJComboBox_entidade(), this));
        Campos.add(new CHCampo_Combo("tbeneficiario", "tipo_beneficiario", PAG.getJComboBox_fileira(), this));
        Campos.add(new CHCampo_Combo("fileira2", "Fileira2", PAG.getJComboBox_fileira2(), this));
        Campos.add(new CHCampo_Text("nuts_ii", PAG.getJTextField_Regiao(), null));
        Campos.add(new CHCampo_Text("nuts_ii_d", PAG.getJTextField_RegiaoD(), null));
        Campos.add(new CHCampo_Text("nuts_iii", PAG.getJTextField_NutsIII(), null));
        Campos.add(new CHCampo_Text("nuts_iii_d", PAG.getJTextField_NutsIIID(), null));
        Campos.add(new CHCampo_Text("telefone", PAG.getJTextField_Telefone(), null));
        Campos.add(new CHCampo_Text("telefax", PAG.getJTextField_Telefax(), null));
        Campos.add(new CHCampo_Text("email", PAG.getJTextField_EMail(), CFLib.VLD_EMAIL));
        Campos.add(new CHCampo_Text("url", PAG.getJTextField_URL(), null));
    }

    @Override
    void on_update(String tag)
    {
        // Each flag is "1" only for its own codes and "0" otherwise: "05" sets doc_1041, "06",
        // "07" or "09" set doc_4815, and "10" sets doc_4041. For example, "07" gives 0, 1, 0.
        if ( tag.equals("tbeneficiario") )
        {
            CBData.Doc1.getByName("doc_1041").setStringValue( (getByName(tag).v.equals("05")?"1":"0") );
            CBData.Doc1.getByName("doc_4815").setStringValue( ( getByName(tag).v.equals("06") || getByName(tag).v.equals("09") || getByName(tag).v.equals("07") )?"1":"0");
            CBData.Doc1.getByName("doc_4041").setStringValue((getByName(tag).v.equals("10") ? "1" : "0"));
        }
        
        // normaliza o valor do capital social
        if ((tag.equalsIgnoreCase("capital")) && (!getByName("capital").v.equalsIgnoreCase("")) && (fme._lib.to_double(getByName("capital").v)!=CBData.stopOnUp))
        {
            // The parsed number is stored in CBData.stopOnUp before it is written back. If the
            // write re-enters on_update, the guard above finds the same number and skips the
            // branch. An empty capital is never parsed.
            double capital=(fme._lib.to_double(getByName("capital").v));
            CBData.stopOnUp=capital;
            getByName("capital").setStringValue(fme._lib.to_string(capital));
        }
        
        if (tag.equals("fileira2"))
        {
            // fileira2 writes the same doc_4815 and doc_1041 flags as tbeneficiario, but with its
            // own codes ("07"/"09" and "04"), so whichever of the two tags changed last decides
            // them.
            CBData.Doc1.getByName("doc_4815").setStringValue((getByName(tag).v.equals("07") || getByName(tag).v.equals("09")) ? "1" : "0");
            CBData.Doc1.getByName("doc_1041").setStringValue( (getByName(tag).v.equals("04")?"1":"0") );
            // Runs only after both flags have been written.
            CBData.ParamProj.on_update("dimensao");
        }
        
        // Acts only when the global ambito contains "P" and a fileira is chosen; "01" appends "O"
        // and any other code appends "C".
        if (tag.equals("fileira") && CBData.ambito.contains("P") && !(getByName(tag).v.equals("")))
        {
            ambitoPromotor=CBData.ambito;
            
            if (getByName(tag).v.equals("01"))
            {
                ambitoPromotor+="O";
            }
            else
            {
                ambitoPromotor+="C";
            }
            
            CBData.Doc1.refresh();
            
            // The branch tests the global ambito, not ambitoPromotor. With "C" present, doc_1091
            // is "0" for fileira "01" and "1" otherwise; doc_1093 is set, the other way round,
            // only when "C" is absent and "O" is present. For example, ambito "PC" with fileira
            // "02" gives ambitoPromotor "PCC" and doc_1091 "1".
            if (CBData.ambito.contains("C"))
            {
                CBData.Doc1.getByName("doc_1091").setStringValue((getByName(tag).v.equals("01") ? "0" : "1"));
            } else if (CBData.ambito.contains("O"))
            {
                CBData.Doc1.getByName("doc_1093").setStringValue((getByName(tag).v.equals("01") ? "1" : "0"));
            }

        }
        
        if (tag.equals("concelho"))
        {
            String concelho=getByName("concelho").getStringValue();
            if (concelho.length()>0)
            {
                // The NUTS II and III codes come from the Concelhos row for this code, and their
                // names from the NUTS_II and NUTS_III tables.
                String nuts_ii=CTabelas.Concelhos.lookup(0, concelho, 5);
                String nuts_iii=CTabelas.Concelhos.lookup(0, concelho, 2);

                // The district is the first two characters of the concelho code, so a code
                // beginning "03" sets distrito "03"; codes are assumed to be at least two
                // characters long.
                getByName("distrito").setStringValue(concelho.substring(0, 2));

                getByName("nuts_ii").setStringValue(nuts_ii);
                getByName("nuts_ii_d").setStringValue(CTabelas.NUTS_II.getDesign(nuts_ii));
                getByName("nuts_iii").setStringValue(nuts_iii);
                getByName("nuts_iii_d").setStringValue(CTabelas.NUTS_III.getDesign(nuts_iii));
            }
            else
            {
                // Clearing the concelho empties the four NUTS fields but leaves distrito as it
                // was.
                getByName("nuts_iii_d").setStringValue("");
                getByName("nuts_iii").setStringValue("");
                getByName("nuts_ii_d").setStringValue("");
                getByName("nuts_ii").setStringValue("");
            }
        }
        if (tag.equals("distrito"))
        {
            String distrito=getByName("distrito").getStringValue();
            String concelho=getByName("concelho").getStringValue();
            if (distrito.length()==0)
            {
                // An empty district removes the filter and reloads the combo with every concelho.
                CTabelas.ConcelhosF1.clear_filter();
                CTabelas.ConcelhosF1._populateComboBox(PAG.getJComboBox_Concelho());
            }
            else
                if (concelho.length()==0 || !distrito.equals(concelho.substring(0, 2)))
                {
                    // Refilters only when no concelho is set or the set one lies in another
                    // district. When the concelho already matches, as after the concelho branch
                    // sets distrito from it, the combo is not reloaded and keeps its current list.
                    CTabelas.ConcelhosF1.set_filter(3, distrito);
                    CTabelas.ConcelhosF1._populateComboBox(PAG.getJComboBox_Concelho());
                }
        }
    }

    @Override
    String on_xml(String tag)
    {
        // Each coded tag is paired with the table that on_xml_d resolves it against; any tag not
        // listed here returns an empty string.
        if (tag.equals("concelho"))
        {
            return on_xml_d(tag, CTabelas.Concelhos);
        }
        else if (tag.equals("distrito"))
        {
            return on_xml_d(tag, CTabelas.Distritos);
        }
        else if (tag.equals("caractJur"))
        {
            return on_xml_d(tag, CTabelas.CaracJur);
        }
        else if (tag.equals("entidade"))
        {
            return on_xml_d(tag, CTabelas.Entidade);
        }
        else if (tag.equals("tbeneficiario"))
        {
            return on_xml_d(tag, CTabelas.tipo_beneficiario);
        }
        else if (tag.equals("fileira2"))
        {
            return on_xml_d(tag, CTabelas.Fileira2);
        }
        else
        {
            return "";
        }
            
    }
    /**
     * Adds one message per empty required field, creating a group titled for promoter
     * identification when none is passed in. nifap, ent_independente, fileira2 and the NUTS fields
     * are not checked.
     */
    CHValid_Grp validar(CHValid_Grp err_list)
    {
        if (err_list==null)
            err_list=new CHValid_Grp(this, "Identificação do Promotor");
        
        // Runs before the checks, so they test the values extract gathers.
        extract();
        
        if (getByName("nif").isEmpty()) err_list.add_msg(new CHValid_Msg("nif", "Nº de Identificação Fiscal - %o"));
        if (getByName("nome").isEmpty()) err_list.add_msg(new CHValid_Msg("nome", "Nome ou Designação Social - %o"));
        if (getByName("morada").isEmpty()) err_list.add_msg(new CHValid_Msg("morada", "Morada (Sede Social) - %o"));
        if (getByName("localidade").isEmpty()) err_list.add_msg(new CHValid_Msg("localidade", "Localidade - %o"));
        if (getByName("cod_postal").isEmpty()) err_list.add_msg(new CHValid_Msg("cod_postal", "Código Postal - %o"));
        if (getByName("loc_postal").isEmpty()) err_list.add_msg(new CHValid_Msg("loc_postal", "Código Postal (localidade) - %o"));
        if (getByName("distrito").isEmpty()) err_list.add_msg(new CHValid_Msg("distrito", "Distrito - %o"));
        if (getByName("concelho").isEmpty()) err_list.add_msg(new CHValid_Msg("concelho", "Concelho - %o"));
        if (getByName("telefone").isEmpty()) err_list.add_msg(new CHValid_Msg("telefone", "Telefone - %o"));
        if (getByName("telefax").isEmpty()) err_list.add_msg(new CHValid_Msg("telefax", "Telefax - %o"));
        if (getByName("email").isEmpty()) err_list.add_msg(new CHValid_Msg("email", "E-mail - %o"));
        if (getByName("url").isEmpty()) err_list.add_msg(new CHValid_Msg("url", "URL - %o"));
        if (getByName("entidade").isEmpty()) err_list.add_msg(new CHValid_Msg("entidade", "Tipo Entidade - %o"));
        if (getByName("tbeneficiario").isEmpty()) err_list.add_msg(new CHValid_Msg("tbeneficiario", "Tipologia do Beneficiário - %o"));
        
        return err_list;
    }

    CHValid_Grp validar2(CHValid_Grp err_list)
    {
        if (err_list==null)
            err_list=new CHValid_Grp(this, "Entidade consultora responsável pela elaboração do pedido de apoio");
        extract();

        // An empty tem_cons adds one message and stops. "1" requires the consultant and technician
        // fields, and any other value, such as "0", requires nothing more.
        if (getByName("tem_cons").isEmpty()) err_list.add_msg(new CHValid_Msg("tem_cons", "Dados de contacto diferentes dos da Sede Social? - %o"));
        else
            if (getByName("tem_cons").v.equals("1"))
            {
                if (getByName("consultor_nif").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_nif", "Nº de Identificação Social do Consultor - %o"));
                if (getByName("consultor_nome").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_nome", "Nome ou Designação Social do Consultor - %o"));
                if (getByName("consultor_morada").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_morada", "Morada (Sede Social) do Consultor - %o"));
                if (getByName("consultor_cod_postal").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_cod_postal", "Código Postal do Consultor - %o"));
                if (getByName("consultor_loc_postal").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_loc_postal", "Código Postal (Localidade) do Consultor - %o"));
                if (getByName("consultor_contacto").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_contacto", "Contacto do Consultor - %o"));
                if (getByName("consultor_telefone").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_telefone", "Telefone do Consultor - %o"));
                if (getByName("consultor_email").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_email", "E-mail do Consultor - %o"));

                if (getByName("tecnico_nome").isEmpty()) err_list.add_msg(new CHValid_Msg("tecnico_nome", "Nome do técnico responsável - %o"));
                if (getByName("tecnico_habilitacoes").isEmpty()) err_list.add_msg(new CHValid_Msg("tecnico_habilitacoes", "Habilitações do responsável - %o"));
            }

        return err_list;
    }
}
