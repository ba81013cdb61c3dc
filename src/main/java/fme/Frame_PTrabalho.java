/*
 * Builds a fixed-size, 670 by 470 form page with a title and a bordered panel holding one
 * scrollable JTable_Tip, and connects it to the rows in CBData.PTrabalho. The Swing components are
 * created lazily in a chain: initialize calls getJContentPane, which calls getJPanel_PTrabalho,
 * which calls getJScrollPane_PTrabalho, which calls getJTable_PTrabalho. The Pagina_Base methods
 * print the page through a CHPrint handler, clear the table's data, and validate it. Validation
 * also writes an exist_divulg flag for the current group into CBData.Grupo.
 */
package fme;

import java.awt.Graphics;
import java.awt.print.PageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class Frame_PTrabalho extends DefaultFrame implements Pagina_Base
{
    private static final long serialVersionUID = 1L;
    private JPanel jContentPane = null;
    
    private JPanel jPanel_PTrabalho  = null;
    private JLabel jLabel_PTrabalho  = null;
    private JScrollPane jScrollPane_PTrabalho  = null;
    /**
     * Created with jPanel_PTrabalho as its third constructor argument, so the panel must exist
     * before this table is built.
     */
    private JTable_Tip jTable_PTrabalho = null;

    public Frame_PTrabalho()
    {
        super();
        initialize();
    }


    private void initialize()
    {
        this.setSize(670, 470);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
        // Copies the page title from jLabel_PAG, which only exists once getJContentPane has run on
        // the line above, so these two steps cannot be swapped.
        titulo = jLabel_PAG.getText();
    }
 
    private JPanel getJContentPane()
	{
        if (jContentPane == null)
        {
        	// jLabel_PAG is not declared in this class; it is assigned here so that initialize can
        	// read its text right after.
        	jLabel_PAG = new JLabel();
        	jLabel_PAG.setBounds(new java.awt.Rectangle(15,10,640,30));
        	jLabel_PAG.setText("   PLANO DE AC\u00c7\u00c3O");
            jLabel_PAG.setFont(fmeFrame.letra_titulo);
        	jLabel_PAG.setBorder(fmeFrame.bordo_gravado);
            
            jContentPane = new JPanel();
            jContentPane.setLayout(null);
            jContentPane.setBorder(fmeFrame.bordo_vazio);
            jContentPane.add(jLabel_PAG, null);
            jContentPane.add(getJPanel_PTrabalho(), null);
        }
        return jContentPane;
    }

    private JPanel getJPanel_PTrabalho()
	{
        if (jPanel_PTrabalho == null)
        {
            jLabel_PTrabalho = new JLabel();
            jLabel_PTrabalho.setBounds(new java.awt.Rectangle(12,10,301,18));
            jLabel_PTrabalho.setText("Plano de Divulga\u00e7\u00e3o da Rede");
            jLabel_PTrabalho.setFont(fmeFrame.letra_titulo);

            // The panel is assigned before getJScrollPane_PTrabalho runs below, because that call
            // reaches getJTable_PTrabalho, which passes jPanel_PTrabalho to the table; built in
            // the other order, the table would receive null.
            jPanel_PTrabalho = new JPanel();
            jPanel_PTrabalho.setLayout(null);
            jPanel_PTrabalho.setBounds(new java.awt.Rectangle(15,50,640,248));
            jPanel_PTrabalho.setBorder(fmeFrame.bordo_gravado);
            jPanel_PTrabalho.add(jLabel_PTrabalho, null);
            jPanel_PTrabalho.add(getJScrollPane_PTrabalho(), null);
        }
        return jPanel_PTrabalho;
    }

    public JScrollPane getJScrollPane_PTrabalho()
    {
        if (jScrollPane_PTrabalho == null)
        {
            jScrollPane_PTrabalho = new JScrollPane();
            jScrollPane_PTrabalho.setBounds(new java.awt.Rectangle(14,36,610,182));
            jScrollPane_PTrabalho.setViewportView(getJTable_PTrabalho());
            jScrollPane_PTrabalho.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_PTrabalho.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_PTrabalho.setBorder(fmeFrame.bordo_gravado);
        }
        return jScrollPane_PTrabalho;
    }

    public JTable_Tip getJTable_PTrabalho()
    {
        if (jTable_PTrabalho == null)
        {
        	jTable_PTrabalho = new JTable_Tip(60,31,jPanel_PTrabalho);
        	jTable_PTrabalho.setRowHeight(18);
        }
        return jTable_PTrabalho;
    }
    
    //**************************   Interface Pagina_Base  **********************************

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();

		// Extra width the table needs beyond its scroll pane, clamped at zero. For example, a
		// 700-wide table in the 610-wide pane gives 90; w becomes 640 + 90 = 730, and the page is
		// scaled to (int)(1.05 * 730) = 766.
		print_handler.dx_expand = Math.max(0,jTable_PTrabalho.getWidth() - jScrollPane_PTrabalho.getWidth());
		
		int w = jPanel_PTrabalho.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth((int)(1.05 * w));
		
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer carries the promoter's name, read from the "nome" field of CBData.Promotor.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	
    public int print(Graphics g, PageFormat pf, int pageIndex) 
    {
    	// Delegates to the handler created in print_page, so print_page must have run before the
    	// printing system calls this.
    	return print_handler.print(g,pf,pageIndex);
    }
    
    public void clear_page()
    {
    	CBData.PTrabalho.clear();
    }

    public CHValid_Grp validar_pg()
    {
    	CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("PTrabalho"));
    	grp.add_grp(CBData.PTrabalho.validar(null));
    	
    	// Counts the incomplete cells across all rows using each row's own mask. A null result
    	// from isIncompletAll adds nothing. The count only decides the flag below and is not added
    	// to grp.
    	int erros = 0;
    	for ( int i=0 ; i < CBData.PTrabalho.dados.size() ; i++)
    	{
    		String mask = CBData.PTrabalho.getMask(i);
       		TabError e[] = CBData.PTrabalho.isIncompletAll(i,mask);
       		for ( int ii=0 ; e!=null && ii<e.length ; ii++) erros++;  
    	}
    	// The flag is "1" only when no row has incomplete cells and the table holds at least one
    	// row. An empty table gives "0" even though it has no errors.
    	if (erros == 0 && !CBData.PTrabalho.isEmpty())
    		CBData.Grupo.setColValue("exist_divulg",fmeMain.n_grupo,"1");
    	else
    		CBData.Grupo.setColValue("exist_divulg",fmeMain.n_grupo,"0");
   		
    	return grp;
    }
    
}
