/*
 * Binds the promoter's alternative contact fields, the responsible-person fields and the
 * consultant question of the IdPromotor page to named values, and checks them in three groups. The
 * constructor fills Campos. on_update keeps distrito and the concelho list in step, using the
 * CTabelas.ConcelhosF1 filter that the identification registo also sets, so that filter is state
 * shared between the two. on_xml names the tables for the coded fields, and each validar method
 * calls extract() before testing.
 */
package fme;

class CBRegisto_PromotorResponsavel extends CBRegisto
{
    @Override
    public String getPagina() {
        return "IdPromotor";
    }

    /**
     * Null when IdPromotor is not registered; the constructor then adds no fields and does not set
     * started.
     */
    Frame_IdPromotor PAG=null;

    CBRegisto_PromotorResponsavel()
    {
        tag="PromotorResp";
        PAG=(Frame_IdPromotor)fme.fmeFrame.Paginas.getPage("IdPromotor");

        if (PAG==null) return;
        started=true;

        String []opt2={ "1", "0" };

        // tc is reused for both yes/no options, and each is added to Campos before tc is
        // reassigned. Both map "1" and "0" to their Sim and Nao boxes.
        CHCampo_Opt tc=new CHCampo_Opt("dados_dif", opt2, this);
        tc.addComponent(PAG.getJCheckBox_PromSim());
        tc.addComponent(PAG.getJCheckBox_PromNao());
        tc.dummy=PAG.jCheckBox_PromClear;
        Campos.add(tc);

        tc=new CHCampo_Opt("ent_consult",  opt2, this);
        tc.addComponent(PAG.getJCheckBox_EntConsultoraSim());
        tc.addComponent(PAG.getJCheckBox_EntConsultoraNao());
        tc.dummy=PAG.jCheckBox_EntConsultoraClear;
        Campos.add(tc);

        // Although named consultor_, these four fields and the concelho, distrito, telefax and url
        // fields after them hold the promoter's alternative contact, as validar's messages show.
        Campos.add(new CHCampo_Text("consultor_morada", PAG.getJTextField_MoradaProm(), null));
        Campos.add(new CHCampo_Text("consultor_localidade", PAG.getJTextField_LocalidadeProm(), null));
        Campos.add(new CHCampo_Text("consultor_cod_postal", PAG.getJTextField_CodPostalProm(), CFLib.VLD_COD_POSTAL));
        Campos.add(new CHCampo_Text("consultor_loc_postal", PAG.getJTextField_LocPostalProm(), null));
        // Uses the same ConcelhosF1 and Distritos tables as the identification registo, but is
        // bound to this page's Prom combos.
        Campos.add(new CHCampo_Combo("concelho", "ConcelhosF1", PAG.getJComboBox_ConcelhoProm(), this));
        Campos.add(new CHCampo_Combo("distrito", "Distritos", PAG.getJComboBox_DistritoProm(), this));
        Campos.add(new CHCampo_Text("consultor_telefone", PAG.getJTextField_TelefoneProm(), null));
        Campos.add(new CHCampo_Text("consultor_email", PAG.getJTextField_EMailProm(), CFLib.VLD_EMAIL));
        Campos.add(new CHCampo_Text("telefax", PAG.getJTextField_TelefaxProm(), null));
        Campos.add(new CHCampo_Text("url", PAG.getJTextField_URLProm(), null));

        Campos.add(new CHCampo_Text("resp_nome", PAG.getJTextField_RespNome(), null));
        Campos.add(new CHCampo_Text("resp_funcao", PAG.getJTextField_RespFunc(), null));
        Campos.add(new CHCampo_Text("resp_telefone", PAG.getJTextField_RespMovel(), null, this));
        Campos.add(new CHCampo_Text("resp_email", PAG.getJTextField_RespEMail(), CFLib.VLD_EMAIL));

    }

    @Override
    String on_xml(String tag)
    {
        if (tag.equals("concelho"))
        {
            return on_xml_d(tag, CTabelas.Concelhos);
        }
        else if (tag.equals("distrito"))
        {
            return on_xml_d(tag, CTabelas.Distritos);
        }
        else
        {
            return "";
        }
    }

    @Override
    void on_update(String tag)
    {
        if (tag.equals("concelho"))
        {
            String concelho=getByName("concelho").getStringValue();
            if (concelho.length()>0)
            {
                // Picking a concelho sets distrito to its first two characters. Unlike the
                // identification registo, no NUTS values are derived here, and clearing concelho
                // leaves distrito unchanged.
                getByName("distrito").setStringValue(concelho.substring(0, 2));
            }
        }

        if (tag.equals("distrito"))
        {
            String distrito=getByName("distrito").getStringValue();
            String concelho=getByName("concelho").getStringValue();
            if (distrito.length()==0)
            {
                CTabelas.ConcelhosF1.clear_filter();
                CTabelas.ConcelhosF1._populateComboBox(PAG.getJComboBox_ConcelhoProm());
            }
            else if (concelho.length()==0 || !distrito.equals(concelho.substring(0, 2)))
            {
                // Sets the filter on the shared ConcelhosF1 table but reloads only the
                // ConcelhoProm combo. For example, distrito "11" with concelho "0305" refilters by
                // "11", while concelho "1106" leaves the list alone.
                CTabelas.ConcelhosF1.set_filter(3, distrito);
                CTabelas.ConcelhosF1._populateComboBox(PAG.getJComboBox_ConcelhoProm());
            }
        }
    }

    /**
     * dados_dif must be answered. Only the answer "1" makes the alternative address and contact
     * fields required, and "0" adds nothing.
     */
    CHValid_Grp validar(CHValid_Grp err_list)
    {
        if (err_list==null)
            err_list=new CHValid_Grp(this, "Contactos do Promotor para efeitos da Operação");

        extract();

        if ( getByName("dados_dif").isEmpty() ) err_list.add_msg(new CHValid_Msg("dados_dif", "Dados de contacto diferentes dos da Sede Social? - %o"));
        else if ( getByName("dados_dif").v.equals("1") )
        {
            if (getByName("consultor_morada").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_morada", "Morada do Promotor - %o"));
            if (getByName("consultor_localidade").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_localidade", "Localidade do Promotor - %o"));
            if (getByName("consultor_cod_postal").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_cod_postal", "Código Postal do Promotor - %o"));
            if (getByName("consultor_loc_postal").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_loc_postal", "Código Postal (Localidade) do Promotor - %o"));
            if (getByName("concelho").isEmpty()) err_list.add_msg(new CHValid_Msg("concelho", "Concelho do Promotor - %o"));
            if (getByName("distrito").isEmpty()) err_list.add_msg(new CHValid_Msg("distrito", "Distrito do Promotor - %o"));
            if (getByName("consultor_telefone").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_telefone", "Telefone do Promotor - %o"));
            if (getByName("consultor_email").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_email", "E-mail do Promotor - %o"));
            if (getByName("telefax").isEmpty()) err_list.add_msg(new CHValid_Msg("telefax", "Telefax do Promotor - %o"));
            if (getByName("url").isEmpty()) err_list.add_msg(new CHValid_Msg("url", "URL do Promotor - %o"));
        }

        return err_list;
    }
    
    /**
     * The four responsible-person fields are required whatever the options say.
     */
    CHValid_Grp validar2(CHValid_Grp err_list)
    {
        if (err_list==null)
            err_list=new CHValid_Grp(this, "Responsável pela Operação");
        extract();

        if (getByName("resp_nome").isEmpty()) err_list.add_msg(new CHValid_Msg("resp_nome", "Nome - %o"));
        if (getByName("resp_funcao").isEmpty()) err_list.add_msg(new CHValid_Msg("resp_funcao", "Função - %o"));
        if (getByName("resp_telefone").isEmpty()) err_list.add_msg(new CHValid_Msg("resp_telefone", "Telefone(s) - %o"));
        if (getByName("resp_email").isEmpty()) err_list.add_msg(new CHValid_Msg("resp_email", "Email - %o"));

        return err_list;
    }
    
    /**
     * Only checks that ent_consult is answered; neither answer makes further fields required here.
     */
    CHValid_Grp validar3(CHValid_Grp err_list)
    {
        if (err_list==null)
            err_list=new CHValid_Grp(this, "Entidade Consultora responsável pela elaboração do Pedido de Apoio");
        extract();

        if (getByName("ent_consult").isEmpty()) err_list.add_msg(new CHValid_Msg("ent_consult", "Pedido de Apoio foi elaborado por uma Entidade Consultora? - %o"));
        
        return err_list;
    }

}
