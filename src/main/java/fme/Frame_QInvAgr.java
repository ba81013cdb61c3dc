package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.print.PageFormat;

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
	private JPanel jContentPane = null;

	private JPanel jPanel_QInvAgr = null;
	private JLabel jLabel_QInvAgr = null;
	private JScrollPane jScrollPane_QInvAgr = null;
	private JTable_Tip jTable_QInvAgr = null;

	private JPanel jPanel_InfComp = null;
	public JLabel jLabel_InfComp = null;
	private JScrollPane jScrollPane_InfComp = null;
	private JTextArea jTextArea_InfComp = null;

	// set by the blocks when they bind to this page; only one of the two tables is set
	public CBTabela_QInvAgr CBData_QInvAgr = null;
	public CBTabela_QInvAgr2 CBData_QInvAgr2 = null;
	public CBRegisto_InfQInv CBData_InfQInv = null;

	public Frame_QInvAgr()
	{
		super();
		initialize();
	}

	private void initialize()
	{
		this.setSize(670, 600);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
		titulo = jLabel_PAG.getText();
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(670, 600);
	}

	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new java.awt.Rectangle(15,10,640,30));
			jLabel_PAG.setText("   PLANO DE INVESTIMENTOS");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(fmeFrame.bordo_gravado);

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_QInvAgr(), null);
			jContentPane.add(getJPanel_InfComp(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_QInvAgr()
	{
		if (jPanel_QInvAgr == null)
		{
			jLabel_QInvAgr = new JLabel();
			jLabel_QInvAgr.setBounds(new java.awt.Rectangle(12,10,301,18));
			jLabel_QInvAgr.setText("Quadro de Investimentos");
			jLabel_QInvAgr.setFont(fmeFrame.letra_titulo);

			// The panel field is set before the table is built: the table puts its row buttons on it.
			jPanel_QInvAgr = new JPanel();
			jPanel_QInvAgr.setLayout(null);
			jPanel_QInvAgr.setBounds(new java.awt.Rectangle(15,50,640,362));
			jPanel_QInvAgr.setBorder(fmeFrame.bordo_gravado);
			jPanel_QInvAgr.add(jLabel_QInvAgr, null);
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
		{
			jScrollPane_QInvAgr = new JScrollPane();
			jScrollPane_QInvAgr.setBounds(new java.awt.Rectangle(14,36,610,310));
			jScrollPane_QInvAgr.setViewportView(getJTable_QInvAgr());
			jScrollPane_QInvAgr.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_QInvAgr.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_QInvAgr.setBorder(fmeFrame.bordo_gravado);
		}
		return jScrollPane_QInvAgr;
	}

	public JTable_Tip getJTable_QInvAgr()
	{
		if (jTable_QInvAgr == null)
		{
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
			jLabel_InfComp = new JLabel();
			jLabel_InfComp.setBounds(new java.awt.Rectangle(12,10,600,18));
			jLabel_InfComp.setText("Informa\u00e7\u00f5es Complementares");
			jLabel_InfComp.setFont(fmeFrame.letra_titulo);

			jPanel_InfComp = new JPanel();
			jPanel_InfComp.setLayout(null);
			jPanel_InfComp.setBounds(new java.awt.Rectangle(15,422,640,170));
			jPanel_InfComp.setBorder(fmeFrame.bordo_gravado);
			jPanel_InfComp.add(jLabel_InfComp, null);
			jPanel_InfComp.add(getJScrollPane_InfComp(), null);
		}
		return jPanel_InfComp;
	}

	private JScrollPane getJScrollPane_InfComp()
	{
		if (jScrollPane_InfComp == null)
		{
			jScrollPane_InfComp = new JScrollPane();
			jScrollPane_InfComp.setBounds(new java.awt.Rectangle(14,36,610,120));
			jScrollPane_InfComp.setViewportView(getJTextArea_InfComp());
			jScrollPane_InfComp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_InfComp.setBorder(fmeFrame.bordo_gravado);
		}
		return jScrollPane_InfComp;
	}

	public JTextArea getJTextArea_InfComp()
	{
		if (jTextArea_InfComp == null)
		{
			jTextArea_InfComp = new JTextArea();
			jTextArea_InfComp.setMargin(new Insets(5,5,5,5));
			jTextArea_InfComp.setLineWrap(true);
			jTextArea_InfComp.setWrapStyleWord(true);
			jTextArea_InfComp.setFont(fmeFrame.letra);
		}
		return jTextArea_InfComp;
	}

	//**************************   Interface Pagina_Base  **********************************

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.dx_expand = Math.max(0,jTable_QInvAgr.getWidth() - jScrollPane_QInvAgr.getWidth());
		int w = jPanel_QInvAgr.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth((int)(1.05 * w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formul\u00e1rio PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		return print_handler.print(g,pf,pageIndex);
	}

	public void clear_page()
	{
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
		if (CBData_QInvAgr != null) grp.add_grp(CBData_QInvAgr.validar(null,jLabel_QInvAgr.getText()));
		if (CBData_QInvAgr2 != null) grp.add_grp(CBData_QInvAgr2.validar(null,jLabel_QInvAgr.getText()));
		grp.add_grp(CBData_InfQInv.validar(null,jLabel_InfComp.getText()));
		return grp;
	}
}
