/*
 * Builds the entity identification page from four titled panels: identification, operation
 * contacts, person responsible and the consultant question. Every widget sits at an absolute
 * position in its panel's coordinates, and positionPanels stacks the panels vertically. Public
 * lazy getters create each widget once, while clear_page and validar_pg act on the CBData.Promotor
 * and CBData.PromResp records. set_params turns two page parameters into flags, and
 * set_params_local applies them by hiding panels, restacking them and shrinking the page height.
 * The constructor must build all four panels before positionPanels runs, since that method reads
 * their visibility and heights.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Identification of the entity: CBRegisto_Promotor (identification, head office) and
 * CBRegisto_PromotorResponsavel (contacts for the operation, person responsible, consultant
 * question). The panels are stacked by positionPanels; the page parameters "mostra_resp" and
 * "mostra_consultora" ("S" or missing = shown) hide the last two.
 */
public class Frame_IdPromotor extends DefaultFrame implements Pagina_Base
{
    private static final long serialVersionUID = 1L;
    /**
     * These panels are fields because positionPanels and set_params_local move and hide them after
     * construction.
     */
    private JPanel jPanel_Promotor = null;
    private JPanel jPanel_Contactos = null;
    private JPanel jPanel_Resp = null;
    private JPanel jPanel_Consultora = null;
    /**
     * Kept so that updateNames can retitle the first two panels; the Resp and Consultora titles
     * are not stored, so nothing can change them later.
     */
    private JLabel jLabel_Promotor = null;
    private JLabel jLabel_Contactos = null;

    // CBRegisto_Promotor
    private JTextField jTextField_NIF = null;
    private JTextField jTextField_NIFAP = null;
    private JTextField jTextField_Nome = null;
    private JTextField jTextField_Morada = null;
    private JTextField jTextField_Localidade = null;
    private JTextField jTextField_CodPostal = null;
    private JTextField jTextField_LocPostal = null;
    private SteppedComboBox jComboBox_Distrito = null;
    private SteppedComboBox jComboBox_Concelho = null;
    /**
     * The Regiao and NutsIII fields are narrow, and the ...D fields beside them are wider; all
     * four are read-only fields made by campo_fixo.
     */
    private JTextField jTextField_Regiao = null;
    private JTextField jTextField_RegiaoD = null;
    private JTextField jTextField_NutsIII = null;
    private JTextField jTextField_NutsIIID = null;
    private JTextField jTextField_Telefone = null;
    private JTextField jTextField_Telefax = null;
    private JTextField jTextField_EMail = null;
    private JTextField jTextField_URL = null;
    private SteppedComboBox jComboBox_entidade = null;
    private SteppedComboBox jComboBox_fileira = null;
    private SteppedComboBox jComboBox_fileira2 = null;
    /**
     * The Sim/Não pair for the independence question; getJPanel_Promotor passes the two boxes to
     * grupo together with PromClear1.
     */
    private JCheckBox jCheckBox_PromSim1 = null;
    private JCheckBox jCheckBox_PromNao1 = null;
    /**
     * Created when the object is built rather than lazily, so it already exists when
     * getJPanel_Promotor passes it to grupo; no panel here adds it.
     */
    public JCheckBox jCheckBox_PromClear1 = new JCheckBox();

    // CBRegisto_PromotorResponsavel
    private JCheckBox jCheckBox_PromSim = null;
    private JCheckBox jCheckBox_PromNao = null;
    /**
     * Same pattern as PromClear1, for the question about different contact data.
     */
    public JCheckBox jCheckBox_PromClear = new JCheckBox();
    private JTextField jTextField_MoradaProm = null;
    private JTextField jTextField_LocalidadeProm = null;
    private JTextField jTextField_CodPostalProm = null;
    private JTextField jTextField_LocPostalProm = null;
    private SteppedComboBox jComboBox_DistritoProm = null;
    private SteppedComboBox jComboBox_ConcelhoProm = null;
    private JTextField jTextField_TelefoneProm = null;
    private JTextField jTextField_TelefaxProm = null;
    private JTextField jTextField_EMailProm = null;
    private JTextField jTextField_URLProm = null;
    private JTextField jTextField_RespNome = null;
    private JTextField jTextField_RespFunc = null;
    private JTextField jTextField_RespMovel = null;
    private JTextField jTextField_RespEMail = null;
    private JCheckBox jCheckBox_EntConsultoraSim = null;
    private JCheckBox jCheckBox_EntConsultoraNao = null;
    /**
     * Same pattern again, for the consultant question; it is passed to grupo in
     * getJPanel_Consultora.
     */
    public JCheckBox jCheckBox_EntConsultoraClear = new JCheckBox();

    /**
     * Both panels start out shown; set_params replaces these flags and set_params_local applies
     * them.
     */
    private boolean mostra_resp = true;
    private boolean mostra_consultora = true;
    /**
     * top is both the y of the first panel and the placeholder y passed to painel, and
     * positionPanels sets the real y. left, width and gap fix the x, width and spacing of every
     * stacked panel.
     */
    private int top = 50, left = 15, gap = 10, width = 640;
    /**
     * Starting height, passed to pagina before any panel exists; positionPanels replaces it with
     * the computed height.
     */
    private int my_height = 820;

    public Frame_IdPromotor()
    {
        super();
        JPanel p = pagina(670, my_height, "   IDENTIFICA\u00c7\u00c3O DO PROMOTOR");
        p.add(getJPanel_Promotor(), null);
        p.add(getJPanel_Contactos(), null);
        p.add(getJPanel_Resp(), null);
        p.add(getJPanel_Consultora(), null);
        // Must come after the four adds, since positionPanels reads each panel's visibility and
        // height. With all panels shown and the heights given to painel (356, 200, 122, 66), y
        // ends at 50 + 366 + 210 + 132 + 76 = 834.
        positionPanels();
    }

    public Dimension getPreferredSize()
    {
        // Follows my_height, so hiding panels also shrinks the preferred size.
        return new Dimension(670, my_height);
    }

    /** Stacks the visible panels from top, each gap below the previous one. */
    private void positionPanels()
    {
        JPanel[] panels = { jPanel_Promotor, jPanel_Contactos, jPanel_Resp, jPanel_Consultora };
        int y = top;
        for (int i = 0; i < panels.length; i++)
        {
            // A hidden panel keeps its old bounds but takes no vertical space.
            if (!panels[i].isVisible()) continue;
            panels[i].setBounds(new Rectangle(left, y, width, panels[i].getHeight()));
            // Each visible panel adds its height plus gap. For example, with Resp and Consultora
            // hidden, y = 50 + (356 + 10) + (200 + 10) = 626.
            y += panels[i].getHeight() + gap;
        }
        // The page height includes the trailing gap after the last visible panel.
        my_height = y;
        setSize(670, my_height);
    }

    /** Changes the texts that name the entity type, e.g. ("Gestora da Parceria","Gestora"). */
    public void updateNames(String _long, String _short)
    {
        // With ("Gestora da Parceria", "Gestora") the title becomes "   IDENTIFICAÇÃO DA ENTIDADE
        // GESTORA DA PARCERIA", keeping the three leading spaces that the constructor's title
        // uses.
        jLabel_PAG.setText("   IDENTIFICA\u00c7\u00c3O DA ENTIDADE " + _long.toUpperCase());
        // titulo is copied from the label so that it holds the new page title too.
        titulo = jLabel_PAG.getText();
        jLabel_Promotor.setText("Identifica\u00e7\u00e3o da Entidade " + _long);
        // Only the short name goes into this title, e.g. "Contactos da Entidade Gestora para
        // efeitos da Operação".
        jLabel_Contactos.setText("Contactos da Entidade " + _short + " para efeitos da Opera\u00e7\u00e3o");
    }

    public void set_params(HashMap params)
    {
        // The parent's parameters are applied first, then this page's two flags.
        super.set_params(params);
        // A missing key or exactly "S" shows the panel. Any other value hides it, such as "N" or a
        // lowercase "s", because equals is case-sensitive.
        mostra_resp = params.get("mostra_resp") == null || "S".equals(params.get("mostra_resp"));
        mostra_consultora = params.get("mostra_consultora") == null || "S".equals(params.get("mostra_consultora"));
        // set_params_local is public, so the current flags can also be reapplied without a
        // parameter map.
        set_params_local();
    }

    /** Applies the current configuration's parameters: shows the panels they ask for. */
    public void set_params_local()
    {
        // Promotor and Contactos are never hidden; only these two panels follow the flags.
        jPanel_Resp.setVisible(mostra_resp);
        jPanel_Consultora.setVisible(mostra_consultora);
        // Restacking is needed after every visibility change. Without it, a hidden panel would
        // leave a gap and a panel shown again would keep stale bounds.
        positionPanels();
        // Lets the enclosing container lay out again using the new size.
        revalidate();
    }

    //**************************   Widgets  **********************************

    private void rotulo(JPanel p, String text, int x, int y, int w)
    {
        // Labels share the 18-pixel height of the fields, so a label and its field line up on the
        // same y.
        JLabel l = new JLabel(text);
        l.setBounds(new Rectangle(x,y,w,18));
        l.setFont(fmeFrame.letra);
        p.add(l, null);
    }

    /**
     * Rows sit 26 pixels apart (36, 62, 88, ...): an 18-pixel field plus 8 pixels of space.
     */
    private JTextField campo(int x, int y, int w)
    {
        JTextField t = new JTextField();
        t.setBounds(new Rectangle(x,y,w,18));
        t.setBorder(BorderFactory.createLineBorder(Color.black));
        t.setFont(fmeFrame.letra);
        return t;
    }

    /** Filled from the concelho, not typed. */
    private JTextField campo_fixo(int x, int y, int w)
    {
        // Built like any other field, then made read-only and left out of focus traversal.
        JTextField t = campo(x,y,w);
        t.setEditable(false);
        t.setFocusable(false);
        t.setForeground(Color.BLACK);
        return t;
    }

    private SteppedComboBox combo(int x, int y, int w)
    {
        // The white background and black line border match the text fields.
        SteppedComboBox c = new SteppedComboBox();
        c.setBounds(new Rectangle(x,y,w,18));
        c.setBorder(BorderFactory.createLineBorder(Color.black));
        c.setFont(fmeFrame.letra);
        c.setBackground(Color.WHITE);
        return c;
    }

    private JCheckBox opcao(String text, int x, int y)
    {
        JCheckBox c = new JCheckBox();
        // Fixed width of 55; with Sim at x 435 and Não at x 495, a 5-pixel space separates the two
        // boxes.
        c.setBounds(new Rectangle(x,y,55,18));
        c.setFont(fmeFrame.letra);
        c.setHorizontalTextPosition(SwingConstants.LEFT);
        c.setText(text);
        return c;
    }

    private JPanel getJPanel_Promotor()
    {
        if (jPanel_Promotor == null)
        {
            jLabel_Promotor = titulo_painel("Identifica\u00e7\u00e3o do Promotor", 612);
            // top is only a provisional y, since positionPanels moves the panel. The height of 356
            // leaves room below the last row, which ends at 322 + 18 = 340.
            jPanel_Promotor = painel(jLabel_Promotor, top, 356);
            JPanel p = jPanel_Promotor;
            // Column grid: left labels at x 12 with fields at 175, right labels at 352 with fields
            // at 435; full-width fields span 175 to 625.
            rotulo(p, "N\u00ba de Identifica\u00e7\u00e3o Fiscal", 12, 36, 160);
            p.add(getJTextField_NIF(), null);
            rotulo(p, "NIFAP", 352, 36, 80);
            p.add(getJTextField_NIFAP(), null);
            rotulo(p, "Nome ou Designa\u00e7\u00e3o Social", 12, 62, 160);
            p.add(getJTextField_Nome(), null);
            rotulo(p, "Morada (Sede Social)", 12, 88, 160);
            p.add(getJTextField_Morada(), null);
            rotulo(p, "Localidade", 12, 114, 160);
            p.add(getJTextField_Localidade(), null);
            rotulo(p, "C\u00f3digo Postal", 352, 114, 80);
            p.add(getJTextField_CodPostal(), null);
            // No label of its own: it continues the postal code row, where the code field ends at
            // 435 + 60 = 495 and this field starts at 500.
            p.add(getJTextField_LocPostal(), null);
            rotulo(p, "Distrito", 12, 140, 160);
            p.add(getJComboBox_Distrito(), null);
            rotulo(p, "Concelho", 352, 140, 80);
            p.add(getJComboBox_Concelho(), null);
            rotulo(p, "NUTS II", 12, 166, 160);
            p.add(getJTextField_Regiao(), null);
            // Shares the NUTS II label: the code field spans 175 to 215, then this field spans 220
            // to 345.
            p.add(getJTextField_RegiaoD(), null);
            rotulo(p, "NUTS III", 352, 166, 80);
            p.add(getJTextField_NutsIII(), null);
            p.add(getJTextField_NutsIIID(), null);
            rotulo(p, "Telefone", 12, 192, 160);
            p.add(getJTextField_Telefone(), null);
            rotulo(p, "Telefax", 352, 192, 80);
            p.add(getJTextField_Telefax(), null);
            rotulo(p, "E-mail", 12, 218, 160);
            p.add(getJTextField_EMail(), null);
            rotulo(p, "URL", 352, 218, 80);
            p.add(getJTextField_URL(), null);
            rotulo(p, "Tipo de Entidade", 12, 244, 160);
            p.add(getJComboBox_entidade(), null);
            rotulo(p, "Tipologia do Benefici\u00e1rio", 12, 270, 160);
            p.add(getJComboBox_fileira(), null);
            rotulo(p, "Fileira", 12, 296, 160);
            p.add(getJComboBox_fileira2(), null);
            rotulo(p, "Entidade independente?", 12, 322, 400);
            p.add(getJCheckBox_PromSim1(), null);
            p.add(getJCheckBox_PromNao1(), null);
            // The third box is passed to grupo together with the Sim/Não pair.
            grupo(jCheckBox_PromSim1, jCheckBox_PromNao1, jCheckBox_PromClear1);
        }
        return jPanel_Promotor;
    }

    private JPanel getJPanel_Contactos()
    {
        if (jPanel_Contactos == null)
        {
            jLabel_Contactos = titulo_painel("Contactos do Promotor para efeitos da Opera\u00e7\u00e3o", 612);
            // Same column grid as the identification panel, but the address rows start 26 pixels
            // higher, right after the question row.
            jPanel_Contactos = painel(jLabel_Contactos, top, 200);
            JPanel p = jPanel_Contactos;
            rotulo(p, "Dados de contacto diferentes dos da Sede Social?", 12, 36, 400);
            p.add(getJCheckBox_PromSim(), null);
            p.add(getJCheckBox_PromNao(), null);
            grupo(jCheckBox_PromSim, jCheckBox_PromNao, jCheckBox_PromClear);
            rotulo(p, "Morada", 12, 62, 160);
            p.add(getJTextField_MoradaProm(), null);
            rotulo(p, "Localidade", 12, 88, 160);
            p.add(getJTextField_LocalidadeProm(), null);
            rotulo(p, "C\u00f3digo Postal", 352, 88, 80);
            p.add(getJTextField_CodPostalProm(), null);
            p.add(getJTextField_LocPostalProm(), null);
            rotulo(p, "Distrito", 12, 114, 160);
            p.add(getJComboBox_DistritoProm(), null);
            rotulo(p, "Concelho", 352, 114, 80);
            p.add(getJComboBox_ConcelhoProm(), null);
            rotulo(p, "Telefone", 12, 140, 160);
            p.add(getJTextField_TelefoneProm(), null);
            rotulo(p, "Telefax", 352, 140, 80);
            p.add(getJTextField_TelefaxProm(), null);
            rotulo(p, "E-mail", 12, 166, 160);
            p.add(getJTextField_EMailProm(), null);
            rotulo(p, "URL", 352, 166, 80);
            p.add(getJTextField_URLProm(), null);
        }
        return jPanel_Contactos;
    }

    private JPanel getJPanel_Resp()
    {
        if (jPanel_Resp == null)
        {
            // The title label is not kept, so updateNames cannot change this panel's title.
            jPanel_Resp = painel(titulo_painel("Respons\u00e1vel pela Opera\u00e7\u00e3o", 612), top, 122);
            JPanel p = jPanel_Resp;
            rotulo(p, "Nome", 12, 36, 160);
            p.add(getJTextField_RespNome(), null);
            rotulo(p, "Fun\u00e7\u00e3o", 12, 62, 160);
            p.add(getJTextField_RespFunc(), null);
            rotulo(p, "Telefone(s)", 12, 88, 160);
            p.add(getJTextField_RespMovel(), null);
            rotulo(p, "E-mail", 352, 88, 80);
            p.add(getJTextField_RespEMail(), null);
        }
        return jPanel_Resp;
    }

    private JPanel getJPanel_Consultora()
    {
        if (jPanel_Consultora == null)
        {
            // Holds only the question row, which ends at 36 + 18 = 54 within the height of 66.
            jPanel_Consultora = painel(titulo_painel("Entidade Consultora respons\u00e1vel pela elabora\u00e7\u00e3o do Pedido de Apoio", 612), top, 66);
            rotulo(jPanel_Consultora, "O Pedido de Apoio foi elaborado por uma Entidade Consultora?", 12, 36, 400);
            jPanel_Consultora.add(getJCheckBox_EntConsultoraSim(), null);
            jPanel_Consultora.add(getJCheckBox_EntConsultoraNao(), null);
            grupo(jCheckBox_EntConsultoraSim, jCheckBox_EntConsultoraNao, jCheckBox_EntConsultoraClear);
        }
        return jPanel_Consultora;
    }

    // CBRegisto_Promotor
    public JTextField getJTextField_NIF() { if (jTextField_NIF == null) jTextField_NIF = campo(175,36,95); return jTextField_NIF; }
    /**
     * Like every getter here, it creates the widget on the first call and returns the same
     * instance afterwards.
     */
    public JTextField getJTextField_NIFAP() { if (jTextField_NIFAP == null) jTextField_NIFAP = campo(435,36,95); return jTextField_NIFAP; }
    public JTextField getJTextField_Nome() { if (jTextField_Nome == null) jTextField_Nome = campo(175,62,450); return jTextField_Nome; }
    public JTextField getJTextField_Morada() { if (jTextField_Morada == null) jTextField_Morada = campo(175,88,450); return jTextField_Morada; }
    public JTextField getJTextField_Localidade() { if (jTextField_Localidade == null) jTextField_Localidade = campo(175,114,170); return jTextField_Localidade; }
    public JTextField getJTextField_CodPostal() { if (jTextField_CodPostal == null) jTextField_CodPostal = campo(435,114,60); return jTextField_CodPostal; }
    public JTextField getJTextField_LocPostal() { if (jTextField_LocPostal == null) jTextField_LocPostal = campo(500,114,125); return jTextField_LocPostal; }
    public SteppedComboBox getJComboBox_Distrito() { if (jComboBox_Distrito == null) jComboBox_Distrito = combo(175,140,170); return jComboBox_Distrito; }
    public SteppedComboBox getJComboBox_Concelho() { if (jComboBox_Concelho == null) jComboBox_Concelho = combo(435,140,190); return jComboBox_Concelho; }
    /**
     * The read-only pairs fill the row: the NUTS II pair spans 175 to 345 and the NUTS III pair
     * spans 435 to 625.
     */
    public JTextField getJTextField_Regiao() { if (jTextField_Regiao == null) jTextField_Regiao = campo_fixo(175,166,40); return jTextField_Regiao; }
    public JTextField getJTextField_RegiaoD() { if (jTextField_RegiaoD == null) jTextField_RegiaoD = campo_fixo(220,166,125); return jTextField_RegiaoD; }
    public JTextField getJTextField_NutsIII() { if (jTextField_NutsIII == null) jTextField_NutsIII = campo_fixo(435,166,40); return jTextField_NutsIII; }
    public JTextField getJTextField_NutsIIID() { if (jTextField_NutsIIID == null) jTextField_NutsIIID = campo_fixo(480,166,145); return jTextField_NutsIIID; }
    public JTextField getJTextField_Telefone() { if (jTextField_Telefone == null) jTextField_Telefone = campo(175,192,170); return jTextField_Telefone; }
    public JTextField getJTextField_Telefax() { if (jTextField_Telefax == null) jTextField_Telefax = campo(435,192,190); return jTextField_Telefax; }
    public JTextField getJTextField_EMail() { if (jTextField_EMail == null) jTextField_EMail = campo(175,218,170); return jTextField_EMail; }
    public JTextField getJTextField_URL() { if (jTextField_URL == null) jTextField_URL = campo(435,218,190); return jTextField_URL; }
    public SteppedComboBox getJComboBox_entidade() { if (jComboBox_entidade == null) jComboBox_entidade = combo(175,244,450); return jComboBox_entidade; }
    public SteppedComboBox getJComboBox_fileira() { if (jComboBox_fileira == null) jComboBox_fileira = combo(175,270,450); return jComboBox_fileira; }
    public SteppedComboBox getJComboBox_fileira2() { if (jComboBox_fileira2 == null) jComboBox_fileira2 = combo(175,296,450); return jComboBox_fileira2; }
    /**
     * The independence boxes sit on the question row at y 322, in the right column.
     */
    public JCheckBox getJCheckBox_PromSim1() { if (jCheckBox_PromSim1 == null) jCheckBox_PromSim1 = opcao("Sim",435,322); return jCheckBox_PromSim1; }
    public JCheckBox getJCheckBox_PromNao1() { if (jCheckBox_PromNao1 == null) jCheckBox_PromNao1 = opcao("N\u00e3o",495,322); return jCheckBox_PromNao1; }

    // CBRegisto_PromotorResponsavel
    public JCheckBox getJCheckBox_PromSim() { if (jCheckBox_PromSim == null) jCheckBox_PromSim = opcao("Sim",435,36); return jCheckBox_PromSim; }
    public JCheckBox getJCheckBox_PromNao() { if (jCheckBox_PromNao == null) jCheckBox_PromNao = opcao("N\u00e3o",495,36); return jCheckBox_PromNao; }
    /**
     * The contacts fields reuse the identification grid, with each row 26 pixels higher.
     */
    public JTextField getJTextField_MoradaProm() { if (jTextField_MoradaProm == null) jTextField_MoradaProm = campo(175,62,450); return jTextField_MoradaProm; }
    public JTextField getJTextField_LocalidadeProm() { if (jTextField_LocalidadeProm == null) jTextField_LocalidadeProm = campo(175,88,170); return jTextField_LocalidadeProm; }
    public JTextField getJTextField_CodPostalProm() { if (jTextField_CodPostalProm == null) jTextField_CodPostalProm = campo(435,88,60); return jTextField_CodPostalProm; }
    public JTextField getJTextField_LocPostalProm() { if (jTextField_LocPostalProm == null) jTextField_LocPostalProm = campo(500,88,125); return jTextField_LocPostalProm; }
    public SteppedComboBox getJComboBox_DistritoProm() { if (jComboBox_DistritoProm == null) jComboBox_DistritoProm = combo(175,114,170); return jComboBox_DistritoProm; }
    public SteppedComboBox getJComboBox_ConcelhoProm() { if (jComboBox_ConcelhoProm == null) jComboBox_ConcelhoProm = combo(435,114,190); return jComboBox_ConcelhoProm; }
    public JTextField getJTextField_TelefoneProm() { if (jTextField_TelefoneProm == null) jTextField_TelefoneProm = campo(175,140,170); return jTextField_TelefoneProm; }
    public JTextField getJTextField_TelefaxProm() { if (jTextField_TelefaxProm == null) jTextField_TelefaxProm = campo(435,140,190); return jTextField_TelefaxProm; }
    public JTextField getJTextField_EMailProm() { if (jTextField_EMailProm == null) jTextField_EMailProm = campo(175,166,170); return jTextField_EMailProm; }
    public JTextField getJTextField_URLProm() { if (jTextField_URLProm == null) jTextField_URLProm = campo(435,166,190); return jTextField_URLProm; }
    /**
     * The Resp and Consultora getters start again at y 36 because they sit in their own panels.
     */
    public JTextField getJTextField_RespNome() { if (jTextField_RespNome == null) jTextField_RespNome = campo(175,36,450); return jTextField_RespNome; }
    public JTextField getJTextField_RespFunc() { if (jTextField_RespFunc == null) jTextField_RespFunc = campo(175,62,450); return jTextField_RespFunc; }
    public JTextField getJTextField_RespMovel() { if (jTextField_RespMovel == null) jTextField_RespMovel = campo(175,88,170); return jTextField_RespMovel; }
    public JTextField getJTextField_RespEMail() { if (jTextField_RespEMail == null) jTextField_RespEMail = campo(435,88,190); return jTextField_RespEMail; }
    public JCheckBox getJCheckBox_EntConsultoraSim() { if (jCheckBox_EntConsultoraSim == null) jCheckBox_EntConsultoraSim = opcao("Sim",435,36); return jCheckBox_EntConsultoraSim; }
    public JCheckBox getJCheckBox_EntConsultoraNao() { if (jCheckBox_EntConsultoraNao == null) jCheckBox_EntConsultoraNao = opcao("N\u00e3o",495,36); return jCheckBox_EntConsultoraNao; }

    //**************************   Interface Pagina_Base  **********************************

    public void print_page()
    {
        // After positionPanels, this width is 640, shared by every stacked panel.
        imprime(jPanel_Promotor.getWidth(), 0, 0);
    }

    public void clear_page()
    {
        // Both records are cleared whichever panels are hidden.
        CBData.Promotor.clear();
        CBData.PromResp.clear();
    }

    /**
     * CBRegisto_Promotor.validar2 is not run: its checks (tem_cons and the consultant's data) are
     * those of ParamProj.validar_1, run by IdPromotor2, whose block holds the fields. Hidden panels
     * are not validated.
     */
    public CHValid_Grp validar_pg()
    {
        CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("IdPromotor"));
        grp.add_grp(CBData.Promotor.validar(null));
        // Runs regardless of the flags; only validar2 and validar3 depend on them.
        grp.add_grp(CBData.PromResp.validar(null));
        if (mostra_resp) grp.add_grp(CBData.PromResp.validar2(null));
        if (mostra_consultora) grp.add_grp(CBData.PromResp.validar3(null));
        return grp;
    }
}
