package fme;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Page "Despesas": classification of the expenses of the investment plan. Its rows follow the
 * rows of the demonstration plan (PlanoDemonstracao adds, inserts and deletes them), so the
 * table has no row buttons of its own.
 */
public class Frame_Despesas extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	private JPanel jPanel_Despesas = null;
	private JLabel jLabel_Despesas = null;
	private JScrollPane jScrollPane_Despesas = null;
	private JTable_Tip jTable_Despesas = null;

	public Frame_Despesas()
	{
		super();
		// pagina() returns the content panel, and the block is added to it.
		pagina(670, 400, "   PLANO DE INVESTIMENTOS").add(getJPanel_Despesas(), null);
	}

	public Dimension getPreferredSize()
	{
		// This matches the size set by pagina(), 670x400.
		return new Dimension(670, 400);
	}

	private JPanel getJPanel_Despesas()
	{
		if (jPanel_Despesas == null)
		{
			jLabel_Despesas = titulo_painel("Classifica\u00e7\u00e3o das Despesas", 600);
			// The panel runs from y 50 to 382, inside the 400-pixel page. The 280-pixel scroll
			// pane at 36 ends at 316, inside the panel's 332.
			jPanel_Despesas = painel(jLabel_Despesas, 50, 332);
			jPanel_Despesas.add(getjScrollPane_Despesas(), null);
		}
		return jPanel_Despesas;
	}

	/**
	 * The block sizes its columns from this pane's width, so the bounds are set here.
	 */
	public JScrollPane getjScrollPane_Despesas()
	{
		if (jScrollPane_Despesas == null)
			jScrollPane_Despesas = scroll(getjTable_Despesas(), 280, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		return jScrollPane_Despesas;
	}

	public JTable_Tip getjTable_Despesas()
	{
		if (jTable_Despesas == null)
		{
			jTable_Despesas = new JTable_Tip(60);
			jTable_Despesas.setRowHeight(18);
			// the column widths add up to more than the pane: it scrolls sideways
			jTable_Despesas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTable_Despesas;
	}

	//**************************   Interface Pagina_Base  **********************************

	public void print_page()
	{
		// This passes how far the table overflows the scroll pane, never negative. For example, a
		// 900-pixel table in the 610-pixel pane gives 290.
		imprime(jPanel_Despesas.getWidth(), Math.max(0,jTable_Despesas.getWidth() - jScrollPane_Despesas.getWidth()), 10);
	}

	/**
	 * CBData.Despesas is re-created when the plan's limits change, so it is read at each call.
	 */
	public void clear_page()
	{
		CBData.Despesas.clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Despesas"));
		grp.add_grp(CBData.Despesas.validar(null));
		return grp;
	}
}
