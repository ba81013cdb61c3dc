/*
 * Exercises the Grupo table, the list of a group file's candidaturas. Each row keeps the
 * candidatura's entrada key, fileira, valido flag, dates and year totals. A Totais object sits at
 * the same index in fmeMain.totais, and the candidatura's XML file and folder live under
 * fmeMain.tempFile(entrada). Lists are built either by opening and closing real candidaturas with
 * App.novaCandidatura and fmeFrame.guarda_cand, or by writing cells straight in with lista. The
 * tests then drive the row actions and the list rules in validar and financiamento, answering
 * dialogs through App.answer.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

/** The Grupo page: the list of the partnership's candidaturas, its row jobs and its rules. */
public class GrupoTest {

	@BeforeClass
	public static void start() {
		// Runs once; G is kept as a short name for the static CBData.Grupo table that every test
		// shares.
		App.start();
		G = CBData.Grupo;
	}

	static CBTabela_Grupo G;

	/** the list emptied as Ficheiro/Novo does */
	static void novo() {
		// Novo asks before emptying, so the Sim answer is needed; the list must be empty
		// afterwards.
		App.answer(() -> App.menu("Novo").doClick(), "Sim");
		assertEquals(0, G.dados.size());
	}

	/** a candidatura of this type added and closed */
	static void cand(String tipo, String nome) {
		App.novaCandidatura(tipo);
		// The promoter name becomes the row's Designacao, and guarda_cand(true) saves and closes
		// the candidatura, which sets its row's fileira and totals.
		App.edt(() -> { CBData.Promotor.getByName("nome").setStringValue(nome); fmeFrame.guarda_cand(true); });
	}

	static void sel(int n) {
		// Selects only row n, the row the on_*_row actions work on.
		App.edt(() -> G.handler.j.setRowSelectionInterval(n, n));
	}

	static String cell(String col, int row) {
		return G.getColValue(col, row);
	}

	@Test
	public void addOpensACandidaturaOnParams2AndInsertPutsOneAtTheSelectedRow() {
		novo();
		// the Insert key adds one row, as the Acrescentar button does
		App.edt(() -> {
			// Calls keyPressed with VK_INSERT on each key listener of the table, so whichever
			// listener handles Insert is reached.
			for (KeyListener k : G.handler.j.getKeyListeners())
				k.keyPressed(new KeyEvent(G.handler.j, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_INSERT, '\0'));
		});
		// The new row opens its candidatura on Params2 as the current one, with n_grupo 0 and
		// entrada equal to the row's, and Novo is disabled while it is open.
		assertEquals(1, G.dados.size());
		assertEquals("Params2", fmeFrame.Paginas.getTag());
		assertEquals(0, fmeMain.n_grupo);
		assertEquals(cell("entrada", 0), fmeMain.entrada);
		assertFalse(App.menu("Novo").isEnabled());
		// entidade 1 closes as fileira P and leaves the candidatura's XML in the temp folder.
		App.edt(() -> { CBData.Params.getByName("entidade").setStringValue("1"); fmeFrame.guarda_cand(true); });
		assertEquals("P", cell("fileira", 0));
		assertTrue(fmeMain.tempFile(cell("entrada", 0) + ".xml").exists());

		sel(0);
		// Inserting at selected row 0 puts the new, open candidatura at row 0 and pushes the saved
		// one to row 1 with its totais. The new row has no totais until it is closed.
		App.edt(() -> G.on_ins_row());
		assertEquals(0, fmeMain.n_grupo);
		assertEquals("P", cell("fileira", 1));
		assertEquals(cell("entrada", 0), fmeMain.entrada);
		assertNotEquals(cell("entrada", 1), fmeMain.entrada);
		assertNull(fmeMain.totais.get(0));
		assertNotNull(fmeMain.totais.get(1));
		// entidade 0 closes as fileira F, and closing fills totais(0).
		App.edt(() -> { CBData.Params.getByName("entidade").setStringValue("0"); fmeFrame.guarda_cand(true); });
		assertEquals("F", cell("fileira", 0));
		assertNotNull(fmeMain.totais.get(0));
	}

	@Test
	public void deleteAsksAndRemovesTheRowWithItsXmlAndFolder() throws Exception {
		novo();
		cand("2", "A");
		cand("1", "B");
		String e = cell("entrada", 0);
		// A doc1 subfolder makes row A's folder non-empty, so the delete must remove its contents
		// too.
		assertTrue(new File(fmeMain.tempFile(e), "doc1").mkdirs());
		sel(0);
		// Answering Não keeps the row and on_del_row returns false. Sim removes the row with its
		// totais entry, XML file and folder, and B moves up to row 0.
		App.answer(() -> assertFalse(G.on_del_row()), "Não");
		assertTrue(App.lastDialog().contains("será eliminada"));
		assertEquals(2, G.dados.size());
		App.answer(() -> assertTrue(G.on_del_row()), "Sim");
		assertEquals(1, G.dados.size());
		assertEquals("B", cell("Designacao", 0));
		assertEquals(1, fmeMain.totais.size());
		assertFalse(fmeMain.tempFile(e + ".xml").exists());
		assertFalse(fmeMain.tempFile(e).exists());
	}

	@Test
	public void copyGetsItsOwnFilesAndNoValidoAndTheListStillSaves() throws Exception {
		novo();
		cand("2", "A");
		String e = cell("entrada", 0);
		assertTrue(new File(fmeMain.tempFile(e), "doc1").mkdirs());
		// Row 0 is marked valido so the copy can be seen not to take that flag.
		App.edt(() -> G.setColValue("valido", 0, "1"));
		sel(0);
		App.edt(() -> G.on_copy_row());
		String c = cell("entrada", 1);
		assertNotEquals(e, c);
		// The copy keeps Designacao A and fileira G but has an empty valido, and gets a new
		// entrada with its own XML file and doc1 folder.
		assertEquals("A G ", cell("Designacao", 1) + " " + cell("fileira", 1) + " " + cell("valido", 1));
		assertTrue(fmeMain.tempFile(c + ".xml").exists());
		assertTrue(new File(fmeMain.tempFile(c), "doc1").exists());
		assertEquals(2, fmeMain.totais.size());
		// the copy's Totais are written with the list
		File f = File.createTempFile("grupo", ".fmg");
		assertEquals(0, App.answer(() -> fmeMain.frame.gravar(f)));
	}

	@Test
	public void upSwapsTheRowsAndTheirTotais() {
		novo();
		cand("2", "A");
		cand("1", "B");
		// Moving row 1 up swaps both the rows and the very Totais objects at indexes 0 and 1.
		Object t0 = fmeMain.totais.get(0), t1 = fmeMain.totais.get(1);
		sel(1);
		App.edt(() -> G.on_up_row());
		assertEquals("B A", cell("Designacao", 0) + " " + cell("Designacao", 1));
		assertSame(t1, fmeMain.totais.get(0));
		assertSame(t0, fmeMain.totais.get(1));
	}

	@Test
	public void editLoadsTheXmlInItsTypesPagesAndGoesToTheSavedPage() {
		novo();
		App.novaCandidatura("1");
		App.edt(() -> {
			CBData.Promotor.getByName("nome").setStringValue("Parceira X");
			// The candidatura is closed while on IdPromotor, the page editing it later must return
			// to.
			fmeMain.frame.select_page("IdPromotor");
			fmeFrame.guarda_cand(true);
		});
		cand("2", "Gestora");
		sel(0);
		// on_edit_row reopens row 0 from its XML: the page, ambito TP, promoter name and entidade
		// 1 all come back. The last guarda_cand closes it again.
		App.answer(() -> assertTrue(G.on_edit_row()));
		assertEquals("IdPromotor", fmeFrame.Paginas.getTag());
		assertEquals(0, fmeMain.n_grupo);
		assertEquals("TP", CBData.ambito);
		assertEquals("Parceira X", CBData.Promotor.getByName("nome").v);
		assertEquals("1", CBData.Params.getByName("entidade").v);
		assertEquals("P", cell("fileira", 0));
		App.edt(() -> fmeFrame.guarda_cand(true));
	}

	@Test
	public void exportAndImportAZip() throws Exception {
		novo();
		cand("0", "Financiadora Y");
		assertTrue(new File(fmeMain.tempFile(cell("entrada", 0)), "doc1").mkdirs());
		File dir = Files.createTempDirectory("exp").toFile();
		File z = new File(dir, "fin." + CBData.isolada);
		// The export target is chosen as fin with no extension; the zip then appears as fin plus
		// the CBData.isolada extension.
		App.files = new File[] { new File(dir, "fin") };
		sel(0);
		App.answer(() -> assertTrue(G.on_export_row()));
		assertTrue(z.exists());
		App.files = new File[] { z };
		// Exporting onto the existing zip asks to overwrite; answering Não makes on_export_row
		// return false.
		App.answer(() -> assertFalse(G.on_export_row()), "Não");
		assertTrue(App.lastDialog().contains("Deseja sobrepôr?"));

		// Importing adds a second row with a new entrada, its totais and a copied doc1 folder, and
		// leaves no candidatura open, so entrada is null.
		App.answer(() -> assertTrue(G.on_import_row()));
		assertNull(fmeMain.entrada);
		assertEquals(2, G.dados.size());
		assertEquals("Financiadora Y F Ent.Financiadora", cell("Designacao", 1) + " " + cell("fileira", 1) + " " + cell("fileira_d", 1));
		assertNotEquals(cell("entrada", 0), cell("entrada", 1));
		assertNotNull(fmeMain.totais.get(1));
		assertTrue(new File(fmeMain.tempFile(cell("entrada", 1)), "doc1").exists());
		assertTrue(new File(fmeMain.tempFile(cell("entrada", 1)), "doc1").exists());

		// A zip holding only x.xml is refused as an unknown format, and the list keeps its 2 rows.
		File bad = new File(dir, "bad." + CBData.isolada);
		File outro = Files.createTempDirectory("outro").toFile();
		assertTrue(new File(outro, "x.xml").createNewFile());
		XMLParser.zip(outro, bad);
		App.files = new File[] { bad };
		App.answer(() -> assertFalse(G.on_import_row()));
		assertTrue(App.lastDialog().contains("Formato desconhecido."));
		assertEquals(2, G.dados.size());
	}

	@Test
	public void fileiraFillsItsLabel() {
		App.edt(() -> {
			// One row; each fileira code fills fileira_d with its label, and an empty code empties
			// it.
			G.init_dados(1);
			String[][] casos = { { "G", "Ent.Gestora da Parceria" }, { "P", "Ent.Parceira" }, { "F", "Ent.Financiadora" }, { "", "" } };
			for (String[] c : casos) {
				G.updateValue("fileira", 0, c[0]);
				assertEquals(c[1], cell("fileira_d", 0));
			}
		});
	}

	@Test
	public void theGroupFileKeepsTheListItsTotaisAndTheCandidaturas() throws Exception {
		novo();
		App.novaCandidatura("2");
		// Row 0 gets 1000 in Estrutura_Financ row 5 for 2010 and is marked valido before the list
		// is saved.
		App.edt(() -> { CBData.Estrutura_Financ.setColValue("ano2010", 5, "1000"); fmeFrame.guarda_cand(true); G.setColValue("valido", 0, "1"); });
		cand("1", "B");
		String e = cell("entrada", 1);
		assertTrue(new File(fmeMain.tempFile(e), "doc1").mkdirs());
		File f = File.createTempFile("grupo", ".fmg");
		// After gravar the table is not dirty, and novo empties the temp folder, so everything
		// checked below comes back from the .fmg file.
		App.edt(() -> fmeMain.frame.gravar(f));
		assertFalse(G.dirty);
		novo();
		assertEquals(0, fmeMain.TempFolder.list().length);

		App.edt(() -> fmeMain.frame.abrir(f));
		// abrir restores both rows with fileira, valido, entrada, row 1's XML and doc1 folder, and
		// both Totais. The 1000 reappears as total2010 in row 0's Totais and in the list's XML,
		// after an empty total2009.
		assertEquals(2, G.dados.size());
		assertEquals("G 1 P ", cell("fileira", 0) + " " + cell("valido", 0) + " " + cell("fileira", 1) + " " + cell("valido", 1));
		assertEquals(e, cell("entrada", 1));
		assertTrue(fmeMain.tempFile(e + ".xml").exists() && new File(fmeMain.tempFile(e), "doc1").exists());
		assertEquals(2, fmeMain.totais.size());
		assertTrue(((CBGrupo_Total)fmeMain.totais.get(0)).xmlPrint().contains("<total2010>1000</total2010>"));
		assertTrue(G.xmlPrint().contains("<Totais>\n<total2009></total2009>\n<total2010>1000</total2010>"));
	}

	@Test
	public void searchEntFindsTheExactName() {
		App.edt(() -> {
			G.init_dados(2);
			G.setColValue("Designacao", 0, "Alfa");
			G.setColValue("Designacao", 1, "Beta");
		});
		// Matching is exact and case-sensitive: Beta is row 1, while beta gives -1.
		assertEquals(1, G.searchEnt("Beta"));
		assertEquals(-1, G.searchEnt("beta"));
	}

	/** rows of fileira, valido, datai, dataf, datai2, dataf2, exist_divulg, exist_sust, total2010, total2011 */
	static void lista(String[]... rows) {
		// Values go to these columns in order, so a shorter row leaves its later columns as
		// init_dados left them.
		String[] cols = { "fileira", "valido", "datai", "dataf", "datai2", "dataf2", "exist_divulg", "exist_sust", "total2010", "total2011" };
		App.edt(() -> {
			G.init_dados(rows.length);
			for (int i = 0; i < rows.length; i++)
				for (int c = 0; c < rows[i].length; c++) G.setColValue(cols[c], i, rows[i][c]);
		});
	}

	static String validar() {
		// A new group each call, so the returned text holds only this run's messages.
		CHValid_Grp g = new CHValid_Grp("");
		App.edt(() -> G.validar(g, ""));
		return g.getText();
	}

	@Test
	public void closingPutsTheYearTotalsThatFinanciamentoCompares() {
		novo();
		App.novaCandidatura("2");
		// Candidatura 2 puts 1000 in row 5 for 2010, and financiadora candidatura 0 puts 900 in
		// ano1. Closing each copies its 2010 total into its row's total2010 and Totais.
		App.edt(() -> { CBData.Estrutura_Financ.setColValue("ano2010", 5, "1000"); fmeFrame.guarda_cand(true); });
		App.novaCandidatura("0");
		App.edt(() -> { CBData.Estrutura_Financiadora.updateValue("ano1", 0, "900"); fmeFrame.guarda_cand(true); });
		assertEquals("1000 900", cell("total2010", 0) + " " + cell("total2010", 1));
		assertTrue(((CBGrupo_Total)fmeMain.totais.get(1)).xmlPrint().contains("<total2010>900</total2010>"));
		CHValid_Grp g = new CHValid_Grp("");
		// 1000 invested against 900 financed gives one financiamento message.
		App.edt(() -> G.financiamento(g));
		assertEquals(1, g.count());
	}

	@Test
	public void financiamentoComparesPartnersAndFinanciadorasEachYear() {
		// For 2010, G 100 + P 50.5 = 150.5 equals F's 150.5. The row with no fileira counts on
		// neither side, since its 7 on either side would break the equality.
		lista(new String[] { "G", "", "", "", "", "", "", "", "100" }, new String[] { "P", "", "", "", "", "", "", "", "50.5" },
				new String[] { "F", "", "", "", "", "", "", "", "150.5" }, new String[] { "", "", "", "", "", "", "", "", "7" });
		CHValid_Grp g = new CHValid_Grp("");
		App.edt(() -> G.financiamento(g));
		assertEquals(0, g.count());
		// 1 financed in 2011 with nothing invested that year gives the one message shown.
		App.edt(() -> { G.setColValue("total2011", 2, "1"); G.financiamento(g); });
		assertEquals(1, g.count());
		assertEquals("O valor financiado não é igual ao valor investido", g.msgs.get(0).msg);
		// 250.25 + 2000.03 is 2250.2799999999997 as doubles: equal to the cent
		lista(new String[] { "G", "", "", "", "", "", "", "", "", "250.25" }, new String[] { "P", "", "", "", "", "", "", "", "", "2000.03" },
				new String[] { "F", "", "", "", "", "", "", "", "", "2250.28" });
		CHValid_Grp h = new CHValid_Grp("");
		App.edt(() -> G.financiamento(h));
		assertEquals(0, h.count());
	}

	@Test
	public void validarAppliesEachRuleOfTheList() {
		// g is the gestora, valid, dated 2010 to 2013, with exist_divulg; p is a partner inside
		// those dates, with second dates and exist_sust.
		String[] g = { "G", "1", "2010-01-01", "2013-12-31", "", "", "1", "" };
		String[] p = { "P", "1", "2010-06-01", "2012-12-31", "2010-06-01", "2011-01-01", "", "1" };
		lista(p, g);
		// p is listed before g, so the rules don't need the gestora first; the menu action reports
		// a clean list.
		App.answer(() -> App.menu("Validar lista").doClick());
		assertTrue(App.lastDialog().contains("A lista não tem erros."));

		lista();
		assertTrue(validar().contains("Lista vazia"));
		// An F row with an empty valido trips the individual-validation rule.
		lista(g, p, new String[] { "F", "" });
		assertTrue(validar().contains("Todas as candidaturas devem ser validadas individualmente."));
		// A partner starting 2009-06-01, before the gestora's 2010-01-01, trips the first date
		// rule; an F row with a second start date and no end trips the second.
		lista(g, new String[] { "P", "1", "2009-06-01", "2012-12-31", "", "", "", "1" });
		assertTrue(validar().contains("Datas das candidaturas erradas\n"));
		lista(g, new String[] { "F", "1", "", "", "2010-06-01", "", "", "1" });
		assertTrue(validar().contains("Datas das candidaturas erradas2"));
		// Without a gestora, no date rule fires.
		lista(p, p);
		assertFalse(validar().contains("Datas das candidaturas erradas"));
		lista(g, p, g);
		assertTrue(validar().contains("Existe mais que uma Entidade Gestora da Parceria"));
		// A single candidatura trips the two-promoters rule, whose message comes last in the text.
		lista(new String[] { "G", "1", "", "", "", "", "1", "1" });
		assertTrue(validar().endsWith("O pedido de apoio deve ser apresentado por dois ou mais promotores\n"));
		// With neither exist_divulg nor exist_sust set on any row, both the divulgação and
		// sustentabilidade messages appear.
		lista(new String[] { "G", "1" }, new String[] { "P", "1" });
		assertTrue(validar().contains("Plano de Divulgação da Rede\n    Pelo menos uma entidade tem de preencher a Sustentabilidade da Rede"));
	}
}
