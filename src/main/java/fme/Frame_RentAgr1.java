package fme;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * Page "RentAgr1": sales and costs of the operation (pre-operation and cruise year), one row per
 * local, sector and activity, and the justification of the forecast values.
 */
public class Frame_RentAgr1 extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	private JPanel jPanel_VendasAgr = null;
	private JLabel jLabel_VendasAgr = null;
	private JScrollPane jScrollPane_VendasAgr = null;
	private JTable_Tip jTable_VendasAgr = null;

	private JPanel jPanel_CustosAgr = null;
	private JLabel jLabel_CustosAgr = null;
	private JScrollPane jScrollPane_CustosAgr = null;
	private JTable_Tip jTable_CustosAgr = null;

	private JPanel jPanel_Fundam = null;
	private JLabel jLabel_Fundam = null;
	private JTextArea jTextArea_Fundam = null;

	// set by the blocks when they bind to this page
	public CBTabela_CustosAgr CBData_CustosAgr = null;
	public CBTabela_VendasAgr CBData_VendasAgr = null;

	// rows are added freely by the user, so the tables renumber them after each edit
	public boolean livre = true;

	public Frame_RentAgr1()
	{
		super();
		// Panels run top to bottom: 50 + 312 + 10 gives 372 for Custos, and 372 + 242 + 10 gives
		// 624 for the text. The text ends at 824, inside the 830 page.
		JPanel p = pagina(670, 830, "   VENDAS E CUSTOS DA OPERA\u00c7\u00c3O");
		p.add(getJPanel_VendasAgr(), null);
		p.add(getJPanel_CustosAgr(), null);
		p.add(getJPanel_Fundam(), null);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(670, 830);
	}

	private JPanel getJPanel_VendasAgr()
	{
		if (jPanel_VendasAgr == null)
		{
			jLabel_VendasAgr = titulo_painel("Vendas", 301);
			// The panel field is set before the table is built: the table puts its row buttons on it.
			jPanel_VendasAgr = painel(jLabel_VendasAgr, 50, 312);
			jPanel_VendasAgr.add(getJScrollPane_VendasAgr(), null);
		}
		return jPanel_VendasAgr;
	}

	/**
	 * The block sizes its columns from this pane's width (less the vertical bar), so the bounds
	 * are set here.
	 */
	public JScrollPane getJScrollPane_VendasAgr()
	{
		if (jScrollPane_VendasAgr == null)
			jScrollPane_VendasAgr = scroll(getJTable_VendasAgr(), 260, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		return jScrollPane_VendasAgr;
	}

	public JTable_Tip getJTable_VendasAgr()
	{
		if (jTable_VendasAgr == null)
		{
			// Header 40 high. Buttons 7 gives add, insert and delete.
			jTable_VendasAgr = new JTable_Tip(40,7,jPanel_VendasAgr);
			jTable_VendasAgr.setRowHeight(18);
			jTable_VendasAgr.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTable_VendasAgr;
	}

	private JPanel getJPanel_CustosAgr()
	{
		if (jPanel_CustosAgr == null)
		{
			jLabel_CustosAgr = titulo_painel("Custos", 301);
			// The y is 372, which leaves a 10 px gap below Vendas (50 + 312).
			jPanel_CustosAgr = painel(jLabel_CustosAgr, 372, 242);
			jPanel_CustosAgr.add(getJScrollPane_CustosAgr(), null);
		}
		return jPanel_CustosAgr;
	}

	/**
	 * The block sizes its columns from this pane's width (less the vertical bar), so the bounds
	 * are set here.
	 */
	public JScrollPane getJScrollPane_CustosAgr()
	{
		if (jScrollPane_CustosAgr == null)
			jScrollPane_CustosAgr = scroll(getJTable_CustosAgr(), 190, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		return jScrollPane_CustosAgr;
	}

	public JTable_Tip getJTable_CustosAgr()
	{
		if (jTable_CustosAgr == null)
		{
			// Same header and buttons as Vendas. The buttons go on the Custos panel.
			jTable_CustosAgr = new JTable_Tip(40,7,jPanel_CustosAgr);
			jTable_CustosAgr.setRowHeight(18);
			jTable_CustosAgr.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTable_CustosAgr;
	}

	private JPanel getJPanel_Fundam()
	{
		if (jPanel_Fundam == null)
		{
			jLabel_Fundam = titulo_painel("Fundamenta\u00e7\u00e3o dos valores previsionais", 600);
			jPanel_Fundam = painel(jLabel_Fundam, 624, 200);
			jPanel_Fundam.add(scroll(getJTextArea_Fundam(), 150, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED), null);
		}
		return jPanel_Fundam;
	}

	public JTextArea getJTextArea_Fundam()
	{
		if (jTextArea_Fundam == null) jTextArea_Fundam = area_texto();
		return jTextArea_Fundam;
	}

	//**************************   Interface Pagina_Base  **********************************

	/**
	 * Widens the print by the larger of the two tables' overflow.
	 */
	public void print_page()
	{
		// Both tables share one print, so the larger overflow is used, floored at 0. Sales 700 on
		// a 620 pane (80) and costs 650 on 620 (30) give 80.
		imprime(jPanel_VendasAgr.getWidth(), Math.max(0,Math.max(jTable_VendasAgr.getWidth() - jScrollPane_VendasAgr.getWidth(),
				jTable_CustosAgr.getWidth() - jScrollPane_CustosAgr.getWidth())), 10);
	}

	public void clear_page()
	{
		// Neither table field is null-checked. Both blocks must be bound before the page is
		// cleared or validated.
		CBData_VendasAgr.clear();
		CBData_CustosAgr.clear();
		// The justification text lives in the shared CBData.RentText, not in a field of this page.
		CBData.RentText.clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("RentAgr1"));
		grp.add_grp(CBData_VendasAgr.validar(null,jLabel_VendasAgr.getText()));
		grp.add_grp(CBData_CustosAgr.validar(null,jLabel_CustosAgr.getText()));
		// The text block reports under the justification panel's title.
		grp.add_grp(CBData.RentText.validar(null,jLabel_Fundam.getText()));
		return grp;
	}
}
