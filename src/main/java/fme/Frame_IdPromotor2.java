/*
 * Builds a fixed-layout Swing page for the promoter's data: a VAT-regime choice, an
 * economic-activity table, an area-of-coverage table, a yes/no question about a consultant with
 * that consultant's contact fields, and a free-text justification. Each widget is created lazily
 * by its own getter. The constructor first builds the content pane through those getters and then
 * calls positionPanels, which stacks five panels top to bottom with a fixed gap. Later changes
 * (parameters, flags, the consultant answer) call refresh, which restacks and revalidates. The
 * valid flag, set only by hide, is read by both getPreferredSize and validar_pg, while validation,
 * clearing and printing are handed to CBData structures and a CHPrint handler.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.print.PageFormat;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Every widget field starts null and is filled by its getter on first use, so later calls return
 * the same instance. Code that reads a field directly, such as button-group wiring and listeners,
 * only sees widgets whose getters have already run.
 */
public class Frame_IdPromotor2 extends DefaultFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
    private ButtonGroup jButtonGroup_Dimensao = null;
    /**
     * Public clear boxes belong to button groups. Selecting one deselects every other member of
     * its group, because a ButtonGroup allows at most one selected button, and that is the only
     * way to leave all visible choices unticked.
     */
    public JCheckBox jCheckBox_Dimensao_Clear = new JCheckBox();
    public JCheckBox jCheckBox_AutClear = new JCheckBox();
    /**
     * Changed only by hide: it is true while the justification panel is shown. getPreferredSize
     * then reports the tallest size, and validar_pg only then validates the justification text.
     */
    private boolean valid = false;
    private JLabel jLabel_Empresa = null;
	private JLabel jLabel_Colectiva = null;
	private JLabel jLabel_Singular = null;
	private JCheckBox jCheckBox_Colectiva = null;
	private JCheckBox jCheckBox_Singular = null;
    public JCheckBox jCheckBox_PessoaClear = new JCheckBox();
    public JCheckBox jCheckBox_Consult_Clear = new JCheckBox();
	private JTextField jTextField_Regiao = null;
	private JTextField jTextField_NutsIII = null;
	private SteppedComboBox jComboBox_CaractJur = null;
    public JCheckBox jCheckBox_DifereClear = new JCheckBox();
    public JCheckBox jCheckBox_ivaClear = new JCheckBox();
	private JPanel jPanel_Consultora = null;
	private JLabel jLabel_Consultora = null;
	private JLabel jLabel_ConsultSN = null;
	private JCheckBox jCheckBox_Consult_Sim = null;
	private JCheckBox jCheckBox_Consult_Nao = null;
    public JCheckBox jCheckBox_ConsultClear = new JCheckBox();
    public JCheckBox jCheckBox_zifClear = new JCheckBox();
    public JCheckBox jCheckBox_PessoaClear2 = new JCheckBox();
    private ButtonGroup jButtonGroup_Consult = null;
	private JPanel jPanel_Consult = null;
	private JLabel jLabel_ConsNIF = null;
	private JTextField jTextField_ConsNIF = null;
	private JLabel jLabel_ConsNome = null;
	private JTextField jTextField_ConsNome = null;
	private JLabel jLabel_ConsMorada = null;
	private JTextField jTextField_ConsMorada = null;
	private JLabel jLabel_ConsCodPostal = null;
	private JTextField jTextField_ConsCodPostal = null;
	private JTextField jTextField_ConsLocPostal = null;
	private JLabel jLabel_ConsContacto = null;
	private JTextField jTextField_ConsContacto = null;
	private JLabel jLabel_ConsTelefone = null;
	private JTextField jTextField_ConsTelefone = null;
	private JLabel jLabel_ConsEmail = null;
	private JTextField jTextField_ConsEmail = null;
	private JTable_Tip jTable_Prom = null;
    public JCheckBox jCheckBox_Socios_Clear = new JCheckBox();
    public JCheckBox jCheckBox_Part_Clear = new JCheckBox();
	private JLabel jLabel_QualTecnico = null;
	private JLabel jLabel_NomeTecnico = null;
	private JTextField jTextField_NomeTecnico = null;
	private JLabel jLabel_HabTecnico = null;
	private JTextField jTextField_HabTecnico = null;
	private JPanel jPanel_EmpCaixa = null;
    public JCheckBox jCheckBox_IvaClear = new JCheckBox();
    private ButtonGroup jButtonGroup_Iva = null;
	private JLabel jLabel_Beneficiario = null;
    /**
     * individual is written by set_individual, and mostra_cae, mostra_pessoa and ambito by
     * set_params. Each setter restacks the page afterwards through refresh.
     */
    public boolean individual = false;
    public boolean mostra_cae = true;
    public boolean mostra_pessoa = false;
    /**
     * Stays null until set_params runs. After that it is never null, because a missing key becomes
     * the empty string.
     */
    public String ambito = null;
    private ButtonGroup jButtonGroup_Pessoa2 = null;
    /**
     * Rebuilt on each positionPanels call, and its order is the top-to-bottom order on the page.
     * getPreferredSize treats null as "not yet stacked" and then skips the consultant-dependent
     * size.
     */
    private Vector<JPanel> panels = null; 
    /**
     * Stacking geometry: the first panel starts at y=50, just below the 30-pixel title placed at
     * y=10. Every panel starts at x=15, panels sit 10 pixels apart, and each panel after the first
     * is forced to 640 pixels wide.
     */
    private int top = 50, left = 15, gap = 10, width = 640;
    private JTable_Tip jTable_CAE = null;
	private Component component = null;
	private JLabel jLabel_Constituicao = null;
	private JTextField jTextField_DataConst = null;
    private JLabel jLabel_capitalSocial = null;
    private JTextField jTextField_CapitalSocial = null;
    private JLabel jLabel_dataInicio = null;
    private JTextField jTextField_DataConst1 = null;
    private JPanel jPanel_EntConsultora = null;
    private JLabel jLabel_EntConsultora = null;
    private JLabel jLabel_EntConsultoraTitulo = null;
    private ButtonGroup jButtonGroup_Prom = null;
    private ButtonGroup jButtonGroup_Prom1 = null;
    public JCheckBox jCheckBox_PromClear = new JCheckBox();
    public JCheckBox jCheckBox_PromClear1 = new JCheckBox();
	private JCheckBox jCheckBox_EntConsultoraSim = null;
    private JCheckBox jCheckBox_EntConsultoraNao = null;
    public JCheckBox jCheckBox_EntConsultoraClear = new JCheckBox();
    private ButtonGroup jButtonGroup_EntConsultora = null;
    private JLabel jLabel_URL1 = null;
    private JCheckBox jCheckBox_PromSim1 = null;
    private JCheckBox jCheckBox_PromNao1 = null;
    private JLabel jLabel_URL11 = null;
    private JTextField jTextField_nif_entidade = null;
    private JPanel jPanel_IVA = null;
    private JLabel jLabel_IVA = null;
    private JLabel jLabel_PassivoBox = null;
    private JLabel jLabel_IsentoBox = null;
    private JLabel jLabel_Passivo = null;
    private JLabel jLabel_Isento = null;
    private JCheckBox jCheckBox_Normal = null;
    private JCheckBox jCheckBox_Real = null;
    private JCheckBox jCheckBox_ProRata = null;
    private JCheckBox jCheckBox_Isento_9 = null;
    private JCheckBox jCheckBox_Isento_2 = null;
    private JCheckBox jCheckBox_Isento_53 = null;
    private JFormattedTextField jTextField_ProTaxa = null;
	public JCheckBox jCheckBox_Iva_Clear = new JCheckBox();
    private JLabel jLabel_rata = null;
    public JPanel jPanel_CAE = null;
    private JLabel jLabel_CAE = null;
    private JScrollPane jScrollPane_CAE = null;
	private Component component1 = null;
	private JLabel jLabel_notaCAE = null;
    private JPanel jPanel_Dimensao = null;
    private JLabel jLabel_Dimensao = null;
    private JLabel jLabel_DimTitulo = null;
    private JLabel jLabel_DimCaixa = null;
    private JCheckBox jCheckBox_Micro = null;
    private JCheckBox jCheckBox_Pequena = null;
    private JCheckBox jCheckBox_Media = null;
    private JLabel jLabel_nUTAs_PME = null;
    private JFormattedTextField jTextField_nUTAs_PME = null;
    private JLabel jLabel_VolNeg_PME = null;
    private JFormattedTextField jTextField_VolNeg_PME = null;
    private JLabel jLabel_Activo_PME = null;
    private JFormattedTextField jTextField_Activo_PME = null;
    private JLabel jLabel_Nota_PME = null;
    private JPanel jPanel_PME_Sim = null;
    private JLabel jLabel_ChkCertPME = null;
    private JCheckBox jCheckBox_CertPME = null;
    private JCheckBox jCheckBox_NaoPME = null;
    /**
     * Static, so one value is shared by every instance. updateNames reloads it from CBData.Params
     * on each call.
     */
    static boolean gestora=false;
	private JPanel jPanel_IVA1 = null;
	private JLabel jLabel_IVA1 = null;
	private JLabel jLabel_PassivoBox1 = null;
	private JLabel jLabel_IsentoBox1 = null;
	private JLabel jLabel_Passivo1 = null;
	private JLabel jLabel_Isento1 = null;
	private JCheckBox jCheckBox_Normal1 = null;
	private JCheckBox jCheckBox_Real1 = null;
	private JCheckBox jCheckBox_ProRata1 = null;
	private JCheckBox jCheckBox_Isento_91 = null;
	private JCheckBox jCheckBox_Isento_21 = null;
	private JCheckBox jCheckBox_Isento_531 = null;
	private JFormattedTextField jTextField_ProTaxa1 = null;
	private JPanel jPanel_Aut = null;
	private JLabel jLabel = null;
	private JCheckBox jCheckBoxNucleoSim = null;
	private JCheckBox jCheckBoxNucleoNao = null;
    public JCheckBox jCheckBoxNucleo_Clear = new JCheckBox();
    public ButtonGroup buttonGroupNucleo = null;
    private JLabel jLabel_Visto = null;
    private JCheckBox jCheckBox_Visto = null;
    private JPanel jPanel_Visto = null;
    private JPanel jPanel_Socios = null;
    private JLabel jLabel_Socios = null;
    private JScrollPane jScrollPane_Socios = null;
    private JTable_Tip jTable_Socios = null;
    private JPanel jPanel_Part = null;
    private JLabel jLabel_Part = null;
    private JScrollPane jScrollPane_Part = null;
    private JTable_Tip jTable_Part = null;
    private JPanel jPanel_PME_Nao = null;
    private JLabel jLabel_ChkSocios = null;
    private JCheckBox jCheckBox_Socios_Sim = null;
    private JCheckBox jCheckBox_Socios_Nao = null;
    private JLabel jLabel_ChkPart = null;
    private JCheckBox jCheckBox_Part_Sim = null;
    private JCheckBox jCheckBox_Part_Nao = null;
    /**
     * Starts true and is replaced by set_pme, which then restacks the page.
     */
    boolean pme = true;
    private JPanel jPanel_Consultora1 = null;
    private JLabel jLabel_Consultora1 = null;
    private JLabel jLabel_ConsultSN1 = null;
    private JCheckBox jCheckBox_Consult_Sim1 = null;
    private JCheckBox jCheckBox_Consult_Nao1 = null;
    private JPanel jPanel_Consultora2 = null;
    private JLabel jLabel_ConsNIF1 = null;
    private JPanel jPanel_Prom = null;
    private JLabel jLabel_Prom = null;
    private JScrollPane jScrollPane_Prom = null;
    private Component component2 = null;
    private JPanel jPanel_ResumoRentabOp2 = null;
    private JLabel jLabelRentabOp2 = null;
    private JScrollPane jScrollPane_Txt = null;
    private JTextArea jTextArea_RentabOp2 = null;

	/**
	 * initialize must run before positionPanels. positionPanels reads jPanel_IVA1 and jPanel_Prom
	 * straight from their fields, and only the getters reached from getJContentPane create those
	 * panels.
	 */
	public Frame_IdPromotor2() {
		super();
		initialize();
		positionPanels();
    }

    /**
     * Both arguments are ignored: the page title and the activity-panel title are reset to fixed
     * text. The static gestora flag is reloaded, and the panels are restacked.
     */
    public void updateNames(String _long,String _short){
        jLabel_PAG.setText("   CARACTERIZAÇÃO DO PROMOTOR ");
        jLabel_CAE.setText("Actividade Económica do Promotor ");
        gestora = CBData.Params.isGestora();
        positionPanels();
    }


    @Override
    public java.awt.Dimension getPreferredSize() { 
   	// The height depends on state. With valid true (justification shown) it is 1150. Otherwise it
   	// is 850 when the consultant Sim box is ticked and 740 when not. In the default stack the
   	// consultant panel ends at 609+100=709 when collapsed and at 609+230=839 when expanded, so
   	// each height leaves a margin below it. The panels check keeps construction-time calls on the
   	// 740 branch.
   	return valid?new Dimension(670,1150):(getJCheckBox_Consult_Sim1().isSelected()&&panels!=null?new Dimension(670,850):new Dimension(670,740)); 
    }

    /**
     * Places every stacked panel from the current heights. Any height change, such as the
     * consultant panel collapsing to 100 or expanding to 230, must be followed by a call here,
     * which refresh does.
     */
    public void positionPanels() {
        // A fresh vector each time, so the order below is the only stacking order. The initial
        // bounds set by the panel getters are overwritten for x, y and width.
        panels = new Vector<JPanel>();
		// Read through the field, not the getter, so getJPanel_IVA1 must already have run through
		// getJContentPane.
		panels.add(jPanel_IVA1);
        panels.add(getJPanel_CAE());
        panels.add(jPanel_Prom);
        panels.add(getJPanel_Consultora1());
        panels.add(getJPanel_ResumoRentabOp2());

        // stack the panels vertically, each below the previous one
	    panels.elementAt(0).setBounds(new Rectangle(left,top, 640, 121));
		// Each panel keeps its own height but moves to the previous panel's bottom plus the gap.
		// Worked example: IVA at y=50, h=121 puts activity at y=181 (h=217), coverage at 408
		// (h=191), consultant at 609 (h=100 collapsed) and justification at 719. With the
		// consultant expanded to 230 the justification moves to 849.
		for(int i=1; i<panels.size(); i++) {
	   	panels.elementAt(i).setBounds(new Rectangle(left, panels.elementAt(i-1).getY()+panels.elementAt(i-1).getHeight()+gap, width, panels.elementAt(i).getHeight()));
		}         
    }

    /**
     * Reads three optional keys from the page parameters after the parent has stored them, then
     * restacks.
     */
    public void set_params(HashMap params) {
        super.set_params(params);
        // A value that is present but not a String makes this cast throw ClassCastException, and
        // the same holds for the two flags below.
        ambito = ((params.get("ambito")==null)?"":(String) params.get("ambito"));
        // True when the key is absent or holds exactly "S". Any other text, including lowercase
        // "s", gives false. mostra_pessoa on the next line follows the same rule.
        mostra_cae = ((params.get("mostra_cae")==null) || ((String) params.get("mostra_cae")).equals("S")); 
        mostra_pessoa = ((params.get("mostra_pessoa")==null) || ((String) params.get("mostra_pessoa")).equals("S")); 
        refresh();
    }
    
    /**
     * Stores the flag, then restacks and revalidates through refresh.
     */
    public void set_individual(boolean val) {
        individual = val;
       refresh();
    }

   private void setsize(int x, int y) {
   	setSize(new Dimension(x,y));
   }
   
   /**
    * Sets a fixed 670x1203 frame with a null layout, so every child appears only where its
    * setBounds puts it. It then builds all widgets through getJContentPane.
    */
   private void initialize() {
       this.setSize(new Dimension(670,1203));
       this.setContentPane(getJContentPane());
       this.setResizable(false);
       this.setBorder(null);
       getContentPane().setLayout(null);
       this.setDebugGraphicsOptions(0);
      this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
       // titulo is copied from the title label, so the content pane, which creates jLabel_PAG,
       // must be installed first on the line above.
       titulo =  jLabel_PAG.getText();
       // The consultant details start hidden, and the consultant panel is shrunk to 100x100. The
       // first positionPanels call then widens it back to 640 but keeps the 100 height until Sim
       // is ticked.
       getJPanel_Consultora2().setVisible(false);
       getJPanel_Consultora1().setSize(100,100);
   }

  
  /**
   * Built once. It creates the inherited title label and also the Visto declaration label, which
   * getJPanel_Visto later adds to its own panel, so that getter depends on this one having run.
   * The order of the add calls sets no position, because positionPanels moves the stacked panels
   * afterwards.
   */
  private JPanel getJContentPane() {
  	if (jContentPane == null) {
  		jLabel_PAG = new JLabel();
  		jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
  		jLabel_PAG.setText("   CARACTERIZAÇÃO DO PROMOTOR");
  		// fmeFrame supplies the shared fonts and borders used throughout this page.
  		jLabel_PAG.setFont(fmeFrame.letra_titulo);
  		jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
        jLabel_Visto = new JLabel();
        jLabel_Visto.setText("<html>Nos termos do n.º 5 da Recomendação da Comissão Europeia 2003/361/CE, declaro que para efeitos da qualificação da empresa como autónoma, parceira ou associada, os dados relativos aos limiares definidos para aferição do critério de PME, são os seguintes:</html>");
        jLabel_Visto.setBounds(new Rectangle(4, 7, 582, 60));
        jLabel_Visto.setFont(fmeFrame.letra);
        jContentPane = new JPanel();
        jContentPane.setLayout(null);
        jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jContentPane.setSize(new Dimension(655, 1183));
        jContentPane.add(jLabel_PAG, null);
        jContentPane.add(getJPanel_CAE(), null);
        jContentPane.add(getJPanel_IVA1(), null);
        jContentPane.add(getJPanel_Consultora1(), null);
        jContentPane.add(getJPanel_Prom(), null);
        jContentPane.add(getJPanel_ResumoRentabOp2(), null);
  	}
      return jContentPane;
  }

  /**
   * Adds the company-type labels from their fields as they stand, together with the collective and
   * singular boxes from their getters.
   */
  private JPanel getJPanel_EmpCaixa() {
  	if (jPanel_EmpCaixa == null) {
  		jPanel_EmpCaixa = new JPanel();
  		jPanel_EmpCaixa.setLayout(null);
  		jPanel_EmpCaixa.setBorder(BorderFactory.createLineBorder(Color.black));
  		jPanel_EmpCaixa.add(jLabel_Empresa, null);
  		jPanel_EmpCaixa.add(jLabel_Colectiva, null);
  		jPanel_EmpCaixa.add(jLabel_Singular, null);
  		jPanel_EmpCaixa.add(getJCheckBox_Colectiva(), null);
  		jPanel_EmpCaixa.add(getJCheckBox_Singular(), null);
  	}
  	return jPanel_EmpCaixa;
  }

	/**
	 * Each click runs online validation of the CBData.Promotor field named pessoa_sc. Any
	 * exception from the lookup or the check is caught and dropped, so the click itself always
	 * completes.
	 */
	public JCheckBox getJCheckBox_Colectiva() {
		if (jCheckBox_Colectiva == null) {
			jCheckBox_Colectiva = new JCheckBox();
			jCheckBox_Colectiva.setFont(fmeFrame.letra);
			jCheckBox_Colectiva.setEnabled(true);
			jCheckBox_Colectiva.setBounds(new Rectangle(98, 3, 21, 21));
			jCheckBox_Colectiva.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					try{ CBData.Promotor.getByName("pessoa_sc").vldOnline(); }catch (Exception e1) {}
				}
			});
		}
		return jCheckBox_Colectiva;
	}

	/**
	 * Validates the same pessoa_sc field as the collective box, so either choice triggers the same
	 * check.
	 */
	public JCheckBox getJCheckBox_Singular() {
		if (jCheckBox_Singular == null) {
			jCheckBox_Singular = new JCheckBox();
			jCheckBox_Singular.setFont(fmeFrame.letra);
			jCheckBox_Singular.setEnabled(true);
			jCheckBox_Singular.setBounds(new Rectangle(98, 23, 21, 21));
			jCheckBox_Singular.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					try{
					CBData.Promotor.getByName("pessoa_sc").vldOnline();
					}catch (Exception e1) {
					}
				}
			});
		}
		return jCheckBox_Singular;
	}

	/**
	 * Must run after both Sim and Não getters, because it reads their fields.
	 * getJPanel_EntConsultora calls it last for that reason, and a later call returns the group
	 * already built.
	 */
	private ButtonGroup getJButtonGroup_EntConsultora() {
		if (jButtonGroup_EntConsultora == null) {
			jButtonGroup_EntConsultora = new ButtonGroup();
			jButtonGroup_EntConsultora.add(jCheckBox_EntConsultoraSim);
			jButtonGroup_EntConsultora.add(jCheckBox_EntConsultoraNao);
			jButtonGroup_EntConsultora.add(jCheckBox_EntConsultoraClear);
		}
		return jButtonGroup_EntConsultora;
	}

	/**
	 * Display only: it can neither be edited nor receive focus, so its text comes only from code.
	 */
	public JTextField getJTextField_Regiao() {
		if (jTextField_Regiao == null) {
			jTextField_Regiao = new JTextField();
			jTextField_Regiao.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Regiao.setBounds(new Rectangle(100, 234, 210, 18));
			jTextField_Regiao.setFont(fmeFrame.letra);
			jTextField_Regiao.setEditable(false);
			jTextField_Regiao.setFocusable(false);
			jTextField_Regiao.setForeground(Color.BLACK);
		}
		return jTextField_Regiao;
	}

	/**
	 * Display only, like the region field, and placed on the same row to its right.
	 */
	public JTextField getJTextField_NutsIII() {
		if (jTextField_NutsIII == null) {
			jTextField_NutsIII = new JTextField();
			jTextField_NutsIII.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_NutsIII.setBounds(new Rectangle(414, 234, 210, 18));
			jTextField_NutsIII.setFont(fmeFrame.letra);
			jTextField_NutsIII.setEditable(false);
			jTextField_NutsIII.setFocusable(false);
			jTextField_NutsIII.setForeground(Color.BLACK);
		}
		return jTextField_NutsIII;
	}

	/**
	 * Every selection change runs online validation of the CBData.Promotor field caractJur.
	 * Failures are swallowed, so the combo box keeps working.
	 */
	public SteppedComboBox getJComboBox_CaractJur() {
		if (jComboBox_CaractJur == null) {
			jComboBox_CaractJur = new SteppedComboBox();
			jComboBox_CaractJur.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_CaractJur.setBounds(new Rectangle(136, 237, 489, 18));
			jComboBox_CaractJur.setFont(fmeFrame.letra);
			jComboBox_CaractJur.setBackground(Color.WHITE);
			jComboBox_CaractJur.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					try{
					 CBData.Promotor.getByName("caractJur").vldOnline();
					}catch (Exception e1) {}
				}
			});
		}
		return jComboBox_CaractJur;
	}

	public JTextField getJTextField_NomeTecnico() {
		if (jTextField_NomeTecnico == null) {
			jTextField_NomeTecnico = new JTextField();
			jTextField_NomeTecnico.setBounds(new Rectangle(12, 270, 612, 18));
			jTextField_NomeTecnico.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_NomeTecnico.setFont(fmeFrame.letra);
		}
		return jTextField_NomeTecnico;
	}

	public JTextField getJTextField_HabTecnico() {
		if (jTextField_HabTecnico == null) {
			jTextField_HabTecnico = new JTextField();
			jTextField_HabTecnico.setBounds(new Rectangle(12, 314, 612, 18));
			jTextField_HabTecnico.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_HabTecnico.setFont(fmeFrame.letra);
		}
		return jTextField_HabTecnico;
	}
 
 
	/**
	 * Builds a new print handler on each call and replaces any earlier one. It sets scale,
	 * margins, header and footers, then starts printing. print() relies on this having run at
	 * least once.
	 */
	public void print_page(){
        // The current page caption feeds both the header title and the page number in the footer,
        // each through _lib.
        String caption=fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		//Expandir o painel para acomodar o quadro
		print_handler.dx_expand = Math.max(0, jTable_CAE.getWidth() - jScrollPane_CAE.getWidth());
		// The scale width covers the activity panel plus any overflow of its table. Example: a
		// 700-pixel table in the 610-pixel viewport gives dx_expand=90. A 640-wide panel then
		// gives w=730, and the page is scaled to (int)(1.05*730)=766, which truncates 766.5 and
		// leaves a 5% margin.
		int w = jPanel_CAE.getWidth()+print_handler.dx_expand;
		print_handler.scaleToWidth((int)(1.05*w)); 
	  	print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The promoter's name is read from the CBData.Promotor field nome at print time, so the
		// footer shows the value current at that moment.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
  }

  /**
   * Delegates each page request to the handler created by print_page and returns its page status.
   * Calling it before print_page leaves print_handler unset.
   */
  public int print(Graphics g, PageFormat pf, int pageIndex) {
      return (print_handler.print(g, pf, pageIndex));
  }
  
  /**
   * Clears the seven CBData structures behind this page. The consultant contact fields in PromResp
   * are not cleared here, because clearPromResp handles them separately.
   */
  public void clear_page() { 
		CBData.RegimeIva.clear();
		CBData.PromCae.clear();
		CBData.ParamProj.clear();
		CBData.Socios.clear();
		CBData.Part.clear();
		CBData.prom.clear();
		CBData.promtext.clear();
  }

	/**
	 * Collects one validation group per section under the page's caption. Each call receives the
	 * section title that appears with its messages.
	 */
	public CHValid_Grp validar_pg() {
	CHValid_Grp grp = new CHValid_Grp( fmeFrame.Paginas.getCaption("IdPromotor2") );
		grp.add_grp(CBData.RegimeIva.validar(null,"Enquadramento do Regime do IVA"));
		grp.add_grp(CBData.PromCae.validar(null,"Actividade Económica do Promotor"));
        grp.add_grp(CBData.prom.validar(null, "Área de Abrangência do Promotor"));
		// The consultant data in ParamProj is checked through validar_1, not validar.
		grp.add_grp(CBData.ParamProj.validar_1(null, "Entidade Consultora"));
		// The justification text is required only while hide(true) has made its panel visible.
		if (valid){			
        grp.add_grp(CBData.promtext.validar(null, "Justificação para a sua participação enquanto Entidade Parceira Financiadora"));
        }
		return grp;
	}
    
	public JTextField getJTextField_DataConst() {
		if (jTextField_DataConst == null) {
			jTextField_DataConst = new JTextField();
			jTextField_DataConst.setBounds(new Rectangle(162, 263, 123, 18));
			jTextField_DataConst.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_DataConst.setFont(fmeFrame.letra);
		}
		return jTextField_DataConst;
	}
    
    /**
     * Right-aligned so that amounts line up by their last digit.
     */
    public JTextField getJTextField_CapitalSocial() {
    	if (jTextField_CapitalSocial == null) {
    		jTextField_CapitalSocial = new JTextField();
    		jTextField_CapitalSocial.setBounds(new Rectangle(437, 263, 188, 18));
    		jTextField_CapitalSocial.setBorder(BorderFactory.createLineBorder(Color.black));
    		jTextField_CapitalSocial.setHorizontalAlignment(SwingConstants.RIGHT);
    		jTextField_CapitalSocial.setFont(fmeFrame.letra);
    		}
    	return jTextField_CapitalSocial;
		}
    
    public JTextField getJTextField_DataConst1() {
		if (jTextField_DataConst1 == null) {
			jTextField_DataConst1 = new JTextField();
			jTextField_DataConst1.setBounds(new Rectangle(163, 292, 123, 18));
			jTextField_DataConst1.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_DataConst1.setFont(fmeFrame.letra);
		}
		return jTextField_DataConst1;
	}
    

	/**
	 * Builds a consultant question panel placed at y=1607 with its own Sim/Não pair. The button
	 * group is wired last, after both boxes exist.
	 */
	private JPanel getJPanel_EntConsultora() {
		if (jPanel_EntConsultora == null) {
            jLabel_EntConsultoraTitulo = new JLabel();
            jLabel_EntConsultoraTitulo.setBounds(new Rectangle(13, 4, 493, 21));
            jLabel_EntConsultoraTitulo.setText("Entidade Consultora responsável pela elaboração do pedido de apoio");
            jLabel_EntConsultoraTitulo.setFont(fmeFrame.letra_titulo);
			jLabel_EntConsultora = new JLabel();
			jLabel_EntConsultora.setBounds(new Rectangle(17, 45, 324, 17));
			jLabel_EntConsultora.setText("O Pedido de Apoio foi elaborado por uma Entidade Consultora?");
			jLabel_EntConsultora.setFont(fmeFrame.letra);
			jPanel_EntConsultora = new JPanel();
			jPanel_EntConsultora.setBorder(BorderFactory.createEtchedBorder());
			jPanel_EntConsultora.setLayout(null);
			jPanel_EntConsultora.setBounds(new Rectangle(17, 1607, 631, 67));
			jPanel_EntConsultora.add(jLabel_EntConsultora, null);
			jPanel_EntConsultora.add(jLabel_EntConsultoraTitulo, null);
			jPanel_EntConsultora.add(getJCheckBox_EntConsultoraSim(), null);
			jPanel_EntConsultora.add(getJCheckBox_EntConsultoraNao(), null);
			
			getJButtonGroup_EntConsultora();
		}
		return jPanel_EntConsultora;
	}

	 /**
	  * Clears the ten consultant address and contact fields of CBData.PromResp, looking each one
	  * up by name.
	  */
	 private void clearPromResp() {
		 CBData.PromResp.getByName("consultor_morada").clear();
		 CBData.PromResp.getByName("consultor_localidade").clear();
		 CBData.PromResp.getByName("consultor_cod_postal").clear();
		 CBData.PromResp.getByName("consultor_loc_postal").clear();
		 CBData.PromResp.getByName("concelho").clear();
		 CBData.PromResp.getByName("distrito").clear();
		 CBData.PromResp.getByName("consultor_telefone").clear();
		 CBData.PromResp.getByName("consultor_email").clear();
		 CBData.PromResp.getByName("telefax").clear();
		 CBData.PromResp.getByName("url").clear();
	}
	 
	/**
	 * The text sits to the left of the box, so the pair reads "Sim [ ] Não [ ]" after the
	 * question.
	 */
	public JCheckBox getJCheckBox_EntConsultoraSim() {
		if (jCheckBox_EntConsultoraSim == null) {
			jCheckBox_EntConsultoraSim = new JCheckBox();
			jCheckBox_EntConsultoraSim.setBounds(new Rectangle(370, 44, 60, 18));
			jCheckBox_EntConsultoraSim.setFont(fmeFrame.letra);
			jCheckBox_EntConsultoraSim.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_EntConsultoraSim.setText("Sim");
			jCheckBox_EntConsultoraSim.setEnabled(true);
		}
		return jCheckBox_EntConsultoraSim;
	}

	public JCheckBox getJCheckBox_EntConsultoraNao() {
		if (jCheckBox_EntConsultoraNao == null) {
			jCheckBox_EntConsultoraNao = new JCheckBox();
			jCheckBox_EntConsultoraNao.setBounds(new Rectangle(428, 44, 60, 18));
			jCheckBox_EntConsultoraNao.setFont(fmeFrame.letra);
			jCheckBox_EntConsultoraNao.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_EntConsultoraNao.setText("Não");
			jCheckBox_EntConsultoraNao.setEnabled(true);
		}
		return jCheckBox_EntConsultoraNao;
	}
	
	
	
	/**
	 * Part of a Sim/Não pair joined by getJButtonGroup_Prom1 with the public clear box PromClear1.
	 */
	public JCheckBox getJCheckBox_PromSim1() {
		if (jCheckBox_PromSim1 == null) {
			jCheckBox_PromSim1 = new JCheckBox();
			jCheckBox_PromSim1.setBounds(new Rectangle(289, 291, 47, 18));
			jCheckBox_PromSim1.setFont(fmeFrame.letra);
			jCheckBox_PromSim1.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_PromSim1.setText("Sim");
			jCheckBox_PromSim1.setEnabled(true);
            
		}
		return jCheckBox_PromSim1;
	}

	public JCheckBox getJCheckBox_PromNao1() {
		if (jCheckBox_PromNao1 == null) {
			jCheckBox_PromNao1 = new JCheckBox();
			jCheckBox_PromNao1.setBounds(new Rectangle(351, 291, 51, 18));
			jCheckBox_PromNao1.setFont(fmeFrame.letra);
			jCheckBox_PromNao1.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_PromNao1.setText("Não");
			jCheckBox_PromNao1.setEnabled(true);
		}
		return jCheckBox_PromNao1;
	}
	/**
	 * Like the other groups, it reads the box fields directly, so both box getters must run first
	 * or the group holds no real buttons.
	 */
	private ButtonGroup getJButtonGroup_Prom1() {
		if (jButtonGroup_Prom1 == null) {
			jButtonGroup_Prom1 = new ButtonGroup();
			jButtonGroup_Prom1.add(jCheckBox_PromSim1);
			jButtonGroup_Prom1.add(jCheckBox_PromNao1);
			jButtonGroup_Prom1.add(jCheckBox_PromClear1);
		}
		return jButtonGroup_Prom1;
	}
	
    
	public JTextField getJTextField_nif_entidade() {
		if (jTextField_nif_entidade == null) {
			jTextField_nif_entidade = new JTextField();
			jTextField_nif_entidade.setBounds(new Rectangle(209, 315, 182, 18));
			jTextField_nif_entidade.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_nif_entidade.setFont(fmeFrame.letra);
		}

		return jTextField_nif_entidade;
	}
/**
 * Builds a VAT panel whose rate label and rate field start hidden, and which the Pro-rata box
 * listener shows. It places the same two sections and six choices as getJPanel_IVA1.
 */
private JPanel getJPanel_IVA() {
	if (jPanel_IVA == null) {
		jLabel_rata = new JLabel();
		jLabel_rata.setBounds(new Rectangle(217, 82, 29, 18));
		jLabel_rata.setText("Taxa");
		jLabel_rata.setFont(fmeFrame.letra);
		jLabel_rata.setVisible(false);
		jLabel_Isento = new JLabel();
		jLabel_Isento.setBounds(new Rectangle(336, 38, 120, 18));
		jLabel_Isento.setText("Sujeito Isento de IVA:");
		jLabel_Isento.setFont(fmeFrame.letra);
		jLabel_Passivo = new JLabel();
		jLabel_Passivo.setBounds(new Rectangle(22, 38, 120, 18));
		jLabel_Passivo.setText("Sujeito Passivo de IVA:");
		jLabel_Passivo.setFont(fmeFrame.letra);
		jLabel_IsentoBox = new JLabel();
		jLabel_IsentoBox.setBounds(new Rectangle(326, 32, 300, 75));
		jLabel_IsentoBox.setBorder(fmeFrame.bordo_cinzento);
		jLabel_PassivoBox = new JLabel();
		jLabel_PassivoBox.setBounds(new Rectangle(12, 32, 300, 75));
		jLabel_PassivoBox.setBorder(fmeFrame.bordo_cinzento);
		jLabel_IVA = new JLabel();
		jLabel_IVA.setBounds(new Rectangle(12, 10, 615, 18));
		jLabel_IVA.setText("Enquadramento do Regime do IVA");
		jLabel_IVA.setFont(fmeFrame.letra_titulo);
		jPanel_IVA = new JPanel();
		jPanel_IVA.setLayout(null);
		jPanel_IVA.setBorder(fmeFrame.bordo_gravado);
		jPanel_IVA.add(jLabel_IVA, null);
		jPanel_IVA.add(jLabel_PassivoBox, null);
		jPanel_IVA.add(jLabel_IsentoBox, null);
		jPanel_IVA.add(jLabel_Passivo, null);
		jPanel_IVA.add(jLabel_Isento, null);
		jPanel_IVA.add(getJCheckBox_Normal(), null);
		jPanel_IVA.add(getJCheckBox_Real(), null);
		jPanel_IVA.add(getJCheckBox_ProRata(), null);
		jPanel_IVA.add(getJCheckBox_Isento_9(), null);
		jPanel_IVA.add(getJCheckBox_Isento_2(), null);
		jPanel_IVA.add(getJCheckBox_Isento_53(), null);
		jPanel_IVA.add(getJTextField_ProTaxa(), null);
		jPanel_IVA.add(jLabel_rata, null);
		// getJButtonGroup_Iva builds, or returns, the group holding the boxes created by
		// getJPanel_IVA1's getters together with the public clear box.
		getJButtonGroup_Iva();
	} 
	return jPanel_IVA;
}

/**
 * A single group spans both sections, so ticking an exemption article such as Artº.9º unticks
 * Regime Normal and vice versa. At most one of the six regimes can be selected, and selecting
 * jCheckBox_Iva_Clear leaves none selected.
 */
private ButtonGroup getJButtonGroup_Iva() {
	if (jButtonGroup_Iva == null) {
		jButtonGroup_Iva = new ButtonGroup();
		jButtonGroup_Iva.add(jCheckBox_Normal1);
		jButtonGroup_Iva.add(jCheckBox_Real1);
		jButtonGroup_Iva.add(jCheckBox_ProRata1);
		jButtonGroup_Iva.add(jCheckBox_Isento_91);
		jButtonGroup_Iva.add(jCheckBox_Isento_21);
		jButtonGroup_Iva.add(jCheckBox_Isento_531);
		jButtonGroup_Iva.add(jCheckBox_Iva_Clear);
	}
	return jButtonGroup_Iva;
}

/**
 * On the first call, groups the núcleo Sim and Não boxes with the public clear box and stores the
 * group in buttonGroupNucleo.
 */
private ButtonGroup getJButtonGroup_Nucleo() {
	if (buttonGroupNucleo == null) {
		buttonGroupNucleo = new ButtonGroup();
		buttonGroupNucleo.add(jCheckBoxNucleoNao);
		buttonGroupNucleo.add(jCheckBoxNucleoSim);
		buttonGroupNucleo.add(jCheckBoxNucleo_Clear);

	}
	return jButtonGroup_Iva;
}


public JCheckBox getJCheckBox_Normal() {
	if (jCheckBox_Normal == null) {
		jCheckBox_Normal = new JCheckBox();
		jCheckBox_Normal.setBounds(new Rectangle(150, 38, 120, 18));
		jCheckBox_Normal.setText("Regime Normal");
		jCheckBox_Normal.setFont(fmeFrame.letra);
	}
	return jCheckBox_Normal;
}

public JCheckBox getJCheckBox_Real() {
	if (jCheckBox_Real == null) {
		jCheckBox_Real = new JCheckBox();
		jCheckBox_Real.setBounds(new Rectangle(150, 60, 120, 18));
		jCheckBox_Real.setText("Afectação Real");
		jCheckBox_Real.setFont(fmeFrame.letra);
	}
	return jCheckBox_Real;
}

/**
 * Its listener keeps the rate field and its label shown exactly while this box is ticked.
 */
public JCheckBox getJCheckBox_ProRata() {
	if (jCheckBox_ProRata == null) {
		jCheckBox_ProRata = new JCheckBox();
		jCheckBox_ProRata.setBounds(new Rectangle(150, 82, 67, 18));
		jCheckBox_ProRata.setText("Pro-rata");
		jCheckBox_ProRata.setFont(fmeFrame.letra);
		jCheckBox_ProRata.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent itemEvent) {
				// Reads both fields directly, so getJPanel_IVA must have created the label and the
				// rate field before the box changes state.
				jTextField_ProTaxa.setVisible(jCheckBox_ProRata.isSelected());
				jLabel_rata.setVisible(jCheckBox_ProRata.isSelected());
			}
		});
	}
	return jCheckBox_ProRata;
}

public JCheckBox getJCheckBox_Isento_9() {
	if (jCheckBox_Isento_9 == null) {
		jCheckBox_Isento_9 = new JCheckBox();
		jCheckBox_Isento_9.setBounds(new Rectangle(464, 38, 120, 18));
		jCheckBox_Isento_9.setText("Artº.9º");
		jCheckBox_Isento_9.setFont(fmeFrame.letra);
	}
	return jCheckBox_Isento_9;
}

public JCheckBox getJCheckBox_Isento_2() {
	if (jCheckBox_Isento_2 == null) {
		jCheckBox_Isento_2 = new JCheckBox();
		jCheckBox_Isento_2.setBounds(new Rectangle(464, 60, 120, 18));
		jCheckBox_Isento_2.setText("Artº.2º");
		jCheckBox_Isento_2.setFont(fmeFrame.letra);
	}
	return jCheckBox_Isento_2;
}

public JCheckBox getJCheckBox_Isento_53() {
	if (jCheckBox_Isento_53 == null) {
		jCheckBox_Isento_53 = new JCheckBox();
		jCheckBox_Isento_53.setBounds(new Rectangle(464, 82, 120, 18));
		jCheckBox_Isento_53.setText("Artº.53º");
		jCheckBox_Isento_53.setFont(fmeFrame.letra);
	}
	return jCheckBox_Isento_53;
}

/**
 * No formatter is given, so the field accepts any text. It stays hidden until Pro-rata is ticked.
 */
public JFormattedTextField getJTextField_ProTaxa() {
	if (jTextField_ProTaxa == null) {
		jTextField_ProTaxa = new JFormattedTextField();
		jTextField_ProTaxa.setBounds(new Rectangle(244, 82, 56, 18));
		jTextField_ProTaxa.setBorder(fmeFrame.bordo_simples);
		jTextField_ProTaxa.setHorizontalAlignment(JTextField.CENTER);
		jTextField_ProTaxa.setFont(fmeFrame.letra);
		jTextField_ProTaxa.setVisible(false);
	}
	
	return jTextField_ProTaxa;
}

/**
 * positionPanels overwrites the initial x, y and width. The 217-pixel height is kept, and it sets
 * where the coverage panel starts (181+217+10=408 in the default stack).
 */
private JPanel getJPanel_CAE() {
	if (jPanel_CAE == null) {
		jLabel_notaCAE = new JLabel();
		jLabel_notaCAE.setBounds(new Rectangle(237, 190, 391, 18));
		jLabel_notaCAE.setHorizontalAlignment(SwingConstants.RIGHT);
		// The note is right-aligned in a 391-pixel label ending at x=628, close to the scroll
		// pane's right edge.
		jLabel_notaCAE.setText("A % é relativa ao volume de negócios do ano anterior ao do pedido de apoio");
		jLabel_notaCAE.setFont(fmeFrame.letra_pequena);
		jLabel_CAE = new JLabel();
		jLabel_CAE.setBounds(new Rectangle(12, 10, 612, 18));
		jLabel_CAE.setText("Actividade Económica do Promotor");
		jLabel_CAE.setFont(fmeFrame.letra_titulo);
		jPanel_CAE = new JPanel();
		jPanel_CAE.setLayout(null);
		jPanel_CAE.setBounds(new Rectangle(13, 69, 642, 217));
		jPanel_CAE.setBorder(fmeFrame.bordo_gravado);
		jPanel_CAE.add(jLabel_CAE, null);
		jPanel_CAE.add(getJScrollPane_CAE(), null);
		jPanel_CAE.add(jLabel_notaCAE, null);
	}
	return jPanel_CAE;
}

/**
 * Both scrollbars are disabled, so table rows or columns beyond the 610x145 viewport cannot be
 * scrolled to on screen. print_page widens the printed area by any extra table width.
 */
public JScrollPane getJScrollPane_CAE() {
	if (jScrollPane_CAE == null) {
		jScrollPane_CAE = new JScrollPane();
		jScrollPane_CAE.setBounds(new Rectangle(14, 36, 610, 145));
		jScrollPane_CAE.setBorder(fmeFrame.bordo_gravado);
		jScrollPane_CAE.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		jScrollPane_CAE.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		jScrollPane_CAE.setViewportView(getJTable_CAE());
	}
	return jScrollPane_CAE;
}

public JTable_Tip getJTable_CAE() {
	if (jTable_CAE == null) {
		// The 18-pixel row height matches the other tables on the page.
		jTable_CAE = new JTable_Tip(30);
		jTable_CAE.setRowHeight(18);
	}
	return jTable_CAE;
}

/**
 * Caches the activity table as a plain Component, the same object that getJTable_CAE returns.
 */
private Component getComponent1() {
	if (component1 == null) {
		component1 = getJTable_CAE();
	}
	return component1;
}


/**
 * Builds the company-size panel: the four size choices, three figures with their note, the PME
 * certification sub-panel and the partners/holdings sub-panel.
 */
private JPanel getJPanel_Dimensao() {
	if (jPanel_Dimensao == null) {
		jLabel_Nota_PME = new JLabel();
		jLabel_Nota_PME.setBounds(new Rectangle(472, 103, 153, 18));
		jLabel_Nota_PME.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel_Nota_PME.setText("(*) dados relativos ao promotor");
		jLabel_Nota_PME.setFont(fmeFrame.letra_pequena);
		jLabel_Activo_PME = new JLabel();
		jLabel_Activo_PME.setBounds(new Rectangle(471, 84, 61, 18));
		jLabel_Activo_PME.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel_Activo_PME.setText("Activo (*)");
		jLabel_Activo_PME.setFont(fmeFrame.letra);
		jLabel_VolNeg_PME = new JLabel();
		jLabel_VolNeg_PME.setBounds(new Rectangle(412, 60, 120, 18));
		jLabel_VolNeg_PME.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel_VolNeg_PME.setText("Volume de Negócios (*)");
		jLabel_VolNeg_PME.setFont(fmeFrame.letra);
		jLabel_nUTAs_PME = new JLabel();
		jLabel_nUTAs_PME.setBounds(new Rectangle(447, 35, 85, 18));
		jLabel_nUTAs_PME.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel_nUTAs_PME.setText("Nº de UTAs (*)");
		jLabel_nUTAs_PME.setFont(fmeFrame.letra);
		jLabel_DimCaixa = new JLabel();
		jLabel_DimCaixa.setBounds(new Rectangle(22, 38, 353, 51));
		jLabel_DimCaixa.setBorder(fmeFrame.bordo_cinzento);
		jLabel_DimTitulo = new JLabel();
		jLabel_DimTitulo.setBounds(new Rectangle(36, 46, 63, 16));
		jLabel_DimTitulo.setText("Dimensão");
		jLabel_DimTitulo.setFont(fmeFrame.letra);
		jLabel_Dimensao = new JLabel();
		jLabel_Dimensao.setBounds(new Rectangle(12, 10, 363, 18));
		jLabel_Dimensao.setText("Aferição do Escalão Dimensional da Empresa");
		jLabel_Dimensao.setFont(fmeFrame.letra_titulo);
		jPanel_Dimensao = new JPanel();
		jPanel_Dimensao.setLayout(null);
		jPanel_Dimensao.setBounds(new Rectangle(13, 299, 641, 224));
		jPanel_Dimensao.setBorder(fmeFrame.bordo_gravado);
		jPanel_Dimensao.add(jLabel_Dimensao, null);
		jPanel_Dimensao.add(jLabel_DimTitulo, null);
		jPanel_Dimensao.add(jLabel_DimCaixa, null);
		jPanel_Dimensao.add(getJCheckBox_Micro(), null);
		jPanel_Dimensao.add(getJCheckBox_Pequena(), null);
		jPanel_Dimensao.add(getJCheckBox_Media(), null);
        jPanel_Dimensao.add(getJCheckBox_NaoPME(), null);
		// Runs after the four size getters so the group captures real boxes. Together with the
		// clear box, this allows at most one size to be ticked.
		getJButtonGroup_Dimensao();
		jPanel_Dimensao.add(jLabel_nUTAs_PME, null);
		jPanel_Dimensao.add(getJTextField_nUTAs_PME(), null);
		jPanel_Dimensao.add(jLabel_VolNeg_PME, null);
		jPanel_Dimensao.add(getJTextField_VolNeg_PME(), null);
		jPanel_Dimensao.add(jLabel_Activo_PME, null);
		jPanel_Dimensao.add(getJTextField_Activo_PME(), null);
		jPanel_Dimensao.add(jLabel_Nota_PME, null);
		jPanel_Dimensao.add(getJPanel_PME_Sim(), null);
        jPanel_Dimensao.add(getJCheckBox_NaoPME(), null);
        jPanel_Dimensao.add(getJPanel_PME_Nao(), null);
	}
	return jPanel_Dimensao;
}

/**
 * Five members: the four visible sizes and the public clear box used to reset the choice.
 */
private ButtonGroup getJButtonGroup_Dimensao() {
	if (jButtonGroup_Dimensao == null) {
		jButtonGroup_Dimensao = new ButtonGroup();
		jButtonGroup_Dimensao.add(jCheckBox_Micro);
		jButtonGroup_Dimensao.add(jCheckBox_Pequena);
		jButtonGroup_Dimensao.add(jCheckBox_Media);
        jButtonGroup_Dimensao.add(jCheckBox_NaoPME);
		jButtonGroup_Dimensao.add(jCheckBox_Dimensao_Clear);
	}
	return jButtonGroup_Dimensao;
}

public JCheckBox getJCheckBox_Micro() {
	if (jCheckBox_Micro == null) {
		jCheckBox_Micro = new JCheckBox();
		jCheckBox_Micro.setBounds(new Rectangle(121, 44, 119, 21));
		jCheckBox_Micro.setText("Micro  empresa");
		jCheckBox_Micro.setFont(fmeFrame.letra);
	}
	return jCheckBox_Micro;
}

public JCheckBox getJCheckBox_Pequena() {
	if (jCheckBox_Pequena == null) {
		jCheckBox_Pequena = new JCheckBox();
		jCheckBox_Pequena.setBounds(new Rectangle(121, 63, 124, 21));
		jCheckBox_Pequena.setText("Pequena  empresa");
		jCheckBox_Pequena.setFont(fmeFrame.letra);
	}
	return jCheckBox_Pequena;
}

public JCheckBox getJCheckBox_Media() {
	if (jCheckBox_Media == null) {
		jCheckBox_Media = new JCheckBox();
		jCheckBox_Media.setBounds(new Rectangle(266, 44, 103, 21));
		jCheckBox_Media.setText("Média  empresa");
		jCheckBox_Media.setFont(fmeFrame.letra);
	}
	return jCheckBox_Media;
}

/**
 * Right-aligned, with no formatter given, so any text is accepted. The turnover and assets fields
 * below follow the same pattern.
 */
public JFormattedTextField getJTextField_nUTAs_PME() {
	if (jTextField_nUTAs_PME == null) {
		jTextField_nUTAs_PME = new JFormattedTextField();
		jTextField_nUTAs_PME.setBounds(new Rectangle(535, 36, 47, 18));
		jTextField_nUTAs_PME.setBorder(fmeFrame.bordo_simples);
		jTextField_nUTAs_PME.setHorizontalAlignment(SwingConstants.RIGHT);
		jTextField_nUTAs_PME.setFont(fmeFrame.letra);
	}
	return jTextField_nUTAs_PME;
}

public JFormattedTextField getJTextField_VolNeg_PME() {
	if (jTextField_VolNeg_PME == null) {
		jTextField_VolNeg_PME = new JFormattedTextField();
		jTextField_VolNeg_PME.setBounds(new Rectangle(535, 60, 90, 18));
		jTextField_VolNeg_PME.setBorder(fmeFrame.bordo_simples);
		jTextField_VolNeg_PME.setHorizontalAlignment(SwingConstants.RIGHT);
		jTextField_VolNeg_PME.setFont(fmeFrame.letra);
	}
	return jTextField_VolNeg_PME;
}

public JFormattedTextField getJTextField_Activo_PME() {
	if (jTextField_Activo_PME == null) {
		jTextField_Activo_PME = new JFormattedTextField();
		jTextField_Activo_PME.setBounds(new Rectangle(535, 84, 90, 18));
		jTextField_Activo_PME.setBorder(fmeFrame.bordo_simples);
		jTextField_Activo_PME.setHorizontalAlignment(SwingConstants.RIGHT);
		jTextField_Activo_PME.setFont(fmeFrame.letra);
	}
	return jTextField_Activo_PME;
}

/**
 * Puts the certification statement and its single tick box on one row inside the size panel.
 */
public JPanel getJPanel_PME_Sim() {
	if (jPanel_PME_Sim == null) {
		jLabel_ChkCertPME = new JLabel();
		jLabel_ChkCertPME.setBounds(new Rectangle(4, 4, 330, 46));
		jLabel_ChkCertPME.setText("<html>Procedi à certificação de PME, através do formulário disponibilizado electronicamente pelo IAPMEI, I.P., de acordo com o estabelecido no Decreto-lei nº 372/2007, de 6 de Novembro</html>");
		jLabel_ChkCertPME.setFont(fmeFrame.letra);

		jPanel_PME_Sim = new JPanel();
		jPanel_PME_Sim.setLayout(null);
		jPanel_PME_Sim.setBounds(new Rectangle(18, 94, 430, 53));
		jPanel_PME_Sim.add(jLabel_ChkCertPME, null);
		jPanel_PME_Sim.add(getJCheckBox_CertPME(), null);
	}
	return jPanel_PME_Sim;
}

/**
 * Empty text and centred, so only the box itself shows beside the statement label.
 */
public JCheckBox getJCheckBox_CertPME() {
	if (jCheckBox_CertPME == null) {
		jCheckBox_CertPME = new JCheckBox();
		jCheckBox_CertPME.setBounds(new Rectangle(339, 4, 23, 46));
		jCheckBox_CertPME.setHorizontalAlignment(SwingConstants.CENTER);
		jCheckBox_CertPME.setText("");
		jCheckBox_CertPME.setFont(fmeFrame.letra);
	}
	return jCheckBox_CertPME;
}

/**
 * Shares the size group with Micro, Pequena and Média, so ticking it clears any size already
 * chosen.
 */
public JCheckBox getJCheckBox_NaoPME() {
    if (jCheckBox_NaoPME == null) {
        jCheckBox_NaoPME = new JCheckBox();
        jCheckBox_NaoPME.setBounds(new Rectangle(266, 63, 89, 21));
        jCheckBox_NaoPME.setText("Não  PME");
        jCheckBox_NaoPME.setFont(fmeFrame.letra);
	}
	return jCheckBox_NaoPME;
}


//	IVA
	public JPanel getJPanel_IVA1() {
		// Builds the VAT panel that positionPanels puts first in the stack, with the
		// passive-subject regimes on the left and the exemption articles on the right, each inside
		// a grey box label.
		if (jPanel_IVA1 == null) {
			jLabel_Isento1 = new JLabel();
			jLabel_Isento1.setBounds(new Rectangle(336, 38, 120, 18));
			jLabel_Isento1.setText("Sujeito Isento de IVA:");
			jLabel_Isento1.setFont(fmeFrame.letra);
			jLabel_Passivo1 = new JLabel();
			jLabel_Passivo1.setBounds(new Rectangle(22, 38, 120, 18));
			jLabel_Passivo1.setText("Sujeito Passivo de IVA:");
			jLabel_Passivo1.setFont(fmeFrame.letra);
			jLabel_IsentoBox1 = new JLabel();
			jLabel_IsentoBox1.setBounds(new Rectangle(326, 32, 300, 75));
			jLabel_IsentoBox1.setBorder(fmeFrame.bordo_cinzento);
			jLabel_PassivoBox1 = new JLabel();
			jLabel_PassivoBox1.setBounds(new Rectangle(12, 32, 300, 75));
			jLabel_PassivoBox1.setBorder(fmeFrame.bordo_cinzento);
			jLabel_IVA1 = new JLabel();
			jLabel_IVA1.setBounds(new Rectangle(12, 10, 615, 18));
			jLabel_IVA1.setText("Enquadramento do Regime do IVA");
			jLabel_IVA1.setFont(fmeFrame.letra_titulo);
			jPanel_IVA1 = new JPanel();
			jPanel_IVA1.setLayout(null);
			// The 640x121 size matches what positionPanels gives the first panel. Only the
			// position changes, to (15, 50).
			jPanel_IVA1.setBounds(new Rectangle(15, 294, 640, 121));
			jPanel_IVA1.setBorder(fmeFrame.bordo_gravado);
			jPanel_IVA1.add(jLabel_IVA1, null);
			jPanel_IVA1.add(jLabel_PassivoBox1, null);
			jPanel_IVA1.add(jLabel_IsentoBox1, null);
			jPanel_IVA1.add(jLabel_Passivo1, null);
			jPanel_IVA1.add(jLabel_Isento1, null);
			jPanel_IVA1.add(getJCheckBox_Normal1(), null);
			jPanel_IVA1.add(getJCheckBox_Real1(), null);
			jPanel_IVA1.add(getJCheckBox_ProRata1(), null);
			jPanel_IVA1.add(getJCheckBox_Isento_91(), null);
			jPanel_IVA1.add(getJCheckBox_Isento_21(), null);
			jPanel_IVA1.add(getJCheckBox_Isento_531(), null);
			jPanel_IVA1.add(getJTextField_ProTaxa1(), null);
			// Called after all six regime getters, so every field getJButtonGroup_Iva reads is
			// already set.
			getJButtonGroup_Iva();
		}
		return jPanel_IVA1;
	}

	public JCheckBox getJCheckBox_Normal1() {
		if (jCheckBox_Normal1 == null) {
			jCheckBox_Normal1 = new JCheckBox();
			jCheckBox_Normal1.setBounds(new Rectangle(150, 38, 120, 18));
			jCheckBox_Normal1.setText("Regime  Normal");
			jCheckBox_Normal1.setFont(fmeFrame.letra);
		}
		return jCheckBox_Normal1;
	}

	public JCheckBox getJCheckBox_Real1() {
		if (jCheckBox_Real1 == null) {
			jCheckBox_Real1 = new JCheckBox();
			jCheckBox_Real1.setBounds(new Rectangle(150, 60, 120, 18));
			jCheckBox_Real1.setText("Afectação Real");
			jCheckBox_Real1.setFont(fmeFrame.letra);
		}
		return jCheckBox_Real1;
	}

	/**
	 * Its listener shows the rate field exactly while this box is ticked. Unlike the other
	 * pro-rata box, it has no separate label, because the "taxa" text is part of this box's own
	 * caption.
	 */
	public JCheckBox getJCheckBox_ProRata1() {
		if (jCheckBox_ProRata1 == null) {
			jCheckBox_ProRata1 = new JCheckBox();
			jCheckBox_ProRata1.setBounds(new Rectangle(150, 82, 94, 18));
			jCheckBox_ProRata1.setText("Pro-rata, taxa");
			jCheckBox_ProRata1.setFont(fmeFrame.letra);
			jCheckBox_ProRata1.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent itemEvent) {
					// Only a field that already exists is toggled. Without this check, a state
					// change before getJPanel_IVA1 reaches the rate getter would create the field
					// from inside the listener.
					if (jTextField_ProTaxa1 != null) {
						getJTextField_ProTaxa1().setVisible(jCheckBox_ProRata1.isSelected());
					}
				}
			});
		}
		return jCheckBox_ProRata1;
	}

	public JCheckBox getJCheckBox_Isento_91() {
		if (jCheckBox_Isento_91 == null) {
			jCheckBox_Isento_91 = new JCheckBox();
			jCheckBox_Isento_91.setBounds(new Rectangle(464, 38, 120, 18));
			jCheckBox_Isento_91.setText("Artº.9º");
			jCheckBox_Isento_91.setFont(fmeFrame.letra);
		}
		return jCheckBox_Isento_91;
	}

	public JCheckBox getJCheckBox_Isento_21() {
		if (jCheckBox_Isento_21 == null) {
			jCheckBox_Isento_21 = new JCheckBox();
			jCheckBox_Isento_21.setBounds(new Rectangle(464, 60, 120, 18));
			jCheckBox_Isento_21.setText("Artº.2º");
			jCheckBox_Isento_21.setFont(fmeFrame.letra);
		}
		return jCheckBox_Isento_21;
	}

	public JCheckBox getJCheckBox_Isento_531() {
		if (jCheckBox_Isento_531 == null) {
			jCheckBox_Isento_531 = new JCheckBox();
			jCheckBox_Isento_531.setBounds(new Rectangle(464, 82, 120, 18));
			jCheckBox_Isento_531.setText("Artº.53º");
			jCheckBox_Isento_531.setFont(fmeFrame.letra);
		}
		return jCheckBox_Isento_531;
	}

	/**
	 * Hidden at creation and shown only by the Pro-rata listener.
	 */
	public JFormattedTextField getJTextField_ProTaxa1() {
		if (jTextField_ProTaxa1 == null) {
			jTextField_ProTaxa1 = new JFormattedTextField();
			jTextField_ProTaxa1.setBounds(new Rectangle(244, 82, 56, 18));
			jTextField_ProTaxa1.setBorder(fmeFrame.bordo_simples);
			jTextField_ProTaxa1.setVisible(false);
			jTextField_ProTaxa1.setHorizontalAlignment(JTextField.CENTER);
			jTextField_ProTaxa1.setFont(fmeFrame.letra);
		}
		return jTextField_ProTaxa1;
	}
	
	/**
	 * Sim and Não sit side by side on one row, 10 pixels from the top of their container.
	 */
	public JCheckBox getJCheckBoxNucleoSim() {
		if (jCheckBoxNucleoSim == null) {
			jCheckBoxNucleoSim = new JCheckBox();
			jCheckBoxNucleoSim.setText("Sim");
			jCheckBoxNucleoSim.setFont(fmeFrame.letra);
			jCheckBoxNucleoSim.setBounds(new Rectangle(371, 10, 67, 17));			
		}
		return jCheckBoxNucleoSim;
	}

	public JCheckBox getJCheckBoxNucleoNao() {
		if (jCheckBoxNucleoNao == null) {
			jCheckBoxNucleoNao = new JCheckBox();
			jCheckBoxNucleoNao.setText("Não");
			jCheckBoxNucleoNao.setFont(fmeFrame.letra);
			jCheckBoxNucleoNao.setBounds(new Rectangle(452, 10, 54, 17));
		}
		return jCheckBoxNucleoNao;
	}


	/**
	 * A tall, centred box beside the 60-pixel-high declaration label, so it lines up with the
	 * whole statement.
	 */
	public JCheckBox getJCheckBox_Visto() {
		if (jCheckBox_Visto == null) {
			jCheckBox_Visto = new JCheckBox();
			jCheckBox_Visto.setHorizontalAlignment(SwingConstants.CENTER);
			jCheckBox_Visto.setBounds(new Rectangle(585, 7, 53, 59));
			jCheckBox_Visto.setFont(fmeFrame.letra);
		}
		return jCheckBox_Visto;
	}

	/**
	 * Uses jLabel_Visto, which is created only in getJContentPane, so that getter must have run
	 * before this one.
	 */
	private JPanel getJPanel_Visto() {
		if (jPanel_Visto == null) {
			jPanel_Visto = new JPanel();
			jPanel_Visto.setLayout(null);
			jPanel_Visto.setBounds(new Rectangle(17, 430, 640, 76));
			jPanel_Visto.setBorder(fmeFrame.bordo_gravado);
			jPanel_Visto.add(jLabel_Visto, null);
			jPanel_Visto.add(getJCheckBox_Visto(), null);
		}
		return jPanel_Visto;
	}

	/**
	 * The panel field is assigned before the scroll pane getter runs, so getJTable_Socios receives
	 * this panel, not null.
	 */
	private JPanel getJPanel_Socios() {
		if (jPanel_Socios == null) {
			jLabel_Socios = new JLabel();
			jLabel_Socios.setBounds(new Rectangle(12, 10, 495, 18));
			jLabel_Socios.setText("Participantes no Capital do Promotor");
			jLabel_Socios.setFont(fmeFrame.letra_titulo);
			jPanel_Socios = new JPanel();
			jPanel_Socios.setLayout(null);
			jPanel_Socios.setBounds(new Rectangle(18, 513, 638, 186));
			jPanel_Socios.setBorder(fmeFrame.bordo_gravado);
			jPanel_Socios.add(jLabel_Socios, null);
			jPanel_Socios.add(getJScrollPane_Socios(), null);
		}
		return jPanel_Socios;
	}

	/**
	 * Both scrollbars are always shown, so the table can move in either direction even when it
	 * fits.
	 */
	public JScrollPane getJScrollPane_Socios() {
		if (jScrollPane_Socios == null) {
			jScrollPane_Socios = new JScrollPane();
			jScrollPane_Socios.setBounds(new Rectangle(14, 36, 610, 134));
			jScrollPane_Socios.setBorder(fmeFrame.bordo_gravado);
			jScrollPane_Socios.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_Socios.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Socios.setViewportView(getJTable_Socios());
		}
		return jScrollPane_Socios;
	}

	public JTable_Tip getJTable_Socios() {
		if (jTable_Socios == null) {
			jTable_Socios = new JTable_Tip(40, 7, jPanel_Socios);
			jTable_Socios.setRowHeight(18);
		}
		return jTable_Socios;
	}

	/**
	 * Built the same way as the partners panel, and the table receives jPanel_Part once it has
	 * been assigned.
	 */
	private JPanel getJPanel_Part() {
		if (jPanel_Part == null) {
			jLabel_Part = new JLabel();
			jLabel_Part.setBounds(new Rectangle(12, 10, 495, 18));
			jLabel_Part.setText("Principais Participações do Promotor no Capital de outras Entidades");
			jLabel_Part.setFont(fmeFrame.letra_titulo);
			jPanel_Part = new JPanel();
			jPanel_Part.setLayout(null);
			jPanel_Part.setBounds(new Rectangle(18, 707, 637, 182));
			jPanel_Part.setBorder(fmeFrame.bordo_gravado);
			jPanel_Part.add(jLabel_Part, null);
			jPanel_Part.add(getJScrollPane_Part(), null);

		}
		return jPanel_Part;
	}

	public JScrollPane getJScrollPane_Part() {
		if (jScrollPane_Part == null) {
			jScrollPane_Part = new JScrollPane();
			jScrollPane_Part.setBounds(new Rectangle(14, 36, 610, 134));
			jScrollPane_Part.setBorder(fmeFrame.bordo_gravado);
			jScrollPane_Part.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_Part.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Part.setViewportView(getJTable_Part());
		}
		return jScrollPane_Part;
	}

	public JTable_Tip getJTable_Part() {
		if (jTable_Part == null) {
			jTable_Part = new JTable_Tip(40, 7, jPanel_Part);
			jTable_Part.setRowHeight(18);
		}
		return jTable_Part;
	}

	/**
	 * Puts two Sim/Não questions, about the partners' and the holdings' own links, on two rows 24
	 * pixels apart.
	 */
	private JPanel getJPanel_PME_Nao() {
		if (jPanel_PME_Nao == null) {
			jLabel_ChkPart = new JLabel();
			jLabel_ChkPart.setBounds(new Rectangle(4, 28, 316, 18));
			jLabel_ChkPart.setText("As participadas indicadas têm outros sócios ou participações?");
			jLabel_ChkPart.setFont(fmeFrame.letra);
			jLabel_ChkSocios = new JLabel();
			jLabel_ChkSocios.setBounds(new Rectangle(4, 4, 316, 18));
			jLabel_ChkSocios.setText("Os sócios indicados têm outros sócios ou participações?");
			jLabel_ChkSocios.setFont(fmeFrame.letra);
			jPanel_PME_Nao = new JPanel();
			jPanel_PME_Nao.setLayout(null);
			jPanel_PME_Nao.setBounds(new Rectangle(19, 156, 430, 56));
			jPanel_PME_Nao.add(jLabel_ChkSocios, null);
			jPanel_PME_Nao.add(getJCheckBox_Socios_Sim(), null);
			jPanel_PME_Nao.add(getJCheckBox_Socios_Nao(), null);
			jPanel_PME_Nao.add(jLabel_ChkPart, null);
			jPanel_PME_Nao.add(getJCheckBox_Part_Sim(), null);
			jPanel_PME_Nao.add(getJCheckBox_Part_Nao(), null);
		}
		return jPanel_PME_Nao;
	}

	public JCheckBox getJCheckBox_Socios_Sim() {
		if (jCheckBox_Socios_Sim == null) {
			jCheckBox_Socios_Sim = new JCheckBox();
			jCheckBox_Socios_Sim.setBounds(new Rectangle(320, 4, 50, 18));
			jCheckBox_Socios_Sim.setText("Sim");
			jCheckBox_Socios_Sim.setFont(fmeFrame.letra);
		}
		return jCheckBox_Socios_Sim;
	}

	public JCheckBox getJCheckBox_Socios_Nao() {
		if (jCheckBox_Socios_Nao == null) {
			jCheckBox_Socios_Nao = new JCheckBox();
			jCheckBox_Socios_Nao.setBounds(new Rectangle(370, 4, 50, 18));
			jCheckBox_Socios_Nao.setText("Não");
			jCheckBox_Socios_Nao.setFont(fmeFrame.letra);
		}
		return jCheckBox_Socios_Nao;
	}

	public JCheckBox getJCheckBox_Part_Sim() {
		if (jCheckBox_Part_Sim == null) {
			jCheckBox_Part_Sim = new JCheckBox();
			jCheckBox_Part_Sim.setBounds(new Rectangle(320, 28, 50, 18));
			jCheckBox_Part_Sim.setText("Sim");
			jCheckBox_Part_Sim.setFont(fmeFrame.letra);
		}
		return jCheckBox_Part_Sim;
	}

	public JCheckBox getJCheckBox_Part_Nao() {
		if (jCheckBox_Part_Nao == null) {
			jCheckBox_Part_Nao = new JCheckBox();
			jCheckBox_Part_Nao.setBounds(new Rectangle(370, 28, 50, 18));
			jCheckBox_Part_Nao.setText("Não");
			jCheckBox_Part_Nao.setFont(fmeFrame.letra);
		}
		return jCheckBox_Part_Nao;
	}
    /**
     * Stores the PME flag and restacks the page.
     */
    public void set_pme(boolean val) {
    	pme=val;
    	refresh();
    };
	/**
	 * Restacks from the current heights, then revalidate queues the container for layout and
	 * repaint, so moved panels show up at their new places.
	 */
	private void refresh(){
		positionPanels();
		revalidate();

	}
	
	/**
	 * Built at full height (230) with the details sub-panel inside. initialize then collapses it
	 * to 100 before the first stack. The button group is wired after both answer boxes exist.
	 */
	private JPanel getJPanel_Consultora1() {
		if (jPanel_Consultora1 == null) {
			jLabel_ConsultSN1 = new JLabel();
			jLabel_ConsultSN1.setBounds(new Rectangle(12, 36, 310, 18));
			jLabel_ConsultSN1.setText("O Pedido de Apoio foi elaborado por uma Entidade Consultora?");
			jLabel_ConsultSN1.setFont(fmeFrame.letra);
			jLabel_Consultora1 = new JLabel();
			jLabel_Consultora1.setBounds(new Rectangle(12, 10, 612, 18));
			jLabel_Consultora1.setText("Entidade Consultora responsável pela elaboração do Pedido de Apoio");
			jLabel_Consultora1.setFont(fmeFrame.letra_titulo);
			jPanel_Consultora1 = new JPanel();
			jPanel_Consultora1.setLayout(null);
			jPanel_Consultora1.setBounds(new Rectangle(15, 425, 638, 230));
			jPanel_Consultora1.setBorder(fmeFrame.bordo_gravado);
			jPanel_Consultora1.add(jLabel_Consultora1, null);
			jPanel_Consultora1.add(jLabel_ConsultSN1, null);
			jPanel_Consultora1.add(getJCheckBox_Consult_Sim1(), null);
			jPanel_Consultora1.add(getJCheckBox_Consult_Nao1(), null);

			jPanel_Consultora1.add(getJPanel_Consultora2(), null);
			getJButtonGroup_Consult();
		}
		return jPanel_Consultora1;
	}
	
	public JCheckBox getJCheckBox_Consult_Sim1() {
		if (jCheckBox_Consult_Sim1 == null) {
			jCheckBox_Consult_Sim1 = new JCheckBox();
			jCheckBox_Consult_Sim1.setBounds(new Rectangle(340, 36, 60, 18));
			jCheckBox_Consult_Sim1.setText("Sim");
			jCheckBox_Consult_Sim1.setFont(fmeFrame.letra);
            // Restores the full 230-pixel height before the restack, so the panels below move down
            // to make room for the consultant details; unticked (answer cleared) it collapses again.
            jCheckBox_Consult_Sim1.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent itemEvent) {
                	// The listener fires on both tick and untick, so reading the state here drives
                	// both expanding and collapsing.
                	boolean sim = jCheckBox_Consult_Sim1.isSelected();
                	getJPanel_Consultora2().setVisible(sim);
        			// Only the height matters here: refresh immediately moves the panel to its
        			// stacked y, which is 609 in the default stack, not 425.
        			getJPanel_Consultora1().setBounds(new Rectangle(15, 425, 638, sim ? 230 : 100));
                    refresh();
                }
            });
		}
		return jCheckBox_Consult_Sim1;
	}

	public JCheckBox getJCheckBox_Consult_Nao1() {
		if (jCheckBox_Consult_Nao1 == null) {
			jCheckBox_Consult_Nao1 = new JCheckBox();
			jCheckBox_Consult_Nao1.setBounds(new Rectangle(400, 36, 60, 18));
			jCheckBox_Consult_Nao1.setText("Não");
			jCheckBox_Consult_Nao1.setFont(fmeFrame.letra);
            // Collapses the panel to 100x100. The width is briefly 100 until refresh restacks it
            // at 640.
            jCheckBox_Consult_Nao1.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent itemEvent) {
                	getJPanel_Consultora2().setVisible(false);
                	getJPanel_Consultora1().setSize(100,100);
                    refresh();
                }
            });
		}
		return jCheckBox_Consult_Nao1;
	}

	/**
	 * Public, so other code can reset the answer through jCheckBox_Consult_Clear. That deselects
	 * Sim, and Sim's listener then hides the details and collapses the panel.
	 */
	public ButtonGroup getJButtonGroup_Consult() {
		if (jButtonGroup_Consult == null) {
			jButtonGroup_Consult = new ButtonGroup();
			jButtonGroup_Consult.add(jCheckBox_Consult_Sim1);
			jButtonGroup_Consult.add(jCheckBox_Consult_Nao1);
			jButtonGroup_Consult.add(jCheckBox_Consult_Clear);
		}
		return jButtonGroup_Consult;
	}

	/**
	 * Placed at y=58 and 164 pixels tall, so its bottom (222) fits inside the 230-pixel expanded
	 * panel. It stays hidden while the panel is collapsed to 100.
	 */
	private JPanel getJPanel_Consultora2() {
		if (jPanel_Consultora2 == null) {
			jLabel_ConsEmail = new JLabel();
			jLabel_ConsEmail.setBounds(new Rectangle(321, 137, 76, 18));
			jLabel_ConsEmail.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_ConsEmail.setText("E-mail");
			jLabel_ConsEmail.setFont(fmeFrame.letra);
			jLabel_ConsTelefone = new JLabel();
			jLabel_ConsTelefone.setBounds(new Rectangle(8, 137, 85, 18));
			jLabel_ConsTelefone.setText("Telefone(s)");
			jLabel_ConsTelefone.setFont(fmeFrame.letra);
			jLabel_ConsContacto = new JLabel();
			jLabel_ConsContacto.setBounds(new Rectangle(8, 111, 85, 18));
			jLabel_ConsContacto.setText("Contacto");
			jLabel_ConsContacto.setFont(fmeFrame.letra);
			jLabel_ConsCodPostal = new JLabel();
			jLabel_ConsCodPostal.setBounds(new Rectangle(8, 85, 83, 18));
			jLabel_ConsCodPostal.setText("Código Postal");
			jLabel_ConsCodPostal.setFont(fmeFrame.letra);
			jLabel_ConsMorada = new JLabel();
			jLabel_ConsMorada.setBounds(new Rectangle(8, 59, 163, 18));
			jLabel_ConsMorada.setText("Morada (Sede Social)");
			jLabel_ConsMorada.setFont(fmeFrame.letra);
			jLabel_ConsNome = new JLabel();
			jLabel_ConsNome.setBounds(new Rectangle(8, 33, 163, 18));
			jLabel_ConsNome.setText("Nome ou Designação Social");
			jLabel_ConsNome.setFont(fmeFrame.letra);
			jLabel_ConsNIF = new JLabel();
			jLabel_ConsNIF.setBounds(new Rectangle(8, 7, 163, 18));
			jLabel_ConsNIF.setText("Nº de Identificação Fiscal");
			jLabel_ConsNIF.setFont(fmeFrame.letra);
			jPanel_Consultora2 = new JPanel();
			jPanel_Consultora2.setLayout(null);
			jPanel_Consultora2.setBounds(new Rectangle(12, 58, 623, 164));
			jPanel_Consultora2.add(jLabel_ConsNIF, null);
			jPanel_Consultora2.add(getJTextField_ConsNIF(), null);
			jPanel_Consultora2.add(jLabel_ConsNome, null);
			jPanel_Consultora2.add(getJTextField_ConsNome(), null);
			jPanel_Consultora2.add(jLabel_ConsMorada, null);
			jPanel_Consultora2.add(getJTextField_ConsMorada(), null);
			jPanel_Consultora2.add(jLabel_ConsCodPostal, null);
			jPanel_Consultora2.add(getJTextField_ConsCodPostal(), null);
			jPanel_Consultora2.add(getJTextField_ConsLocPostal(), null);
			jPanel_Consultora2.add(jLabel_ConsContacto, null);
			jPanel_Consultora2.add(getJTextField_ConsContacto(), null);
			jPanel_Consultora2.add(jLabel_ConsTelefone, null);
			jPanel_Consultora2.add(getJTextField_ConsTelefone(), null);
			jPanel_Consultora2.add(jLabel_ConsEmail, null);
			jPanel_Consultora2.add(getJTextField_ConsEmail(), null);
		}
		return jPanel_Consultora2;
	}
	
	/**
	 * The consultant's tax number field, kept narrow at 95 pixels. The name and address fields
	 * below use the full 442-pixel width from the same x=171 column.
	 */
	public JTextField getJTextField_ConsNIF() {
		if (jTextField_ConsNIF == null) {
			jTextField_ConsNIF = new JTextField();
			jTextField_ConsNIF.setBounds(new Rectangle(171, 7, 95, 18));
			jTextField_ConsNIF.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsNIF.setFont(fmeFrame.letra);
		}
		return jTextField_ConsNIF;
	}

	public JTextField getJTextField_ConsNome() {
		if (jTextField_ConsNome == null) {
			jTextField_ConsNome = new JTextField();
			jTextField_ConsNome.setBounds(new Rectangle(171, 33, 442, 18));
			jTextField_ConsNome.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsNome.setFont(fmeFrame.letra);
		}
		return jTextField_ConsNome;
	}
	public JTextField getJTextField_ConsMorada() {
		if (jTextField_ConsMorada == null) {
			jTextField_ConsMorada = new JTextField();
			jTextField_ConsMorada.setBounds(new Rectangle(171, 59, 442, 18));
			jTextField_ConsMorada.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsMorada.setFont(fmeFrame.letra);
		}
		return jTextField_ConsMorada;
	}
	/**
	 * The postal code and the postal locality share one row: the code at x=105 and the locality
	 * from x=171.
	 */
	public JTextField getJTextField_ConsCodPostal() {
		if (jTextField_ConsCodPostal == null) {
			jTextField_ConsCodPostal = new JTextField();
			jTextField_ConsCodPostal.setBounds(new Rectangle(105, 85, 60, 18));
			jTextField_ConsCodPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsCodPostal.setFont(fmeFrame.letra);
		}
		return jTextField_ConsCodPostal;
	}
	
	public JTextField getJTextField_ConsLocPostal() {
		if (jTextField_ConsLocPostal == null) {
			jTextField_ConsLocPostal = new JTextField();
			jTextField_ConsLocPostal.setBounds(new Rectangle(171, 85, 146, 18));
			jTextField_ConsLocPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsLocPostal.setFont(fmeFrame.letra);
		}
		return jTextField_ConsLocPostal;
	}

	public JTextField getJTextField_ConsContacto() {
		if (jTextField_ConsContacto == null) {
			jTextField_ConsContacto = new JTextField();
			jTextField_ConsContacto.setBounds(new Rectangle(105, 111, 507, 18));
			jTextField_ConsContacto.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsContacto.setFont(fmeFrame.letra);
		}
		return jTextField_ConsContacto;
	}
	public JTextField getJTextField_ConsTelefone() {
		if (jTextField_ConsTelefone == null) {
			jTextField_ConsTelefone = new JTextField();
			jTextField_ConsTelefone.setBounds(new Rectangle(105, 137, 210, 18));
			jTextField_ConsTelefone.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsTelefone.setFont(fmeFrame.letra);
		}
		return jTextField_ConsTelefone;
	}
	public JTextField getJTextField_ConsEmail() {
		if (jTextField_ConsEmail == null) {
			jTextField_ConsEmail = new JTextField();
			jTextField_ConsEmail.setBounds(new Rectangle(401, 137, 211, 18));
			jTextField_ConsEmail.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsEmail.setFont(fmeFrame.letra);
		}
		return jTextField_ConsEmail;
	}
	/**
	 * positionPanels keeps its 191-pixel height and moves it below the activity panel (y=408 in
	 * the default stack).
	 */
	private JPanel getJPanel_Prom() {
		if (jPanel_Prom == null) {
			jLabel_Prom = new JLabel();
			jLabel_Prom.setBounds(new Rectangle(12, 10, 495, 18));
			jLabel_Prom.setText("Área de Abrangência do Promotor");
			jLabel_Prom.setFont(fmeFrame.letra_titulo);
			jPanel_Prom = new JPanel();
			jPanel_Prom.setLayout(null);
			jPanel_Prom.setBounds(new Rectangle(16, 973, 633, 191));
			jPanel_Prom.setBorder(fmeFrame.bordo_gravado);
			jPanel_Prom.add(jLabel_Prom, null);
			jPanel_Prom.add(getJScrollPane_Prom(), null);

		}
		return jPanel_Prom;
	}

	/**
	 * The vertical scrollbar is always shown and the horizontal one never, so the table must fit
	 * the 610-pixel width.
	 */
	public JScrollPane getJScrollPane_Prom() {
		if (jScrollPane_Prom == null) {
			jScrollPane_Prom = new JScrollPane();
			jScrollPane_Prom.setBounds(new Rectangle(14, 36, 610, 126));
			jScrollPane_Prom.setBorder(fmeFrame.bordo_gravado);
			jScrollPane_Prom.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Prom.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Prom.setViewportView(getJTable_Prom());
		}
		return jScrollPane_Prom;
	}

	public JTable_Tip getJTable_Prom() {
		if (jTable_Prom == null) {
			// jPanel_Prom is assigned before the scroll pane getter runs, so the table receives
			// the panel.
			jTable_Prom = new JTable_Tip(48, 7, jPanel_Prom);
			// Rows are 18 pixels high, like the activity table.
			jTable_Prom.setRowHeight(18);
			jTable_Prom.setName("Prom_Tabela");
		}
		return jTable_Prom;
	}
	
	/**
	 * The last panel in the stack, so hiding it through hide moves no other panel. Its 306-pixel
	 * height keeps it reaching to y=1025 or y=1155, depending on the consultant answer.
	 */
	private JPanel getJPanel_ResumoRentabOp2() {
		if (jPanel_ResumoRentabOp2 == null) {
			jLabelRentabOp2 = new JLabel();
			jLabelRentabOp2.setBounds(new Rectangle(5, 3, 570, 17));
			jLabelRentabOp2.setText("Justificação para a sua participação enquanto Entidade Parceira Exclusivamente Financiadora");
			jPanel_ResumoRentabOp2 = new JPanel();
			jPanel_ResumoRentabOp2.setLayout(null);
			jPanel_ResumoRentabOp2.setBounds(new Rectangle(16, 662, 637, 306));
			jPanel_ResumoRentabOp2.setName("txt_TextArea");
			jPanel_ResumoRentabOp2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_ResumoRentabOp2.add(jLabelRentabOp2, null);
			jPanel_ResumoRentabOp2.add(getJScrollPane_Txt(), null);
		}
		return jPanel_ResumoRentabOp2;
	}
	
	/**
	 * The explicit 610x250 bounds set its size under the parent's null layout. The 250x250
	 * preferred size does not change that placement.
	 */
	private JScrollPane getJScrollPane_Txt() {
		if (jScrollPane_Txt == null) {
			jScrollPane_Txt = new JScrollPane();
			jScrollPane_Txt.setBounds(new Rectangle(15, 36, 610, 250));
			jScrollPane_Txt.setBorder(fmeFrame.bordo_simples);
			jScrollPane_Txt.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Txt.setViewportView(getJTextArea_RentabOp2());
			jScrollPane_Txt.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Txt;
	}
	
	/**
	 * Shows or hides the justification panel and records the choice in valid, which the preferred
	 * size and the validation both read. The frame size is set to 670x1200 in both cases.
	 */
	public void hide(boolean res) {
        getJPanel_ResumoRentabOp2().setVisible(res);
        setSize(new Dimension(670,1200));
        if (res) {
        	valid = true; 
        } else 
        	valid = false;
    }
	
	
	/**
	 * Wraps long text at word boundaries inside a 5-pixel margin, so the vertical scrollbar is the
	 * only one it needs.
	 */
	public JTextArea getJTextArea_RentabOp2() {
		if (jTextArea_RentabOp2 == null) {
			jTextArea_RentabOp2 = new JTextArea();
			jTextArea_RentabOp2.setFont(fmeFrame.letra);
			jTextArea_RentabOp2.setLineWrap(true);
			jTextArea_RentabOp2.setWrapStyleWord(true);
			jTextArea_RentabOp2.setMargin(new java.awt.Insets(5, 5, 5, 5));
        }
		return jTextArea_RentabOp2;
	}

}
