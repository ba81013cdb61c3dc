package fme;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * Page "Estrutura_Financ": the financing structure per year (fixed rows) and the justification of
 * the sources. Blocks may also build their own copy per entity with new Frame_Estrutura_Financ().
 */
public class Frame_Estrutura_Financ extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	private JPanel jPanel_Indicadores4 = null;
	private JLabel jLabel_Indicadores4 = null;
	private JScrollPane jScrollPane_Indicadores4 = null;
	private JTable_Tip jTable_Indicadores4 = null;

	private JPanel jPanel_Fundam = null;
	private JLabel jLabel_Fundam = null;
	private JTextArea jTextArea_RentabOp2 = null;

	public Frame_Estrutura_Financ()
	{
		this("   ESTRUTURA DE FINANCIAMENTO");
	}

	/**
	 * Package-private so that subclasses reuse this layout with their own page title.
	 */
	Frame_Estrutura_Financ(String titulo_pag)
	{
		super();
		JPanel p = pagina(670, 500, titulo_pag);
		p.add(getJPanel_Indicadores4(), null);
		p.add(getJPanel_Fundam(), null);
	}

	/**
	 * Must match the 670 x 500 passed to pagina in the constructor; the two are kept in step by
	 * hand.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(670, 500);
	}

	private JPanel getJPanel_Indicadores4()
	{
		if (jPanel_Indicadores4 == null)
		{
			jLabel_Indicadores4 = titulo_painel("Estrutura de Financiamento (Recursos Financeiros)", 600);
			jPanel_Indicadores4 = painel(jLabel_Indicadores4, 50, 230);
			jPanel_Indicadores4.add(getJScrollPane_Indicadores4(), null);
		}
		return jPanel_Indicadores4;
	}

	/**
	 * The block sizes its columns from this pane's width, so the bounds are set here.
	 */
	public JScrollPane getJScrollPane_Indicadores4()
	{
		if (jScrollPane_Indicadores4 == null)
			jScrollPane_Indicadores4 = scroll(getJTable_Indicadores4(), 180, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		return jScrollPane_Indicadores4;
	}

	/**
	 * Fixed rows (the block sets them), so the table has no row buttons. One column per year:
	 * wider than the pane, it scrolls sideways.
	 */
	public JTable_Tip getJTable_Indicadores4()
	{
		if (jTable_Indicadores4 == null)
		{
			jTable_Indicadores4 = new JTable_Tip(40);
			jTable_Indicadores4.setRowHeight(18);
			// Columns keep their own widths instead of shrinking to the pane, so the horizontal
			// scrollbar, which is always shown, can reach every year.
			jTable_Indicadores4.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTable_Indicadores4;
	}

	private JPanel getJPanel_Fundam()
	{
		if (jPanel_Fundam == null)
		{
			jLabel_Fundam = titulo_painel("Fundamenta\u00e7\u00e3o das Fontes de Financiamento", 600);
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
		// The second argument is how far the table overflows its pane, e.g. a 900 px table in a
		// 600 px pane gives 300. Math.max turns a table narrower than the pane into 0.
		imprime(jPanel_Indicadores4.getWidth(), Math.max(0,jTable_Indicadores4.getWidth() - jScrollPane_Indicadores4.getWidth()), 10);
	}

	/**
	 * Both blocks shown on the page are cleared together.
	 */
	public void clear_page()
	{
		CBData.Estrutura_Financ.clear();
		CBData.Fundamenta.clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Estrutura_Financ"));
		grp.add_grp(CBData.Estrutura_Financ.validar(null));
		grp.add_grp(CBData.Fundamenta.validar(null));
		return grp;
	}
}
