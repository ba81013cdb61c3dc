package fme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Janela principal: navegador com os titulos das paginas da configuracao corrente e um JScrollPane
 * cuja vista e' a pagina escolhida (as paginas nunca se escondem: troca-se a vista).
 */
public class fmeFrame extends JFrame
{
	private static final long serialVersionUID = 1L;

	static Font letra = new Font("Dialog", Font.PLAIN, 11);
	static Font letra_titulo = new Font("Dialog", Font.BOLD, 12);
	static Font letra_grande = new Font("Dialog", Font.BOLD, 14);
	static Font letra_pequena = new Font("Dialog", Font.PLAIN, 9);
	static Font letra_bold = new Font("Dialog", Font.BOLD, 11);
	static Border bordo_gravado = BorderFactory.createEtchedBorder();
	static Border bordo_simples = BorderFactory.createLineBorder(Color.black);
	static Border bordo_cinzento = BorderFactory.createLineBorder(Color.gray);
	static Border bordo_vazio = BorderFactory.createEmptyBorder();

	/** @memo "menu" depois de abrir um ficheiro */
	static String contexto = "";
	/** @memo todas as paginas, criadas uma vez no arranque */
	static Vector<fmePagina> Load = new Vector<fmePagina>();
	/** @memo paginas da configuracao corrente */
	static fmePaginas Paginas = new fmePaginas();

	/** @memo ultimo ficheiro de grupo aberto ou gravado */
	File ficheiro = null;

	private DefaultListModel<String> captions = new DefaultListModel<String>();
	private JList<String> jList_Paginas = new JList<String>(captions);
	private JScrollPane jScrollPane_Pagina = new JScrollPane();
	private JMenuItem jMenuItem_Novo, jMenuItem_Abrir, jMenuItem_Gravar, jMenuItem_GravarComo;
	private JMenuItem jMenuItem_Fechar, jMenuItem_Validar, jMenuItem_Limpar;

	fmeFrame()
	{
		super("Formulário de Pedido de Apoio");
		// The close box goes through sair, which asks before unsaved changes are lost.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e) { sair(); }
		});
		setJMenuBar(getMenu());

		jList_Paginas.setFont(letra);
		jList_Paginas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jList_Paginas.addListSelectionListener(new ListSelectionListener()
		{
			// Fires on a click and on select_page. A cleared selection gives -1, which mostra
			// ignores.
			public void valueChanged(ListSelectionEvent e) { mostra(jList_Paginas.getSelectedIndex()); }
		});
		JScrollPane nav = new JScrollPane(jList_Paginas);
		// Width is fixed at 250. The height of 0 is overridden, because BorderLayout stretches
		// WEST to the window height.
		nav.setPreferredSize(new Dimension(250, 0));
		jScrollPane_Pagina.getVerticalScrollBar().setUnitIncrement(16);
		getContentPane().add(nav, BorderLayout.WEST);
		getContentPane().add(jScrollPane_Pagina, BorderLayout.CENTER);
		setSize(960, 720);
		setLocationRelativeTo(null);
	}

	private JMenuBar getMenu()
	{
		JMenu f = new JMenu("Ficheiro");
		jMenuItem_Novo = item(f, "Novo", new ActionListener() { public void actionPerformed(ActionEvent e) { novo(); } });
		jMenuItem_Abrir = item(f, "Abrir...", new ActionListener() { public void actionPerformed(ActionEvent e) { abrir(); } });
		// Gravar with no file yet behaves as Gravar como.
		jMenuItem_Gravar = item(f, "Gravar", new ActionListener() { public void actionPerformed(ActionEvent e) { if (ficheiro == null) gravar_como(); else gravar(ficheiro); } });
		jMenuItem_GravarComo = item(f, "Gravar como...", new ActionListener() { public void actionPerformed(ActionEvent e) { gravar_como(); } });
		f.addSeparator();
		item(f, "Sair", new ActionListener() { public void actionPerformed(ActionEvent e) { sair(); } });

		JMenu c = new JMenu("Candidatura");
		jMenuItem_Fechar = item(c, "Fechar", new ActionListener() { public void actionPerformed(ActionEvent e) { guarda_cand(true); } });
		jMenuItem_Validar = item(c, "Validar", new ActionListener() { public void actionPerformed(ActionEvent e) { validar(); } });
		item(c, "Validar lista", new ActionListener() { public void actionPerformed(ActionEvent e) { validar_lista(); } });
		c.addSeparator();
		// Does nothing while no page is shown (atual -1). The current page must implement
		// Pagina_Base for the cast.
		item(c, "Imprimir página", new ActionListener() { public void actionPerformed(ActionEvent e) { if (Paginas.atual >= 0) ((Pagina_Base)atual()).print_page(); } });
		jMenuItem_Limpar = item(c, "Limpar página", new ActionListener() { public void actionPerformed(ActionEvent e) { limpar(); } });

		JMenuBar mb = new JMenuBar();
		mb.add(f);
		mb.add(c);
		return mb;
	}

	private JMenuItem item(JMenu m, String text, ActionListener a)
	{
		JMenuItem i = new JMenuItem(text);
		i.setFont(letra);
		i.addActionListener(a);
		m.add(i);
		return i;
	}

	private DefaultFrame atual()
	{
		// Requires Paginas.atual >= 0.
		return Paginas.lista.elementAt(Paginas.atual).frame;
	}

	/** @memo mostra a pagina i da lista no scroll */
	private void mostra(int i)
	{
		if (i < 0 || i >= Paginas.lista.size()) return;
		Paginas.atual = i;
		jScrollPane_Pagina.setViewportView(Paginas.lista.elementAt(i).frame);
		// Every page shown starts at its top, not at the previous scroll position.
		jScrollPane_Pagina.getViewport().setViewPosition(new Point(0, 0));
	}

	// -----------------------------------------------------
	// chamados pelos blocos
	// -----------------------------------------------------

	/**
	 * Junta as paginas dos ficheiros (por ordem; nomes null ignorados) e faz delas a lista do navegador;
	 * os settings entram em CParseConfig.hconfig. So' muda a lista e os parametros: as paginas e os
	 * blocos foram criados no arranque.
	 */
	void reconfig(String[] files)
	{
		Vector<fmePagina> nova = new Vector<fmePagina>();
		boolean lido = false;
		for (int i = 0; i < files.length; i++)
		{
			if (files[i] == null) continue;
			nova.addAll(fmePaginas.read(files[i], CParseConfig.hconfig));
			lido = true;
		}
		// If every name is null, nothing changes: the list, the selection and the page parameters
		// stay as they were.
		if (!lido) return;
		// Runs after the files were read, so CBData.hconfig sees the new settings in
		// CParseConfig.hconfig.
		CBData.hconfig();

		// The current tag is saved before the list is cleared, to reselect the same page if the
		// new configuration lists it.
		String tag = Paginas.getTag();
		// atual is reset before clearing, so it never points into an empty list. A selection event
		// from captions.clear gives -1, which mostra ignores.
		Paginas.atual = -1;
		Paginas.lista.clear();
		captions.clear();
		for (int i = 0; i < nova.size(); i++)
		{
			fmePagina p = nova.elementAt(i);
			// Pages are reused from Load by tag and never created here. Every tag must have been
			// loaded at start by fmeMain.carrega_paginas.
			p.frame = Paginas.getPage(p.tag);
			// The same instance serves every configuration that names its tag, so it gets this
			// configuration's tag and parameters each time.
			p.frame.set_params(p.tag, p.params);
			Paginas.lista.add(p);
			captions.addElement(p.caption);
		}
		int k = Paginas.indexOf(tag);
		// Falls back to the first page when the previous one is not in the new list.
		select_page(k < 0 ? 0 : k);
	}

	void select_page(String tag)
	{
		int k = Paginas.indexOf(tag);
		// An unknown tag leaves the selection unchanged.
		if (k >= 0) select_page(k);
	}

	/** @memo posicao na lista corrente (1 = primeira pagina da candidatura) */
	void select_page(int i)
	{
		if (i < 0 || i >= Paginas.lista.size()) return;
		jList_Paginas.setSelectedIndex(i);
		jList_Paginas.ensureIndexIsVisible(i);
		mostra(i);
	}

	/** @memo true: lista do grupo (configuracao de arranque, sem candidatura aberta); false: candidatura aberta */
	void enable_Grupo(boolean lista)
	{
		if (lista)
		{
			reconfig(new String[] { CBData.cfg_grupo, CBData.cfg_param });
			select_page("Grupo");
		}
		// The Ficheiro items work only on the list. The candidatura items work only while one is
		// open.
		jMenuItem_Novo.setEnabled(lista);
		jMenuItem_Abrir.setEnabled(lista);
		jMenuItem_Gravar.setEnabled(lista);
		jMenuItem_GravarComo.setEnabled(lista);
		jMenuItem_Fechar.setEnabled(!lista);
		jMenuItem_Validar.setEnabled(!lista);
		jMenuItem_Limpar.setEnabled(!lista);
	}

	/**
	 * Fecha a candidatura aberta: o seu XML para a pasta temporaria, valido e nome na linha do Grupo,
	 * o CBGrupo_Total em fmeMain.totais, e volta 'a lista. interactivo: menu (true) ou importacao (false).
	 */
	static void guarda_cand(boolean interactivo)
	{
		// Requires an open candidatura: n is its row in Grupo.
		int n = fmeMain.n_grupo;
		CBData.Grupo.setColValue("valido", n, CBData.valid ? "1" : "");
		CBData.Grupo.setColValue("Designacao", n, CBData.Promotor.getByName("nome").v);
		// Saved while the blocks still hold the candidatura's data. clearCand runs only
		// afterwards.
		CBData.xml_parser.saveToTemp(fmeMain.entrada);

		// totais por ano, que CBTabela_Grupo.financiamento compara: o que cabe 'as entidades financiadoras
		// (linha 5 da estrutura de financiamento, colunas ano<ano>) e, numa financiadora, o seu financiamento
		// total (linha 4, colunas ano0.. a partir de 2009)
		boolean fin = CBData.Grupo.getColValue("fileira", n).equals("F");
		CBGrupo_Total t = new CBGrupo_Total();
		// Six years, 2009 to 2014. Example for 2011: a financiadora reads "ano2" in row 4, any
		// other reads "ano2011" in row 5.
		for (int ano = 2009; ano <= 2014; ano++)
		{
			String v = fin ? CBData.Estrutura_Financiadora.getColValue("ano" + (ano - 2009), 4) : CBData.Estrutura_Financ.getColValue("ano" + ano, 5);
			CBData.Grupo.setColValue("total" + ano, n, v);
			t.valores.put("total" + ano, v);
		}
		// totais is indexed by Grupo row, so row n must already exist in it.
		fmeMain.totais.setElementAt(t, n);
		// Marked dirty so that leaving, Novo or Abrir ask before discarding.
		CBData.Grupo.dirty = true;

		// From here no candidatura is open, and descartar looks only at Grupo.dirty.
		fmeMain.entrada = null;
		fmeMain.n_grupo = -1;
		CBData.clearCand();
		fmeMain.frame.enable_Grupo(true);
		CBData.Grupo.PAG.enable_Grupo();
	}

	// -----------------------------------------------------
	// menu
	// -----------------------------------------------------

	/** @memo validar_pg de cada pagina listada (tornada corrente), mensagens num so' dialogo */
	private void validar()
	{
		String tag = Paginas.getTag();
		CHValid_Grp erros = new CHValid_Grp("Validação da candidatura");
		for (int i = 0; i < Paginas.lista.size(); i++)
		{
			fmePagina p = Paginas.lista.elementAt(i);
			// The Grupo page is skipped; Validar lista checks it.
			if (p.frame == CBData.Grupo.PAG) continue;
			// Each page is shown before its validar_pg is called. The page shown before is
			// restored at the end.
			select_page(i);
			erros.add_grp(((Pagina_Base)p.frame).validar_pg());
		}
		select_page(tag);
		// Valid only with zero messages from all pages. The result is also written to the Grupo
		// row.
		CBData.valid = erros.count() == 0;
		// Validar is enabled only while a candidatura is open, so n_grupo is its row here.
		CBData.Grupo.setColValue("valido", fmeMain.n_grupo, CBData.valid ? "1" : "");
		mostra_erros(erros, "A candidatura não tem erros.");
	}

	private void validar_lista()
	{
		select_page("Grupo");
		mostra_erros(((Pagina_Base)Paginas.getPage("Grupo")).validar_pg(), "A lista não tem erros.");
	}

	private void mostra_erros(CHValid_Grp erros, String ok)
	{
		if (erros.count() == 0)
		{
			JOptionPane.showMessageDialog(this, ok, "Validação", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		// 20 rows by 60 columns inside a scroll pane, so a long list scrolls instead of growing
		// the dialog.
		JTextArea t = new JTextArea(erros.getText(), 20, 60);
		t.setEditable(false);
		t.setFont(letra);
		JOptionPane.showMessageDialog(this, new JScrollPane(t), "Validação", JOptionPane.WARNING_MESSAGE);
	}

	/** @memo a lista do grupo limpa-se com Novo */
	private void limpar()
	{
		// With no page shown, or with the Grupo page, nothing is cleared.
		if (Paginas.atual < 0 || atual() == CBData.Grupo.PAG) return;
		((Pagina_Base)atual()).clear_page();
		atual().repaint();
	}

	/** @memo pergunta se ha' alteracoes por gravar */
	private boolean descartar()
	{
		// There is something to lose only with a dirty Grupo or an open candidatura. Otherwise no
		// question is asked.
		if (!CBData.Grupo.dirty && fmeMain.entrada == null) return true;
		return sim("Existem alterações que não foram gravadas.\nDeseja continuar?", "Confirmação");
	}

	/** @memo pergunta Sim/Não (Não por omissão); true: Sim */
	private boolean sim(String message, String titulo)
	{
		Object[] yes_no = new Object[] { "   Sim   ", "   Não   " };
		// The default button is Não, so pressing Enter keeps the data. showOptionDialog returns
		// the option index, and 0 ("Sim") equals YES_OPTION.
		return JOptionPane.showOptionDialog(this, message, titulo, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, yes_no, yes_no[1]) == JOptionPane.YES_OPTION;
	}

	private void sair()
	{
		if (descartar()) System.exit(0);
	}

	/** @memo esvazia a pasta temporaria */
	private static void limpa_temp()
	{
		String[] f = fmeMain.TempFolder.list();
		// Names are relative to TempFolder, and fmeMain.delete removes folders recursively.
		for (int i = 0; i < f.length; i++) fmeMain.delete(f[i]);
	}

	private void novo()
	{
		if (!descartar()) return;
		// The data is cleared and the list reset, the temp files are removed, and the file is
		// forgotten so that the next Gravar asks for a name.
		CBData.clear();
		CBData.Grupo.init();
		limpa_temp();
		ficheiro = null;
		CBData.Grupo.PAG.enable_Grupo();
	}

	private void abrir()
	{
		if (!descartar()) return;
		JFileChooser fc = escolha("Abrir");
		if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) abrir(fc.getSelectedFile());
	}

	/** @memo escolha de um ficheiro de grupo, na pasta do ultimo */
	private JFileChooser escolha(String titulo)
	{
		JFileChooser fc = new JFileChooser(ficheiro == null ? new File(".") : ficheiro.getParentFile());
		fc.setDialogTitle(titulo);
		fc.setFileFilter(new FileNameExtensionFilter("Grupo de candidaturas (*." + CBData.extensao + ")", CBData.extensao));
		return fc;
	}

	/** @memo o zip para a pasta temporaria (limpa) e a lista de grupo.xml */
	void abrir(File f)
	{
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try
		{
			// The data and the temp folder are emptied first, so no file of the previous group is
			// carried into this one or into a later zip.
			CBData.clear();
			limpa_temp();
			// grupo.xml and every candidatura's files land in TempFolder.
			XMLParser.unzip(f, fmeMain.TempFolder);
			// init antes de ler: totais recomeca
			CBData.Grupo.init();
			CBData.before_open();
			// Only GHead and Grupo take part. A top-level Header element goes to GHead.
			new XMLParser(CBData.GHead, new XMLDataHandler[] { CBData.Grupo }).load(fmeMain.tempFile("grupo.xml"));
			CBData.after_open();
			ficheiro = f;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			JOptionPane.showMessageDialog(this, "Erro '" + e.getMessage() + "' ao abrir " + f.getName() + ".");
		}
		// The cursor and the Grupo page are restored whether or not opening succeeded. On error,
		// ficheiro keeps the previous file.
		setCursor(Cursor.getDefaultCursor());
		CBData.Grupo.PAG.enable_Grupo();
	}

	private void gravar_como()
	{
		JFileChooser fc = escolha("Gravar como");
		if (fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) return;
		File f = fc.getSelectedFile();
		// The extension is added before the exists check, so the overwrite question is about the
		// final name. Example: "x" becomes "x." + extensao.
		if (!f.getName().endsWith("." + CBData.extensao)) f = new File(f.getPath() + "." + CBData.extensao);
		if (f.exists() && !sim("Já existe um ficheiro com esse nome.\nDeseja sobrepôr?", "Gravar")) return;
		gravar(f);
	}

	/** @memo grupo.xml (cabecalho + lista) na pasta temporaria, e a pasta inteira num zip */
	void gravar(File f)
	{
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try
		{
			// grupo.xml is rewritten first, so the zip takes the current list together with the
			// candidaturas already in TempFolder.
			new XMLParser(CBData.GHead, new XMLDataHandler[] { CBData.Grupo }).save(fmeMain.tempFile("grupo.xml"));
			XMLParser.zip(fmeMain.TempFolder, f);
			ficheiro = f;
			// dirty is cleared only after the zip is written. On error it stays set.
			CBData.Grupo.dirty = false;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			JOptionPane.showMessageDialog(this, "Erro '" + e.getMessage() + "' ao gravar " + f.getName() + ".");
		}
		setCursor(Cursor.getDefaultCursor());
	}
}
