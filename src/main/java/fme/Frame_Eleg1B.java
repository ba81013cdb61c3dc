package fme;

/**
 * Page of the promoter's eligibility conditions (second list): the layout and titles of
 * Frame_Eleg1, holding CBRegisto_ElegProm1B.
 */
public class Frame_Eleg1B extends Frame_Eleg1
{
    private static final long serialVersionUID = 1L;

    public void clear_page()
    {
        CBData.eleg1B.clear();
    }

    /**
     * Only the eleg1B block is validated, grouped under the caption registered for "Eleg1B".
     */
    public CHValid_Grp validar_pg()
    {
        CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Eleg1B"));
        grp.add_grp(CBData.eleg1B.validar(null));
        return grp;
    }
}
