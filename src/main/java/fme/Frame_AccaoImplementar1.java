/*
 * Builds a fixed 670 x 920 page of five text areas stacked in etched panels: three plain panels
 * from the private painel, the environmental benefit panel with a Sim/Não pair and a description,
 * and an observations panel. The public getters create each text area and checkbox on first call
 * and return the same instance afterwards. Printing goes through DefaultFrame.imprime; clearing
 * and validation work on CBData.DadosAccaoImplementar1, not on the components.
 */
package fme;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * Page of the actions to implement: four texts and the environmental benefit question with its
 * description.
 */
public class Frame_AccaoImplementar1 extends DefaultFrame implements Pagina_Base
{
    private static final long serialVersionUID = 1L;
    private JPanel jPanel_Accao1 = null;
    private JPanel jPanel_BeneficioAmb = null;
    private JTextArea jTextArea_Accao1 = null;
    private JTextArea jTextArea_Accao2 = null;
    private JTextArea jTextArea_Accao3 = null;
    private JTextArea jTextArea_Accao4 = null;
    private JTextArea jTextArea_Accao5 = null;
    private JCheckBox jCheckBox_BeneficioAmbientalSim = null;
    private JCheckBox jCheckBox_BeneficioAmbientalNao = null;
    /**
     * Hidden box that is never added to a panel, only to the Sim/Não group; selecting it clears
     * both visible boxes, which clicking alone cannot do.
     */
    public JCheckBox jCheckBox_BeneficioAmbientalClear = new JCheckBox();

    /**
     * Panels stack with a 10-pixel gap: 50+160=210 gives 220, 380 gives 390, 550 gives 560, and
     * the 175-tall benefit panel ends at 735, so observations start at 745 and end at 905, inside
     * the 920-pixel page.
     */
    public Frame_AccaoImplementar1()
    {
        super();
        // Only this panel is kept in a field, because print_page takes its width.
        jPanel_Accao1 = painel("Desenvolvimento t\u00e9cnico e tecnol\u00f3gico que a opera\u00e7\u00e3o vai gerar em rela\u00e7\u00e3o ao actual conhecimento", getJTextArea_Accao1(), 50);
        JPanel p = pagina(670, 920, "   AC\u00c7\u00d5ES A IMPLEMENTAR");
        p.add(jPanel_Accao1, null);
        p.add(painel("Fundamenta\u00e7\u00e3o da exist\u00eancia de mercado para os objectivos a desenvolver/criar, nomeadamente n\u00famero de potenciais destinat\u00e1rios dos resultados", getJTextArea_Accao2(), 220), null);
        p.add(painel("Fundamenta\u00e7\u00e3o e impacto da opera\u00e7\u00e3o na actividade da empresa/sector", getJTextArea_Accao3(), 390), null);
        p.add(getJPanel_BeneficioAmb(), null);
        p.add(painel("Observa\u00e7\u00f5es", getJTextArea_Accao5(), 745), null);
    }

    /** A 640x160 panel at y with a two-line heading and the text area in a scroll pane. */
    private JPanel painel(String text, JTextArea area, int y)
    {
        // The html wrapper lets a long heading wrap within the 612-pixel width; the 36-pixel
        // height leaves room for about two lines.
        JLabel l = new JLabel("<html>" + text + "</html>");
        l.setBounds(new Rectangle(12,6,612,36));
        l.setVerticalAlignment(SwingConstants.TOP);
        l.setFont(fmeFrame.letra);
        JScrollPane s = new JScrollPane(area);
        // Starts at y 44, just under the heading (6+36=42), and ends at 146, inside the 160-pixel
        // panel.
        s.setBounds(new Rectangle(15,44,610,102));
        s.setBorder(BorderFactory.createLineBorder(Color.black));
        s.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        JPanel p = new JPanel();
        p.setLayout(null);
        p.setBounds(new Rectangle(15,y,640,160));
        p.setBorder(BorderFactory.createEtchedBorder());
        p.add(l, null);
        p.add(s, null);
        return p;
    }

    private JPanel getJPanel_BeneficioAmb()
    {
        if (jPanel_BeneficioAmb == null)
        {
            JLabel titulo_amb = new JLabel("Benef\u00edcio Ambiental");
            titulo_amb.setBounds(new Rectangle(11,9,300,18));
            titulo_amb.setFont(fmeFrame.letra_bold);
            JLabel pergunta = new JLabel("A Opera\u00e7\u00e3o gera um benef\u00edcio ambiental directo ou indirecto?");
            pergunta.setBounds(new Rectangle(24,30,380,18));
            pergunta.setFont(fmeFrame.letra);
            JLabel descreva = new JLabel("Se sim, descreva de que forma:");
            descreva.setBounds(new Rectangle(23,55,300,18));
            descreva.setFont(fmeFrame.letra);
            JScrollPane s = new JScrollPane(getJTextArea_Accao4());
            s.setBounds(new Rectangle(15,78,610,81));
            s.setBorder(BorderFactory.createLineBorder(Color.black));
            s.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

            jPanel_BeneficioAmb = new JPanel();
            jPanel_BeneficioAmb.setLayout(null);
            // 175 tall, 15 more than the other panels, to fit the question row and the description
            // label above the text area.
            jPanel_BeneficioAmb.setBounds(new Rectangle(15,560,640,175));
            jPanel_BeneficioAmb.setBorder(BorderFactory.createEtchedBorder());
            jPanel_BeneficioAmb.add(titulo_amb, null);
            jPanel_BeneficioAmb.add(pergunta, null);
            jPanel_BeneficioAmb.add(getJCheckBox_BeneficioAmbientalSim(), null);
            jPanel_BeneficioAmb.add(getJCheckBox_BeneficioAmbientalNao(), null);
            jPanel_BeneficioAmb.add(descreva, null);
            jPanel_BeneficioAmb.add(s, null);
            // grupo reads the fields, not the getters, so it relies on the two add calls above
            // having already created Sim and Não.
            grupo(jCheckBox_BeneficioAmbientalSim, jCheckBox_BeneficioAmbientalNao, jCheckBox_BeneficioAmbientalClear);
        }
        return jPanel_BeneficioAmb;
    }

    /**
     * Text is placed left of the box, so the label reads before it; Não sits at 469, just after
     * Sim's 51-pixel width at 410.
     */
    public JCheckBox getJCheckBox_BeneficioAmbientalSim()
    {
        if (jCheckBox_BeneficioAmbientalSim == null)
        {
            jCheckBox_BeneficioAmbientalSim = new JCheckBox();
            jCheckBox_BeneficioAmbientalSim.setBounds(new Rectangle(410,30,51,18));
            jCheckBox_BeneficioAmbientalSim.setFont(fmeFrame.letra);
            jCheckBox_BeneficioAmbientalSim.setHorizontalTextPosition(SwingConstants.LEFT);
            jCheckBox_BeneficioAmbientalSim.setText("Sim");
        }
        return jCheckBox_BeneficioAmbientalSim;
    }

    public JCheckBox getJCheckBox_BeneficioAmbientalNao()
    {
        if (jCheckBox_BeneficioAmbientalNao == null)
        {
            jCheckBox_BeneficioAmbientalNao = new JCheckBox();
            jCheckBox_BeneficioAmbientalNao.setBounds(new Rectangle(469,30,51,18));
            jCheckBox_BeneficioAmbientalNao.setFont(fmeFrame.letra);
            jCheckBox_BeneficioAmbientalNao.setHorizontalTextPosition(SwingConstants.LEFT);
            jCheckBox_BeneficioAmbientalNao.setText("N\u00e3o");
        }
        return jCheckBox_BeneficioAmbientalNao;
    }

    /**
     * Each area comes from area_texto once and the same instance is returned on every later call.
     */
    public JTextArea getJTextArea_Accao1() { if (jTextArea_Accao1 == null) jTextArea_Accao1 = area_texto(); return jTextArea_Accao1; }
    public JTextArea getJTextArea_Accao2() { if (jTextArea_Accao2 == null) jTextArea_Accao2 = area_texto(); return jTextArea_Accao2; }
    public JTextArea getJTextArea_Accao3() { if (jTextArea_Accao3 == null) jTextArea_Accao3 = area_texto(); return jTextArea_Accao3; }
    public JTextArea getJTextArea_Accao4() { if (jTextArea_Accao4 == null) jTextArea_Accao4 = area_texto(); return jTextArea_Accao4; }
    public JTextArea getJTextArea_Accao5() { if (jTextArea_Accao5 == null) jTextArea_Accao5 = area_texto(); return jTextArea_Accao5; }

    //**************************   Interface Pagina_Base  **********************************

    public void print_page()
    {
        // Scales to the 640-pixel panel width; no table overflows its scroll here, so the extra
        // width is 0.
        imprime(jPanel_Accao1.getWidth(), 0, 0);
    }

    public void clear_page()
    {
        // Clears the data block rather than the text areas or checkboxes directly.
        CBData.DadosAccaoImplementar1.clear();
    }

    public CHValid_Grp validar_pg()
    {
        // The page caption under key "AccaoImplementar1" names the group; the block's own
        // validation results are nested as a subgroup.
        CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("AccaoImplementar1"));
        grp.add_grp(CBData.DadosAccaoImplementar1.validar(null));
        return grp;
    }
}
