/*
 * Exercises the whole form through the running program: the settings in CParseConfig.hconfig,
 * clearing, writing a candidatura to its temporary file and reading it back, documents attached to
 * table rows, scope checks, validation and page printing. Tests share the static CBData state and
 * the single Grupo list. Most start with novo() and a new list row, and many end with
 * guarda_cand(true), which closes the candidatura and returns to the Grupo page. Static values
 * that a test changes are restored in finally blocks.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;

/** The whole form (CBData): settings, clearing, the candidatura file, documents; and the shell's flow. */
public class CandidaturaFileTest {

	@BeforeClass
	public static void start() {
		App.start();
	}

	/**
	 * Clicks the Novo menu item and answers "Sim" to each dialog it opens.
	 */
	static void novo() {
		App.answer(() -> App.menu("Novo").doClick(), "Sim");
	}

	/**
	 * Selects list row n and opens it as the edit button does. With no answers given, App.answer
	 * presses the first button of each dialog that has any text.
	 */
	static void editar(int n) {
		App.answer(() -> { CBData.Grupo.handler.j.setRowSelectionInterval(n, n); CBData.Grupo.on_edit_row(); });
	}

	/**
	 * Reads the whole file as UTF-8 text.
	 */
	static String ler(File f) throws Exception {
		return new String(Files.readAllBytes(f.toPath()), "UTF-8");
	}

	@Test
	public void hconfigReadsTheSettings() {
		// Copies the settings and the two fields so the finally block can put them back.
		HashMap<String, String> antes = new HashMap<String, String>(CParseConfig.hconfig);
		String server = CBData.server, atend = CBData.atend;
		String[] kv = { "ano_cand_inicial", "2008", "ano_cand_final", "2015", "extensao", "grp", "isolada", "cnd", "medida", "4.2.9",
				"componente", "429", "aviso", "2011/02", "server", "srv.example", "pir", "1", "atend", "a.php", "agrupamento", "AG",
				"cfg_grupo", "g.xml", "cfg_param", "p.xml" };
		try {
			for (int i = 0; i < kv.length; i += 2) CParseConfig.hconfig.put(kv[i], kv[i + 1]);
			// hconfig() copies the map's values into the CBData fields and into the year limits of
			// the candidature year validator.
			CBData.hconfig();
			assertEquals(2008, CFLib.VLD_ANO_CAND.ano_inicial);
			assertEquals(2015, CFLib.VLD_ANO_CAND.ano_final);
			assertEquals("grp cnd 4.2.9 429 2011/02 srv.example 1 a.php AG g.xml p.xml", CBData.extensao + " " + CBData.isolada + " "
					+ CBData.medida + " " + CBData.componente + " " + CBData.aviso + " " + CBData.server + " " + CBData.pir + " "
					+ CBData.atend + " " + CBData.agrupamento + " " + CBData.cfg_grupo + " " + CBData.cfg_param);
			CParseConfig.hconfig.remove("agrupamento");
			CParseConfig.hconfig.remove("pir");
			CParseConfig.hconfig.remove("medida");
			// With the keys removed, agrupamento becomes null and pir becomes empty, while medida
			// keeps "4.2.9" from the previous call.
			CBData.hconfig();
			assertEquals("null  4.2.9", CBData.agrupamento + " " + CBData.pir + " " + CBData.medida);
		} finally {
			// The old map is restored whole and applied again. server and atend are also set back
			// from the saved copies.
			CParseConfig.hconfig.clear();
			CParseConfig.hconfig.putAll(antes);
			CBData.hconfig();
			CBData.server = server;
			CBData.atend = atend;
		}
	}

	@Test
	public void extractTakesWhatIsTypedAndNotYetConfirmed() {
		novo();
		App.novaCandidatura("2");
		Frame_IdPromotor p = (Frame_IdPromotor)fmeFrame.Paginas.getPage("IdPromotor");
		App.edt(() -> {
			// Only the text fields are set, not the register; extract copies the typed text into
			// CBData.
			p.getJTextField_Nome().setText("Cooperativa do Vale");
			p.getJTextField_NIF().setText("123456780");
			CBData.extract();
		});
		assertEquals("Cooperativa do Vale", CBData.Promotor.getByName("nome").v);
		// a NIF with a wrong check digit is refused quietly and the field shows its value again
		assertEquals("", CBData.Promotor.getByName("nif").v);
		assertEquals("", p.getJTextField_NIF().getText());
		App.edt(() -> { p.getJTextField_NIF().setText("123456789"); CBData.extract(); });
		assertEquals("123456789", CBData.Promotor.getByName("nif").v);
	}

	@Test
	public void clearEmptiesTheFormAndClearCandKeepsTheList() {
		novo();
		App.novaCandidatura("2");
		App.edt(() -> {
			CBData.Promotor.getByName("nome").setStringValue("X");
			CBData.PTrabalho.updateValue("desc", 0, "Sessões");
			CBData.exportado = "1";
			CBData.T = "T1";
			CBData.valid = true;
			// clearCand empties this candidatura's data and flags, but not the list.
			CBData.clearCand();
		});
		assertEquals("", CBData.Promotor.getByName("nome").v + CBData.PTrabalho.getColValue("desc", 0) + CBData.T);
		assertEquals("0 false false", CBData.exportado + " " + CBData.valid + " " + CBData.dirty);
		// The list keeps its row until clear() empties everything. Grupo.init then rebuilds the
		// list for later tests.
		assertEquals(1, CBData.Grupo.dados.size());
		App.edt(() -> CBData.clear());
		assertEquals(0, CBData.Grupo.dados.size());
		App.edt(() -> CBData.Grupo.init());
	}

	@Test
	public void closingWritesTheCandidaturaAndItsRowAndReopeningGivesTheSameValues() throws Exception {
		novo();
		App.novaCandidatura("2");
		App.edt(() -> {
			// The characters &, < and > check the XML escaping asserted below.
			CBData.Promotor.getByName("nome").setStringValue("Gestora & Filhos <Lda>");
			CBData.Promotor.getByName("nif").setStringValue("500000000");
			// The concelho code "0101" makes distrito read back as "01", its first two digits.
			CBData.Promotor.getByName("concelho").setStringValue("0101");
			CBData.ProjInd.getByName("data_inicio").setStringValue("2010-01-01");
			CBData.PTrabalho.updateValue("desc", 0, "Sessões");
			CBData.PTrabalho.updateValue("h2", 0, "3");
			CBData.LocalInd.updateValue("descricao", 0, "Local 1");
			// Setting the description fills the concelho code "0101", and the row is numbered 1 on
			// reopening.
			CBData.LocalInd.updateValue("concelho_d", 0, "Águeda");
			// Reopening fills cae_d with the name that belongs to code "01111".
			CBData.PromCae.updateValue("cae", 0, "01111");
			CBData.Estrutura_Financ.updateValue("ano2010", 0, "100");
			CBData.QInvAgr.updateValue("sem_iva", 0, "1000");
			// The current page is saved as <pagina>, so reopening returns to PTrabalho.
			fmeMain.frame.select_page("PTrabalho");
			// Row 5 of ano2011 shows up as total2011 in the first entry of fmeMain.totais.
			CBData.Estrutura_Financ.setColValue("ano2011", 5, "5");
			// Closing writes the file, clears entrada and the registers, and shows Grupo. The list
			// row takes its Designacao from nome, and valido "" is written as 0.
			fmeFrame.guarda_cand(true);
		});
		assertNull(fmeMain.entrada);
		assertEquals("Grupo", fmeFrame.Paginas.getTag());
		assertEquals("", CBData.Promotor.getByName("nome").v);
		assertEquals("Gestora & Filhos <Lda>", CBData.Grupo.getColValue("Designacao", 0));
		assertEquals("", CBData.Grupo.getColValue("valido", 0));
		assertTrue(((CBGrupo_Total)fmeMain.totais.get(0)).xmlPrint().contains("<total2011>5</total2011>"));
		// The file is named after the row's entrada column, with .xml, inside the temporary
		// folder.
		String xml = ler(fmeMain.tempFile(CBData.Grupo.getColValue("entrada", 0) + ".xml"));
		assertTrue(xml.contains("<nome>Gestora &amp; Filhos &lt;Lda&gt;</nome>"));
		assertTrue(xml.contains("<valido>0</valido>\n<pagina>PTrabalho</pagina>"));

		editar(0);
		assertEquals("PTrabalho", fmeFrame.Paginas.getTag());
		assertEquals("Gestora & Filhos <Lda> 500000000 01 2010-01-01", CBData.Promotor.getByName("nome").v + " " + CBData.Promotor.getByName("nif").v
				+ " " + CBData.Promotor.getByName("distrito").v + " " + CBData.ProjInd.getByName("data_inicio").v);
		assertEquals("Sessões 3", CBData.PTrabalho.getColValue("desc", 0) + " " + CBData.PTrabalho.getColValue("h1", 0));
		assertEquals("1 Local 1 0101", CBData.LocalInd.getColValue("n_estab", 0) + " " + CBData.LocalInd.getColValue("descricao", 0) + " "
				+ CBData.LocalInd.getColValue("concelho", 0));
		assertEquals("Cerealicultura (excepto arroz)", CBData.PromCae.getColValue("cae_d", 0));
		assertEquals("100 1000", CBData.Estrutura_Financ.getColValue("ano2010", 0) + " " + CBData.QInvAgr.getColValue("sem_iva", 0));
		App.edt(() -> fmeFrame.guarda_cand(true));
	}

	@Test
	public void openingResetsTheHeaderAndWarnsOfANewerVersion() throws Exception {
		novo();
		App.novaCandidatura("1");
		App.edt(() -> fmeFrame.guarda_cand(true));
		File f = fmeMain.tempFile(CBData.Grupo.getColValue("entrada", 0) + ".xml");
		String xml = ler(f);
		// Replaces the version with text the form reports as later, and blanks exportado.
		Files.write(f.toPath(), xml.replace("<vs>" + CBData.vs, "<vs>1.04 de 2010-06-01").replace("<exportado>0", "<exportado>")
				.getBytes("UTF-8"));
		// Marks the form dirty first, so the assertion below shows that opening the file resets
		// dirty along with exportado, reading_xml and contexto.
		App.edt(() -> CBData.setDirty());
		try {
			editar(0);
			assertTrue(App.lastDialog().contains("é de uma versão posterior (1.04 de 2010-06-01) à do formulário"));
			assertEquals("0 false false menu", CBData.exportado + " " + CBData.reading_xml + " " + CBData.dirty + " " + fmeFrame.contexto);
			App.edt(() -> fmeFrame.guarda_cand(true));
			// A version older than the form's opens no dialog. The finally block puts vs_lida
			// back.
			CBData.vs_lida = "1.02 de 2009-01-01";
			assertEquals(0, App.answer(() -> CBData.compara_vs()));
		} finally {
			CBData.vs_lida = CBData.vs;
		}
	}

	@Test
	public void setInvestimentoPutsEachYearsInvestmentInEstruturaFinanc() {
		novo();
		App.novaCandidatura("1");
		App.edt(() -> {
			CBData.ProjInd.getByName("data_inicio").setStringValue("2010-03-01");
			CBData.ProjInd.getByName("data_fim").setStringValue("2012-06-30");
			// Each row holds calendario, montante, sem_iva and entidade. The 2013 row falls after
			// data_fim.
			String[][] q = { { "2010-05", "1210", "1000", "200" }, { "2012-01", "121", "100", "" }, { "2013-01", "5", "5", "5" } };
			for (int i = 0; i < q.length; i++) {
				CBData.QInvAgr.setColValue("calendario", i, q[i][0]);
				CBData.QInvAgr.setColValue("montante", i, q[i][1]);
				CBData.QInvAgr.setColValue("sem_iva", i, q[i][2]);
				CBData.QInvAgr.setColValue("entidade", i, q[i][3]);
			}
			CBData.QInvAgr2.setColValue("calendario", 0, "2010-07");
			CBData.QInvAgr2.setColValue("montante", 0, "50");
			CBData.QInvAgr2.setColValue("sem_iva", 0, "40");
			CBData.QInvAgr2.setColValue("entidade", 0, "10");
			// With true, montante is summed: 2010 gives 1210 + 50 = 1260 on row 7 and 200 + 10 =
			// 210 on row 5, 2011 gives 0, 2012 gives 121, and 2013 stays empty. With false,
			// sem_iva is used: 1000 + 40 = 1040.
			CBData.set_investimento(true);
		});
		CBTabela_Estrutura_Financ e = CBData.Estrutura_Financ;
		assertEquals("1260 210 0 121 ", e.getColValue("ano2010", 7) + " " + e.getColValue("ano2010", 5) + " " + e.getColValue("ano2011", 7) + " "
				+ e.getColValue("ano2012", 7) + " " + e.getColValue("ano2013", 7));
		App.edt(() -> CBData.set_investimento(false));
		assertEquals("1040 210", e.getColValue("ano2010", 7) + " " + e.getColValue("ano2010", 5));
		App.edt(() -> fmeFrame.guarda_cand(true));
	}

	@Test
	public void documentsAreAttachedCheckedAndRemoved() throws Exception {
		novo();
		App.novaCandidatura("2");
		CBTabela t = CBData.EquipaTecnica;
		File src = Files.createTempDirectory("docs").toFile();
		// Six parts share the base name "a" (one extension in capitals); "b.dbf" has another base,
		// and "c.txt" another kind.
		String[] nomes = { "a.dbf", "a.prj", "a.SHP", "a.shx", "a.sbn", "a.sbx", "b.dbf", "c.txt" };
		File[] fs = new File[nomes.length];
		for (int i = 0; i < nomes.length; i++) assertTrue((fs[i] = new File(src, nomes[i])).createNewFile());
		// valid_doc accepts the dbf, prj, shp and shx set, with or without sbn and sbx. It refuses
		// a mixed base, a foreign extension, x.shx (a different base name and never created), and
		// an empty array.
		assertTrue(CBData.valid_doc(new File[] { fs[0], fs[1], fs[2], fs[3] }));
		assertTrue(CBData.valid_doc(new File[] { fs[0], fs[1], fs[2], fs[3], fs[4], fs[5] }));
		assertFalse(CBData.valid_doc(new File[] { fs[0], fs[6], fs[1], fs[2] }));
		assertFalse(CBData.valid_doc(new File[] { fs[0], fs[1], fs[2], fs[7] }));
		assertFalse(CBData.valid_doc(new File[] { fs[0], fs[1], fs[2], new File(src, "x.shx") }));
		assertFalse(CBData.valid_doc(new File[0]));

		// Without a selected row, on_set_doc only shows a warning.
		App.answer(() -> { t.handler.j.clearSelection(); CBData.on_set_doc(t); });
		assertTrue(App.lastDialog().contains("Não seleccionou nenhuma linha na tabela!"));
		// App.answer approves the file chooser with these files; they are copied into a new
		// doc_dir folder, and their folder becomes GeoDir.
		App.files = new File[] { fs[0], fs[7] };
		App.answer(() -> { t.handler.j.setRowSelectionInterval(1, 1); CBData.on_set_doc(t); });
		String d = t.getColValue("doc_dir", 1);
		File dir = fmeMain.tempFile(fmeMain.entrada + File.separator + d);
		assertEquals("[a.dbf, c.txt]", java.util.Arrays.toString(dir.list()));
		assertEquals(src, fmeMain.GeoDir);
		// check_doc is true for an existing folder and for an empty name, and false for the absent
		// "doc0".
		assertTrue(CBData.check_doc(d) && CBData.check_doc(""));
		assertFalse(CBData.check_doc("doc0"));

		// With files already attached, on_set_doc lists them and asks whether to remove them.
		// "Não" keeps doc_dir, and "Sim" clears it.
		App.answer(() -> CBData.on_set_doc(t), "Não");
		assertTrue(App.lastDialog().contains("-  a.dbf\n-  c.txt\nPretende removê-los?"));
		assertEquals(d, t.getColValue("doc_dir", 1));
		App.answer(() -> CBData.on_set_doc(t), "Sim");
		assertEquals("", t.getColValue("doc_dir", 1));
		App.edt(() -> CBData.delete_doc(d));
		assertFalse(dir.exists());

		// The first call uses row 1, which is still selected, and the second uses row 2. Each gets
		// its own folder, and clear_doc deletes both.
		App.answer(() -> { CBData.on_set_doc(t); t.handler.j.setRowSelectionInterval(2, 2); CBData.on_set_doc(t); });
		File d1 = fmeMain.tempFile(fmeMain.entrada + File.separator + t.getColValue("doc_dir", 1));
		File d2 = fmeMain.tempFile(fmeMain.entrada + File.separator + t.getColValue("doc_dir", 2));
		assertTrue(d1.exists() && d2.exists() && !d1.equals(d2));
		App.edt(() -> CBData.clear_doc(t));
		assertFalse(d1.exists() || d2.exists());
		App.edt(() -> fmeFrame.guarda_cand(true));
	}

	@Test
	public void noAmbitoLooksForAnyLetterInThePromotersScopeOrTheProgrammes() {
		// For a gestora, ambito is "TG". no_ambito is true when any letter of its argument is in
		// that scope, and false for "".
		App.novaCandidatura("2");
		assertEquals("TG", CBData.ambito);
		assertTrue(CBData.no_ambito("G") && CBData.no_ambito("XT"));
		assertFalse(CBData.no_ambito("P") || CBData.no_ambito(""));
		try {
			// Once ambitoPromotor is set, that scope is used: "O" matches and "G" no longer does.
			CBData.Promotor.ambitoPromotor = "PO";
			assertTrue(CBData.no_ambito("O"));
			assertFalse(CBData.no_ambito("G"));
		} finally {
			CBData.Promotor.ambitoPromotor = "";
		}
		App.edt(() -> fmeFrame.guarda_cand(true));
	}

	@Test
	public void validarMarksTheCandidaturaValidOnlyWithoutMessages() {
		novo();
		App.novaCandidatura("0");
		App.edt(() -> fmeMain.frame.select_page("IdPromotor"));
		// The Validar menu shows a dialog, answered with OK. When there are errors, valid stays
		// false, the row's valido stays empty and the page does not change.
		App.answer(() -> App.menu("Validar").doClick(), "OK");
		assertTrue(App.lastDialog().contains("Nome ou Designação Social - preenchimento obrigatório"));
		assertFalse(CBData.valid);
		assertEquals("", CBData.Grupo.getColValue("valido", 0));
		assertEquals("IdPromotor", fmeFrame.Paginas.getTag());

		// the start configuration (Grupo, Params2, Params): only the type is required, and it is chosen
		App.edt(() -> fmeMain.frame.reconfig(new String[] { CBData.cfg_grupo, CBData.cfg_param }));
		App.answer(() -> App.menu("Validar").doClick(), "OK");
		assertTrue(App.lastDialog().contains("A candidatura não tem erros."));
		assertTrue(CBData.valid);
		assertEquals("1", CBData.Grupo.getColValue("valido", 0));
		App.edt(() -> fmeFrame.guarda_cand(true));
		assertEquals("1", CBData.Grupo.getColValue("valido", 0));
	}

	@Test
	public void printPageRendersThePageIntoAnImage() throws Exception {
		novo();
		// The print dialog opened by the menu is closed with its Cancel button.
		App.answer(() -> App.menu("Imprimir página").doClick(), "Cancel");
		Printable p = (Printable)fmeFrame.Paginas.getPage("Grupo");
		// Page 0 of the Grupo page is drawn into a white 612 by 792 image, and page 1 does not
		// exist. Over 1000 non-white pixels in the middle area show that something was drawn.
		BufferedImage img = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 612, 792);
		PageFormat pf = new PageFormat();
		App.edt(() -> {
			try {
				assertEquals(Printable.PAGE_EXISTS, p.print(g, pf, 0));
				assertEquals(Printable.NO_SUCH_PAGE, p.print(img.createGraphics(), pf, 1));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		int tinta = 0;
		for (int y = 130; y < 600; y++)
			for (int x = 90; x < 520; x++)
				if (img.getRGB(x, y) != Color.white.getRGB()) tinta++;
		assertTrue(tinta > 1000);
	}
}
