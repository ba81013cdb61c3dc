/*
 * Operation eligibility page that reuses Frame_Eleg1's layout with its own two titles, clears the
 * CBData.ElegProm2 record, and validates it, grouping the messages under the "Eleg2" page caption.
 */
package fme;

/**
 * Page of the operation's eligibility conditions: the layout of Frame_Eleg1, holding
 * CBRegisto_ElegProm2.
 */
public class Frame_Eleg2 extends Frame_Eleg1
{
    private static final long serialVersionUID = 1L;

    public Frame_Eleg2()
    {
        super("   CONDI\u00c7\u00d5ES DE ELEGIBILIDADE DA OPERA\u00c7\u00c3O", "Condi\u00e7\u00f5es de Elegibilidade da Opera\u00e7\u00e3o");
    }

    public void clear_page()
    {
        CBData.ElegProm2.clear();
    }

    public CHValid_Grp validar_pg()
    {
        CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Eleg2"));
        grp.add_grp(CBData.ElegProm2.validar(null));
        return grp;
    }
}
