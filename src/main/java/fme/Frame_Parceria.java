package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Page "Parceria": the technical team of the operation, one row per technician, with the time
 * (ETI) per year and a CV attached to each row.
 */
public class Frame_Parceria extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;

	private JPanel jPanel_EquipaTecn = null;
	private JLabel jLabel_EquipaTecn = null;
	private JScrollPane jScrollPane_EquipaTecn = null;
	private JTable_Tip jTable_EquipaTecn = null;
	private JButton jButton_CV = null;

	public Frame_Parceria()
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
			jLabel_PAG.setText("   EQUIPA T\u00c9CNICA");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(fmeFrame.bordo_gravado);

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_EquipaTecn(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_EquipaTecn()
	{
		if (jPanel_EquipaTecn == null)
		{
			jLabel_EquipaTecn = new JLabel();
			jLabel_EquipaTecn.setBounds(new java.awt.Rectangle(12,10,301,18));
			jLabel_EquipaTecn.setText("Equipa T\u00e9cnica da Opera\u00e7\u00e3o");
			jLabel_EquipaTecn.setFont(fmeFrame.letra_titulo);

			// The panel field is set before the table is built: the table puts its row buttons on it.
			jPanel_EquipaTecn = new JPanel();
			jPanel_EquipaTecn.setLayout(null);
			jPanel_EquipaTecn.setBounds(new java.awt.Rectangle(15,50,640,332));
			jPanel_EquipaTecn.setBorder(fmeFrame.bordo_gravado);
			jPanel_EquipaTecn.add(jLabel_EquipaTecn, null);
			jPanel_EquipaTecn.add(getJScrollPane_EquipaTecn(), null);
			jPanel_EquipaTecn.add(getJButton_CV(), null);
		}
		return jPanel_EquipaTecn;
	}

	/**
	 * The block sizes its columns from this pane's width, so the bounds are set here.
	 */
	public JScrollPane getJScrollPane_EquipaTecn()
	{
		if (jScrollPane_EquipaTecn == null)
		{
			jScrollPane_EquipaTecn = new JScrollPane();
			jScrollPane_EquipaTecn.setBounds(new java.awt.Rectangle(14,36,610,256));
			jScrollPane_EquipaTecn.setViewportView(getJTable_EquipaTecn());
			jScrollPane_EquipaTecn.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_EquipaTecn.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_EquipaTecn.setBorder(fmeFrame.bordo_gravado);
		}
		return jScrollPane_EquipaTecn;
	}

	public JTable_Tip getJTable_EquipaTecn()
	{
		if (jTable_EquipaTecn == null)
		{
			jTable_EquipaTecn = new JTable_Tip(40,7,jPanel_EquipaTecn);
			jTable_EquipaTecn.setRowHeight(18);
			// one column per year: the table is wider than the pane and scrolls sideways
			jTable_EquipaTecn.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTable_EquipaTecn;
	}

	/**
	 * Attaches the CV files to the selected row (or offers to remove them when it has some), then
	 * marks the row's C.V. column from the attachment folder.
	 */
	private JButton getJButton_CV()
	{
		if (jButton_CV == null)
		{
			jButton_CV = new JButton();
			jButton_CV.setBounds(new java.awt.Rectangle(14,300,200,22));
			jButton_CV.setText("Anexar / Remover C.V.");
			jButton_CV.setFont(fmeFrame.letra);
			jButton_CV.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					CBData.on_set_doc(CBData.EquipaTecnica);
					int n = jTable_EquipaTecn.getSelectedRow();
					if (n != -1)
					{
						CBData.EquipaTecnica.setColValue("doc",n,CBData.EquipaTecnica.getColValue("doc_dir",n).length() > 0 ? "1" : "");
						jTable_EquipaTecn.repaint();
					}
				}
			});
		}
		return jButton_CV;
	}

	//**************************   Interface Pagina_Base  **********************************

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.dx_expand = Math.max(0,jTable_EquipaTecn.getWidth() - jScrollPane_EquipaTecn.getWidth());
		int w = jPanel_EquipaTecn.getWidth() + print_handler.dx_expand;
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
	 * The attached CVs go with the rows.
	 */
	public void clear_page()
	{
		CBData.clear_doc(CBData.EquipaTecnica);
		CBData.EquipaTecnica.clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Parceria"));
		grp.add_grp(CBData.EquipaTecnica.validar(null));
		return grp;
	}
}
