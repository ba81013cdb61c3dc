package fme;

import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.text.View;

/**
 * @memo lista de alineas de uma tabela, uma caixa por linha: campo CHCampo_Opt prefix_<row[0]>
 * (valor "1" quando marcada) no registo, com o texto row[lCol] ao lado.
 * Geometria: o texto ocupa de x ate' x+w-a; a caixa fica b pixels dentro da coluna de largura a.
 */
class ElegList {
	CTabela t;
	JPanel panel;
	int x, w, a, b;
	/** @memo coluna do texto */
	int lCol = 2;
	Vector<CHCampo_Opt> opts = new Vector<CHCampo_Opt>();
	Vector<JLabel> labels = new Vector<JLabel>();
	/** @memo notas a mostrar por baixo da lista, uma por linha (html); as tabelas nao tem nenhuma */
	String notas = "";
	int n_notas = 0;
	/** @memo altura da lista desde top */
	int height = 0;

	ElegList (CBRegisto owner, CTabela t, JPanel panel, int top, String prefix, int x, int w, int a, int b) {
		this.t = t;
		this.panel = panel;
		this.x = x;
		this.w = w;
		this.a = a;
		this.b = b;
		for (String[] row : t.data_table) {
			// There is one field per table row, named prefix_ followed by the row's code. "1" is
			// its only checked value.
			CHCampo_Opt opt = new CHCampo_Opt(prefix + "_" + row[0], new String[] {"1"}, owner);
			JCheckBox c = new JCheckBox();
			opt.addComponent(c);
			JLabel l = new JLabel();
			l.setFont(fmeFrame.letra);
			l.setVerticalAlignment(SwingConstants.TOP);
			panel.add(c, null);
			panel.add(l, null);
			owner.Campos.add(opt);
			opts.add(opt);
			labels.add(l);
		}
	}

	/** @memo dispoe as linhas a partir de top */
	void refresh (int top) {
		int y = top;
		// The loop is bounded by both sizes. Rows added to the table after construction get no box
		// and are skipped.
		for (int i = 0; i < opts.size() && i < t.data_table.size(); i++) {
			JCheckBox c = opts.elementAt(i).jcomps.elementAt(0);
			JLabel l = labels.elementAt(i);
			l.setText("<html>" + t.data_table.elementAt(i)[lCol] + "</html>");
			// The row is at least 21 pixels, the height of the box. The text ends 4 pixels before
			// the box column.
			int h = Math.max(21, textHeight(l, w - a - 4));
			l.setBounds(x, y + 2, w - a - 4, h);
			// For example, x=10, w=600, a=61 and b=20 put the box at x=569.
			c.setBounds(x + w - a + b, y, 21, 21);
			y += h + 4;
		}
		// This includes the 4-pixel gap after the last row. An empty table gives 0.
		height = y - top;
		panel.revalidate();
		panel.repaint();
	}

	/** @memo altura do texto html da label numa dada largura */
	static int textHeight (JLabel l, int width) {
		// BasicHTML keeps the View under this key only when the text is html, and setText sets it.
		View v = (View)l.getClientProperty(BasicHTML.propertyKey);
		if (v == null)
			return l.getPreferredSize().height;
		// Fixing the width and passing a height of 0 makes the preferred Y span the height of the
		// text wrapped at that width.
		v.setSize(width, 0);
		return (int)Math.ceil(v.getPreferredSpan(View.Y_AXIS));
	}
}
