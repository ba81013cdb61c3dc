/*
 * Builds one page of a Swing form: a heading and four bordered panels for the operation
 * description, its summary, a sector diagnosis table and a results plan table with an attachment
 * button. The constructor runs initialize, which builds the content pane through lazy getters,
 * then positionPanels stacks the four panels in one column, and getPreferredSize derives the page
 * size from the last of them. Each getter creates its component once, caches it in a field and
 * returns that same instance later, so the order in which getters first run decides which
 * components exist when others need them. The form data lives in CBData structures, which
 * clear_page empties, validar_pg checks and print_page and print send to a CHPrint handler.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Every widget field starts null and is filled on the first call of its getter. For the four
 * stacked panels, positionPanels later replaces the x, y and width set in the getters and keeps
 * only their heights.
 */
public class Frame_AccaoImplementar0 extends DefaultFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	/**
	 * Stays null until positionPanels fills it. While it is null, getPreferredSize returns its
	 * fixed fallback size.
	 */
	private Vector<JPanel> panels= null;
	/**
	 * Layout values for the stacked column: top is the y of the first panel, left is the margin on
	 * both sides, gap is the vertical space between panels, and width is each panel's width.
	 */
	private int top= 50;
	private int left= 15;
	private int gap= 10;
	private int width= 640;
	
	public boolean mostra_cae = true;
	public boolean mostra_pessoa = false;

	public String ambito = null;
	private JPanel jPanel_PlanoIncorp=null;
	private JScrollPane jScrollPane_Indicadores = null;
	private JTable_Tip jTable_Indicadores = null;
	public DocButton JButtonAnexo=null;
	private JLabel jLabelDesign = null;
	private JPanel jPanel_AccoesImplementar = null;
	private JLabel jLabel_AccoesImplementar = null;
	private JLabel jLabel_PlanoIncorp = null;
	/**
	 * Third member of the environmental-benefit button group that is never placed on a panel here.
	 * A ButtonGroup keeps at most one member selected, so selecting this box deselects both Sim
	 * and Não.
	 */
	public JCheckBox jCheckBox_BeneficioAmbientalClear= new JCheckBox();
	private JScrollPane jScrollPane_PlanoIncorp = null;
	private JTable_Tip jTable_PlanoIncorp = null;
	private JTextArea jTextArea_Resumo2 = null;
	private JLabel jLabel_Resumo3 = null;
	private JTextArea jTextArea_Resumo3 = null;
	private ButtonGroup jButtonGroup_BeneficioAmbiental = null;
	private JTextArea jTextArea_Txt = null;
	private JScrollPane jScrollPane_AccoesImplementar1 = null;
	private JTextArea jTextArea_Resumo11 = null;
	private JScrollPane jScrollPane_AccoesImplementar11 = null;
	private JTextArea jTextArea_Resumo21 = null;
	private JPanel jPanel_Resumo2 = null;
	private JPanel jPanel_Resumo3 = null;
	private JLabel jLabel_Resumo2 = null;
	public JTextField jTextField_operacao = null;
	public JPanel jPanel_Resumo4 = null;
	public JLabel jLabel_BeneficioAmb = null;
	public JLabel jLabel_BeneficioAmb1 = null;
	public JCheckBox jCheckBox_BeneficioAmbientalSim = null;
	public JCheckBox jCheckBox_BeneficioAmbientalNao = null;
	public JLabel jLabel_BeneficioAmb2 = null;
	public JScrollPane jScrollPane_Resumo4 = null;
	public JTextArea jTextArea_Accao4 = null;
	private JPanel jPanel_Indicadores = null;
	private JScrollPane jScrollPane_Indicadores1 = null;
	private JLabel jLabel = null;
	private JPanel jPanel_Tipologia = null;
	private JLabel jLabel_Tipologia = null;
	public SteppedComboBox jComboBox_Investimento = null;
	private JLabel jLabel_natur = null;
	public JCheckBox jCheckBox_NaturezaClear= new JCheckBox();
	public ButtonGroup jButtonGroup_Natureza = null;
	private JLabel jLabelDesign_Sector = null;
	private SteppedComboBox jComboBox_Sector = null;
	private JLabel jLabelDesign1 = null;
	private JLabel jLabelDesign2 = null;
	private SteppedComboBox jComboBox_operacao1 = null;
	private JLabel jLabelDesign21 = null;
	private JTextField jTextField_operacao21 = null;
	private JPanel jPanel_Resumo21 = null;
	private JLabel jLabel_Resumo21 = null;
	private JScrollPane jScrollPane_AccoesImplementar12 = null;
	private JTextArea jTextArea_Resumo211 = null;
	private SteppedComboBox jComboBox_rede=null;
	private JScrollPane scroll_operacao_accao = null;
	private JTable_Tip operacao_accao = null;
	private JTextField field_qual = null;
	
	/**
	 * initialize must run first, because positionPanels reads the panels that getJContentPane
	 * created through the same cached getters.
	 */
	public Frame_AccaoImplementar0() {
		initialize();
		positionPanels();
	}
	
	@Override
	public Dimension getPreferredSize(){
		// The width is 15 + 640 + 15 = 670, which is the same width as the fallback. The height is
		// the bottom of the last panel in the vector plus one gap.
		if (panels != null)
			return new Dimension(left+width+left, panels.elementAt(panels.size()-1).getY()+panels.elementAt(panels.size()-1).getHeight()+gap);
		// Used before positionPanels has built the vector, for example if Swing asks for a size
		// while initialize is still running.
		return new Dimension(670, 100);
	}
	
	
	/**
	 * Stacks the panels top to bottom in the order they are added to the vector, not the order
	 * they were added to the content pane. Each panel keeps the height set in its getter, and x
	 * and width become left and width. With heights 180, 162, 313 and 185, the y values are 50,
	 * 50+180+10 = 240, 240+162+10 = 412 and 412+313+10 = 735, so getPreferredSize gives a height
	 * of 735+185+10 = 930.
	 */
	public void positionPanels(){
		// A fresh vector is built on every call. Because the getters return cached panels, calling
		// this again lays out the same four panels in the same places.
		panels= new Vector<JPanel>();
		panels.add(getjPanel_AccoesImplementar());
		panels.add(getJPanel_Resumo21());
		panels.add(getJPanel_Indicadores());
		panels.add(getjPanel_PlanoIncorp());
		
		//layout para o primeiro painel
		panels.elementAt(0).setBounds(new Rectangle(left, top, width, panels.elementAt(0).getHeight()));
		
		//layout para os restantes
		for(int i=1; i<panels.size(); i++)
			panels.elementAt(i).setBounds(new Rectangle(left, panels.elementAt(i-1).getY()+panels.elementAt(i-1).getHeight()+gap, width, panels.elementAt(i).getHeight()));
		
	}
	
	
	private void initialize() {
		// This fixed size is only a starting value; getPreferredSize reports the size computed
		// from the stacked panels.
		this.setSize(new Dimension(630, 1020));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With a null layout, every setBounds in this class gives an absolute position, and no
		// layout manager will move components later.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		
		// jLabel_PAG exists here only because setContentPane has already run getJContentPane,
		// which creates it.
		titulo=jLabel_PAG.getText();
		// The "Qual?" label and its field start hidden. hidelabel needs
		// getjPanel_AccoesImplementar to have run already, which getJContentPane has done by this
		// point.
		hidelabel();

	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			// The heading uses the same left margin as the panel column and a 640 width, which
			// matches the width field.
			jLabel_PAG.setBounds(new Rectangle(0+left, 10, 640, 30));
			jLabel_PAG.setText("   \t"+"PLANO DE AC\u00C7\u00C3O ");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			// jLabelDesign has to exist before getjPanel_AccoesImplementar runs below, because
			// that getter adds it to its panel, and adding a null component would fail.
			jLabelDesign = new JLabel();
			jLabelDesign.setText("Designa\u00e7\u00e3o da Opera\u00e7\u00e3o");
			jLabelDesign.setBounds(new Rectangle(37, 37, 126, 17));
			jLabelDesign.setFont(fmeFrame.letra);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655, 1725));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getjPanel_AccoesImplementar(), null);
			jContentPane.add(getJPanel_Indicadores(), null);
			jContentPane.add(getJPanel_Resumo21(), null);
			jContentPane.add(getjPanel_PlanoIncorp(), null);
		}
		return jContentPane;
	}
	

	private JPanel getjPanel_PlanoIncorp() {
		if (jPanel_PlanoIncorp == null) {
			jLabel_PlanoIncorp = new JLabel();
			jLabel_PlanoIncorp.setBounds(new Rectangle(5, 3, 461, 20));
			jLabel_PlanoIncorp.setText("Plano de Incorpora\u00E7\u00E3o de Resultados");
			jPanel_PlanoIncorp = new JPanel();
			jPanel_PlanoIncorp.setLayout(null);
			// Only the height of 185 survives, because positionPanels resets x, y and width.
			jPanel_PlanoIncorp.setSize(640, 185);
			jPanel_PlanoIncorp.setBorder(BorderFactory.createEtchedBorder());
			jPanel_PlanoIncorp.add(jLabel_PlanoIncorp, null);
			// jPanel_PlanoIncorp is assigned before this call, so getjTable_PlanoIncorp passes the
			// panel itself to the table rather than null.
			jPanel_PlanoIncorp.add(getjScrollPane_PlanoIncorp(), null);
			jPanel_PlanoIncorp.add(getJButtonAnexo(), null);
		}
		return jPanel_PlanoIncorp;
	}

	public DocButton  getJButtonAnexo() {
		if (JButtonAnexo==null){
			JButtonAnexo=new DocButton("Estudo");
			// Sits to the right of the table's scroll pane, which ends at x 150 + 311 = 461.
			JButtonAnexo.setBounds(new Rectangle(530, 40, 100, 18));
			JButtonAnexo.setEnabled(true);
		}
		return JButtonAnexo;
	}	
	
	public void clear_page() {
		// Empties the four data structures behind this page. It does not touch the Swing
		// components directly.
		CBData.DadosAccaoImplementar0.clear();
		CBData.RQualidade1.clear();
		CBData.TabAccaoImplementar0.clear();
		CBData.tabela_operacao_accao.clear();
	}
	
	@Override
	public void print_page() {
			String caption=fmeFrame.Paginas.getCaption();
			print_handler=new CHPrint(this);
			print_handler.start();
			// dx_expand is the amount by which the indicators table is wider than its scroll pane,
			// or 0 if it is not wider. For example, a table 700 wide in a 619-wide pane gives 81.
			print_handler.dx_expand=Math.max(0, jTable_Indicadores.getWidth()-jScrollPane_Indicadores1.getWidth());
			int w=jPanel_Indicadores.getWidth() + print_handler.dx_expand;
			// The printout is scaled to 73% of the panel width plus that expansion. For example,
			// 640 + 81 = 721 gives (int)(0.73 × 721) = 526.
			print_handler.scaleToWidth((int)(0.73*w));
			print_handler.margem_x=30;
			print_handler.margem_y=50;
			print_handler.header=_lib.get_titulo(caption);
			print_handler.footer_medida="Formul\u00e1rio PRODER";
			print_handler.setOrientation(PageFormat.LANDSCAPE);
			print_handler.footer_pag=_lib.get_pagina(caption);
			// The footer shows the value held in the "nome" entry of CBData.Promotor.
			print_handler.footer_promotor=CBData.Promotor.getByName("nome").v;
			print_handler.print_page();	
		}
		
	
	public CHValid_Grp validar_pg(){
		// The outer group is captioned with the page caption that TabAccaoImplementar0 reports for
		// its page.
		CHValid_Grp grp= new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData.TabAccaoImplementar0.getPagina()));
		// One error group, captioned "Descrição da Operação", is shared by the two validations
		// that follow, so their findings are collected under that caption.
		CHValid_Grp err_list = new CHValid_Grp(CBData.DadosAccaoImplementar0, "Descri\u00e7\u00e3o da Opera\u00e7\u00e3o");
		grp.add_grp(CBData.DadosAccaoImplementar0.validar(err_list));
		grp.add_grp(CBData.tabela_operacao_accao.validar(err_list));
		// RQualidade1 is validated with null instead of the shared group. The three results are
		// added to grp in this order.
		grp.add_grp(CBData.RQualidade1.validar(null));
		return grp;
	}
	
	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
		// Forwards to the handler last assigned by print_page, so printing depends on print_page
		// having set it up first.
		return print_handler.print(g, pf, pageIndex);
	}


public void hidelabel(){
	// Unlike showlabel, this does not call repaint; within initialize the page has not been shown
	// yet.
	jLabelDesign21.setVisible(false);
	jTextField_operacao21.setVisible(false);
}

public void showlabel(){
	jLabelDesign21.setVisible(true);
	jTextField_operacao21.setVisible(true);
	// Repaints so the two components that were just made visible appear at once.
	repaint();
}
	/**
	 * This method initializes jPanel_AccoesImplementar	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getjPanel_AccoesImplementar() {
		if (jPanel_AccoesImplementar == null) {
			jLabel_AccoesImplementar= new JLabel();
			jLabel_AccoesImplementar.setText("Descri\u00e7\u00e3o da Opera\u00e7\u00e3o");
			jLabel_AccoesImplementar.setBounds(new Rectangle(10, 10, 200, 17));
			jLabelDesign21 = new JLabel();
			// This label sits beside its field, getJTextField_operacao21, at y 105; hidelabel and
			// showlabel show and hide both together.
			jLabelDesign21.setBounds(new Rectangle(37, 105, 127, 17));
			jLabelDesign21.setText("Qual?");
			jLabelDesign21.setFont(fmeFrame.letra);
			jLabelDesign2 = new JLabel();
			jLabelDesign2.setBounds(new Rectangle(38, 151, 126, 17));
			jLabelDesign2.setText("\u00c1rea Estrat\u00e9gica. Qual?");
			jLabelDesign2.setFont(fmeFrame.letra);
			jLabelDesign1 = new JLabel();
			jLabelDesign1.setBounds(new Rectangle(38, 85, 126, 17));
			jLabelDesign1.setText("\u00c1rea estrat\u00e9gica");
			jLabelDesign1.setFont(fmeFrame.letra);
			jLabelDesign_Sector = new JLabel();
			jLabelDesign_Sector.setBounds(new Rectangle(127, 61, 36, 17));
			jLabelDesign_Sector.setText("Sector");
			jLabelDesign_Sector.setFont(fmeFrame.letra);
			// jLabel_Resumo3 is created here but added to a panel by getJPanel_Resumo3, so that
			// getter depends on this one having run first.
			jLabel_Resumo3 = new JLabel();
			jLabel_Resumo3.setText("<html>Descri\u00e7\u00e3o da Opera\u00e7\u00e3o com identifica\u00e7\u00e3o dos objectivos e metas (com justifica\u00e7\u00e3o da interven\u00e7\u00e3o dos parceiros na Opera\u00e7\u00e3o)");
			jLabel_Resumo3.setBounds(new Rectangle(11, 8, 597, 36));
			jLabel_Resumo3.setFont(fmeFrame.letra);
			jLabel_Tipologia = new JLabel();
			jLabel_Tipologia.setText("Fileira estrat\u00e9gica");
			jLabel_Tipologia.setBounds(new Rectangle(41, 127, 123, 18));
			jLabel_Tipologia.setFont(fmeFrame.letra);
			jPanel_AccoesImplementar = new JPanel();
			jPanel_AccoesImplementar.setLayout(null);
			// positionPanels later replaces these bounds with left, the stacked y and width, and
			// keeps only the height of 180.
			jPanel_AccoesImplementar.setBounds(new Rectangle(14, 43, 638, 180));
			jPanel_AccoesImplementar.setBorder(BorderFactory.createEtchedBorder());
			jPanel_AccoesImplementar.add(jLabel_AccoesImplementar);
			// jLabelDesign comes from getJContentPane, which creates it before calling this
			// getter.
			jPanel_AccoesImplementar.add(jLabelDesign, null);
			jPanel_AccoesImplementar.add(getJTextField_operacao(), null);
			jPanel_AccoesImplementar.add(jLabelDesign2, null);
			jPanel_AccoesImplementar.add(jLabelDesign21, null);
			jPanel_AccoesImplementar.add(getJTextField_operacao21(), null);
			// jPanel_AccoesImplementar is already assigned at this point, so
			// getjTable_OperacaoAccao passes the panel itself to its table.
			jPanel_AccoesImplementar.add(getjScrollPane_OperacaoAccao());
			jPanel_AccoesImplementar.add(getJTextFieldQual(), null);
		}
		return jPanel_AccoesImplementar;
	}
	/**
	 * This method initializes jScrollPane_PlanoIncorp	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */

	public JScrollPane getjScrollPane_PlanoIncorp() {
		if (jScrollPane_PlanoIncorp == null) {
			jScrollPane_PlanoIncorp = new JScrollPane();
			jScrollPane_PlanoIncorp.setBounds(new Rectangle(150, 38, 311, 137));
			jScrollPane_PlanoIncorp.setBorder(BorderFactory.createEtchedBorder());
			// The vertical scroll bar always shows, so the table's visible width stays the same
			// whether or not its rows overflow.
			jScrollPane_PlanoIncorp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_PlanoIncorp.setViewportView(getjTable_PlanoIncorp());
		}
		return jScrollPane_PlanoIncorp;
	}	
	
	public JTable_Tip getjTable_PlanoIncorp() {
		if (jTable_PlanoIncorp == null) {
			// Receives jPanel_PlanoIncorp as it stands when first called; the getter of that panel
			// makes sure it is set by then.
			jTable_PlanoIncorp = new JTable_Tip(40,31,jPanel_PlanoIncorp);
			jTable_PlanoIncorp.setRowHeight(18);
			jTable_PlanoIncorp.setName("PlanoIncorp_Tabela");
		}
		return jTable_PlanoIncorp;
	}
	
	/**
	 * This method initializes jTextArea_Resumo2	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getjTextArea_Resumo2() {
		if (jTextArea_Resumo2== null) {
			jTextArea_Resumo2= new JTextArea();
			// Once this area becomes a scroll pane's view, the viewport sets its size, so these
			// bounds matter only if the area is used outside a scroll pane.
			jTextArea_Resumo2.setBounds(new Rectangle(273, 247, 343, 120));
			jTextArea_Resumo2.setMargin(new Insets(5, 5, 5, 5));
			// Word wrapping keeps lines within the visible width, so text only grows downward,
			// which the vertical scroll bar handles.
			jTextArea_Resumo2.setLineWrap(true);
			jTextArea_Resumo2.setWrapStyleWord(true);
			jTextArea_Resumo2.setFont(fmeFrame.letra);
		}
		return jTextArea_Resumo2;
	}	
	
	/**
	 * This method initializes jTextArea_Resumo3	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getjTextArea_Resumo3() {
		if (jTextArea_Resumo3== null) {
			jTextArea_Resumo3= new JTextArea();
			jTextArea_Resumo3.setBounds(new Rectangle(294, 430, 322, 311));
			jTextArea_Resumo3.setMargin(new Insets(5, 5, 5, 5));
			jTextArea_Resumo3.setLineWrap(true);
			jTextArea_Resumo3.setWrapStyleWord(true);
			jTextArea_Resumo3.setFont(fmeFrame.letra);
		}
		return jTextArea_Resumo3;
	}	
	
	private JTextArea getJTextArea_Txt() {
		if (jTextArea_Txt == null) {
			jTextArea_Txt = new JTextArea();
			jTextArea_Txt.setFont(fmeFrame.letra);
			jTextArea_Txt.setLineWrap(true);
			jTextArea_Txt.setWrapStyleWord(true);
			jTextArea_Txt.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Txt;
	}
	
	private JScrollPane getJScrollPane_AccoesImplementar1() {
		if (jScrollPane_AccoesImplementar1 == null) {
			jScrollPane_AccoesImplementar1 = new JScrollPane();
			jScrollPane_AccoesImplementar1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_AccoesImplementar1.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_AccoesImplementar1.setBounds(new Rectangle(15, 32, 602, 117));
			jScrollPane_AccoesImplementar1.setViewportView(getjTextArea_Resumo2());
			// The containing panels use a null layout, so the bounds above, not this preferred
			// size, decide where and how large the pane appears.
			jScrollPane_AccoesImplementar1.setPreferredSize(new Dimension(250, 250));
			
		}
		return jScrollPane_AccoesImplementar1;
	}

	private JScrollPane getJScrollPane_AccoesImplementar11() {
		if (jScrollPane_AccoesImplementar11 == null) {
			jScrollPane_AccoesImplementar11 = new JScrollPane();
			jScrollPane_AccoesImplementar11.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_AccoesImplementar11.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_AccoesImplementar11.setBounds(new Rectangle(15, 50, 602, 318));
			jScrollPane_AccoesImplementar11.setViewportView(getjTextArea_Resumo3());
			jScrollPane_AccoesImplementar11.setPreferredSize(new Dimension(250, 250));
			
		}
		return jScrollPane_AccoesImplementar11;
	}
	/**
	 * This method initializes jPanel_Resumo2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Resumo2() {
		if (jPanel_Resumo2 == null) {
			jLabel_Resumo2 = new JLabel();
			jLabel_Resumo2.setBounds(new Rectangle(11, 12, 552, 18));
			jLabel_Resumo2.setText("Resumo da Opera\u00e7\u00e3o (em ingl\u00eas)");
			jLabel_Resumo2.setFont(fmeFrame.letra);
			jPanel_Resumo2 = new JPanel();
			jPanel_Resumo2.setLayout(null);
			jPanel_Resumo2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Resumo2.setName("Resumo2_texto");
			// This panel is not among the four stacked by positionPanels, so its position comes
			// only from whoever adds it.
			jPanel_Resumo2.setSize(new Dimension(617, 172));
			jPanel_Resumo2.add(jLabel_Resumo2, null);
			jPanel_Resumo2.add(getJScrollPane_AccoesImplementar1(), null);

		}
		return jPanel_Resumo2;
	}
	/**
	 * This method initializes jPanel_Resumo3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Resumo3() {
		if (jPanel_Resumo3 == null) {
			
			jPanel_Resumo3 = new JPanel();
			jPanel_Resumo3.setLayout(null);
			jPanel_Resumo3.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Resumo3.setName("Resumo3_texto");
			// jLabel_Resumo3 is null unless getjPanel_AccoesImplementar has already created it.
			jPanel_Resumo3.add(jLabel_Resumo3, null);
			jPanel_Resumo3.add(getJScrollPane_AccoesImplementar11(), null);
		}
		return jPanel_Resumo3;
	}

	/**
	 * This method initializes jTextField_operacao	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_operacao() {
		if (jTextField_operacao == null) {
			jTextField_operacao = new JTextField();
			// Lines up with jLabelDesign at the same y of 37.
			jTextField_operacao.setBounds(new Rectangle(171, 37, 397, 17));
			jTextField_operacao.setBorder(BorderFactory.createLineBorder(Color.black));
		}
		return jTextField_operacao;
	}

	/**
	 * This method initializes jPanel_Resumo4	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Resumo4() {
		if (jPanel_Resumo4 == null) {
			jLabel_BeneficioAmb2 = new JLabel();
			jLabel_BeneficioAmb2.setBounds(new Rectangle(23, 55, 189, 18));
			jLabel_BeneficioAmb2.setText("Se sim, descreva de que forma:");
			jLabel_BeneficioAmb2.setFont(fmeFrame.letra);
			jLabel_BeneficioAmb1 = new JLabel();
			jLabel_BeneficioAmb1.setBounds(new Rectangle(24, 30, 298, 18));
			jLabel_BeneficioAmb1.setText("A Opera\u00e7\u00e3o gera um benef\u00edcio ambiental directo ou indirecto?");
			jLabel_BeneficioAmb1.setFont(fmeFrame.letra);
			jLabel_BeneficioAmb = new JLabel();
			jLabel_BeneficioAmb.setBounds(new Rectangle(11, 9, 124, 18));
			jLabel_BeneficioAmb.setText("Benef\u00edcio Ambiental");
			jLabel_BeneficioAmb.setFont(fmeFrame.letra_bold);
			jPanel_Resumo4 = new JPanel();
			jPanel_Resumo4.setLayout(null);
			jPanel_Resumo4.setName("_Resumo4_texto");
			jPanel_Resumo4.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Resumo4.add(jLabel_BeneficioAmb, null);
			jPanel_Resumo4.add(jLabel_BeneficioAmb1, null);
			jPanel_Resumo4.add(getJCheckBox_BeneficioAmbientalSim(), null);
			jPanel_Resumo4.add(getJCheckBox_BeneficioAmbientalNao(), null);
			jPanel_Resumo4.add(jLabel_BeneficioAmb2, null);
			jPanel_Resumo4.add(getJScrollPane_Resumo4(), null);
			// The group is built after both checkbox getters have run, so it holds the Sim and Não
			// boxes rather than nulls.
			getJButtonGroup_BeneficioAmbiental();

		}
		return jPanel_Resumo4;
	}

	/**
	 * This method initializes jCheckBox_BeneficioAmbientalSim	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_BeneficioAmbientalSim() {
		if (jCheckBox_BeneficioAmbientalSim == null) {
			jCheckBox_BeneficioAmbientalSim = new JCheckBox();
			jCheckBox_BeneficioAmbientalSim.setBounds(new Rectangle(341, 30, 51, 18));
			jCheckBox_BeneficioAmbientalSim.setFont(fmeFrame.letra);
			// The text is drawn to the left of the box, so "Sim" and "Não" read before their tick
			// boxes.
			jCheckBox_BeneficioAmbientalSim.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_BeneficioAmbientalSim.setText("Sim");
			jCheckBox_BeneficioAmbientalSim.setEnabled(true);
			
		}
		return jCheckBox_BeneficioAmbientalSim;
	}

	/**
	 * This method initializes jCheckBox_BeneficioAmbientalNao	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_BeneficioAmbientalNao() {
		if (jCheckBox_BeneficioAmbientalNao == null) {
			jCheckBox_BeneficioAmbientalNao = new JCheckBox();
			jCheckBox_BeneficioAmbientalNao.setBounds(new Rectangle(400, 30, 50, 21));
			jCheckBox_BeneficioAmbientalNao.setFont(fmeFrame.letra);
			jCheckBox_BeneficioAmbientalNao.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_BeneficioAmbientalNao.setText("N\u00e3o");
			jCheckBox_BeneficioAmbientalNao.setEnabled(true);
			
		}
		return jCheckBox_BeneficioAmbientalNao;
	}

	/**
	 * This method initializes jScrollPane_Resumo4	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Resumo4() {
		if (jScrollPane_Resumo4 == null) {
			jScrollPane_Resumo4 = new JScrollPane();
			jScrollPane_Resumo4.setBounds(new Rectangle(15, 78, 601, 81));
			jScrollPane_Resumo4.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Resumo4.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Resumo4.setViewportView(getJTextArea_Accao4());
			jScrollPane_Resumo4.setPreferredSize(new Dimension(250, 250));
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
			// Because these checkboxes share one ButtonGroup, they behave like radio buttons:
			// selecting one clears the others.
			jButtonGroup_BeneficioAmbiental.add(jCheckBox_BeneficioAmbientalSim);
			jButtonGroup_BeneficioAmbiental.add(jCheckBox_BeneficioAmbientalNao);
			jButtonGroup_BeneficioAmbiental.add(jCheckBox_BeneficioAmbientalClear);
			
		}
		return jButtonGroup_BeneficioAmbiental;
	}

	/**
	 * This method initializes jTextArea_Accao4	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Accao4() {
		if (jTextArea_Accao4 == null) {
			jTextArea_Accao4 = new JTextArea();
			jTextArea_Accao4.setBounds(new Rectangle(16, 656, 597, 75));
			jTextArea_Accao4.setMargin(new Insets(5, 5, 5, 5));
			jTextArea_Accao4.setLineWrap(true);
			jTextArea_Accao4.setWrapStyleWord(true);
			jTextArea_Accao4.setFont(fmeFrame.letra);
		}
		return jTextArea_Accao4;
	}

	/**
	 * This method initializes jPanel_Indicadores	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Indicadores() {
		if (jPanel_Indicadores == null) {
			jLabel = new JLabel();
			jLabel.setBounds(new Rectangle(16, 4, 267, 18));
			jLabel.setText("Diagn\u00f3stico do Sector");
			jPanel_Indicadores = new JPanel();
			jPanel_Indicadores.setLayout(null);
			jPanel_Indicadores.setBorder(BorderFactory.createEtchedBorder());
			// positionPanels overrides x, y and width; only the height of 313 is kept.
			jPanel_Indicadores.setBounds(new Rectangle(12, 736, 638, 313));
			jPanel_Indicadores.add(getJScrollPane_Indicadores1(), null);
			jPanel_Indicadores.add(jLabel, null);
			
		}
		return jPanel_Indicadores;
	}

	/**
	 * This method initializes jScrollPane_Indicadores1	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Indicadores1() {
		if (jScrollPane_Indicadores1 == null) {
			jScrollPane_Indicadores1 = new JScrollPane();
			// The bottom edge at 86 + 216 = 302 stays inside the panel's 313 height. print_page
			// compares this pane's width with the table's width.
			jScrollPane_Indicadores1.setBounds(new Rectangle(13, 86, 619, 216));
			jScrollPane_Indicadores1.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Indicadores1.setViewportView(getJTable_Indicadores());
			jScrollPane_Indicadores1.setName("RQualidade1_ScrollPane");
		}
		return jScrollPane_Indicadores1;
	}

	/**
	 * This method initializes jTable_Indicadores	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getJTable_Indicadores() {
		if (jTable_Indicadores==null) {
			// jPanel_Indicadores is assigned before this runs through getJScrollPane_Indicadores1,
			// so the table receives the panel.
			jTable_Indicadores = new JTable_Tip(60,31,jPanel_Indicadores);
			// Rows 130 high give room for multi-line cell text.
			jTable_Indicadores.setRowHeight(130);
			jTable_Indicadores.setName("RQualidade1_tabela");
		}
		return jTable_Indicadores;
	}

	/**
	 * This method initializes jPanel_Tipologia	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Tipologia() {
		if (jPanel_Tipologia == null) {
			jLabel_natur = new JLabel();
			jLabel_natur.setText("Natureza");
			jLabel_natur.setBounds(new Rectangle(115, 109, 49, 17));
			jLabel_natur.setFont(fmeFrame.letra);
			// Calling this getter replaces the jLabel_Tipologia reference that
			// getjPanel_AccoesImplementar set.
			jLabel_Tipologia = new JLabel();
			jLabel_Tipologia.setText("Tipologia do Investimento");
			jLabel_Tipologia.setBounds(new Rectangle(41, 81, 123, 18));
			jLabel_Tipologia.setFont(fmeFrame.letra);
			jPanel_Tipologia = new JPanel();
			jPanel_Tipologia.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Tipologia.setLayout(null);
		}
		return jPanel_Tipologia;
	}

	/**
	 * This method initializes jComboBox_Investimento	
	 * 	
	 * @return SteppedComboBox	
	 */
	public SteppedComboBox getJComboBox_Investimento() {
		if (jComboBox_Investimento == null) {
			jComboBox_Investimento = new SteppedComboBox();
			jComboBox_Investimento.setFont(fmeFrame.letra);
			jComboBox_Investimento.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_Investimento.setBounds(new Rectangle(173, 127, 397, 17));
			jComboBox_Investimento.setBackground(Color.white);
			// An ActionListener fires once for each selection made.
			jComboBox_Investimento.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					try {
						// Any exception from the lookup or the online validation is caught and
						// dropped, so it never leaves the listener.
						CBData.AccaoImplementar.getByName("tipo_inv").vldOnline();
					} catch (Exception e1) {
					}
				}
			});
		}
		return jComboBox_Investimento;
	}

	/**
	 * This method initializes jComboBox_Sector	
	 * 	
	 * @return SteppedComboBox	
	 */
	public SteppedComboBox getJComboBox_Sector() {
		if (jComboBox_Sector == null) {
			jComboBox_Sector = new SteppedComboBox();
			jComboBox_Sector.setBounds(new Rectangle(171, 61, 397, 17));
			jComboBox_Sector.setFont(fmeFrame.letra);
			jComboBox_Sector.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_Sector.setBackground(Color.white);
		}
		return jComboBox_Sector;
	}		

	/**
	 * This method initializes jComboBox_operacao1	
	 * 	
	 * @return SteppedComboBox	
	 */
	public SteppedComboBox getJComboBox_Area() {
		if (jComboBox_operacao1 == null) {
			jComboBox_operacao1 = new SteppedComboBox();
			jComboBox_operacao1.setBounds(new Rectangle(172, 85, 397, 17));
			jComboBox_operacao1.setBackground(Color.white);
			jComboBox_operacao1.setBorder(BorderFactory.createLineBorder(Color.black));
			// Unlike the action listeners on the other combo boxes, an ItemListener gets one event
			// for the deselected item and one for the newly selected one, so a single change runs
			// this validation twice.
			jComboBox_operacao1.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					try {
						CBData.AccaoImplementar.getByName("estrategica").vldOnline();
					} catch (Exception e1) {
					}
				}
			});
		}
		return jComboBox_operacao1;
	}

	/**
	 * This method initializes jTextField_operacao21	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_operacao21() {
		if (jTextField_operacao21 == null) {
			jTextField_operacao21 = new JTextField();
			jTextField_operacao21.setBounds(new Rectangle(172, 105, 396, 17));
			jTextField_operacao21.setBorder(BorderFactory.createLineBorder(Color.black));
		}
		return jTextField_operacao21;
	}

	/**
	 * This method initializes jPanel_Resumo21	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Resumo21() {
		if (jPanel_Resumo21 == null) {
			jLabel_Resumo21 = new JLabel();
			jLabel_Resumo21.setBounds(new Rectangle(11, 12, 552, 18));
			jLabel_Resumo21.setText("Resumo da Opera\u00e7\u00e3o");
			jLabel_Resumo21.setFont(fmeFrame.letra);
			jPanel_Resumo21 = new JPanel();
			jPanel_Resumo21.setLayout(null);
			jPanel_Resumo21.setBounds(new Rectangle(15, 391, 632, 162));
			jPanel_Resumo21.setName("Resumo2_texto");
			jPanel_Resumo21.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Resumo21.add(jLabel_Resumo21, null);
			jPanel_Resumo21.add(getJScrollPane_AccoesImplementar12(), null);
			
		}
		return jPanel_Resumo21;
	}


	/**
	 * This method initializes jScrollPane_AccoesImplementar12	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_AccoesImplementar12() {
		if (jScrollPane_AccoesImplementar12 == null) {
			jScrollPane_AccoesImplementar12 = new JScrollPane();
			jScrollPane_AccoesImplementar12.setBounds(new Rectangle(15, 32, 602, 117));
			jScrollPane_AccoesImplementar12.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_AccoesImplementar12.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_AccoesImplementar12.setViewportView(getJTextArea_Resumo211());
			jScrollPane_AccoesImplementar12.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_AccoesImplementar12;
	}

	/**
	 * This method initializes jTextArea_Resumo211	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Resumo211() {
		if (jTextArea_Resumo211 == null) {
			jTextArea_Resumo211 = new JTextArea();
			jTextArea_Resumo211.setBounds(new Rectangle(273, 247, 343, 120));
			jTextArea_Resumo211.setMargin(new Insets(5, 5, 5, 5));
			jTextArea_Resumo211.setLineWrap(true);
			jTextArea_Resumo211.setWrapStyleWord(true);
			jTextArea_Resumo211.setFont(fmeFrame.letra);
		}
		return jTextArea_Resumo211;
	}

	

	
	/**
	 * This method initializes jComboBox_rede	
	 * 	
	 * @return SteppedComboBox	
	 */
	public SteppedComboBox getJComboBox_rede() {
		if (jComboBox_rede == null) {
			jComboBox_rede = new SteppedComboBox();
			jComboBox_rede.setBounds(new Rectangle(173, 150, 397, 17));
			jComboBox_rede.setFont(fmeFrame.letra);
			jComboBox_rede.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_rede.setBackground(Color.white);
			jComboBox_rede.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					try {
						// As in the other combo listeners, any exception from the lookup or from
						// vldOnline is caught and dropped.
						CBData.AccaoImplementar.getByName("ambito_r").vldOnline();
					} catch (Exception e1) {
					}
				}
			});
		}
		return jComboBox_rede;

	}
	
	public JScrollPane getjScrollPane_OperacaoAccao() {
		if (scroll_operacao_accao == null) {
			scroll_operacao_accao = new JScrollPane();
			// The pane spans x 170 to 625, beside the labels in the left column of the description
			// panel.
			scroll_operacao_accao.setBounds(new Rectangle(170, 60, 455, 80));
			scroll_operacao_accao.setBorder(BorderFactory.createEtchedBorder());
			scroll_operacao_accao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			scroll_operacao_accao.setViewportView(getjTable_OperacaoAccao());
		}
		return scroll_operacao_accao;
	}
	public JTable_Tip getjTable_OperacaoAccao() {
		if (operacao_accao == null) {
			// Receives jPanel_AccoesImplementar, which is set before getjScrollPane_OperacaoAccao
			// is first called from that panel's getter.
			operacao_accao = new JTable_Tip(15,31,jPanel_AccoesImplementar);
			operacao_accao.setRowHeight(15);
		}
		return operacao_accao;
	}
	public JTextField getJTextFieldQual() {
		if (field_qual == null) {
			field_qual = new JTextField();
			field_qual.setBounds(new Rectangle(173, 151, 450, 18));
			// Uses fmeFrame.bordo_simples instead of the black line border given to the other text
			// fields on this page.
			field_qual.setBorder(fmeFrame.bordo_simples);
		}
		return field_qual;
	}
}
