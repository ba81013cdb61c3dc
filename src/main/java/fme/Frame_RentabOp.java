package fme;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Page "RentabOp": production of each entity (area or head count, quantity, unit) for every
 * year of the operation, the incorporation year and the close of the first cycle.
 */
public class Frame_RentabOp extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	private JPanel jPanel_RentabOp = null;
	private JLabel jLabel_RentabOp = null;
	private JScrollPane jScrollPane_RentabOp = null;
	private JTable_Tip jTable_RentabOp = null;

	// set by the block when it binds to this page
	public CBTabela_RentabOp CBData_RentabOp = null;

	public Frame_RentabOp()
	{
		super();
		pagina(670, 420, "   PRODU\u00c7\u00c3O DAS ENTIDADES").add(getJPanel_RentabOp(), null);
	}

	public Dimension getPreferredSize()
	{
		// Matches the height given to pagina in the constructor.
		return new Dimension(670, 420);
	}

	private JPanel getJPanel_RentabOp()
	{
		if (jPanel_RentabOp == null)
		{
			jLabel_RentabOp = titulo_painel("Produ\u00e7\u00e3o por Entidade", 301);
			// The panel field is set before the table is built: the table puts its row buttons on it.
			jPanel_RentabOp = painel(jLabel_RentabOp, 50, 352);
			jPanel_RentabOp.add(getjScrollPane_RentabOp(), null);
		}
		return jPanel_RentabOp;
	}

	/**
	 * The block sizes its columns from this pane's width, so the bounds are set here.
	 */
	public JScrollPane getjScrollPane_RentabOp()
	{
		if (jScrollPane_RentabOp == null)
			jScrollPane_RentabOp = scroll(getjTable_RentabOp(), 300, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		return jScrollPane_RentabOp;
	}

	public JTable_Tip getjTable_RentabOp()
	{
		if (jTable_RentabOp == null)
		{
			// Header 60 high, for the year groups. Buttons 7 gives add, insert and delete.
			jTable_RentabOp = new JTable_Tip(60,7,jPanel_RentabOp);
			jTable_RentabOp.setRowHeight(18);
			// one group of columns per year: the table is wider than the pane and scrolls sideways
			jTable_RentabOp.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTable_RentabOp;
	}

	//**************************   Interface Pagina_Base  **********************************

	public void print_page()
	{
		// Extra print width is the table's overflow past its pane, floored at 0.
		imprime(jPanel_RentabOp.getWidth(), Math.max(0,jTable_RentabOp.getWidth() - jScrollPane_RentabOp.getWidth()), 10);
	}

	public void clear_page()
	{
		// Not null-checked. The block must be bound before the page is cleared or validated.
		CBData_RentabOp.clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("RentabOp"));
		// The block reports under the panel title.
		grp.add_grp(CBData_RentabOp.validar(null,jLabel_RentabOp.getText()));
		return grp;
	}
}
