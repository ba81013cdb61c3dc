package fme;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Page "RentabOp2": the fixed statement of proceeds and costs (pre-operation and cruise year) and
 * its justification text. Blocks may also build their own copy with new Frame_RentabOp2().
 */
public class Frame_RentabOp2 extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	private JPanel jPanel_RentabOp2 = null;
	private JLabel jLabel_RentabOp2 = null;
	private JScrollPane jScrollPane_RentabOp2 = null;
	private JTable_Tip jTable_RentabOp2 = null;

	private JPanel jPanel_Fundam = null;
	private JLabel jLabel_Fundam = null;
	private JTextArea jTextArea_RentabOp2 = null;

	public Frame_RentabOp2()
	{
		super();
		// The text panel starts at 290, 10 px below the table panel (50 + 230).
		JPanel p = pagina(670, 500, "   PROVEITOS E CUSTOS DA OPERA\u00c7\u00c3O");
		p.add(getJPanel_RentabOp2(), null);
		p.add(getJPanel_Fundam(), null);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(670, 500);
	}

	private JPanel getJPanel_RentabOp2()
	{
		if (jPanel_RentabOp2 == null)
		{
			jLabel_RentabOp2 = titulo_painel("Proveitos e Custos", 400);
			jPanel_RentabOp2 = painel(jLabel_RentabOp2, 50, 230);
			jPanel_RentabOp2.add(getjScrollPane_RentabOp2(), null);
		}
		return jPanel_RentabOp2;
	}

	/**
	 * The block sizes its columns from this pane's width, so the bounds are set here.
	 */
	public JScrollPane getjScrollPane_RentabOp2()
	{
		if (jScrollPane_RentabOp2 == null)
			jScrollPane_RentabOp2 = scroll(getjTable_RentabOp2(), 180, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		return jScrollPane_RentabOp2;
	}

	/**
	 * Fixed rows (the block sets them), so the table has no row buttons.
	 */
	public JTable_Tip getjTable_RentabOp2()
	{
		if (jTable_RentabOp2 == null)
		{
			// The one-argument constructor turns auto-resize off, so the block's column widths
			// hold.
			jTable_RentabOp2 = new JTable_Tip(40);
			jTable_RentabOp2.setRowHeight(18);
		}
		return jTable_RentabOp2;
	}

	private JPanel getJPanel_Fundam()
	{
		if (jPanel_Fundam == null)
		{
			jLabel_Fundam = titulo_painel("Fundamenta\u00e7\u00e3o dos valores previsionais", 600);
			// The panel's y is 290, which leaves a 10 px gap below Proveitos e Custos (50 + 230).
			jPanel_Fundam = painel(jLabel_Fundam, 290, 200);
			jPanel_Fundam.add(scroll(getJTextArea_RentabOp2(), 150, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED), null);
		}
		return jPanel_Fundam;
	}

	public JTextArea getJTextArea_RentabOp2()
	{
		if (jTextArea_RentabOp2 == null) jTextArea_RentabOp2 = area_texto();
		return jTextArea_RentabOp2;
	}

	//**************************   Interface Pagina_Base  **********************************

	public void print_page()
	{
		// Extra print width is the table's overflow past its pane, never negative.
		imprime(jPanel_RentabOp2.getWidth(), Math.max(0,jTable_RentabOp2.getWidth() - jScrollPane_RentabOp2.getWidth()), 10);
	}

	public void clear_page()
	{
		// Every instance clears the same shared CBData blocks, whichever copy of the page is used.
		CBData.RentabOp2.clear();
		CBData.Fundamenta2.clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("RentabOp2"));
		// The table gets a group already labelled with the panel title, where other pages pass
		// null.
		grp.add_grp(CBData.RentabOp2.validar(new CHValid_Grp(CBData.RentabOp2,jLabel_RentabOp2.getText())));
		grp.add_grp(CBData.Fundamenta2.validar(null));
		return grp;
	}
}
