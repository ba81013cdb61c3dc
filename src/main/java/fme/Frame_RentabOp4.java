/*
 * Builds one form page as a Swing frame laid out by absolute positions. The page has a block
 * asking whether information is shared with international entities (Sim/Nao, an entity table and a
 * Total/Parcial/Nulo degree), a justification text area and an impact-description text area. The
 * constructor creates the three panels lazily through their getters, positionPanels stacks them
 * vertically, and getPreferredSize derives the page size from the last stacked panel. Selecting
 * Sim enables the degree boxes and calls Nsetedit on CBData.enti, while Nao or clearing reverses
 * that. Validation, clearing and printing act on the shared CBData holders enti, part and Texto3
 * and on the caption read from fmeFrame.Paginas.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Frame_RentabOp4 extends DefaultFrame implements Pagina_Base {

  private static final long serialVersionUID = 1L;
  private JPanel jContentPane = null;
  /**
   * Panels in top-to-bottom order. positionPanels fills it and getPreferredSize measures its last
   * element, so it is null only until the constructor finishes.
   */
  private java.util.Vector<JPanel> panels = null;
  /**
   * Layout in pixels: the first panel starts at y=top, every panel sits at x=left with this width,
   * and consecutive panels are separated by gap. The preferred width is therefore 15 + 640 + 15 =
   * 670.
   */
  private int top = 50 ,left = 15, gap = 10, width =640;
  public boolean mostra_cae = true;
  public boolean mostra_pessoa= false;
  public boolean apagar= true;
  public String ambito=null;
   
   // Campos de Texto
   
   CBRegisto_Texto_3 CBData_Texto3= null;

   /**
    * Holds the tag passed to set_params, and stays empty until that call.
    */
   String tag = "";
   
   private JPanel jPanel_Indicadores = null;
   private JScrollPane jScrollPane_Indicadores = null;
   private JTable_Tip jTable_Indicadores = null;
   private ButtonGroup escolhaGrupo2  = null;

	
   private JScrollPane jScrollPane_Enti = null;
   private JTable_Tip JTableTip_Enti  = null;
   private JTable_Tip jTable_RentabOp2 = null;
   private JPanel jPanel_MaoObra = null;
   private JScrollPane jScrollPane_MaoObra = null;
   private JTable_Tip jTable_RentabOp3 = null;
   private JLabel jLabel_MaoObra = null;
   private JPanel jPanel_Resumo4;
   private JLabel jLabel_BeneficioAmb1;
   private JLabel jLabel_BeneficioAmb;
   private JCheckBox jCheckBox_BeneficioAmbientalNao;
   private JCheckBox jCheckBox_BeneficioAmbientalSim;
   
/**
 * Third member of escolhaGrupo that is never added to a panel. Selecting it deselects both Sim and
 * Nao, which clicks on the visible boxes of a ButtonGroup cannot do.
 */
public JCheckBox	clearEscolha =	new	JCheckBox();

/**
 * Hidden fourth member of escolhaGrupo2. Selecting it deselects Total, Parcial and Nulo at once.
 */
public JCheckBox	clearEscolha12 =	new	JCheckBox();

private JScrollPane jScrollPane_Resumo4;

   private ButtonGroup jButtonGroup_BeneficioAmbiental;
   public JCheckBox jCheckBox_BeneficioAmbientalClear = new JCheckBox();
   private JTextArea jTextArea_Accao4;
   private JLabel jLabel_Beneficios = null;
   private JCheckBox jCheckBox_BeneficioAmbientalSim1 = null;
   private JCheckBox jCheckBox_BeneficioAmbientalSim11 = null;
   private JCheckBox jCheckBox_BeneficioAmbientalSim12 = null;
   private JCheckBox jCheckBox_BeneficioAmbientalSim13 = null;
   private JPanel jPanel_texto = null;
   private JPanel jPanel_Txt2 = null;
   private JLabel jLabel_Design2 = null;
   private JLabel jLabel_Subdesign2 = null;
   private JScrollPane jScrollPane_Txt2 = null;
   private JTextArea jTextArea_Txt2 = null;
   private JPanel jPanel_Partilha = null;
   private JLabel jLabel_BeneficioAmb211 = null;
   private JLabel jLabel_BeneficioAmb2111 = null;
   private JCheckBox jCheckBox_Sim = null;
   private JCheckBox jCheckBox_Nao = null;
   private ButtonGroup escolhaGrupo = null;
   private JLabel jLabel_BeneficioAmb2112 = null;
   public JLabel jLabel_BeneficioAmb2113 = null;
   private JCheckBox jCheckBox_Total = null;
   private JCheckBox jCheckBox_Parcial = null;
   private JCheckBox jCheckBox_Nulo = null;
   private JLabel jLabel_BeneficioAmb2114 = null;
   
   // construtor
   public Frame_RentabOp4(){
     super();
     initialize();
     // Must follow initialize, which creates the panels with the heights that positionPanels reads
     // when stacking them.
     positionPanels();
     }
   
// indica o tamanho
   
   public Dimension getPreferredSize() {
    // Height is the bottom of the last stacked panel plus gap. With getter heights 352, 314 and
    // 366, the panels start at y=50, 412 and 736, and the last ends at 1102, giving 670 x 1112.
    // Before positionPanels has run, a fixed 670 x 100 is returned.
    if(panels!=null)
	  return new Dimension(left + width + left, panels.elementAt(panels.size() -1 ).getY()
			  + panels.elementAt(panels.size() -1).getHeight() + gap);
    else
      	return new Dimension(670,100);
	}
  
   public void tirar_titulo(){
	   
	   jLabel_PAG.setVisible(false);
   }
  
   /**
    * Overwrites the x, y and width set in each panel's getter and keeps only its height. Calling
    * it again rebuilds the vector with the same lazily created panel instances.
    */
   public void positionPanels(){
     panels = new java.util.Vector<JPanel>();
    
     panels.add(getJPanel_Partilha());
     
	   panels.add(getJPanel_texto());
	   panels.add(getJPanel_Txt2());
     
	   // The first panel is anchored at top, and each later one starts gap pixels below the bottom
	   // of the panel before it.
	   panels.elementAt(0).setBounds(new Rectangle(left,top,width, panels.elementAt(0).getHeight()));

	   for(int i = 1 ; i < panels.size() ;i++){
	     panels.elementAt(i).setBounds(new Rectangle(left, panels.elementAt(i-1).getY()
		   		   + panels.elementAt(i-1).getHeight() + gap, width, panels.elementAt(i).getHeight()));
	   }
	}

   private void initialize() {
     this.setSize(new Dimension(630, 500));
     // getJContentPane creates jLabel_PAG, so reading its text into titulo below depends on this
     // call coming first.
     this.setContentPane(getJContentPane());
     this.setResizable(false);
     this.setBorder(null);  
     // Null layout: every child is placed by setBounds, which is why positionPanels and
     // getPreferredSize compute positions and size by hand.
     getContentPane().setLayout(null);
     setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
     this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
     titulo=jLabel_PAG.getText();
     // Calls this class's hide(), so the Total/Parcial/Nulo boxes start disabled until Sim is
     // selected.
     this.hide();
   }
 
   
   
  /**
   * Keeps only the tag; the parameter map is not read here.
   */
  public void set_params(String _tag, HashMap _parms) {
     this.tag=_tag;
  }
   
   /**
    * Built once. The panel getters it calls create the same instances that positionPanels later
    * places, so the content pane and the panels vector share them.
    */
   private JPanel getJContentPane() {
  if (jContentPane == null) {
         jLabel_PAG = new JLabel();
         jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
         jLabel_PAG.setText("   \tPLANO DE AC\u00C7\u00C2O");
         jLabel_PAG.setFont(fmeFrame.letra_titulo);
         jLabel_PAG.setBorder(javax.swing.BorderFactory.createEtchedBorder());
         jContentPane = new JPanel();
         jContentPane.setLayout(null);
         jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
         jContentPane.setSize(new Dimension(655, 1189));
         jContentPane.add(jLabel_PAG, null);
         jContentPane.add(getJPanel_Partilha(), null);
         jContentPane.add(getJPanel_texto(), null);
         jContentPane.add(getJPanel_Txt2(), null);
  }
  return jContentPane;
   }

   /**
    * This method initializes jScrollPane_Resumo4	
    * 	
    * @return javax.swing.JScrollPane	
    */
   private JScrollPane getJScrollPane_Resumo4() {
   // Shows the justification area from getJTextArea_Just. With the vertical bar always present,
   // the viewport width does not shift as the text grows.
   if (jScrollPane_Resumo4 == null) {
    jScrollPane_Resumo4 = new JScrollPane();
    jScrollPane_Resumo4.setBounds(new Rectangle(10, 48, 615, 257));
    jScrollPane_Resumo4.setBorder(javax.swing.BorderFactory.createLineBorder(Color.black));
    jScrollPane_Resumo4.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    jScrollPane_Resumo4.setViewportView(getJTextArea_Just());

   }
  return jScrollPane_Resumo4;
   }
   /**
    * This method initializes jButtonGroup_BeneficioAmbiental	
    * 	
    * @return javax.swing.ButtonGroup	
    */
   private ButtonGroup getJButtonGroup_BeneficioAmbiental() {
   if (jButtonGroup_BeneficioAmbiental == null) {
    jButtonGroup_BeneficioAmbiental = new ButtonGroup();
    jButtonGroup_BeneficioAmbiental.add(jCheckBox_BeneficioAmbientalSim);
    jButtonGroup_BeneficioAmbiental.add(jCheckBox_BeneficioAmbientalNao);
    jButtonGroup_BeneficioAmbiental.add(jCheckBox_BeneficioAmbientalClear);
   }
  return jButtonGroup_BeneficioAmbiental;
   }
   public ButtonGroup getButtongroup() {
   	 // Created on the first call only, so repeated calls never add the boxes twice. Sim, Nao and
   	 // clearEscolha become mutually exclusive.
   	 if (this.escolhaGrupo == null){
   	   this.escolhaGrupo = new ButtonGroup();
   	   this.escolhaGrupo.add(this.getJCheckBox_Sim());
   	   this.escolhaGrupo.add(this.getJCheckBox_Nao());
   	   this.escolhaGrupo.add(this.clearEscolha);
   	  }
     return this.escolhaGrupo;	   
   }
	   public ButtonGroup getButtongroup2() {
	   	 // Same lazy pattern for the degree of sharing: at most one of Total, Parcial, Nulo and
	   	 // clearEscolha12 is selected.
	   	 if (this.escolhaGrupo2 == null){
	   	   this.escolhaGrupo2 = new ButtonGroup();
	   	   this.escolhaGrupo2.add(this.getJCheckBox_Total());
	   	   this.escolhaGrupo2.add(this.getJCheckBox_Parcial());
	   	   this.escolhaGrupo2.add(this.getJCheckBox_Nulo());
	   	   this.escolhaGrupo2.add(this.clearEscolha12);
	   	  }
	     return this.escolhaGrupo2;	   
	   }
   /**
    * This method initializes jTextArea_Accao4	
    * 	
    * @return javax.swing.JTextArea	
    */
   public JTextArea getJTextArea_Just() {
      // Line and word wrapping keep long justifications inside the fixed-width scroll pane without
      // horizontal scrolling.
      if (jTextArea_Accao4 == null) {
       jTextArea_Accao4 = new JTextArea();
       jTextArea_Accao4.setMargin(new Insets(5, 5, 5, 5));
       jTextArea_Accao4.setLineWrap(true);
       jTextArea_Accao4.setWrapStyleWord(true);
       jTextArea_Accao4.setFont(fmeFrame.letra);
     }
       return jTextArea_Accao4;
      }
   public void clear_page() {
   	// Empties the shared data holders behind this page: the impact text, the entity list and the
   	// shared-information data.
   	CBData.Texto3.clear();
   	CBData.enti.clear();
   	CBData.part.clear();
   }
   public void print_page(){
   	 String caption = fmeFrame.Paginas.getCaption();    
   	 
   	 // A new handler is made on every call, and print below delegates to it, so print_page must
   	 // run before the printing system calls print.
   	 print_handler = new CHPrint(this);
     print_handler.start();  
     int w = jPanel_Partilha.getWidth();
     // Scales to 5% above the sharing panel's width. After positionPanels that width is 640, so
     // (int)(640 * 1.05) = 672.
     print_handler.scaleToWidth((int)(w*1.05)); 
     print_handler.margem_x=10;
     print_handler.margem_y=50;
     
     // The current page caption chooses both the header title and the page number shown in the
     // footer.
     print_handler.header = _lib.get_titulo(caption);
     print_handler.footer_medida = "Formul\u00e1rio PRODER";
     print_handler.footer_pag = _lib.get_pagina(caption);
     // Footer shows the "nome" entry of the promoter data.
     print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
     print_handler.print_page();   
   }
   /**
    * The entity list is validated only when "Sim" is selected; with "Nao" or no answer, its
    * contents are ignored. The shared-information data and the impact text are always validated.
    */
   public CHValid_Grp validar_pg(){
   	// The validation group is labelled with the current page caption, the same caption print_page
   	// uses.
   	CHValid_Grp grp=new CHValid_Grp(fmeFrame.Paginas.getCaption());    
   	 if (jCheckBox_Sim.isSelected())
   	 	grp.add_grp(CBData.enti.validar(null));        // entities with which the information is shared
   	 grp.add_grp(CBData.part.validar(null));		// information that is shared
   	 grp.add_grp(CBData.Texto3.validar(null, "Impacte Gerado pela Opera\u00e7\u00e3o"));
   	
   return grp;
     }
   public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
       // Delegates to the handler built by the most recent print_page call.
       return print_handler.print(g, pf, pageIndex);
     }


/**
    * This method initializes jPanel_MaoObra	
    * 	
    * @return javax.swing.JPanel	
    */
   private JPanel getJPanel_MaoObra() {
   // Lazily builds a bordered panel holding the labour-days label above the scroll pane with
   // getjTable_RentabOp3. No bounds are set for the panel here.
   if (jPanel_MaoObra == null) {
    jLabel_MaoObra = new JLabel();
    jLabel_MaoObra.setBounds(new Rectangle(15, 4, 295, 18));
    jLabel_MaoObra.setText("M\u00E3o de obra utilizada no Investimento ( em dias)");
    jPanel_MaoObra = new JPanel();
    jPanel_MaoObra.setLayout(null);
    jPanel_MaoObra.setName("RentabOp2_Quadro");
    jPanel_MaoObra.setBorder(javax.swing.BorderFactory.createEtchedBorder());
    jPanel_MaoObra.add(getJScrollPane_MaoObra(), null);
    jPanel_MaoObra.add(jLabel_MaoObra, null);
   }
   return jPanel_MaoObra;
   }

   /**
    * This method initializes jScrollPane_MaoObra	
    * 	
    * @return javax.swing.JScrollPane	
    */
   public JScrollPane getJScrollPane_MaoObra() {
   if (jScrollPane_MaoObra == null) {
    jScrollPane_MaoObra = new JScrollPane();
    jScrollPane_MaoObra.setBounds(new Rectangle(14, 29, 619, 84));
    jScrollPane_MaoObra.setBorder(javax.swing.BorderFactory.createEtchedBorder());
    jScrollPane_MaoObra.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    jScrollPane_MaoObra.setViewportView(getjTable_RentabOp3());
    jScrollPane_MaoObra.setName("MaoObra_ScrollPane");
   }
   return jScrollPane_MaoObra;
   }

   /**
    * This method initializes jTable_RentabOp3	
    * 	
    * @return JTable_Tip	
    */
   public JTable_Tip getjTable_RentabOp3() {
   if (jTable_RentabOp3 == null) {
    // Built the same way as the entity table: JTable_Tip(40) with 18-pixel rows.
    jTable_RentabOp3 = new JTable_Tip(40);
    jTable_RentabOp3.setName("MaoObra_Tabela");
    jTable_RentabOp3.setRowHeight(18);
   }
   return jTable_RentabOp3;
   }


/**
    * This method initializes jCheckBox_BeneficioAmbientalSim1	
    * 	
    * @return javax.swing.JCheckBox	
    */
   public JCheckBox getJCheckBox_BeneficioAmbientalSim1() {
   // Created disabled, with its text placed left of the box, like the other BeneficioAmbiental
   // boxes.
   if (jCheckBox_BeneficioAmbientalSim1 == null) {
    jCheckBox_BeneficioAmbientalSim1 = new JCheckBox();
    jCheckBox_BeneficioAmbientalSim1.setBounds(new Rectangle(22, 88, 56, 17));
    jCheckBox_BeneficioAmbientalSim1.setEnabled(false);
    jCheckBox_BeneficioAmbientalSim1.setFont(fmeFrame.letra);
    jCheckBox_BeneficioAmbientalSim1.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
    jCheckBox_BeneficioAmbientalSim1.setText("\u00C1gua");
   }
   return jCheckBox_BeneficioAmbientalSim1;
   }

   /**
    * This method initializes jCheckBox_BeneficioAmbientalSim11	
    * 	
    * @return javax.swing.JCheckBox	
    */
   public JCheckBox getJCheckBox_BeneficioAmbientalSim11() {
   // Disabled on creation, with the text left of the box.
   if (jCheckBox_BeneficioAmbientalSim11 == null) {
    jCheckBox_BeneficioAmbientalSim11 = new JCheckBox();
    jCheckBox_BeneficioAmbientalSim11.setBounds(new Rectangle(23, 112, 58, 17));
    jCheckBox_BeneficioAmbientalSim11.setFont(fmeFrame.letra);
    jCheckBox_BeneficioAmbientalSim11.setEnabled(false);
    jCheckBox_BeneficioAmbientalSim11.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
    jCheckBox_BeneficioAmbientalSim11.setText("Solos");
   }
   return jCheckBox_BeneficioAmbientalSim11;
   }

   /**
    * This method initializes jCheckBox_BeneficioAmbientalSim12	
    * 	
    * @return javax.swing.JCheckBox	
    */
   public JCheckBox getJCheckBox_BeneficioAmbientalSim12() {
   // Disabled on creation, with the text left of the box; wider bounds fit the longer label.
   if (jCheckBox_BeneficioAmbientalSim12 == null) {
    jCheckBox_BeneficioAmbientalSim12 = new JCheckBox();
    jCheckBox_BeneficioAmbientalSim12.setBounds(new Rectangle(116, 88, 99, 17));
    jCheckBox_BeneficioAmbientalSim12.setFont(fmeFrame.letra);
    jCheckBox_BeneficioAmbientalSim12.setEnabled(false);
    jCheckBox_BeneficioAmbientalSim12.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
    jCheckBox_BeneficioAmbientalSim12.setText("Eco-efici\u00EAncia");
   }
   return jCheckBox_BeneficioAmbientalSim12;
   }

   /**
    * This method initializes jCheckBox_BeneficioAmbientalSim13	
    * 	
    * @return javax.swing.JCheckBox	
    */
   public JCheckBox getJCheckBox_BeneficioAmbientalSim13() {
   // Disabled on creation, with the text left of the box.
   if (jCheckBox_BeneficioAmbientalSim13 == null) {
    jCheckBox_BeneficioAmbientalSim13 = new JCheckBox();
    jCheckBox_BeneficioAmbientalSim13.setBounds(new Rectangle(116, 112, 99, 17));
    jCheckBox_BeneficioAmbientalSim13.setFont(fmeFrame.letra);
    jCheckBox_BeneficioAmbientalSim13.setEnabled(false);
    jCheckBox_BeneficioAmbientalSim13.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
    jCheckBox_BeneficioAmbientalSim13.setText("Biodiversidade");
   }
   return jCheckBox_BeneficioAmbientalSim13;
   }

   /**
    * This method initializes jPanel_texto	
    * 	
    * @return javax.swing.JPanel	
    */
   private JPanel getJPanel_texto() {
   if (jPanel_texto == null) {
    jLabel_BeneficioAmb2111 = new JLabel();
    jLabel_BeneficioAmb2111.setBounds(new Rectangle(10, 7, 609, 30));
    // The <html> prefix lets this long label wrap onto a second line within its 30-pixel height.
    jLabel_BeneficioAmb2111.setText("<html>Justifica\u00e7\u00E3o da necessidade de partilha de informa\u00E7\u00E3o, da escolha das entidades internacionais e do grau de partilha de informa\u00e7\u00E3o");
    jLabel_BeneficioAmb2111.setFont(fmeFrame.letra);
    jPanel_texto = new JPanel();
    jPanel_texto.setName("txt_texto");
    jPanel_texto.setLayout(null);
    jPanel_texto.setBorder(fmeFrame.bordo_gravado);
    // Only the height 314 survives positionPanels, which resets x, y and width.
    jPanel_texto.setBounds(new Rectangle(9, 165, 635, 314));
    jPanel_texto.add(getJScrollPane_Resumo4(), null);
    jPanel_texto.add(jLabel_BeneficioAmb2111, null);
   }
   return jPanel_texto;
   }

   /**
    * This method initializes jPanel_Txt2	
    * 	
    * @return javax.swing.JPanel	
    */
   private JPanel getJPanel_Txt2() {
   if (jPanel_Txt2 == null) {
    jLabel_Subdesign2 = new JLabel();
    jLabel_Subdesign2.setBounds(new Rectangle(24, 33, 600, 18));
    jLabel_Subdesign2.setText("Descrição do impacte gerado pela operação ao longo do tempo");
    jLabel_Subdesign2.setFont(fmeFrame.letra);
    jLabel_Design2 = new JLabel();
    jLabel_Design2.setBounds(new Rectangle(12, 10, 613, 18));
    jLabel_Design2.setText("Impacte Gerado pela Operação");
    jLabel_Design2.setFont(fmeFrame.letra_titulo);
    jPanel_Txt2 = new JPanel();
    jPanel_Txt2.setLayout(null);
    // As with the other panels, positionPanels keeps only the height 366 from these bounds.
    jPanel_Txt2.setBounds(new Rectangle(10, 475, 634, 366));
    jPanel_Txt2.setName("txt_texto");
    jPanel_Txt2.setBorder(fmeFrame.bordo_gravado);
    jPanel_Txt2.add(jLabel_Design2, null);
    jPanel_Txt2.add(jLabel_Subdesign2, null);
    jPanel_Txt2.add(getJScrollPane_Txt2(), null);
   }
   return jPanel_Txt2;
   }

   /**
    * This method initializes jScrollPane_Txt2	
    * 	
    * @return javax.swing.JScrollPane	
    */
   private JScrollPane getJScrollPane_Txt2() {
   if (jScrollPane_Txt2 == null) {
    jScrollPane_Txt2 = new JScrollPane();
    // Sits below the title and subtitle labels, which end near y=51, and fills most of the
    // 366-pixel panel.
    jScrollPane_Txt2.setBounds(new Rectangle(15, 56, 610, 300));
    jScrollPane_Txt2.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    jScrollPane_Txt2.setBorder(fmeFrame.bordo_simples);
    jScrollPane_Txt2.setViewportView(getJTextArea_Txt2());
    jScrollPane_Txt2.setPreferredSize(new Dimension(250, 250));
   }
   return jScrollPane_Txt2;
   }

   /**
    * This method initializes jTextArea_Txt2	
    * 	
    * @return javax.swing.JTextArea	
    */
   public JTextArea getJTextArea_Txt2() {
   // Impact text, wrapped at word boundaries so it never needs horizontal scrolling.
   if (jTextArea_Txt2 == null) {
    jTextArea_Txt2 = new JTextArea();
    jTextArea_Txt2.setFont(fmeFrame.letra);
    jTextArea_Txt2.setLineWrap(true);
    jTextArea_Txt2.setWrapStyleWord(true);
    jTextArea_Txt2.setMargin(new Insets(5, 5, 5, 5));
   }
   return jTextArea_Txt2;
   }

   /**
    * This method initializes jScrollPane_Enti	
    * 	
    * @return javax.swing.JScrollPane	
    */
   public JScrollPane getJScrollPane_Enti() {
   if (jScrollPane_Enti == null) {
    jScrollPane_Enti = new JScrollPane();
    // Placed just under the "Se sim" label in the sharing panel, above the degree-of-sharing label
    // at y=292.
    jScrollPane_Enti.setBounds(new Rectangle(13, 130, 543, 150));
    jScrollPane_Enti.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    jScrollPane_Enti.setBorder(fmeFrame.bordo_simples);
    jScrollPane_Enti.setViewportView(getJTableTip_Enti());
    jScrollPane_Enti.setPreferredSize(new Dimension(250, 250));
   }
return jScrollPane_Enti;
}
/**
    * This method initializes JTableTip_Enti	
    * 	
    * @return JTable_Tip	
    */
   public JTable_Tip getJTableTip_Enti() {
      if (JTableTip_Enti == null) {
       // Entity table with 18-pixel rows, shown inside getJScrollPane_Enti.
       JTableTip_Enti = new JTable_Tip(40);
       JTableTip_Enti.setRowHeight(18);
      
     }
       return JTableTip_Enti;
      }

   /**
    * This method initializes jPanel_Partilha	
    * 	
    * @return javax.swing.JPanel	
    */
   private JPanel getJPanel_Partilha() {
   if (jPanel_Partilha == null) {
    jLabel_BeneficioAmb2114 = new JLabel();
    jLabel_BeneficioAmb2114.setBounds(new Rectangle(11, 10, 439, 19));
    jLabel_BeneficioAmb2114.setText("Partilha de Informa\u00E7\u00E3o");
    jLabel_BeneficioAmb2114.setFont(fmeFrame.letra_titulo);
    jLabel_BeneficioAmb2113 = new JLabel();
    jLabel_BeneficioAmb2113.setBounds(new Rectangle(14, 292, 566, 20));
    jLabel_BeneficioAmb2113.setText("Grau de partilha da informação, face aos objectivos da rede");
    jLabel_BeneficioAmb2113.setFont(fmeFrame.letra);
    jLabel_BeneficioAmb2112 = new JLabel();
    jLabel_BeneficioAmb2112.setBounds(new Rectangle(13, 105, 484, 18));
    jLabel_BeneficioAmb2112.setText("Se sim, com que entidades internacionais?");
    jLabel_BeneficioAmb2112.setFont(fmeFrame.letra);
    jLabel_BeneficioAmb211 = new JLabel();
    jLabel_BeneficioAmb211.setBounds(new Rectangle(9, 39, 479, 19));
    jLabel_BeneficioAmb211.setText("Está assegurada a partilha de informa\u00E7\u00E3o com entidades internacionais?");
    jLabel_BeneficioAmb211.setFont(fmeFrame.letra);
    jPanel_Partilha = new JPanel();
    jPanel_Partilha.setLayout(null);
    // Only the height 352 matters; positionPanels moves this panel to the top of the page at y=50.
    jPanel_Partilha.setBounds(new Rectangle(11, 491, 631, 352));
    jPanel_Partilha.setBorder(fmeFrame.bordo_gravado);
    jPanel_Partilha.add(jLabel_BeneficioAmb211, null);
    jPanel_Partilha.add(getJCheckBox_Sim(), null);
    jPanel_Partilha.add(getJCheckBox_Nao(), null);
    jPanel_Partilha.add(jLabel_BeneficioAmb2112, null);
    jPanel_Partilha.add(getJScrollPane_Enti());
    jPanel_Partilha.add(jLabel_BeneficioAmb2113, null);
    
    jPanel_Partilha.add(getJCheckBox_Total(), null);
    
    jPanel_Partilha.add(getJCheckBox_Parcial(), null);
    jPanel_Partilha.add(getJCheckBox_Nulo(), null);
    jPanel_Partilha.add(jLabel_BeneficioAmb2114, null);
    // The groups are formed after every box they hold exists. Both getters are lazy, so later
    // calls return the same groups.
    getButtongroup2();
    this.getButtongroup();
   }
   return jPanel_Partilha;
   }

   /**
    * This method initializes jCheckBox_Sim	
    * 	
    * @return javax.swing.JCheckBox	
    */
   public JCheckBox getJCheckBox_Sim() {
   if (jCheckBox_Sim == null) {
    jCheckBox_Sim = new JCheckBox();
    jCheckBox_Sim.setText("Sim");
    jCheckBox_Sim.setBounds(new Rectangle(30, 73, 54, 21));
    // Fires on both selection and deselection. Because Sim shares a group with Nao and
    // clearEscolha, choosing either of those deselects Sim and runs the else branch.
    jCheckBox_Sim.addItemListener(new java.awt.event.ItemListener() {
        public void itemStateChanged(java.awt.event.ItemEvent e) {
         if (Frame_RentabOp4.this.jCheckBox_Sim.isSelected()) {
          // On selection, Nsetedit is called on the entity data and show() enables the degree
          // boxes.
          CBData.enti.Nsetedit();
          Frame_RentabOp4.this.show(); 
         } else { CBData.enti.setedit(); Frame_RentabOp4.this.hide(); }
        }
   });
   }
   return jCheckBox_Sim;
   }
   
   
   /**
    * This method initializes jCheckBox_Nao	
    * 	
    * @return javax.swing.JCheckBox	
    */
   public JCheckBox getJCheckBox_Nao() {
   if (jCheckBox_Nao == null) {
    jCheckBox_Nao = new JCheckBox();
    jCheckBox_Nao.setBounds(new Rectangle(91, 73, 64, 20));
    jCheckBox_Nao.setText("N\u00E3o");
    jCheckBox_Nao.addItemListener(new java.awt.event.ItemListener() {
        public void itemStateChanged(java.awt.event.ItemEvent e) {
         // On selection, also disables the entity scroll pane. Moving from Sim to Nao reaches
         // setedit from both listeners, because the group deselects Sim before selecting Nao.
         if (Frame_RentabOp4.this.jCheckBox_Nao.isSelected()) {
          Frame_RentabOp4.this.getJScrollPane_Enti().setEnabled(false); CBData.enti.setedit();
         } else { CBData.enti.setedit(); }
        }
   });
   }
   return jCheckBox_Nao;
   }

   /**
    * This method initializes jCheckBox_Total	
    * 	
    * @return javax.swing.JCheckBox	
    */
   public JCheckBox getJCheckBox_Total() {
   if (jCheckBox_Total == null) {
    // First of the three degree boxes in escolhaGrupo2. All three are enabled only while Sim is
    // selected.
    jCheckBox_Total = new JCheckBox();
    jCheckBox_Total.setBounds(new Rectangle(14, 323, 83, 21));
    jCheckBox_Total.setText("Total");
   }
   return jCheckBox_Total;
   }

   /**
    * This method initializes jCheckBox_Parcial	
    * 	
    * @return javax.swing.JCheckBox	
    */
   public JCheckBox getJCheckBox_Parcial() {
   if (jCheckBox_Parcial == null) {
    jCheckBox_Parcial = new JCheckBox();
    // Placed in the same row as Total, 89 pixels to its right.
    jCheckBox_Parcial.setBounds(new Rectangle(103, 323, 83, 21));
    jCheckBox_Parcial.setText("Parcial");
   }
   return jCheckBox_Parcial;
   }

   /**
    * This method initializes jCheckBox_Nulo	
    * 	
    * @return javax.swing.JCheckBox	
    */
   public JCheckBox getJCheckBox_Nulo() {
   if (jCheckBox_Nulo == null) {
    jCheckBox_Nulo = new JCheckBox();
    
    // Last box in the degree row, 99 pixels right of Parcial.
    jCheckBox_Nulo.setBounds(new Rectangle(202, 323, 83, 21));
    jCheckBox_Nulo.setText("Nulo");
   }
   return jCheckBox_Nulo;
   }
public void hide(){
	// Despite its name, only disables the three degree boxes. Their selection is kept, and the
	// frame's visibility is not changed.
	this.getJCheckBox_Total().setEnabled(false);
	this.getJCheckBox_Parcial().setEnabled(false);
	this.getJCheckBox_Nulo().setEnabled(false);	
}
public void show(){
	// Re-enables the three degree boxes and leaves any selection unchanged; called when Sim
	// becomes selected.
	this.getJCheckBox_Total().setEnabled(true);
	this.getJCheckBox_Parcial().setEnabled(true);
	this.getJCheckBox_Nulo().setEnabled(true);	
}
  
}
