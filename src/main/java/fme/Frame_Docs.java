/*
 * Lays out the documents page: a titled panel whose list frame and notes follow the document list,
 * with a panel of two commitment checkboxes below it. The page starts at 670 x 470, and
 * setComponentSize then recomputes the frame, notes and panel heights, moves the commitment panel
 * under the list and resizes the page. getPreferredSize reports the height kept in my_height.
 * Printing uses imprime; clearing and validation work on CBData.Doc1.
 */
package fme;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Page of the documents to send to the managing authority. CBRegisto_Doc1 builds the list of
 * documents (a DocList) inside jPanel_Docs from the top of jLabel_ColunaFrame and then sizes the
 * page through setComponentSize.
 */
public class Frame_Docs extends DefaultFrame implements Pagina_Base
{
    private static final long serialVersionUID = 1L;
    public CBRegisto_Doc1 CBData_Docs = null;
    /** The commitments shown and required on this page. */
    boolean enviar = true;
    /**
     * Both flags are read only when their checkbox is first created, so changing them afterwards
     * does not change visibility.
     */
    boolean manter = true;

    private JPanel jPanel_Docs = null;
    private JLabel jLabel_Docs = null;
    public JLabel jLabel_ColunaFrame = null;
    public JLabel jLabel_Notas = null;
    private JPanel jPanel_Compromisso = null;
    private JCheckBox jCheckBox_Enviar = null;
    private JCheckBox jCheckBox_Manter = null;
    public JCheckBox jCheckBox_Enviar_Clear = new JCheckBox();
    public JCheckBox jCheckBox_Manter_Clear = new JCheckBox();

    /**
     * Starts at 470 and is replaced by each setComponentSize call.
     */
    private int my_height = 470;

    public Frame_Docs()
    {
        super();
        JPanel p = pagina(670, my_height, "   ELEMENTOS A REMETER");
        p.add(getJPanel_Docs(), null);
        p.add(getJPanel_Compromisso(), null);
        // Lays out an empty list; both panels must exist first. With top 36, the panel is
        // 36+0+6+0+10=52 tall, the commitments sit at 50+52+10=112, and the page is 112+66+10=188
        // tall.
        setComponentSize(0, 0);
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(670, my_height);
    }

    public JPanel getJPanel_Docs()
    {
        if (jPanel_Docs == null)
        {
            jLabel_Docs = titulo_painel("Elementos a remeter \u00e0 entidade gestora", 612);
            // A frame around the list: its y is where the DocList starts, its height follows it.
            jLabel_ColunaFrame = new JLabel();
            // Starts with height 0; setComponentSize reads its y of 36 as the list top.
            jLabel_ColunaFrame.setBounds(new Rectangle(8,36,624,0));
            jLabel_ColunaFrame.setBorder(fmeFrame.bordo_cinzento);
            jLabel_Notas = new JLabel();
            jLabel_Notas.setVerticalAlignment(SwingConstants.TOP);
            jLabel_Notas.setFont(fmeFrame.letra_pequena);
            // The 60-pixel height is only a starting value; setComponentSize replaces it.
            jPanel_Docs = painel(jLabel_Docs, 50, 60);
            jPanel_Docs.add(jLabel_ColunaFrame, null);
            jPanel_Docs.add(jLabel_Notas, null);
        }
        return jPanel_Docs;
    }

    private JPanel getJPanel_Compromisso()
    {
        if (jPanel_Compromisso == null)
        {
            jPanel_Compromisso = new JPanel();
            jPanel_Compromisso.setLayout(null);
            // The y of 120 is likewise replaced when setComponentSize moves the panel under the
            // list.
            jPanel_Compromisso.setBounds(new Rectangle(15,120,640,66));
            jPanel_Compromisso.setBorder(fmeFrame.bordo_gravado);
            jPanel_Compromisso.add(getJCheckBox_Enviar(), null);
            jPanel_Compromisso.add(getJCheckBox_Manter(), null);
        }
        return jPanel_Compromisso;
    }

    public JCheckBox getJCheckBox_Enviar()
    {
        if (jCheckBox_Enviar == null)
        {
            jCheckBox_Enviar = new JCheckBox();
            jCheckBox_Enviar.setBounds(new Rectangle(12,10,612,20));
            jCheckBox_Enviar.setText("Comprometo-me a apresentar os documentos assinalados \u00e0 entidade gestora");
            jCheckBox_Enviar.setFont(fmeFrame.letra);
            jCheckBox_Enviar.setVisible(enviar);
        }
        return jCheckBox_Enviar;
    }

    public JCheckBox getJCheckBox_Manter()
    {
        if (jCheckBox_Manter == null)
        {
            jCheckBox_Manter = new JCheckBox();
            jCheckBox_Manter.setBounds(new Rectangle(12,36,612,20));
            jCheckBox_Manter.setText("Comprometo-me a organizar e manter actualizado o dossier da opera\u00e7\u00e3o");
            jCheckBox_Manter.setFont(fmeFrame.letra);
            jCheckBox_Manter.setVisible(manter);
        }
        return jCheckBox_Manter;
    }

    /**
     * Called by CBRegisto_Doc1 after the list is laid out: height is the height of the list below
     * jLabel_ColunaFrame's top, n_notas the number of notes, whose text is already in jLabel_Notas.
     */
    public void setComponentSize(int height, int n_notas)
    {
        int top = jLabel_ColunaFrame.getY();
        // With no notes, the height is 0 and the empty label takes no space.
        int h_notas = n_notas == 0 ? 0 : ElegList.textHeight(jLabel_Notas, 616);
        jLabel_ColunaFrame.setSize(624, height);
        jLabel_Notas.setBounds(new Rectangle(12, top + height + 6, 616, h_notas));
        // Example with a list of height 200 and notes 30 tall: the notes sit at 36+200+6=242, the
        // panel is 242+30+10=282 tall, the commitments move to 50+282+10=342, and the page becomes
        // 342+66+10=418.
        jPanel_Docs.setSize(640, top + height + 6 + h_notas + 10);
        jPanel_Compromisso.setLocation(15, jPanel_Docs.getY() + jPanel_Docs.getHeight() + 10);
        my_height = jPanel_Compromisso.getY() + jPanel_Compromisso.getHeight() + 10;
        setSize(670, my_height);
        revalidate();
    }

    //**************************   Interface Pagina_Base  **********************************

    public void print_page()
    {
        // Scales to the 640-pixel panel width, with no extra table width and margin 0.
        imprime(jPanel_Docs.getWidth(), 0, 0);
    }

    public void clear_page()
    {
        CBData.Doc1.clear();
    }

    public CHValid_Grp validar_pg()
    {
        // The page caption under key "Docs" names the group, and CBData.Doc1's validation is
        // nested inside it.
        CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Docs"));
        grp.add_grp(CBData.Doc1.validar(null));
        return grp;
    }
}
