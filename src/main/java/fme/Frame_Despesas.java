package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;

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
	private JPanel jContentPane = null;

	private JPanel jPanel_Despesas = null;
	private JLabel jLabel_Despesas = null;
	private JScrollPane jScrollPane_Despesas = null;
	private JTable_Tip jTable_Despesas = null;

	public Frame_Despesas()
	{
		super();
		initialize();
	}

	private void initialize()
	{
		this.setSize(670, 400);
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
		return new Dimension(670, 400);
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
			jContentPane.add(getJPanel_Despesas(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Despesas()
	{
		if (jPanel_Despesas == null)
		{
			jLabel_Despesas = new JLabel();
			jLabel_Despesas.setBounds(new java.awt.Rectangle(12,10,600,18));
			jLabel_Despesas.setText("Classifica\u00e7\u00e3o das Despesas");
			jLabel_Despesas.setFont(fmeFrame.letra_titulo);

			jPanel_Despesas = new JPanel();
			jPanel_Despesas.setLayout(null);
			jPanel_Despesas.setBounds(new java.awt.Rectangle(15,50,640,332));
			jPanel_Despesas.setBorder(fmeFrame.bordo_gravado);
			jPanel_Despesas.add(jLabel_Despesas, null);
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
		{
			jScrollPane_Despesas = new JScrollPane();
			jScrollPane_Despesas.setBounds(new java.awt.Rectangle(14,36,610,280));
			jScrollPane_Despesas.setViewportView(getjTable_Despesas());
			jScrollPane_Despesas.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_Despesas.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Despesas.setBorder(fmeFrame.bordo_gravado);
		}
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
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.dx_expand = Math.max(0,jTable_Despesas.getWidth() - jScrollPane_Despesas.getWidth());
		int w = jPanel_Despesas.getWidth() + print_handler.dx_expand;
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
