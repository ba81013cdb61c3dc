package fme;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;

/**
 * @memo JTable das tabelas de dados: cabecalho com altura fixa, dicas das colunas (cols[c].tip) e,
 * no construtor com painel, os botoes de linha (acrescentar, inserir, apagar, copiar, subir)
 * que chamam tab.on_*_row. Os botoes ficam no painel, por cima do scroll pane da tabela, 'a
 * direita.
 */
class JTable_Tip extends JTable {
	private static final long serialVersionUID = 1L;

	/**
	 * Index i links TEXTO, DICA, flag bit 1 << i, the case in row_action and en[i] in
	 * enable_buttons. Change them together.
	 */
	private static final String[] TEXTO = { "Acrescentar", "Inserir", "Apagar", "Copiar", "Subir" };
	private static final String[] DICA = { "Acrescentar uma linha no fim da tabela",
			"Inserir uma linha antes da linha seleccionada", "Apagar a linha seleccionada",
			"Copiar a linha seleccionada para a linha seguinte", "Subir a linha seleccionada" };

	/** @memo o bloco de dados (posto pelo bloco) */
	CBTabela tab = null;
	/** @memo altura do cabecalho */
	private int header_h;
	/** @memo botoes de linha (null: sem esse botao) */
	private JButton[] buttons = null;

	/** @memo h: altura do cabecalho */
	JTable_Tip(int h) {
		super();
		header_h = h;
		setAutoResizeMode(AUTO_RESIZE_OFF);
		// The row buttons act on one selected row.
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Columns stay in place because the grouped header and the column tips are laid out by
		// column position.
		getTableHeader().setReorderingAllowed(false);
		// Editing stops when focus leaves the table, e.g. for a row button, so the typed value
		// reaches the model first.
		putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
	}

	/**
	 * @memo h: altura do cabecalho; botoes: soma de 1 acrescentar, 2 inserir, 4 apagar, 8 copiar,
	 * 16 subir (7: os tres primeiros, 31: todos); os botoes vao para panel.
	 */
	JTable_Tip(int h, int botoes, JPanel panel) {
		this(h);
		buttons = new JButton[TEXTO.length];
		for (int i = 0; i < TEXTO.length; i++) {
			// Bit i enables button i. For 7 = 1 + 2 + 4: Acrescentar, Inserir and Apagar.
			if ((botoes & (1 << i)) == 0) continue;
			final int op = i;
			JButton b = new JButton(TEXTO[i]);
			b.setToolTipText(DICA[i]);
			b.setFont(fmeFrame.letra_pequena);
			b.setMargin(new java.awt.Insets(0, 4, 0, 4));
			b.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) { row_action(op); }
			});
			buttons[i] = b;
			// Index 0 puts the button first among the panel's children, so it is drawn over the
			// scroll pane it overlaps.
			if (panel != null) panel.add(b, 0);
		}
		getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) { enable_buttons(); }
		});
		enable_buttons();
	}

	protected JTableHeader createDefaultTableHeader() {
		return new JTableHeader(columnModel) {
			private static final long serialVersionUID = 1L;

			public Dimension getPreferredSize() {
				Dimension d = super.getPreferredSize();
				// The header height is fixed at header_h, whatever the header text needs.
				d.height = header_h;
				return d;
			}
		};
	}

	private void row_action(int op) {
		// With no block bound, the buttons do nothing.
		if (tab == null) return;
		switch (op) {
		case 0: tab.on_add_row(); break;
		case 1: tab.on_ins_row(); break;
		case 2: tab.on_del_row(); break;
		case 3: tab.on_copy_row(); break;
		case 4: tab.on_up_row(); break;
		}
		// The row count and selection may have changed.
		enable_buttons();
	}

	/** @memo liga/desliga os botoes conforme a tabela, a linha seleccionada e o numero de linhas */
	void enable_buttons() {
		if (buttons == null) return;
		int n = getSelectedRow();
		// All buttons are off while the table is disabled or its block's handler is a CHTabQuadro.
		boolean on = isEnabled() && !(tab != null && tab.handler instanceof CHTabQuadro);
		// n < getRowCount catches a selection left past the end after rows are removed.
		boolean sel = on && n >= 0 && n < getRowCount();
		// Add needs no selection. Insert, delete and copy need a valid row. Up also needs a row
		// above (n > 0).
		boolean[] en = { on, sel, sel, sel, sel && n > 0 };
		for (int i = 0; i < buttons.length; i++)
			if (buttons[i] != null) buttons[i].setEnabled(en[i]);
	}

	/** @memo poe os botoes por cima do scroll pane, alinhados 'a sua direita */
	public void addNotify() {
		super.addNotify();
		enable_buttons();
		// The pane's bounds are read here, so they must be set before the table is shown; the
		// pages set them in their scroll getters.
		Container sp = SwingUtilities.getAncestorOfClass(JScrollPane.class, this);
		if (buttons == null || sp == null) return;
		// Buttons are laid right to left from the pane's right edge, each 2 px above it. A pane at
		// x 14, 620 wide, ends at 634; an 80 px button then starts at 554.
		int x = sp.getX() + sp.getWidth();
		for (int i = buttons.length-1; i >= 0; i--) {
			if (buttons[i] == null) continue;
			Dimension d = buttons[i].getPreferredSize();
			x -= d.width;
			buttons[i].setBounds(x, sp.getY() - d.height - 2, d.width, d.height);
		}
	}

	public String getToolTipText(MouseEvent e) {
		int c = columnAtPoint(e.getPoint());
		if (tab != null && c >= 0) {
			int m = convertColumnIndexToModel(c);
			// The guard covers model columns that have no entry in cols. Those fall back to the
			// default tip.
			if (m < tab.cols.length && tab.cols[m].tip != null) return tab.cols[m].tip;
		}
		return super.getToolTipText(e);
	}
}
