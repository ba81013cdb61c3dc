package fme;

/**
 * Page "Estrutura_Financiadora": the financing structure of a financing partner per year (fixed
 * rows) and the justification of the sources, in the layout of Frame_Estrutura_Financ. Blocks may
 * also build their own copy with new Frame_Estrutura_Financiadora().
 */
public class Frame_Estrutura_Financiadora extends Frame_Estrutura_Financ
{
	private static final long serialVersionUID = 1L;

	public Frame_Estrutura_Financiadora()
	{
		// Only the page title differs; the panels come from the parent's package-private
		// constructor.
		super("   ESTRUTURA DE FINANCIAMENTO DA ENTIDADE FINANCIADORA");
	}

	/**
	 * These are the financing partner's blocks; the parent's Estrutura_Financ and Fundamenta are
	 * left untouched.
	 */
	public void clear_page()
	{
		CBData.Estrutura_Financiadora.clear();
		CBData.Fundamenta_Financiadora.clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Estrutura_Financiadora"));
		grp.add_grp(CBData.Estrutura_Financiadora.validar(null));
		grp.add_grp(CBData.Fundamenta_Financiadora.validar(null));
		return grp;
	}
}
