package fme;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Page with the list of the partnership's entities (one candidatura each). The table's row buttons
 * come from JTable_Tip; the page adds the buttons that open, import and export a candidatura.
 */
public class Frame_Grupo extends DefaultFrame implements Pagina_Base
{
    private static final long serialVersionUID = 1L;
    private JPanel jPanel_Grupo = null;
    private JLabel jLabel_Grupo = null;
    private JScrollPane jScrollPane_Grupo = null;
    private JTable_Tip jTable_Grupo = null;
    private JButton jButton_Abrir = null;
    private JButton jButton_Importar = null;
    private JButton jButton_Exportar = null;

    public Frame_Grupo()
    {
        super();
        pagina(670, 410, "   ENTIDADES DA PARCERIA").add(getJPanel_Grupo(), null);
    }

    private JPanel getJPanel_Grupo()
    {
        if (jPanel_Grupo == null)
        {
            jLabel_Grupo = titulo_painel("Lista de Entidades da Parceria", 400);
            jPanel_Grupo = painel(jLabel_Grupo, 50, 340);
            jPanel_Grupo.add(getJScrollPane_Grupo(), null);
            // Buttons sit 105 px apart and are 100 px wide, leaving a 5 px gap between them.
            jButton_Abrir = botao("Abrir", 314, new ActionListener() {
                public void actionPerformed(ActionEvent e) { CBData.Grupo.on_edit_row(); }
            });
            jButton_Importar = botao("Importar", 419, new ActionListener() {
                public void actionPerformed(ActionEvent e) { CBData.Grupo.on_import_row(); }
            });
            jButton_Exportar = botao("Exportar", 524, new ActionListener() {
                public void actionPerformed(ActionEvent e) { CBData.Grupo.on_export_row(); }
            });
            jPanel_Grupo.add(jButton_Abrir, null);
            jPanel_Grupo.add(jButton_Importar, null);
            jPanel_Grupo.add(jButton_Exportar, null);
        }
        return jPanel_Grupo;
    }

    public JScrollPane getJScrollPane_Grupo()
    {
        if (jScrollPane_Grupo == null)
            jScrollPane_Grupo = scroll(getJTable_Grupo(), 258, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        return jScrollPane_Grupo;
    }

    public JTable_Tip getJTable_Grupo()
    {
        if (jTable_Grupo == null)
        {
            // jPanel_Grupo is assigned before its scroll pane is built, so the row buttons go there.
            jTable_Grupo = new JTable_Tip(60,31,jPanel_Grupo);
            jTable_Grupo.setRowHeight(18);
            // Abrir and Exportar follow the selected row.
            jTable_Grupo.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Intermediate events during a drag are skipped, so the buttons are updated
                    // once the selection settles.
                    if (!e.getValueIsAdjusting()) enable_Grupo();
                }
            });
        }
        return jTable_Grupo;
    }

    private JButton botao(String text, int x, ActionListener a)
    {
        JButton b = new JButton(text);
        // All three buttons share this row at y 304, below the 258 px scroll pane.
        b.setBounds(new Rectangle(x,304,100,22));
        b.setFont(fmeFrame.letra);
        b.addActionListener(a);
        return b;
    }

    /**
     * List mode (no candidatura open): the row buttons follow the table, Importar is always on and
     * Abrir/Exportar need a selected row. While a candidatura is open every button of the list
     * and the table itself are disabled.
     */
    public void enable_Grupo()
    {
        // A non-null fmeMain.entrada means a candidatura is open, which puts the page out of list
        // mode.
        boolean lista = fmeMain.entrada == null;
        jTable_Grupo.setEnabled(lista);
        if (lista) jTable_Grupo.enable_buttons();
        else
        {
            // This also switches off the row buttons JTable_Tip placed in this panel, not just the
            // three page buttons.
            Component[] c = jPanel_Grupo.getComponents();
            for (int i = 0; i < c.length; i++)
                if (c[i] instanceof JButton) c[i].setEnabled(false);
        }
        // Set after the branch above, so the three page buttons always end in this state. When not
        // in list mode sel is false, so everything stays off.
        boolean sel = lista && jTable_Grupo.getSelectedRow() >= 0;
        jButton_Abrir.setEnabled(sel);
        jButton_Importar.setEnabled(lista);
        jButton_Exportar.setEnabled(sel);
    }

    //**************************   Interface Pagina_Base  **********************************

    public void print_page()
    {
        // The list never scrolls sideways, so there is no overflow width to print.
        imprime(jPanel_Grupo.getWidth(), 0, 10);
    }

    /** The list of the group is no promoter's. */
    String promotor()
    {
        return null;
    }

    public void clear_page()
    {
        CBData.Grupo.clear();
    }

    public CHValid_Grp validar_pg()
    {
        CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Grupo"));
        // The financing check receives the same group, so its messages appear under this page's
        // caption.
        grp.add_grp(CBData.Grupo.validar(null,jLabel_Grupo.getText()));
        CBData.Grupo.financiamento(grp);
        return grp;
    }
}
