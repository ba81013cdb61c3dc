package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Page "Operacao": the priorities the operation aims at (CBData.TabPrioridades).
 */
public class Frame_Operacao extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;

	private JPanel jPanel_Prioridades = null;
	private JLabel jLabel_Prioridades = null;
	private JScrollPane jScrollPane_Prioridades = null;
	private JTable_Tip jTable_Prioridades = null;

	public Frame_Operacao()
	{
		super();
		initialize();
	}

	private void initialize()
	{
		this.setSize(670, 200);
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
		return new Dimension(670, 200);
	}

	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new java.awt.Rectangle(15,10,640,30));
			jLabel_PAG.setText("   OPERA\u00c7\u00c3O");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(fmeFrame.bordo_gravado);

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_Prioridades(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Prioridades()
	{
		if (jPanel_Prioridades == null)
		{
			jLabel_Prioridades = new JLabel();
			jLabel_Prioridades.setBounds(new java.awt.Rectangle(12,10,600,18));
			jLabel_Prioridades.setText("Prioridades Visadas");
			jLabel_Prioridades.setFont(fmeFrame.letra_titulo);

			jPanel_Prioridades = new JPanel();
			jPanel_Prioridades.setLayout(null);
			jPanel_Prioridades.setBounds(new java.awt.Rectangle(15,50,640,130));
			jPanel_Prioridades.setBorder(fmeFrame.bordo_gravado);
			jPanel_Prioridades.add(jLabel_Prioridades, null);
			jPanel_Prioridades.add(getJScrollPane_Prioridades(), null);
		}
		return jPanel_Prioridades;
	}

	/**
	 * The block sizes its columns from this pane's width, so the bounds are set here.
	 */
	public JScrollPane getJScrollPane_Prioridades()
	{
		if (jScrollPane_Prioridades == null)
		{
			jScrollPane_Prioridades = new JScrollPane();
			jScrollPane_Prioridades.setBounds(new java.awt.Rectangle(14,36,610,80));
			jScrollPane_Prioridades.setViewportView(getJTable_Prioridades());
			jScrollPane_Prioridades.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Prioridades.setBorder(fmeFrame.bordo_gravado);
		}
		return jScrollPane_Prioridades;
	}

	/**
	 * Two fixed rows (the block sets them), so the table has no row buttons.
	 */
	public JTable_Tip getJTable_Prioridades()
	{
		if (jTable_Prioridades == null)
		{
			jTable_Prioridades = new JTable_Tip(40);
			jTable_Prioridades.setRowHeight(18);
		}
		return jTable_Prioridades;
	}

	//**************************   Interface Pagina_Base  **********************************

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.scaleToWidth((int)(1.05 * jPanel_Prioridades.getWidth()));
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
		CBData.TabPrioridades.clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Operacao"));
		grp.add_grp(CBData.TabPrioridades.validar(null));
		return grp;
	}
}
