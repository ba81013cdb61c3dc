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
 * Page "Estrutura_Financ": the financing structure per year (fixed rows) and the justification of
 * the sources. Blocks may also build their own copy per entity with new Frame_Estrutura_Financ().
 */
public class Frame_Estrutura_Financ extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;

	private JPanel jPanel_Indicadores4 = null;
	private JLabel jLabel_Indicadores4 = null;
	private JScrollPane jScrollPane_Indicadores4 = null;
	private JTable_Tip jTable_Indicadores4 = null;

	private JPanel jPanel_Fundam = null;
	private JLabel jLabel_Fundam = null;
	private JScrollPane jScrollPane_Fundam = null;
	private JTextArea jTextArea_RentabOp2 = null;

	/** @memo titulo da pagina (Frame_Estrutura_Financiadora da' o seu) */
	private String titulo_pag;

	public Frame_Estrutura_Financ()
	{
		this("   ESTRUTURA DE FINANCIAMENTO");
	}

	Frame_Estrutura_Financ(String titulo_pag)
	{
		super();
		this.titulo_pag = titulo_pag;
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
			jLabel_PAG.setText(titulo_pag);
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(fmeFrame.bordo_gravado);

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_Indicadores4(), null);
			jContentPane.add(getJPanel_Fundam(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Indicadores4()
	{
		if (jPanel_Indicadores4 == null)
		{
			jLabel_Indicadores4 = new JLabel();
			jLabel_Indicadores4.setBounds(new java.awt.Rectangle(12,10,600,18));
			jLabel_Indicadores4.setText("Estrutura de Financiamento (Recursos Financeiros)");
			jLabel_Indicadores4.setFont(fmeFrame.letra_titulo);

			jPanel_Indicadores4 = new JPanel();
			jPanel_Indicadores4.setLayout(null);
			jPanel_Indicadores4.setBounds(new java.awt.Rectangle(15,50,640,230));
			jPanel_Indicadores4.setBorder(fmeFrame.bordo_gravado);
			jPanel_Indicadores4.add(jLabel_Indicadores4, null);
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
		{
			jScrollPane_Indicadores4 = new JScrollPane();
			jScrollPane_Indicadores4.setBounds(new java.awt.Rectangle(14,36,610,180));
			jScrollPane_Indicadores4.setViewportView(getJTable_Indicadores4());
			jScrollPane_Indicadores4.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores4.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Indicadores4.setBorder(fmeFrame.bordo_gravado);
		}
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
			jTable_Indicadores4.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTable_Indicadores4;
	}

	private JPanel getJPanel_Fundam()
	{
		if (jPanel_Fundam == null)
		{
			jLabel_Fundam = new JLabel();
			jLabel_Fundam.setBounds(new java.awt.Rectangle(12,10,600,18));
			jLabel_Fundam.setText("Fundamenta\u00e7\u00e3o das Fontes de Financiamento");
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
		print_handler.dx_expand = Math.max(0,jTable_Indicadores4.getWidth() - jScrollPane_Indicadores4.getWidth());
		int w = jPanel_Indicadores4.getWidth() + print_handler.dx_expand;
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
