package fme;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Page "Parceria": the technical team of the operation, one row per technician, with the time
 * (ETI) per year and a CV attached to each row.
 */
public class Frame_Parceria extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	private JPanel jPanel_EquipaTecn = null;
	private JLabel jLabel_EquipaTecn = null;
	private JScrollPane jScrollPane_EquipaTecn = null;
	private JTable_Tip jTable_EquipaTecn = null;
	private JButton jButton_CV = null;

	public Frame_Parceria()
	{
		super();
		pagina(670, 400, "   EQUIPA T\u00c9CNICA").add(getJPanel_EquipaTecn(), null);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(670, 400);
	}

	private JPanel getJPanel_EquipaTecn()
	{
		if (jPanel_EquipaTecn == null)
		{
			jLabel_EquipaTecn = titulo_painel("Equipa T\u00e9cnica da Opera\u00e7\u00e3o", 301);
			// The panel field is set before the table is built: the table puts its row buttons on it.
			jPanel_EquipaTecn = painel(jLabel_EquipaTecn, 50, 332);
			jPanel_EquipaTecn.add(getJScrollPane_EquipaTecn(), null);
			jPanel_EquipaTecn.add(getJButton_CV(), null);
		}
		return jPanel_EquipaTecn;
	}

	/**
	 * The block sizes its columns from this pane's width, so the bounds are set here.
	 */
	public JScrollPane getJScrollPane_EquipaTecn()
	{
		if (jScrollPane_EquipaTecn == null)
			jScrollPane_EquipaTecn = scroll(getJTable_EquipaTecn(), 256, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		return jScrollPane_EquipaTecn;
	}

	public JTable_Tip getJTable_EquipaTecn()
	{
		if (jTable_EquipaTecn == null)
		{
			// Header 40 high. Buttons 7 = 1 + 2 + 4, giving add, insert and delete.
			jTable_EquipaTecn = new JTable_Tip(40,7,jPanel_EquipaTecn);
			jTable_EquipaTecn.setRowHeight(18);
			// one column per year: the table is wider than the pane and scrolls sideways
			jTable_EquipaTecn.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTable_EquipaTecn;
	}

	/**
	 * Attaches the CV files to the selected row (or offers to remove them when it has some), then
	 * marks the row's C.V. column from the attachment folder.
	 */
	private JButton getJButton_CV()
	{
		if (jButton_CV == null)
		{
			jButton_CV = new JButton();
			jButton_CV.setBounds(new java.awt.Rectangle(14,300,200,22));
			jButton_CV.setText("Anexar / Remover C.V.");
			jButton_CV.setFont(fmeFrame.letra);
			jButton_CV.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The attachment dialog runs first, even when no row is selected; the C.V.
					// mark below is only set for a selected row.
					CBData.on_set_doc(CBData.EquipaTecnica);
					int n = jTable_EquipaTecn.getSelectedRow();
					if (n != -1)
					{
						// "doc" is derived from the row's attachment folder: "1" when "doc_dir" is
						// non-empty, "" when it is empty.
						CBData.EquipaTecnica.setColValue("doc",n,CBData.EquipaTecnica.getColValue("doc_dir",n).length() > 0 ? "1" : "");
						// The model value was set directly, so the table is repainted to show it.
						jTable_EquipaTecn.repaint();
					}
				}
			});
		}
		return jButton_CV;
	}

	//**************************   Interface Pagina_Base  **********************************

	public void print_page()
	{
		// Extra print width is the table's overflow past its pane, floored at 0. Table 900 and
		// pane 620 give 280; a table narrower than the pane gives 0.
		imprime(jPanel_EquipaTecn.getWidth(), Math.max(0,jTable_EquipaTecn.getWidth() - jScrollPane_EquipaTecn.getWidth()), 10);
	}

	/**
	 * The attached CVs go with the rows.
	 */
	public void clear_page()
	{
		// Documents are cleared first, while the table still holds its rows.
		CBData.clear_doc(CBData.EquipaTecnica);
		CBData.EquipaTecnica.clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Parceria"));
		grp.add_grp(CBData.EquipaTecnica.validar(null));
		return grp;
	}
}
