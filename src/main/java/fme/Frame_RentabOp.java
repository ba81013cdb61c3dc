package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Page "RentabOp": production of each entity (area or head count, quantity, unit) for every
 * year of the operation, the incorporation year and the close of the first cycle.
 */
public class Frame_RentabOp extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;

	private JPanel jPanel_RentabOp = null;
	private JLabel jLabel_RentabOp = null;
	private JScrollPane jScrollPane_RentabOp = null;
	private JTable_Tip jTable_RentabOp = null;

	// set by the block when it binds to this page
	public CBTabela_RentabOp CBData_RentabOp = null;

	public Frame_RentabOp()
	{
		super();
		initialize();
	}

	private void initialize()
	{
		this.setSize(670, 420);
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
		return new Dimension(670, 420);
	}

	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new java.awt.Rectangle(15,10,640,30));
			jLabel_PAG.setText("   PRODU\u00c7\u00c3O DAS ENTIDADES");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(fmeFrame.bordo_gravado);

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_RentabOp(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_RentabOp()
	{
		if (jPanel_RentabOp == null)
		{
			jLabel_RentabOp = new JLabel();
			jLabel_RentabOp.setBounds(new java.awt.Rectangle(12,10,301,18));
			jLabel_RentabOp.setText("Produ\u00e7\u00e3o por Entidade");
			jLabel_RentabOp.setFont(fmeFrame.letra_titulo);

			// The panel field is set before the table is built: the table puts its row buttons on it.
			jPanel_RentabOp = new JPanel();
			jPanel_RentabOp.setLayout(null);
			jPanel_RentabOp.setBounds(new java.awt.Rectangle(15,50,640,352));
			jPanel_RentabOp.setBorder(fmeFrame.bordo_gravado);
			jPanel_RentabOp.add(jLabel_RentabOp, null);
			jPanel_RentabOp.add(getjScrollPane_RentabOp(), null);
		}
		return jPanel_RentabOp;
	}

	/**
	 * The block sizes its columns from this pane's width, so the bounds are set here.
	 */
	public JScrollPane getjScrollPane_RentabOp()
	{
		if (jScrollPane_RentabOp == null)
		{
			jScrollPane_RentabOp = new JScrollPane();
			jScrollPane_RentabOp.setBounds(new java.awt.Rectangle(14,36,610,300));
			jScrollPane_RentabOp.setViewportView(getjTable_RentabOp());
			jScrollPane_RentabOp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_RentabOp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_RentabOp.setBorder(fmeFrame.bordo_gravado);
		}
		return jScrollPane_RentabOp;
	}

	public JTable_Tip getjTable_RentabOp()
	{
		if (jTable_RentabOp == null)
		{
			jTable_RentabOp = new JTable_Tip(60,7,jPanel_RentabOp);
			jTable_RentabOp.setRowHeight(18);
			// one group of columns per year: the table is wider than the pane and scrolls sideways
			jTable_RentabOp.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTable_RentabOp;
	}

	//**************************   Interface Pagina_Base  **********************************

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.dx_expand = Math.max(0,jTable_RentabOp.getWidth() - jScrollPane_RentabOp.getWidth());
		int w = jPanel_RentabOp.getWidth() + print_handler.dx_expand;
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
		CBData_RentabOp.clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("RentabOp"));
		grp.add_grp(CBData_RentabOp.validar(null,jLabel_RentabOp.getText()));
		return grp;
	}
}
