/*
 * Binds the nucleo option, the VAT regime option and the pro-rata rate on the IdPromotor2 page.
 * When the regime or the rate changes, it passes the six investment tables a flag derived from the
 * regime. validar requires a regime and, for regime "2", a pro-rata value.
 */
package fme;

class CBRegisto_RegimeIva extends CBRegisto
{
    @Override
    public String getPagina() {
        return "IdPromotor2";
    }

    Frame_IdPromotor2 PAG=null;

    CBRegisto_RegimeIva()
    {
        tag="RegimeIva";
        PAG=(Frame_IdPromotor2)fme.fmeFrame.Paginas.getPage("IdPromotor2");
        if (PAG==null) return;
        started=true;

        String []opt2={ "1", "0" };
        String []opt6={ "0", "1", "2", "3", "4", "5" };

        CHCampo_Opt nucleo=new CHCampo_Opt("nucleo", opt2, this);
        nucleo.addComponent(PAG.getJCheckBoxNucleoSim());
        nucleo.addComponent(PAG.getJCheckBoxNucleoNao());
        nucleo.dummy=PAG.jCheckBoxNucleo_Clear;
        Campos.add(nucleo);

        // The six values "0" to "5" are listed in the same order as the boxes added, so "2" sits
        // with the ProRata box, the one validar pairs with pro_rata.
        CHCampo_Opt iva=new CHCampo_Opt("regime_iva", opt6, this);
        iva.addComponent(PAG.getJCheckBox_Normal1());
        iva.addComponent(PAG.getJCheckBox_Real1());
        iva.addComponent(PAG.getJCheckBox_ProRata1());
        iva.addComponent(PAG.getJCheckBox_Isento_91());
        iva.addComponent(PAG.getJCheckBox_Isento_21());
        iva.addComponent(PAG.getJCheckBox_Isento_531());
        iva.dummy=PAG.jCheckBox_Iva_Clear;
        Campos.add(iva);

        Campos.add(new CHCampo_Text("pro_rata", PAG.getJTextField_ProTaxa1(), CFLib.VLD_PERC, this));

    }

    @Override
    void on_update(String tag)
    {
        // normaliza o valor do capital social
        if ((tag.equalsIgnoreCase("capital")) && (!getByName("capital").v.equalsIgnoreCase("")) && (fme._lib.to_double(getByName("capital").v)!=CBData.stopOnUp))
        {
            double capital=(fme._lib.to_double(getByName("capital").v));
            CBData.stopOnUp=capital;
            getByName("capital").setStringValue(fme._lib.to_string(capital));
        }

        if (tag.equals("regime_iva") || tag.equals("pro_rata"))
        {
            String regime = getByName("regime_iva").v;
            // With no regime chosen, the method returns before touching the tables, so their
            // columns stay as they were.
            if ( regime.equals("") ) return;

            // Regimes "0", "4" and "5" count as standard and pass false to every table, while "1",
            // "2" and "3" pass true. For example, "2" makes std_iva false and passes true to each
            // table.
            boolean std_iva = regime.equals("4") || regime.equals("0") || regime.equals("5");

            CBData.QInvAgr.on_update_colunas (!std_iva);
            CBData.QInvAgr2.on_update_colunas(!std_iva);
            CBData.QInvAgr3.on_update_colunas(!std_iva);
            CBData.QInvAgr4.on_update_colunas(!std_iva);
            CBData.QInvAgr5.on_update_colunas(!std_iva);
            CBData.QInvAgr6.on_update_colunas(!std_iva);
            // Year totals are recomputed only on QInvAgr, and only after all six tables are
            // updated.
            CBData.QInvAgr.updateYearTotals();
        }
        
    }

    @Override
    String on_xml(String tag)
    {
        return "";
    }

    /**
     * err_text is used only to title a new group when err_list is null.
     */
    CHValid_Grp validar(CHValid_Grp err_list, String err_text)
    {
        if (err_list==null)
            err_list=new CHValid_Grp(this, err_text);
        extract();

        if (getByName("regime_iva").isEmpty()) err_list.add_msg(new CHValid_Msg("regime_iva", "Regime do Iva  - %o"));
        else if (getByName("regime_iva").v.equalsIgnoreCase("2"))
        {
            if (getByName("pro_rata").isEmpty()) err_list.add_msg(new CHValid_Msg("pro_rata", "Pro-rata  - %o"));
        }

        return err_list;
    }
}
