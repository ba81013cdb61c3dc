package fme;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * Investment table page. One class stands under six tags (QInvAgr ... QInvAgr6): each instance
 * is bound either by a CBTabela_QInvAgr or by a CBTabela_QInvAgr2, and by one CBRegisto_InfQInv.
 */
public class Frame_QInvAgr extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	private JPanel jPanel_QInvAgr = null;
	private JLabel jLabel_QInvAgr = null;
	private JScrollPane jScrollPane_QInvAgr = null;
	private JTable_Tip jTable_QInvAgr = null;

	private JPanel jPanel_InfComp = null;
	public JLabel jLabel_InfComp = null;
	private JTextArea jTextArea_InfComp = null;

	// set by the blocks when they bind to this page; only one of the two tables is set
	public CBTabela_QInvAgr CBData_QInvAgr = null;
	public CBTabela_QInvAgr2 CBData_QInvAgr2 = null;
	public CBRegisto_InfQInv CBData_InfQInv = null;

	public Frame_QInvAgr()
	{
		super();
		JPanel p = pagina(670, 600, "   PLANO DE INVESTIMENTOS");
		p.add(getJPanel_QInvAgr(), null);
		p.add(getJPanel_InfComp(), null);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(670, 600);
	}

	private JPanel getJPanel_QInvAgr()
	{
		if (jPanel_QInvAgr == null)
		{
			jLabel_QInvAgr = titulo_painel("Quadro de Investimentos", 301);
			// The panel field is set before the table is built: the table puts its row buttons on it.
			jPanel_QInvAgr = painel(jLabel_QInvAgr, 50, 362);
			jPanel_QInvAgr.add(getJScrollPane_QInvAgr(), null);
		}
		return jPanel_QInvAgr;
	}

	/**
	 * The blocks size their columns from this pane's width (less the vertical bar), so the bounds
	 * are set here.
	 */
	public JScrollPane getJScrollPane_QInvAgr()
	{
		if (jScrollPane_QInvAgr == null)
			jScrollPane_QInvAgr = scroll(getJTable_QInvAgr(), 310, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		return jScrollPane_QInvAgr;
	}

	public JTable_Tip getJTable_QInvAgr()
	{
		if (jTable_QInvAgr == null)
		{
			// Header 60 high. Buttons 7 gives add, insert and delete.
			jTable_QInvAgr = new JTable_Tip(60,7,jPanel_QInvAgr);
			jTable_QInvAgr.setRowHeight(18);
			// the column widths add up to more than the pane: it scrolls sideways
			jTable_QInvAgr.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTable_QInvAgr;
	}

	private JPanel getJPanel_InfComp()
	{
		if (jPanel_InfComp == null)
		{
			jLabel_InfComp = titulo_painel("Informa\u00e7\u00f5es Complementares", 600);
			jPanel_InfComp = painel(jLabel_InfComp, 422, 170);
			// The text area's scroll pane is 120 high, inside a panel 170 high.
			jPanel_InfComp.add(scroll(getJTextArea_InfComp(), 120, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED), null);
		}
		return jPanel_InfComp;
	}

	public JTextArea getJTextArea_InfComp()
	{
		if (jTextArea_InfComp == null) jTextArea_InfComp = area_texto();
		return jTextArea_InfComp;
	}

	//**************************   Interface Pagina_Base  **********************************

	public void print_page()
	{
		// The extra width is the table's overflow past its pane, never negative.
		imprime(jPanel_QInvAgr.getWidth(), Math.max(0,jTable_QInvAgr.getWidth() - jScrollPane_QInvAgr.getWidth()), 10);
	}

	public void clear_page()
	{
		// Only the bound table is cleared. CBData_InfQInv is not null-checked, so it must be bound
		// before the page is cleared or validated.
		if (CBData_QInvAgr != null) CBData_QInvAgr.clear();
		if (CBData_QInvAgr2 != null) CBData_QInvAgr2.clear();
		CBData_InfQInv.clear();
	}

	/**
	 * Six instances share this class, so the caption is the current page's.
	 */
	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption());
		// Whichever table is bound reports under the same panel title.
		if (CBData_QInvAgr != null) grp.add_grp(CBData_QInvAgr.validar(null,jLabel_QInvAgr.getText()));
		if (CBData_QInvAgr2 != null) grp.add_grp(CBData_QInvAgr2.validar(null,jLabel_QInvAgr.getText()));
		// Needs CBData_InfQInv bound, as in clear_page.
		grp.add_grp(CBData_InfQInv.validar(null,jLabel_InfComp.getText()));
		return grp;
	}
}
