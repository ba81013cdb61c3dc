package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.print.PageFormat;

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
	private JPanel jContentPane = null;

	private JPanel jPanel_RentabOp2 = null;
	private JLabel jLabel_RentabOp2 = null;
	private JScrollPane jScrollPane_RentabOp2 = null;
	private JTable_Tip jTable_RentabOp2 = null;

	private JPanel jPanel_Fundam = null;
	private JLabel jLabel_Fundam = null;
	private JScrollPane jScrollPane_Fundam = null;
	private JTextArea jTextArea_RentabOp2 = null;

	public Frame_RentabOp2()
	{
		super();
		initialize();
	}

	private void initialize()
	{
		this.setSize(670, 500);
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
		return new Dimension(670, 500);
	}

	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new java.awt.Rectangle(15,10,640,30));
			jLabel_PAG.setText("   PROVEITOS E CUSTOS DA OPERA\u00c7\u00c3O");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(fmeFrame.bordo_gravado);

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_RentabOp2(), null);
			jContentPane.add(getJPanel_Fundam(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_RentabOp2()
	{
		if (jPanel_RentabOp2 == null)
		{
			jLabel_RentabOp2 = new JLabel();
			jLabel_RentabOp2.setBounds(new java.awt.Rectangle(12,10,400,18));
			jLabel_RentabOp2.setText("Proveitos e Custos");
			jLabel_RentabOp2.setFont(fmeFrame.letra_titulo);

			jPanel_RentabOp2 = new JPanel();
			jPanel_RentabOp2.setLayout(null);
			jPanel_RentabOp2.setBounds(new java.awt.Rectangle(15,50,640,230));
			jPanel_RentabOp2.setBorder(fmeFrame.bordo_gravado);
			jPanel_RentabOp2.add(jLabel_RentabOp2, null);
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
		{
			jScrollPane_RentabOp2 = new JScrollPane();
			jScrollPane_RentabOp2.setBounds(new java.awt.Rectangle(14,36,610,180));
			jScrollPane_RentabOp2.setViewportView(getjTable_RentabOp2());
			jScrollPane_RentabOp2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_RentabOp2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_RentabOp2.setBorder(fmeFrame.bordo_gravado);
		}
		return jScrollPane_RentabOp2;
	}

	/**
	 * Fixed rows (the block sets them), so the table has no row buttons.
	 */
	public JTable_Tip getjTable_RentabOp2()
	{
		if (jTable_RentabOp2 == null)
		{
			jTable_RentabOp2 = new JTable_Tip(40);
			jTable_RentabOp2.setRowHeight(18);
		}
		return jTable_RentabOp2;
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
			jPanel_Fundam.setBounds(new java.awt.Rectangle(15,290,640,200));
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
			jScrollPane_Fundam.setViewportView(getJTextArea_RentabOp2());
			jScrollPane_Fundam.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Fundam.setBorder(fmeFrame.bordo_gravado);
		}
		return jScrollPane_Fundam;
	}

	public JTextArea getJTextArea_RentabOp2()
	{
		if (jTextArea_RentabOp2 == null)
		{
			jTextArea_RentabOp2 = new JTextArea();
			jTextArea_RentabOp2.setMargin(new Insets(5,5,5,5));
			jTextArea_RentabOp2.setLineWrap(true);
			jTextArea_RentabOp2.setWrapStyleWord(true);
			jTextArea_RentabOp2.setFont(fmeFrame.letra);
		}
		return jTextArea_RentabOp2;
	}

	//**************************   Interface Pagina_Base  **********************************

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.dx_expand = Math.max(0,jTable_RentabOp2.getWidth() - jScrollPane_RentabOp2.getWidth());
		int w = jPanel_RentabOp2.getWidth() + print_handler.dx_expand;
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
		CBData.RentabOp2.clear();
		CBData.Fundamenta2.clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("RentabOp2"));
		grp.add_grp(CBData.RentabOp2.validar(new CHValid_Grp(CBData.RentabOp2,jLabel_RentabOp2.getText())));
		grp.add_grp(CBData.Fundamenta2.validar(null));
		return grp;
	}
}
