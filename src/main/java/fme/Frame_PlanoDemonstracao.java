/*
 * A single form page built with Swing and absolute positioning. It shows a calendar panel with
 * operation and phase date fields, a location table and a demonstration-plan table, each created
 * lazily by its getter and assembled once by getJContentPane. set_params hands the parameters to
 * the superclass and then revalidates. hide() shows or hides the operation-date controls according
 * to CBData.ambito. validar_pg gathers validation groups from the shared CBData records.
 * print_page builds a CHPrint handler, which print() then relies on.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class Frame_PlanoDemonstracao extends DefaultFrame implements Pagina_Base{
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	
	private JPanel jPanelTitulo = null;
	private JLabel jLabel_Design = null;		
	
	private JScrollPane jScrollPane_PlanoDem = null;
	private JTable_Tip jTable_PlanoDem = null;

	private JTable_Tip jTable_AniComp = null;  
	private JTable_Tip jTable_AniAlim = null;  
	/**
	 * Public so it can be assigned from outside; validar_pg runs its checks only when this is
	 * non-null, and otherwise returns an empty group.
	 */
	public CBTabela_PlanoDem CBData_PlanoDem = null;
	
	private String design1 = null;
	private String design2 = null;
	private String design3 = null;
	
	public boolean compras = false;   
	public boolean aliment = false;   
	
 /**
  * Reported by getPreferredSize rather than used for the frame size. The plan panel sits at y 572
  * with height 294, so it ends at 866, and 876 leaves 10 pixels below it.
  */
 private int my_height = 876;
 /**
  * Matches the 670 width passed to setSize in initialize, so the preferred and actual widths
  * agree.
  */
 private int my_width  = 670;
	private JPanel jPanel_Calendar = null;
	public JLabel jLabel_Calendar = null;
	public JLabel jLabel_Inicio = null;
	private JFormattedTextField jTextField_Inicio = null;
	public JLabel jLabel_InicioFmt = null;
	public JLabel jLabel_Fim = null;
	private JFormattedTextField jTextField_Fim = null;
	public JLabel jLabel_FimFmt = null;
	private JPanel jPanel_PromLocal = null;
	private JLabel jLabel_PromLocal = null;
	private JScrollPane jScrollPane_PromLocal = null;
	private JTable_Tip jTable_PromLocal = null;
	private JLabel jLabel_Calendar1 = null;
	private JLabel jLabel_Inicio1 = null;
	private JLabel jLabel_Fim1 = null;
	private JLabel jLabel_Calendar11 = null;
	private JLabel jLabel_Calendar12 = null;
	private JFormattedTextField jTextField_InicioAdapt = null;
	private JFormattedTextField jTextField_FimAdapt = null;
	private JFormattedTextField jTextField_InicioDivulg = null;
	private JFormattedTextField jTextField_FimDivug = null;


	/**
	 * This is the default constructor
	 */
	public Frame_PlanoDemonstracao() {
		super();
		initialize();
	}
	
	/**
	 * Delegates to DefaultFrame first and then revalidates, so any component change the superclass
	 * makes is laid out again.
	 */
	public void set_params(HashMap params){
		super.set_params(params);
		refresh();
	}
	
	private void refresh(){
		this.revalidate();
	}
	
	/**
	 * Reports 670 by 876 although initialize sizes the frame 627 high, so an enclosing container
	 * that honours preferred size can show the plan panel lying below 627.
	 */
	public Dimension getPreferredSize(){
		return new Dimension(my_width,my_height);
	}
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
        // Sets the frame height to 627, while getPreferredSize reports my_height. The content pane uses
        // absolute positioning, so every child relies on its setBounds.
        this.setSize(670, 627);
        this.setContentPane(getJContentPane());
        this.setResizable(true);
        this.setBorder(null);
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
        // Must run after getJContentPane (called just above), because jLabel_PAG is only created
        // there; the page title is taken from that label's text.
        titulo = jLabel_PAG.getText();
	}

	/**
	 * Resizes the plan table's viewport to fit a given row count: a fixed 52 pixels plus 18 per
	 * row, matching the row height set on the table. The panel grows by the scroll pane's 36-pixel
	 * top offset plus a 16-pixel margin. For example, linhas = 5 gives y = 52 + 90 = 142, and a
	 * panel height of 142 + 52 = 194.
	 */
	public void setComponentSize(int linhas){
		int y = 52+(18*linhas);
		jScrollPane_PlanoDem.setSize(610, y);
		jPanelTitulo.setSize(640,y+36+16);
		refresh();
	}
	
	void jButton_copyexcel_mouseClicked( MouseEvent e) {
	}
	/**
	 * This method initializes jContentPane	
	 * 
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJContentPane() {
		// Built once; later calls return the same panel. The children are added in a fixed order:
		// calendar, location, plan, and then the title label.
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(15, 10, 640, 30);
			jLabel_PAG.setText("   PLANO DE AC\u00c7\u00c3O");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			// With a null layout each child's setBounds fixes its place. The calendar panel starts
			// at y 79, location at 351 and the plan at 572, stacked top to bottom.
			jContentPane.setSize(new Dimension(655, 569));
			jContentPane.add(getJPanel_Calendar(), null);
			jContentPane.add(getJPanel_PromLocal(), null);
			jContentPane.add(getjPanelTitulo(), null);
			jContentPane.add(jLabel_PAG, null);
		}
		return jContentPane;
	}
	
	/**
	 * This method initializes jPanelTitulo	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getjPanelTitulo() {
		// jPanelTitulo is assigned before the scroll pane is added, and adding it creates the
		// table. That order matters because getjTable_PlanoDem passes jPanelTitulo to the
		// JTable_Tip constructor; if the table getter ran first, the table would receive null.
		if (jPanelTitulo == null) {
			jLabel_Design = new JLabel();
			jLabel_Design.setText("Plano de Demonstra\u00E7\u00E3o");
			jLabel_Design.setBounds(12, 10, 174, 18);
			jLabel_Design.setFont(fmeFrame.letra_titulo);
			jPanelTitulo = new JPanel();
			jPanelTitulo.setLayout(null);
			// Placed below the location panel, which ends at 351 + 211 = 562. setComponentSize
			// later changes only this panel's height.
			jPanelTitulo.setBounds(12, 572, 640, 294);
			jPanelTitulo.setBorder(BorderFactory.createEtchedBorder());
			jPanelTitulo.add(jLabel_Design, null);
			jPanelTitulo.add(getjScrollPane_PlanoDem(), null);
		}
		return jPanelTitulo;
	}
	
	/**
	 * This method initializes jScrollPane_PlanoDem	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getjScrollPane_PlanoDem() {
		if (jScrollPane_PlanoDem == null) {
			jScrollPane_PlanoDem = new JScrollPane();
			// Both scroll bars are always shown, so the viewport size stays fixed whatever the
			// table's width or row count.
			jScrollPane_PlanoDem.setBounds(14, 36, 610, 242);
			jScrollPane_PlanoDem.setViewportView(getjTable_PlanoDem());
			jScrollPane_PlanoDem.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_PlanoDem.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_PlanoDem.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_PlanoDem.setName("PlanoDem_ScrollPane");
		}
		return jScrollPane_PlanoDem;
	}


	/**
	 * This method initializes jTable_PlanoDem
	 * 
	 * @return fme.JTable_Tip
	 */
	public JTable_Tip getjTable_PlanoDem() {
		if (jTable_PlanoDem == null) {
			// The third argument is the enclosing panel, so this getter depends on getjPanelTitulo
			// having already assigned jPanelTitulo.
			jTable_PlanoDem = new JTable_Tip(50,7,jPanelTitulo);
			// setComponentSize computes heights in 18-pixel steps from this row height; change
			// both together.
			jTable_PlanoDem.setRowHeight(18);
			jTable_PlanoDem.setName("PlanoDem_Tabela");
		}
		return jTable_PlanoDem;
	}
   
	
  /**
  * Imprime a pagina actual
  */
	public void print_page(){
		// Sizes the printout from the location panel. dx_expand is how much wider the location
		// table is than its scroll pane, and the print width is the panel width plus that excess,
		// scaled by 1.1. For example, a table 800 wide in a 610 scroll pane gives dx_expand 190;
		// with the 639 panel, w = 829 and scaleToWidth gets (int) 911.9 = 911.
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.dx_expand = jTable_PromLocal.getWidth()-jScrollPane_PromLocal.getWidth();
		int w = jPanel_PromLocal.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth((int)(1.1*w));
		print_handler.margem_x   = 10;
		print_handler.margem_y   = 50;
		print_handler.header     = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer uses the promoter record's "nome" field from the shared CBData.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	/**
	 * Depends on print_page having assigned print_handler beforehand; each print_page call
	 * replaces it with a new handler.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex){
		 return print_handler.print(g, pf, pageIndex);
	}
	
	/**
	 * Clears the two data groups that validar_pg checks, and the demonstration plan with the
	 * expenses that mirror its rows.
	 */
	public void clear_page() {
		CBData.LocalInd.clear(); 
		CBData.ProjInd.clear();  
		CBData.PlanoDemostracao.clear();
		CBData.Despesas.clear();
	}

  /**
   * Collects validation results for the date limits, for the location table and for the
   * demonstration plan, using each panel's label text as that group's caption.
   */
  public CHValid_Grp validar_pg(){
  	// The group caption comes from the page caption registered under "PlanoDemonstracao", not from
  	// this frame's title label.
  	CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("PlanoDemonstracao"));
    if (CBData_PlanoDem != null){
   		  // The first two checks pass null as their first argument. The plan check nests calls:
   		  // validar's result becomes validar2's first argument, so validar always runs before
   		  // validar2.
   		  grp.add_grp(CBData.ProjInd.validar_2(null,"Limites das datas de Início e de Termo"));
   		  grp.add_grp(CBData.LocalInd.validar(null,jLabel_PromLocal.getText()));
   		  grp.add_grp(CBData_PlanoDem.validar2(CBData_PlanoDem.validar(null,jLabel_Design.getText()),jLabel_Design.getText()));
    }
    return grp;
  }
  
  /**
   *This method initializes jPanel_Calendar 
   *
   *@return javax.swing.JPanel
   */
  private JPanel getJPanel_Calendar() {
  	// The labels are built first and the panel last, and then everything is added. Because the
  	// panel's layout is null, the name passed as a constraint to add does not affect placement;
  	// only each component's bounds do.
  	if (jPanel_Calendar == null) {
  		jLabel_Calendar12 = new JLabel();
  		jLabel_Calendar12.setBounds(new Rectangle(15, 166, 215, 43));
  		jLabel_Calendar12.setText("<html>2\u00aa Fase \u2013 Divulga\u00e7\u00e3o da informa\u00e7\u00e3o e garantia de sustentabilidade da rede tem\u00e1tica");
  		jLabel_Calendar12.setFont(fmeFrame.letra);
  		jLabel_Calendar11 = new JLabel();
  		jLabel_Calendar11.setBounds(new Rectangle(15, 121, 215, 39));
  		jLabel_Calendar11.setText("<html>1\u00aa Fase \u2013 Sistematiza\u00e7\u00e3o da informa\u00e7\u00e3o e realiza\u00e7\u00e3o dos investimentos");
  		jLabel_Calendar11.setFont(fmeFrame.letra);
  		jLabel_Fim1 = new JLabel();
  		jLabel_Fim1.setBounds(new Rectangle(469, 85, 77, 18));
  		jLabel_Fim1.setText("Data de Termo");
  		jLabel_Fim1.setFont(fmeFrame.letra);
  		jLabel_Inicio1 = new JLabel();
  		jLabel_Inicio1.setBounds(new Rectangle(264, 83, 77, 18));
  		jLabel_Inicio1.setText("Data de In\u00edcio");
  		jLabel_Inicio1.setFont(fmeFrame.letra);
  		jLabel_Calendar1 = new JLabel();
  		jLabel_Calendar1.setBounds(new Rectangle(10, 84, 167, 18));
  		jLabel_Calendar1.setText("Calendariza\u00e7\u00e3o das Fases");
  		jLabel_Calendar1.setFont(fmeFrame.letra_titulo);
  		jLabel_FimFmt = new JLabel();
  		jLabel_FimFmt.setBounds(new Rectangle(554, 43, 70, 18));
  		jLabel_FimFmt.setText("(aaaa-mm-dd)");
  		jLabel_FimFmt.setFont(fmeFrame.letra);
  		jLabel_Fim = new JLabel();
  		jLabel_Fim.setBounds(new Rectangle(469, 17, 77, 18));
  		jLabel_Fim.setText("Data de Termo");
  		jLabel_Fim.setFont(fmeFrame.letra);
  		jLabel_InicioFmt = new JLabel();
  		jLabel_InicioFmt.setBounds(new Rectangle(349, 43, 70, 18));
  		jLabel_InicioFmt.setText("(aaaa-mm-dd)");
  		jLabel_InicioFmt.setFont(fmeFrame.letra);
  		jLabel_Inicio = new JLabel();
  		jLabel_Inicio.setBounds(new Rectangle(264, 18, 77, 18));
  		jLabel_Inicio.setText("Data de In\u00EDcio");
  		jLabel_Inicio.setFont(fmeFrame.letra);
  		jLabel_Calendar = new JLabel();
  		jLabel_Calendar.setBounds(new Rectangle(10, 43, 172, 18));
  		jLabel_Calendar.setText("Calendariza\u00E7\u00E3o da Opera\u00E7\u00E3o:");
  		jLabel_Calendar.setFont(fmeFrame.letra_titulo);
  		jPanel_Calendar = new JPanel();
  		jPanel_Calendar.setLayout(null);
  		jPanel_Calendar.setBorder(fmeFrame.bordo_gravado);
  		// Holds two rows for the whole operation at y 17 to 43, and a phase block below. The phase
  		// block has column headers at y 83 to 85, phase 1 at y 121 and phase 2 at y 166.
  		jPanel_Calendar.setBounds(new Rectangle(13, 79, 650, 262));
  		jPanel_Calendar.add(jLabel_Calendar, jLabel_Calendar.getName());
  		jPanel_Calendar.add(jLabel_Inicio, jLabel_Inicio.getName());
  		// The getter is called twice, but lazy creation returns the same field each time, so one
  		// component is added.
  		jPanel_Calendar.add(getJTextField_Inicio(), getJTextField_Inicio().getName());
  		jPanel_Calendar.add(jLabel_InicioFmt, jLabel_InicioFmt.getName());
  		jPanel_Calendar.add(jLabel_Fim, jLabel_Fim.getName());
  		jPanel_Calendar.add(getJTextField_Fim(), getJTextField_Fim().getName());
  		jPanel_Calendar.add(jLabel_FimFmt, jLabel_FimFmt.getName());
  		jPanel_Calendar.add(jLabel_Calendar1, null);
  		jPanel_Calendar.add(jLabel_Inicio1, null);
  		jPanel_Calendar.add(jLabel_Fim1, null);
  		jPanel_Calendar.add(jLabel_Calendar11, null);
  		jPanel_Calendar.add(jLabel_Calendar12, null);
  		jPanel_Calendar.add(getJTextField_InicioAdapt(), null);
  		jPanel_Calendar.add(getJTextField_FimAdapt(), null);
  		jPanel_Calendar.add(getJTextField_InicioDivulg(), null);
  		jPanel_Calendar.add(getJTextField_FimDivug(), null);
  	}
  	return jPanel_Calendar;
  }
  
  /**
   * This method initializes jTextField_Inicio 
   *
   * @return javax.swing.JFormattedTextField
   */
  public JFormattedTextField getJTextField_Inicio() {
  	if (jTextField_Inicio == null) {
  		jTextField_Inicio = new JFormattedTextField();
  		// Lined up under the "Data de Início" label at x 264. The end-date fields use x 469 under
  		// "Data de Termo".
  		jTextField_Inicio.setBounds(new Rectangle(264, 42, 81, 18));
  		jTextField_Inicio.setBorder(fmeFrame.bordo_simples);
  		jTextField_Inicio.setFont(fmeFrame.letra);
  	}
  	return jTextField_Inicio;
  }
  
  /**
   * Toggles only the seven operation-date controls; the phase labels and phase date fields are
   * never touched here. "G" is tested first, so a value containing both "G" and "P" shows the
   * controls. The "P" and "F" branches do the same thing, and a value containing none of the three
   * letters leaves visibility as it was.
   */
  public void hide(){
  	if(CBData.ambito.contains("G")){
  		getJTextField_Inicio().setVisible(true);
  		getJTextField_Fim().setVisible(true);
  		jLabel_Calendar.setVisible(true);
  		jLabel_Inicio.setVisible(true);
  		jLabel_Fim.setVisible(true);
  		jLabel_InicioFmt.setVisible(true);
  		jLabel_FimFmt.setVisible(true);
  	}
  	else if(CBData.ambito.contains("P")){
  		getJTextField_Inicio().setVisible(false);
  		getJTextField_Fim().setVisible(false);
  		jLabel_Calendar.setVisible(false);
  		jLabel_Inicio.setVisible(false);
  		jLabel_Fim.setVisible(false);
  		jLabel_InicioFmt.setVisible(false);
  		jLabel_FimFmt.setVisible(false);
  	}
  	else if(CBData.ambito.contains("F")){
  		getJTextField_Inicio().setVisible(false);
  		getJTextField_Fim().setVisible(false);
  		jLabel_Calendar.setVisible(false);
  		jLabel_Inicio.setVisible(false);
  		jLabel_Fim.setVisible(false);
  		jLabel_InicioFmt.setVisible(false);
  		jLabel_FimFmt.setVisible(false);
  	}
  }

  /**
   * This method initializes jTextField_Fim 
   *
   * @return javax.swing.JFormattedTextField
   */
  public JFormattedTextField getJTextField_Fim() {
  	if (jTextField_Fim == null) {
  		jTextField_Fim = new JFormattedTextField();
  		jTextField_Fim.setBounds(new Rectangle(469, 42, 81, 18));
  		jTextField_Fim.setBorder(fmeFrame.bordo_simples);
  		jTextField_Fim.setFont(fmeFrame.letra);
  	}
  	return jTextField_Fim;
  }
  /**
   * This method initializes jPanel_PromLocal	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getJPanel_PromLocal() {
  	// jPanel_PromLocal is assigned before getJScrollPane_PromLocal runs, because the location
  	// table's constructor receives this panel.
  	if (jPanel_PromLocal == null) {
  		jLabel_PromLocal = new JLabel();
  		jLabel_PromLocal.setBounds(new Rectangle(12, 10, 156, 18));
  		jLabel_PromLocal.setText("Localiza\u00E7\u00E3o da Opera\u00E7\u00E3o");
  		jLabel_PromLocal.setFont(fmeFrame.letra_titulo);
  		jPanel_PromLocal = new JPanel();
  		jPanel_PromLocal.setLayout(null);
  		jPanel_PromLocal.setBounds(new Rectangle(12, 351, 639, 211));
  		jPanel_PromLocal.setBorder(fmeFrame.bordo_gravado);
  		jPanel_PromLocal.add(jLabel_PromLocal, null);
  		jPanel_PromLocal.add(getJScrollPane_PromLocal(), null);
  	}
  	return jPanel_PromLocal;
  }
  /**
   * This method initializes jScrollPane_PromLocal	
   * 	
   * @return javax.swing.JScrollPane	
   */
  public JScrollPane getJScrollPane_PromLocal() {
  	if (jScrollPane_PromLocal == null) {
  		jScrollPane_PromLocal = new JScrollPane();
  		// Its bounds and scroll-bar policy match the plan scroll pane, so both tables show the
  		// same 610-pixel-wide viewport; print_page measures the table's width against this pane.
  		jScrollPane_PromLocal.setBounds(new Rectangle(14, 36, 610, 165));
  		jScrollPane_PromLocal.setBorder(fmeFrame.bordo_gravado);
  		jScrollPane_PromLocal.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
  		jScrollPane_PromLocal.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
  		jScrollPane_PromLocal.setViewportView(getJTable_PromLocal());
  		jScrollPane_PromLocal.setName("local_ScrollPane");
  	}
  	return jScrollPane_PromLocal;
  }
  /**
   * This method initializes jTable_PromLocal 	
   * 	
   * @return fme.JTable_Tip	
   */
  public JTable_Tip getJTable_PromLocal() {
  	if (jTable_PromLocal == null) {
  		// Receives jPanel_PromLocal as its enclosing panel, so it must be created through
  		// getJPanel_PromLocal for that argument to be non-null.
  		jTable_PromLocal = new JTable_Tip(46,7,jPanel_PromLocal);
  		jTable_PromLocal.setRowHeight(18);
  		jTable_PromLocal.setName("local_Tabela");
  		 
  	}
  	return jTable_PromLocal;
  }


  /**
   * This method initializes jTextField_InicioAdapt 
   *
   * @return javax.swing.JFormattedTextField
   */
  public JFormattedTextField getJTextField_InicioAdapt() {
  	if (jTextField_InicioAdapt == null) {
  		jTextField_InicioAdapt = new JFormattedTextField();
  		jTextField_InicioAdapt.setBorder(fmeFrame.bordo_simples);
  		// Placed at y 121, level with the phase 1 label, in the start-date column.
  		jTextField_InicioAdapt.setBounds(new Rectangle(264, 121, 81, 18));
  	}
  	return jTextField_InicioAdapt;
  }

  /**
   * This method initializes jTextField_FimAdapt 
   *
   * @return javax.swing.JFormattedTextField
   */
  public JFormattedTextField getJTextField_FimAdapt() {
  	if (jTextField_FimAdapt == null) {
  		jTextField_FimAdapt = new JFormattedTextField();
  		jTextField_FimAdapt.setBorder(fmeFrame.bordo_simples);
  		// Phase 1 end date, in the x 469 column under the second "Data de Termo" header.
  		jTextField_FimAdapt.setBounds(new Rectangle(469, 121, 81, 18));
  	}
  	return jTextField_FimAdapt;
  }

  /**
   * This method initializes jTextField_InicioDivulg 
   *
   * @return javax.swing.JFormattedTextField
   */
  public JFormattedTextField getJTextField_InicioDivulg() {
  	if (jTextField_InicioDivulg == null) {
  		jTextField_InicioDivulg = new JFormattedTextField();
  		jTextField_InicioDivulg.setBorder(fmeFrame.bordo_simples);
  		// Placed at y 166, level with the phase 2 label, in the start-date column.
  		jTextField_InicioDivulg.setBounds(new Rectangle(264, 166, 81, 18));
  	}
  	return jTextField_InicioDivulg;
  }

  /**
   * This method initializes jTextField_FimDivug 
   *
   * @return javax.swing.JFormattedTextField
   */
  public JFormattedTextField getJTextField_FimDivug() {
  	if (jTextField_FimDivug == null) {
  		jTextField_FimDivug = new JFormattedTextField();
  		// Phase 2 end date, completing the two-by-two grid of phase date fields at x 264 and 469
  		// and y 121 and 166.
  		jTextField_FimDivug.setBounds(new Rectangle(469, 166, 81, 18));
  		jTextField_FimDivug.setBorder(fmeFrame.bordo_simples);
  		jTextField_FimDivug.setFont(fmeFrame.letra);
  	}
  	return jTextField_FimDivug;
  }
}
