/*
 * Builds the first page of the candidatura: one titled panel with a text field for the number of
 * partnership entities and three entity-type check boxes. The check boxes are handed to grupo
 * together with the public jCheckBox_PromClear1. The page keeps no data of its own: clearing and
 * validating both work on the shared CBData.Params block. Validation messages are headed by the
 * panel title built in getJPanel_Entidade.
 */
package fme;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * First page of a candidatura: the number of entities of the partnership and the type of the
 * entity this candidatura belongs to.
 */
public class Frame_Params2 extends DefaultFrame implements Pagina_Base
{
    private static final long serialVersionUID = 1L;
    private JPanel jPanel_Entidade = null;
    private JLabel jLabel_Entidade = null;
    private JLabel jLabel_num_ent = null;
    private JLabel jLabel_tipo = null;
    private JTextField jTextField_num_ent = null;
    private JCheckBox jCheckBox_gestora = null;
    private JCheckBox jCheckBox_outros = null;
    private JCheckBox jCheckBox_gestorafin = null;
    /**
     * Created when the field is initialised rather than lazily, and never added to the panel here.
     * It only takes part in the grupo call alongside the three visible options.
     */
    public JCheckBox jCheckBox_PromClear1 = new JCheckBox();

    public Frame_Params2()
    {
        super();
        // The constructor builds the panel at once, so the fields that print_page and validar_pg
        // read are set before either can run.
        pagina(670, 230, "   TIPO DE ENTIDADE").add(getJPanel_Entidade(), null);
    }

    private JPanel getJPanel_Entidade()
    {
        if (jPanel_Entidade == null)
        {
            // The same label text later heads the Params validation messages in validar_pg.
            jLabel_Entidade = titulo_painel("Caracteriza\u00e7\u00e3o da Entidade na Parceria", 612);
            jLabel_num_ent = new JLabel();
            jLabel_num_ent.setBounds(new Rectangle(12,40,300,18));
            jLabel_num_ent.setText("N\u00famero de entidades da parceria");
            jLabel_num_ent.setFont(fmeFrame.letra);
            jLabel_tipo = new JLabel();
            jLabel_tipo.setBounds(new Rectangle(12,70,300,18));
            jLabel_tipo.setText("Tipo de entidade");
            jLabel_tipo.setFont(fmeFrame.letra);
            // The panel starts at y 50 and is 150 high. That leaves room for the three options at
            // y 70, 92 and 114, each 18 high.
            jPanel_Entidade = painel(jLabel_Entidade, 50, 150);
            jPanel_Entidade.add(jLabel_num_ent, null);
            jPanel_Entidade.add(getJTextField_num_ent(), null);
            jPanel_Entidade.add(jLabel_tipo, null);
            jPanel_Entidade.add(getJCheckBox_gestora(), null);
            jPanel_Entidade.add(getJCheckBox_outros(), null);
            jPanel_Entidade.add(getJCheckBox_gestorafin(), null);
            // Must come after the three getters above: grupo reads the fields directly, and before
            // those calls they are still null.
            grupo(jCheckBox_gestora, jCheckBox_outros, jCheckBox_gestorafin, jCheckBox_PromClear1);
        }
        return jPanel_Entidade;
    }

    public JTextField getJTextField_num_ent()
    {
        if (jTextField_num_ent == null)
        {
            jTextField_num_ent = new JTextField();
            // x 320 puts the field just right of its label, which spans 12 to 312.
            jTextField_num_ent.setBounds(new Rectangle(320,40,50,18));
            jTextField_num_ent.setBorder(BorderFactory.createLineBorder(Color.black));
            jTextField_num_ent.setHorizontalAlignment(JTextField.RIGHT);
            jTextField_num_ent.setFont(fmeFrame.letra);
        }
        return jTextField_num_ent;
    }

    /** Value "2". */
    public JCheckBox getJCheckBox_gestora()
    {
        // y 70 lines this first option up with the "Tipo de entidade" label. The next two options
        // step down by 22.
        if (jCheckBox_gestora == null) jCheckBox_gestora = opcao("Entidade Gestora da Parceria", 70);
        return jCheckBox_gestora;
    }

    /** Value "1". */
    public JCheckBox getJCheckBox_outros()
    {
        if (jCheckBox_outros == null) jCheckBox_outros = opcao("Entidade Parceira", 92);
        return jCheckBox_outros;
    }

    /** Value "0". */
    public JCheckBox getJCheckBox_gestorafin()
    {
        if (jCheckBox_gestorafin == null) jCheckBox_gestorafin = opcao("Entidade Financiadora", 114);
        return jCheckBox_gestorafin;
    }

    /**
     * Every option shares x 316, width 300 and the page font, so only the text and the vertical
     * position differ.
     */
    private JCheckBox opcao(String text, int y)
    {
        JCheckBox c = new JCheckBox();
        c.setBounds(new Rectangle(316,y,300,18));
        c.setText(text);
        c.setFont(fmeFrame.letra);
        return c;
    }

    //**************************   Interface Pagina_Base  **********************************

    public void print_page()
    {
        // There is no scrolling table on this page, so no overflow width is added, unlike on the
        // table pages.
        imprime(jPanel_Entidade.getWidth(), 0, 0);
    }

    public void clear_page()
    {
        // Clears the shared data block, not the widgets.
        CBData.Params.clear();
    }

    public CHValid_Grp validar_pg()
    {
        // The caption comes from the page tag "Params2".
        CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Params2"));
        grp.add_grp(CBData.Params.validar(null,jLabel_Entidade.getText()));
        return grp;
    }
}
