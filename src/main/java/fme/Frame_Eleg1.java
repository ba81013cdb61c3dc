package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Page of the promoter's eligibility conditions. CBRegisto_ElegProm1 builds the list of items (an
 * ElegList) inside jPanel_Promotor from get_promotor_top() and sizes the page through
 * set_promotor_size.
 */
public class Frame_Eleg1 extends DefaultFrame implements Pagina_Base
{
    private static final long serialVersionUID = 1L;
    private JPanel jContentPane = null;

    private JPanel jPanel_Promotor = null;
    private JLabel jLabel_Promotor = null;
    public JLabel jLabel_Notas = null;
    private int promotor_top = 36;
    private int my_height = 470;

    /** @memo titulos da pagina e da lista (Frame_Eleg1B e Frame_Eleg2 dao os seus) */
    private String titulo_pag, titulo_lista;

    public Frame_Eleg1()
    {
        this("   CONDI\u00c7\u00d5ES DE ELEGIBILIDADE DO PROMOTOR", "Condi\u00e7\u00f5es de Elegibilidade do Promotor");
    }

    Frame_Eleg1(String titulo_pag, String titulo_lista)
    {
        super();
        this.titulo_pag = titulo_pag;
        this.titulo_lista = titulo_lista;
        initialize();
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(670, my_height);
    }

    private void initialize()
    {
        this.setSize(670, my_height);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
        titulo = jLabel_PAG.getText();
    }

    private JPanel getJContentPane()
    {
        if (jContentPane == null)
        {
            jLabel_PAG = new JLabel();
            jLabel_PAG.setBounds(new Rectangle(15,10,640,30));
            jLabel_PAG.setText(titulo_pag);
            jLabel_PAG.setFont(fmeFrame.letra_titulo);
            jLabel_PAG.setBorder(fmeFrame.bordo_gravado);

            jContentPane = new JPanel();
            jContentPane.setLayout(null);
            jContentPane.setBorder(fmeFrame.bordo_vazio);
            jContentPane.add(jLabel_PAG, null);
            jContentPane.add(getjPanel_Promotor(), null);
        }
        return jContentPane;
    }

    public JPanel getjPanel_Promotor()
    {
        if (jPanel_Promotor == null)
        {
            jLabel_Promotor = new JLabel();
            jLabel_Promotor.setBounds(new Rectangle(12,10,612,18));
            jLabel_Promotor.setText(titulo_lista);
            jLabel_Promotor.setFont(fmeFrame.letra_titulo);
            jLabel_Notas = new JLabel();
            jLabel_Notas.setVerticalAlignment(SwingConstants.TOP);
            jLabel_Notas.setFont(fmeFrame.letra_pequena);

            jPanel_Promotor = new JPanel();
            jPanel_Promotor.setLayout(null);
            jPanel_Promotor.setBounds(new Rectangle(15,50,640,400));
            jPanel_Promotor.setBorder(fmeFrame.bordo_gravado);
            jPanel_Promotor.add(jLabel_Promotor, null);
            jPanel_Promotor.add(jLabel_Notas, null);
        }
        return jPanel_Promotor;
    }

    /** The y inside jPanel_Promotor where the list of items starts. */
    public int get_promotor_top()
    {
        return promotor_top;
    }

    /**
     * Called by the block after the list is laid out: height is the height of the list below
     * get_promotor_top(), n_notas the number of notes, whose text is already in jLabel_Notas.
     */
    public void set_promotor_size(int height, int n_notas)
    {
        int h_notas = n_notas == 0 ? 0 : ElegList.textHeight(jLabel_Notas, 610);
        jLabel_Notas.setBounds(new Rectangle(14, promotor_top + height + 6, 610, h_notas));
        jPanel_Promotor.setSize(640, promotor_top + height + 6 + h_notas + 10);
        my_height = jPanel_Promotor.getY() + jPanel_Promotor.getHeight() + 10;
        setSize(670, my_height);
        revalidate();
    }

    //**************************   Interface Pagina_Base  **********************************

    public void print_page()
    {
        String caption = fmeFrame.Paginas.getCaption();
        print_handler = new CHPrint(this);
        print_handler.start();
        print_handler.scaleToWidth((int)(1.05 * jPanel_Promotor.getWidth()));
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
        CBData.eleg1.clear();
    }

    public CHValid_Grp validar_pg()
    {
        CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Eleg1"));
        grp.add_grp(CBData.eleg1.validar(null));
        return grp;
    }
}
