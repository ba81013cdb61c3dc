/*
 * Builds the opening page, which has a header panel with logos and program labels and a lower
 * panel holding a one-table scroll pane. set_params fills the two configuration labels from a
 * parameter map and decides whether the lower panel is shown. The components are created lazily:
 * initialize calls getJContentPane, which builds both panels through their getters. As a
 * Pagina_Base, the page prints scaled to the header panel's width with no promoter in the footer,
 * and it clears and validates CBData.Params.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

public class Frame_Params extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	
	private JTable_Tip jTable_entidade = null;
	private JPanel jPanel_Inicio = null;
	private JLabel jLabel_Europa = null;
	private JLabel jLabel_Proder = null;
	private JLabel jLabel_Versao = null;
	private JLabel jLabel_Programa = null;
	private JLabel jLabel_Config1 = null;
	private JLabel jLabel_Config2 = null;
	private JPanel jPanel_Selected = null;
	
	/**
	 * Reported by getPreferredSize. This is independent of the 670 by 890 size given to setSize in
	 * initialize.
	 */
	private int my_height = 470;
	private int my_width = 670;
	
	private JLabel jLabel_agro = null;

	private JScrollPane jScrollPane_entidade = null;
	
	private Component component = null;

	public Frame_Params()
	{
		super();
		initialize();
	}
	
    /**
     * The labels must already exist, so this must be called after construction. If CONFIG1 or
     * CONFIG2 is absent, string concatenation puts the text null inside the centered div.
     */
    public void set_params(HashMap params)
    {
    	jLabel_Config1.setText("<html><div align='center'>" + (String)params.get("CONFIG1") + "</div></html>");
    	jLabel_Config2.setText("<html><div align='center'>" + (String)params.get("CONFIG2") + "</div></html>");
    	
    	// The selection panel is hidden first and shown again only when the map has no SELECT
    	// entry or maps it to null. Any non-null SELECT value leaves it hidden.
    	jPanel_Selected.setVisible(false);

    	if (params.get("SELECT") == null)
    	{
        	// Restores the same bounds that getJPanel_Selected gives it, just below the 220-high
        	// header panel at y = 10.
        	jPanel_Selected.setBounds(new java.awt.Rectangle(15,240,640,200));
    		jPanel_Selected.setVisible(true);
    	}
   }

    
	/**
	 * Containers that honor preferred size allot 670 by 470 here, even though initialize sets the
	 * size to 670 by 890.
	 */
	public Dimension getPreferredSize() 
	{
		return new Dimension(my_width,my_height);
	}

	private void initialize()
	{
		this.setSize(670, 890);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/** This method initializes jContentPane @return javax.swing.JPanel */
	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJPanel_Inicio(), null);
			jContentPane.add(getJPanel_Selected(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Inicio()
	{
		if (jPanel_Inicio == null)
		{
			jLabel_agro = new JLabel();
			jLabel_agro.setBounds(new java.awt.Rectangle(480,158,146,50));
			// Each logo is looked up through fmeFrame's class resources, so the image path is
			// resolved relative to that class's package.
			jLabel_agro.setIcon(new ImageIcon(fmeFrame.class.getResource("logo_MADRP.gif")));
			jLabel_agro.setText("");
			jLabel_agro.setHorizontalAlignment(SwingConstants.CENTER);
			
			jLabel_Europa = new JLabel();
			jLabel_Europa.setBounds(new java.awt.Rectangle(11,153,170,56));
			jLabel_Europa.setIcon(new ImageIcon(fmeFrame.class.getResource("logo_UE.JPG")));
			jLabel_Europa.setHorizontalAlignment(SwingConstants.CENTER);
			
			jLabel_Proder = new JLabel();
			jLabel_Proder.setBounds(new java.awt.Rectangle(12, 2, 177, 122));
			jLabel_Proder.setIcon(new ImageIcon(fmeFrame.class.getResource("logo_PRODER.png")));
			jLabel_Proder.setHorizontalAlignment(SwingConstants.CENTER);
			
			jLabel_Versao = new JLabel();
			jLabel_Versao.setBounds(new java.awt.Rectangle(185,171,284,42));
			jLabel_Versao.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Versao.setVerticalAlignment(SwingConstants.CENTER);
			jLabel_Versao.setFont(fmeFrame.letra_grande);
			
			jLabel_Programa = new JLabel();
			// Wrapping the text in HTML with centered alignment lets the label break the title
			// over several lines inside its 410-pixel width.
			jLabel_Programa.setText("<html><div style=\"text-align:center\">"
					+ "Programa de Desenvolvimento Rural" + "</div></html>");
			jLabel_Programa.setBounds(new java.awt.Rectangle(203, 16, 410, 47));
			jLabel_Programa.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Programa.setVerticalAlignment(SwingConstants.CENTER);
			jLabel_Programa.setFont(fmeFrame.letra_grande);
			
			jLabel_Config1 = new JLabel();
			jLabel_Config1.setBounds(new java.awt.Rectangle(203,67,410,41));
			jLabel_Config1.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Config1.setVerticalAlignment(SwingConstants.CENTER);
			jLabel_Config1.setFont(fmeFrame.letra_grande);
			
			
			jLabel_Config2 = new JLabel();
			jLabel_Config2.setBounds(new java.awt.Rectangle(203,114,410,42));
			jLabel_Config2.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Config2.setVerticalAlignment(SwingConstants.CENTER);
			jLabel_Config2.setFont(fmeFrame.letra_grande);

			jPanel_Inicio = new JPanel();
			jPanel_Inicio.setBounds(new Rectangle(15, 10, 640, 220));
			jPanel_Inicio.setLayout(null);
			jPanel_Inicio.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Inicio.add(jLabel_Europa, null);
			jPanel_Inicio.add(jLabel_Proder, null);
			jPanel_Inicio.add(jLabel_Versao, null);
			jPanel_Inicio.add(jLabel_Programa, null);
			jPanel_Inicio.add(jLabel_Config1, null);
			jPanel_Inicio.add(jLabel_Config2, null);
			jPanel_Inicio.add(jLabel_agro, null);
		}
		return jPanel_Inicio;
	}

	private JPanel getJPanel_Selected()
	{
		if (jPanel_Selected == null)
		{
			jPanel_Selected = new JPanel();
			jPanel_Selected.setLayout(null);
        	jPanel_Selected.setBounds(new java.awt.Rectangle(15,240,640,200));
			jPanel_Selected.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Selected.add(getJScrollPane_entidade(), null);
		}
		return jPanel_Selected;
	}

    /**
     * These four accessors expose static values held in CBData without copying them into the page.
     */
    public String medida() { return CBData.medida;  }
	public String accao() { return CBData.extensao; }
    public String aviso() { return CBData.aviso;    }
    public String tipo()  { return CBData.isolada;  }

    //**************************   Interface Pagina_Base  **********************************

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		// Only the header panel's width sets the print scale, with 5% added. The lower panel is
		// 640 wide, the same width, so it fits as well.
		print_handler.scaleToWidth((int)(1.05 * jPanel_Inicio.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// Left null instead of being given a promoter name as on other pages.
		print_handler.footer_promotor = null;
		
		print_handler.print_page();
	}
	
    public int print(Graphics g, PageFormat pf, int pageIndex) 
    {
    	return print_handler.print(g,pf,pageIndex);
    }
    
    public void clear_page()
    {
    	CBData.Params.clear();
    }

    
    public CHValid_Grp validar_pg()
    {
    	CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Params"));
    	// The second argument is the label passed with the group check for the module selection.
    	grp.add_grp(CBData.Params.validar(null,"Escolha dos módulos a preencher"));
    	return grp;
    }
    
    /**	This method initializes jScrollPane_entidade	@return javax.swing.JScrollPane	*/
    public JScrollPane getJScrollPane_entidade()
    {
        if (jScrollPane_entidade == null)
        {
            jScrollPane_entidade = new JScrollPane();
            jScrollPane_entidade.setBounds(new java.awt.Rectangle(163,67,305,57));
            jScrollPane_entidade.setBorder(fmeFrame.bordo_gravado);
            // With both scroll bars turned off, the 57-pixel-high pane shows only about three of
            // the 18-pixel rows set below.
            jScrollPane_entidade.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            jScrollPane_entidade.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
            jScrollPane_entidade.setViewportView(getJTable_entidade());
        }
        return jScrollPane_entidade;
    }
    
    /**	This method initializes jTable_entidade	@return fme.JTable_Tip	*/
    public JTable_Tip getJTable_entidade()
    {
        if (jTable_entidade == null)
        {
        	jTable_entidade = new JTable_Tip(35);
        	jTable_entidade.setRowHeight(18);
        }
        return jTable_entidade;
    }
}
