package fme;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Page "Operacao": the priorities the operation aims at (CBData.TabPrioridades).
 */
public class Frame_Operacao extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	private JPanel jPanel_Prioridades = null;
	private JLabel jLabel_Prioridades = null;
	private JScrollPane jScrollPane_Prioridades = null;
	private JTable_Tip jTable_Prioridades = null;

	public Frame_Operacao()
	{
		super();
		// The 670 x 200 here must match getPreferredSize.
		pagina(670, 200, "   OPERA\u00c7\u00c3O").add(getJPanel_Prioridades(), null);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(670, 200);
	}

	private JPanel getJPanel_Prioridades()
	{
		if (jPanel_Prioridades == null)
		{
			jLabel_Prioridades = titulo_painel("Prioridades Visadas", 600);
			// The panel is 130 high and holds the 80 px scroll pane.
			jPanel_Prioridades = painel(jLabel_Prioridades, 50, 130);
			jPanel_Prioridades.add(getJScrollPane_Prioridades(), null);
		}
		return jPanel_Prioridades;
	}

	/**
	 * The block sizes its columns from this pane's width, so the bounds are set here.
	 */
	public JScrollPane getJScrollPane_Prioridades()
	{
		if (jScrollPane_Prioridades == null)
			jScrollPane_Prioridades = scroll(getJTable_Prioridades(), 80, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		return jScrollPane_Prioridades;
	}

	/**
	 * Two fixed rows (the block sets them), so the table has no row buttons.
	 */
	public JTable_Tip getJTable_Prioridades()
	{
		if (jTable_Prioridades == null)
		{
			jTable_Prioridades = new JTable_Tip(40);
			jTable_Prioridades.setRowHeight(18);
		}
		return jTable_Prioridades;
	}

	//**************************   Interface Pagina_Base  **********************************

	public void print_page()
	{
		imprime(jPanel_Prioridades.getWidth(), 0, 10);
	}

	public void clear_page()
	{
		// TabPrioridades is the only block on this page.
		CBData.TabPrioridades.clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Operacao"));
		// Only TabPrioridades is validated, under the caption registered for "Operacao".
		grp.add_grp(CBData.TabPrioridades.validar(null));
		return grp;
	}
}
