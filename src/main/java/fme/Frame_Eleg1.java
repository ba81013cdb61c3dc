package fme;

import java.awt.Dimension;
import java.awt.Rectangle;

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
    private JPanel jPanel_Promotor = null;
    private JLabel jLabel_Promotor = null;
    public JLabel jLabel_Notas = null;
    private int promotor_top = 36;
    private int my_height = 470;

    /** @memo titulo da lista (Frame_Eleg1B e Frame_Eleg2 dao o seu) */
    private String titulo_lista;

    public Frame_Eleg1()
    {
        this("   CONDI\u00c7\u00d5ES DE ELEGIBILIDADE DO PROMOTOR", "Condi\u00e7\u00f5es de Elegibilidade do Promotor");
    }

    /**
     * Subclasses pass their own page and list titles through this constructor.
     */
    Frame_Eleg1(String titulo_pag, String titulo_lista)
    {
        super();
        // This must be set before pagina() runs, because getjPanel_Promotor() reads it while
        // building the title.
        this.titulo_lista = titulo_lista;
        pagina(670, my_height, titulo_pag).add(getjPanel_Promotor(), null);
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(670, my_height);
    }

    public JPanel getjPanel_Promotor()
    {
        if (jPanel_Promotor == null)
        {
            jLabel_Promotor = titulo_painel(titulo_lista, 612);
            jLabel_Notas = new JLabel();
            jLabel_Notas.setVerticalAlignment(SwingConstants.TOP);
            jLabel_Notas.setFont(fmeFrame.letra_pequena);
            // The panel is 400 high only until set_promotor_size() is called.
            jPanel_Promotor = painel(jLabel_Promotor, 50, 400);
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
        // Notes are measured at the label's width of 610. With no notes the label collapses to 0.
        int h_notas = n_notas == 0 ? 0 : ElegList.textHeight(jLabel_Notas, 610);
        jLabel_Notas.setBounds(new Rectangle(14, promotor_top + height + 6, 610, h_notas));
        // For example, height=400 with no notes gives 36+400+6+0+10=452.
        jPanel_Promotor.setSize(640, promotor_top + height + 6 + h_notas + 10);
        // In the example the page is 50+452+10=512. getPreferredSize() follows my_height.
        my_height = jPanel_Promotor.getY() + jPanel_Promotor.getHeight() + 10;
        setSize(670, my_height);
        revalidate();
    }

    //**************************   Interface Pagina_Base  **********************************

    public void print_page()
    {
        imprime(jPanel_Promotor.getWidth(), 0, 0);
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
