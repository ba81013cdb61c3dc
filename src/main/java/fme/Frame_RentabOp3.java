/*
 * A Swing form page with three bordered panels stacked one above another under a title label: a
 * revenue table, a cost table and a free-text justification area. The constructor builds every
 * widget lazily through its getter, then positionPanels moves the three panels into a column using
 * the left, top, gap and width fields, and getPreferredSize reads the bottom of the last panel.
 * clear_page and validar_pg act on the CBData.receit, cust and fund tables and set the group's
 * "exist_sust" column to match. print_page builds and configures print_handler, and print passes
 * each page request to it, so print_page has to run before print.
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
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Frame_RentabOp3 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;

	/**
	 * Panels in top-to-bottom order, filled by positionPanels; the last element sets the preferred
	 * height, so a panel added at the end changes the page size.
	 */
	private Vector<JPanel> panels = null;

	/**
	 * top is 50 so the first panel clears the title label, which spans y 10 to 40 (10 + 30), plus
	 * the 10-pixel gap.
	 */
	private int top = 50;
	private int left = 15;
	private int gap = 10;
	/**
	 * Every stacked panel is forced to this width, whatever width its own getter gave it.
	 */
	private int width = 640;

	public boolean mostra_cae = true;

	public boolean mostra_pessoa = false;

	public String ambito = null;

	/**
	 * Set only by set_params.
	 */
	String tag = "";

	private JPanel jPanel_Indicadores = null;

	private JScrollPane jScrollPane_Indicadores = null;

	private JTable_Tip jTable_Indicadores = null;

	private JTable_Tip jTable_Indicadores2;

	public JTable_Tip Jtabletip_receitas = null;

	public JTable_Tip Jtabletip_custos = null;

	private JPanel jPanel_ResumoRentabOp2 = null;

	private JLabel jLabelRentabOp2 = null;

	private JTextArea jTextArea_RentabOp2 = null;

	private JScrollPane jScrollPane_Desc = null;

	private JTextArea jTextArea_Accao1 = null;

	private JPanel jPanel_ResumoRentabOp21 = null;

	private JLabel jLabelRentabOp21 = null;

	private JTextArea jTextArea_RentabOp21 = null;

	private JPanel jPanel_ResumoRentabOp211 = null;

	private JLabel jLabelRentabOp211 = null;

	private JTextArea jTextArea_RentabOp22 = null;

	private JScrollPane jScrollPane_Desc2 = null;

	private JPanel jPanel_ResumoRentabOp212 = null;

	private JLabel jLabelRentabOp212 = null;

	private JTextArea jTextArea_RentabOp23 = null;

	private JScrollPane jScrollPane_Desc1 = null;

	private JTable_Tip Jtabletip_receitas1 = null;

	private JPanel jPanel_ResumoRentabOp2121 = null;

	private JLabel jLabelRentabOp2121 = null;

	private JScrollPane jScrollPane_Desc11 = null;

	private JTable_Tip Jtabletip_custos1 = null;

	/**
	 * This is the default constructor
	 */
	public Frame_RentabOp3() {
		super();
		initialize();
		positionPanels();
	}

	/**
	 * The width is 15 + 640 + 15 = 670, the same as the fallback. With the shown heights, the
	 * panels sit at y 50 (266 high, ends at 316), 326 (263 high, ends at 589) and 599 (269 high,
	 * ends at 868), so the preferred height is 868 + 10 = 878. The fallback applies only while
	 * panels is still null.
	 */
	public Dimension getPreferredSize() {
		if (panels != null) {
			return new Dimension(
					left+ width+ left,
					panels.elementAt(panels.size()-1).getY() + panels.elementAt(panels.size()-1).getHeight() + gap);
		}
		return new Dimension(670, 100);
	}

	/**
	 * Only hides the label; the panels keep starting at y 50, so the space stays empty.
	 */
	public void tirar_titulo (){
		jLabel_PAG.setVisible(false);
	}

	/**
	 * The getters return the same instances on every call, so calling this again rebuilds the
	 * vector and puts the panels back in the same places. The order here is revenue, costs,
	 * justification, whatever y the getters set at first.
	 */
	public void positionPanels() {

		panels = new Vector<JPanel>();
		panels.add(getJPanel_ResumoRentabOp2());
		panels.add(getJPanel_ResumoRentabOp212());
		panels.add(getJPanel_ResumoRentabOp211());

		// The first panel keeps its own height; only x, y and width are replaced.
		panels.elementAt(0).setBounds(new Rectangle(left, top, width,
				panels.elementAt(0).getHeight()));

		// stack the remaining panels below the previous one
		for (int i = 1; i < panels.size(); i++) {
			// Each panel starts gap pixels below the bottom edge of the one before it, which is
			// why the previous panel's bounds must already be final.
			panels.elementAt(i).setBounds(
					new Rectangle(left, panels.elementAt(i-1).getY()+ panels.elementAt(i-1).getHeight() + gap, width,
							panels.elementAt(i).getHeight()));
		}

	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
		this.setSize(new Dimension(630, 500));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// Null layout: every child is placed only by the explicit setBounds calls in this class.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,
				Integer.MAX_VALUE));
		titulo = jLabel_PAG.getText();

	}

	/**
	 * Only the tag is kept; params is ignored.
	 */
	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}

	/**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			// Same left edge and width (15, 640) as the panels that positionPanels places below
			// it.
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   \tPLANO DE AC\u00c7\u00c3O");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory
					.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0,
					0, 0));

			// A fixed size for the content pane; the scroll height of the page comes from
			// getPreferredSize, not from this value.
			jContentPane.setSize(new Dimension(655, 1208));
			// The three panels are added here with their initial bounds, and the constructor then
			// moves them through positionPanels.
			jContentPane.add(getJPanel_ResumoRentabOp2(),null);
			jContentPane.add(getJPanel_ResumoRentabOp212(),null);
			jContentPane.add(getJPanel_ResumoRentabOp211(), null);


			jContentPane.add(jLabel_PAG, null);

		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_Indicadores

	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Indicadores() {
		// Builds an empty etched panel with null layout, named "RQualidade1_Quadro".
		if (jPanel_Indicadores == null) {
			jPanel_Indicadores = new JPanel();
			jPanel_Indicadores.setLayout(null);
			jPanel_Indicadores.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores.setName("RQualidade1_Quadro");
		}
		return jPanel_Indicadores;
	}

	/**
	 * This method initializes jScrollPane_Indicadores

	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_Indicadores() {
		if (jScrollPane_Indicadores == null) {
			jScrollPane_Indicadores = new JScrollPane();
			jScrollPane_Indicadores.setName("RQualidade1_ScrollPane");
			jScrollPane_Indicadores
					.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			// Calling this getter also creates the indicator table through its own lazy getter.
			jScrollPane_Indicadores.setViewportView(getJTable_Indicadores());
			jScrollPane_Indicadores.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Indicadores;
	}

	/**
	 * This method initializes jTable_Indicadores

	 * @return javax.swing.JTable
	 */
	public JTable_Tip getJTable_Indicadores() {
		if (jTable_Indicadores == null) {
			jTable_Indicadores = new JTable_Tip(60);
			// Rows are 60 pixels high, unlike the 18-pixel rows of the revenue and cost tables.
			jTable_Indicadores.setRowHeight(60);
			jTable_Indicadores.setName("RQualidade1_tabela");

		}
		return jTable_Indicadores;
	}

	/**
	 * Empties the revenue, cost and fund tables. The group flag is written only when
	 * fmeMain.n_grupo is not -1, so no row -1 is ever written.
	 */
	public void clear_page() {
		CBData.receit.clear();
		CBData.cust.clear();
		CBData.fund.clear();
		// with the tables cleared, the group no longer has sustainability data
		if ((CBData.cust.isEmpty() || CBData.receit.isEmpty() || CBData.fund.isEmpty())&& fmeMain.n_grupo!=-1){
			CBData.Grupo.setColValue("exist_sust", fmeMain.n_grupo, "0");
		}
	}

	/**
	 * dx_expand is how much wider the revenue table is than its scroll pane. For example, a
	 * 600-pixel table in the 532-pixel pane gives 68, so w = 640 + 68 = 708, and the page is
	 * scaled to (int)(1.05 * 708) = 743. A new handler replaces the old one on each call.
	 */
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		// Needs the revenue table and its scroll pane to exist, which the constructor ensures.
		print_handler.dx_expand = Jtabletip_receitas.getWidth()
				- jScrollPane_Desc.getWidth();
		int w = jPanel_ResumoRentabOp2.getWidth()
				+ print_handler.dx_expand;
		print_handler.scaleToWidth((int) (1.05 * w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		// Header and page footer are both taken from the current page caption.
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formul\u00e1rio PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The promoter footer is the "v" value of the promoter's "nome" entry.
		print_handler.footer_promotor = CBData.Promotor
				.getByName("nome").v;

		// Runs last, after every margin, scale, header and footer field has been set.
		print_handler.print_page();

	}

	/**
	 * Each of the three tables adds its own findings to grp. Unlike clear_page, this always writes
	 * exist_sust for fmeMain.n_grupo and does no -1 check.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(
				fmeFrame.Paginas.getCaption());
		CBData.receit.validar(grp);
		CBData.cust.validar(grp);
		CBData.fund.validar(grp);
		// the group has sustainability data only when all three tables are filled
		if (!CBData.cust.isEmpty() && !CBData.receit.isEmpty() && !CBData.fund.isEmpty()){
			CBData.Grupo.setColValue("exist_sust", fmeMain.n_grupo, "1");
		}
		else {
			CBData.Grupo.setColValue("exist_sust", fmeMain.n_grupo, "0");
		}
		
		return grp;
	}
	
	
	public int print(Graphics gr, PageFormat pf, int pageIndex)
			throws PrinterException {
		
			// Uses the handler made by the latest print_page call.
			return print_handler.print(gr, pf,pageIndex);
	}

	/**
	 * This method initializes jPanel_ResumoRentabOp2
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_ResumoRentabOp2() {
		// The starting bounds (y 340, width 632) are replaced by positionPanels; only the 266
		// height stays.
		if (jPanel_ResumoRentabOp2 == null) {
			jLabelRentabOp2 = new JLabel();
			jLabelRentabOp2.setBounds(new Rectangle(5, 3, 211, 17));
			jLabelRentabOp2.setText("Sustentabilidade da Rede: Proveitos ");
			jPanel_ResumoRentabOp2 = new JPanel();
			jPanel_ResumoRentabOp2.setLayout(null);
			jPanel_ResumoRentabOp2.setBounds(new Rectangle(15, 340, 632,
					266));
			jPanel_ResumoRentabOp2.setBorder(BorderFactory
					.createEtchedBorder());
			jPanel_ResumoRentabOp2.add(jLabelRentabOp2, null);
			jPanel_ResumoRentabOp2.add(getJScrollPane_Desc(), null);

		}
		return jPanel_ResumoRentabOp2;
	}

	/**
	 * This method initializes jTextArea_RentabOp2
	 *
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJTextArea_RentabOp2() {
		// A wrapping text area with 5-pixel margins in the program's body font; no bounds are set
		// because a scroll pane would size it.
		if (jTextArea_RentabOp2 == null) {
			jTextArea_RentabOp2 = new JTextArea();
			jTextArea_RentabOp2.setMargin(new Insets(5, 5, 5, 5));
			jTextArea_RentabOp2.setLineWrap(true);
			jTextArea_RentabOp2.setWrapStyleWord(true);
			jTextArea_RentabOp2.setFont(fmeFrame.letra);
		}
		return jTextArea_RentabOp2;
	}
	/**
	 * This method initializes Jtabletip_receitas
	 * 
	 * @return javax.swing.JTable
	 */
	public JTable_Tip getJtabletip_receitas() {
		if (Jtabletip_receitas == null) {
			// The revenue panel is passed in; it is already assigned when this runs from inside
			// getJPanel_ResumoRentabOp2.
			Jtabletip_receitas = new JTable_Tip(40,31,getJPanel_ResumoRentabOp2());
			Jtabletip_receitas.setName("receitas_tabela");
			Jtabletip_receitas.setRowHeight(18);
		}
		return Jtabletip_receitas;
	}
	/**
	 * This method initializes Jtabletip_custos
	 * 
	 * @return javax.swing.JTable
	 */
	public JTable_Tip getJtabletip_custos() {
		if (Jtabletip_custos == null) {
			Jtabletip_custos = new JTable_Tip(40,31,getJPanel_ResumoRentabOp212());
			Jtabletip_custos.setName("custos_tabela");
			Jtabletip_custos.setRowHeight(18);
		}
		return Jtabletip_custos;
	}

	/**
	 * This method initializes jScrollPane_Desc
	 *
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_Desc() {
		if (jScrollPane_Desc == null) {
			jScrollPane_Desc = new JScrollPane();
			// Spans y 69 to 241 inside the 266-pixel panel, which leaves 25 pixels below it.
			jScrollPane_Desc.setBounds(new Rectangle(15, 69, 532, 172));
			jScrollPane_Desc
					.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Desc.setBorder(BorderFactory.createLineBorder(
					Color.black,1));
			// Creating the pane also creates the revenue table.
			jScrollPane_Desc.setViewportView(this.getJtabletip_receitas());
		}
		return jScrollPane_Desc;
	}

	/**
	 * This method initializes jTextArea_RentabOp21
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getJTextArea_RentabOp21() {
		if (jTextArea_RentabOp21 == null) {
			jTextArea_RentabOp21 = new JTextArea();
			// Fixed bounds of 600 by 23 at (16, 224), kept even with line wrapping on.
			jTextArea_RentabOp21.setBounds(new Rectangle(16, 224, 600, 23));
			jTextArea_RentabOp21.setMargin(new Insets(5, 5, 5, 5));
			jTextArea_RentabOp21.setLineWrap(true);
			jTextArea_RentabOp21.setWrapStyleWord(true);
			jTextArea_RentabOp21.setFont(fmeFrame.letra);
		}
		return jTextArea_RentabOp21;
	}

	/**
	 * This method initializes jPanel_ResumoRentabOp211
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_ResumoRentabOp211() {
		// Holds the justification text. positionPanels replaces its (14, 16) origin and 618 width,
		// so it ends up below the cost panel at x 15 and 640 wide.
		if (jPanel_ResumoRentabOp211 == null) {
			jLabelRentabOp211 = new JLabel();
			jLabelRentabOp211.setBounds(new Rectangle(5, 3, 373, 17));
			jLabelRentabOp211
					.setText("Fundamenta\u00e7\u00e3o dos valores previsionais e respectiva evolu\u00e7\u00e3o ");
			jPanel_ResumoRentabOp211 = new JPanel();
			jPanel_ResumoRentabOp211.setLayout(null);
			jPanel_ResumoRentabOp211
					.setBounds(new Rectangle(14, 16, 618, 269));
			jPanel_ResumoRentabOp211.setName("Operacao_texto");
			jPanel_ResumoRentabOp211.setBorder(BorderFactory
					.createEtchedBorder());
			jPanel_ResumoRentabOp211.add(jLabelRentabOp211, null);
			jPanel_ResumoRentabOp211.add(getJScrollPane_Desc2(), null);

		}
		return jPanel_ResumoRentabOp211;
	}

	/**
	 * This method initializes jTextArea_RentabOp22
	 *
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJTextArea_RentabOp22() {
		if (jTextArea_RentabOp22 == null) {
			jTextArea_RentabOp22 = new JTextArea();
			jTextArea_RentabOp22.setBounds(new Rectangle(16, 224, 600, 23));
			jTextArea_RentabOp22.setMargin(new Insets(5, 5, 5, 5));
			jTextArea_RentabOp22.setLineWrap(true);
			jTextArea_RentabOp22.setWrapStyleWord(true);
			jTextArea_RentabOp22.setFont(fmeFrame.letra);
		}
		return jTextArea_RentabOp22;
	}

	/**
	 * This method initializes jScrollPane_Desc2
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane_Desc2() {
		if (jScrollPane_Desc2 == null) {
			jScrollPane_Desc2 = new JScrollPane();
			// Spans y 31 to 250 inside the 269-pixel panel, just below the label at y 3.
			jScrollPane_Desc2.setBounds(new Rectangle(16, 31, 585, 219));
			jScrollPane_Desc2.setBorder(BorderFactory.createLineBorder(
					Color.black,1));
			jScrollPane_Desc2
					.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			// The text area's own setBounds is overridden by the viewport, which sizes the view
			// itself.
			jScrollPane_Desc2.setViewportView(this.getJTextArea_RentabOp22());
		}
		return jScrollPane_Desc2;
	}

	/**
	 * This method initializes jPanel_ResumoRentabOp212
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_ResumoRentabOp212() {
		// Holds the cost table. As with the revenue panel, the field is set before
		// getJScrollPane_Desc1 runs, so getJtabletip_custos gets this same panel back.
		if (jPanel_ResumoRentabOp212 == null) {
			jLabelRentabOp212 = new JLabel();
			jLabelRentabOp212.setBounds(new Rectangle(5, 3, 211, 17));
			jLabelRentabOp212.setText("Sustentabilidade da Rede: Custos ");
			jPanel_ResumoRentabOp212 = new JPanel();
			jPanel_ResumoRentabOp212.setLayout(null);
			// Replaced by positionPanels, which keeps only the 263 height.
			jPanel_ResumoRentabOp212
					.setBounds(new Rectangle(15, 616, 631, 263));
			jPanel_ResumoRentabOp212.setBorder(BorderFactory
					.createEtchedBorder());
			jPanel_ResumoRentabOp212.add(jLabelRentabOp212, null);
			jPanel_ResumoRentabOp212.add(getJScrollPane_Desc1(), null);

		}
		return jPanel_ResumoRentabOp212;
	}

	/**
	 * This method initializes jTextArea_RentabOp23
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getJTextArea_RentabOp23() {
		if (jTextArea_RentabOp23 == null) {
			jTextArea_RentabOp23 = new JTextArea();
			jTextArea_RentabOp23.setFont(fmeFrame.letra);
			jTextArea_RentabOp23.setLineWrap(true);
			jTextArea_RentabOp23.setWrapStyleWord(true);
			jTextArea_RentabOp23.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_RentabOp23;
	}

	/**
	 * This method initializes jScrollPane_Desc1
	 * 
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_Desc1() {
		if (jScrollPane_Desc1 == null) {
			jScrollPane_Desc1 = new JScrollPane();
			// Same size as the revenue scroll pane but 5 pixels lower (74 against 69), which
			// leaves 263 - 246 = 17 pixels below it.
			jScrollPane_Desc1.setBounds(new Rectangle(15, 74, 532, 172));
			jScrollPane_Desc1.setBorder(BorderFactory.createLineBorder(
					Color.black,1));
			jScrollPane_Desc1
					.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Desc1.setViewportView(this.getJtabletip_custos());
			// The scroll pane is named "Operacao_ScrollPane"; the cost table inside it is named
			// "custos_tabela".
			jScrollPane_Desc1.setName("Operacao_ScrollPane");
		}
		return jScrollPane_Desc1;
	}

	/**
	 * This method initializes jPanel_ResumoRentabOp2121
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_ResumoRentabOp2121() {
		// Builds a 631 by 115 panel at (15, 886) that holds a labour-days label and the
		// jScrollPane_Desc11 table view.
		if (jPanel_ResumoRentabOp2121 == null) {
			jLabelRentabOp2121 = new JLabel();
			jLabelRentabOp2121.setBounds(new Rectangle(5, 3, 300, 17));
			jLabelRentabOp2121
					.setText("M\u00e3o de Obra Utilizada no Investimento (em dias)");
			jPanel_ResumoRentabOp2121 = new JPanel();
			jPanel_ResumoRentabOp2121.setLayout(null);
			jPanel_ResumoRentabOp2121.setBounds(new Rectangle(15, 886, 631,
					115));
			jPanel_ResumoRentabOp2121.setBorder(BorderFactory
					.createEtchedBorder());
			jPanel_ResumoRentabOp2121.add(jLabelRentabOp2121, null);
			jPanel_ResumoRentabOp2121.add(getJScrollPane_Desc11(), null);

		}
		return jPanel_ResumoRentabOp2121;
	}

	/**
	 * This method initializes jScrollPane_Desc11
	 *
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_Desc11() {
		if (jScrollPane_Desc11 == null) {
			jScrollPane_Desc11 = new JScrollPane();
			// A 61-pixel-high view, so only a few 18-pixel rows show before it scrolls.
			jScrollPane_Desc11.setBounds(new Rectangle(16, 31, 396, 61));
			jScrollPane_Desc11.setBorder(BorderFactory.createLineBorder(
					Color.black,1));
			jScrollPane_Desc11
					.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Desc11.setViewportView(this.getJtabletip_custos1());
		}
		return jScrollPane_Desc11;
	}

	/**
	 * This method initializes Jtabletip_custos1
	 *
	 * @return javax.swing.JTable
	 */
	public JTable_Tip getJtabletip_custos1() {
		if (Jtabletip_custos1 == null) {
			// Uses the single-argument JTable_Tip constructor, so no panel is passed in, unlike
			// the revenue and cost tables.
			Jtabletip_custos1 = new JTable_Tip(40);
			Jtabletip_custos1.setName("maoobra_tabela");
			Jtabletip_custos1.setRowHeight(18);
		}
		return Jtabletip_custos1;
	}

}
