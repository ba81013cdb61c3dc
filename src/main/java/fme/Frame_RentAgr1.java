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
 * Page "RentAgr1": sales and costs of the operation (pre-operation and cruise year), one row per
 * local, sector and activity, and the justification of the forecast values.
 */
public class Frame_RentAgr1 extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;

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
	private JScrollPane jScrollPane_Fundam = null;
	private JTextArea jTextArea_Fundam = null;

	// set by the blocks when they bind to this page
	public CBTabela_CustosAgr CBData_CustosAgr = null;
	public CBTabela_VendasAgr CBData_VendasAgr = null;

	// rows are added freely by the user, so the tables renumber them after each edit
	public boolean livre = true;

	public Frame_RentAgr1()
	{
		super();
		initialize();
	}

	private void initialize()
	{
		this.setSize(670, 830);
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
		return new Dimension(670, 830);
	}

	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new java.awt.Rectangle(15,10,640,30));
			jLabel_PAG.setText("   VENDAS E CUSTOS DA OPERA\u00c7\u00c3O");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(fmeFrame.bordo_gravado);

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_VendasAgr(), null);
			jContentPane.add(getJPanel_CustosAgr(), null);
			jContentPane.add(getJPanel_Fundam(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_VendasAgr()
	{
		if (jPanel_VendasAgr == null)
		{
			jLabel_VendasAgr = new JLabel();
			jLabel_VendasAgr.setBounds(new java.awt.Rectangle(12,10,301,18));
			jLabel_VendasAgr.setText("Vendas");
			jLabel_VendasAgr.setFont(fmeFrame.letra_titulo);

			// The panel field is set before the table is built: the table puts its row buttons on it.
			jPanel_VendasAgr = new JPanel();
			jPanel_VendasAgr.setLayout(null);
			jPanel_VendasAgr.setBounds(new java.awt.Rectangle(15,50,640,312));
			jPanel_VendasAgr.setBorder(fmeFrame.bordo_gravado);
			jPanel_VendasAgr.add(jLabel_VendasAgr, null);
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
		{
			jScrollPane_VendasAgr = new JScrollPane();
			jScrollPane_VendasAgr.setBounds(new java.awt.Rectangle(14,36,610,260));
			jScrollPane_VendasAgr.setViewportView(getJTable_VendasAgr());
			jScrollPane_VendasAgr.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_VendasAgr.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_VendasAgr.setBorder(fmeFrame.bordo_gravado);
		}
		return jScrollPane_VendasAgr;
	}

	public JTable_Tip getJTable_VendasAgr()
	{
		if (jTable_VendasAgr == null)
		{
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
			jLabel_CustosAgr = new JLabel();
			jLabel_CustosAgr.setBounds(new java.awt.Rectangle(12,10,301,18));
			jLabel_CustosAgr.setText("Custos");
			jLabel_CustosAgr.setFont(fmeFrame.letra_titulo);

			jPanel_CustosAgr = new JPanel();
			jPanel_CustosAgr.setLayout(null);
			jPanel_CustosAgr.setBounds(new java.awt.Rectangle(15,372,640,242));
			jPanel_CustosAgr.setBorder(fmeFrame.bordo_gravado);
			jPanel_CustosAgr.add(jLabel_CustosAgr, null);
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
		{
			jScrollPane_CustosAgr = new JScrollPane();
			jScrollPane_CustosAgr.setBounds(new java.awt.Rectangle(14,36,610,190));
			jScrollPane_CustosAgr.setViewportView(getJTable_CustosAgr());
			jScrollPane_CustosAgr.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_CustosAgr.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_CustosAgr.setBorder(fmeFrame.bordo_gravado);
		}
		return jScrollPane_CustosAgr;
	}

	public JTable_Tip getJTable_CustosAgr()
	{
		if (jTable_CustosAgr == null)
		{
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
			jLabel_Fundam = new JLabel();
			jLabel_Fundam.setBounds(new java.awt.Rectangle(12,10,600,18));
			jLabel_Fundam.setText("Fundamenta\u00e7\u00e3o dos valores previsionais");
			jLabel_Fundam.setFont(fmeFrame.letra_titulo);

			jPanel_Fundam = new JPanel();
			jPanel_Fundam.setLayout(null);
			jPanel_Fundam.setBounds(new java.awt.Rectangle(15,624,640,200));
			jPanel_Fundam.setBorder(fmeFrame.bordo_gravado);
			jPanel_Fundam.add(jLabel_Fundam, null);
			jPanel_Fundam.add(getJScrollPane_Fundam(), null);
		}
		return jPanel_Fundam;
	}

	private JScrollPane getJScrollPane_Fundam()
	{
		if (jScrollPane_Fundam == null)
		{
			jScrollPane_Fundam = new JScrollPane();
			jScrollPane_Fundam.setBounds(new java.awt.Rectangle(14,36,610,150));
			jScrollPane_Fundam.setViewportView(getJTextArea_Fundam());
			jScrollPane_Fundam.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Fundam.setBorder(fmeFrame.bordo_gravado);
		}
		return jScrollPane_Fundam;
	}

	public JTextArea getJTextArea_Fundam()
	{
		if (jTextArea_Fundam == null)
		{
			jTextArea_Fundam = new JTextArea();
			jTextArea_Fundam.setMargin(new Insets(5,5,5,5));
			jTextArea_Fundam.setLineWrap(true);
			jTextArea_Fundam.setWrapStyleWord(true);
			jTextArea_Fundam.setFont(fmeFrame.letra);
		}
		return jTextArea_Fundam;
	}

	//**************************   Interface Pagina_Base  **********************************

	/**
	 * Widens the print by the larger of the two tables' overflow.
	 */
	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.dx_expand = Math.max(0,Math.max(jTable_VendasAgr.getWidth() - jScrollPane_VendasAgr.getWidth(),
				jTable_CustosAgr.getWidth() - jScrollPane_CustosAgr.getWidth()));
		int w = jPanel_VendasAgr.getWidth() + print_handler.dx_expand;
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
		CBData_VendasAgr.clear();
		CBData_CustosAgr.clear();
		CBData.RentText.clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("RentAgr1"));
		grp.add_grp(CBData_VendasAgr.validar(null,jLabel_VendasAgr.getText()));
		grp.add_grp(CBData_CustosAgr.validar(null,jLabel_CustosAgr.getText()));
		grp.add_grp(CBData.RentText.validar(null,jLabel_Fundam.getText()));
		return grp;
	}
}
