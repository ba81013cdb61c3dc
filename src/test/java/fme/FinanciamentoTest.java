/*
 * Drives the financial pages of a new candidatura through the App helpers. Each test first calls
 * App.novaCandidatura and then edits cells or fields inside App.edt. It then reads back the
 * derived totals, percentages and document flags, and counts the messages from the page's
 * validation. All tests share the static CBData tables, which is why each one begins from a new
 * candidatura.
 */
package fme;

import static org.junit.Assert.*;

import javax.swing.table.TableColumnModel;

import org.junit.BeforeClass;
import org.junit.Test;

/** Financial pages: Estrutura_Financ, Estrutura_Financiadora, RentabOp2, RentabOp, Sustentabilidade, Partilha. */
public class FinanciamentoTest {

	/**
	 * Runs once for the class, so every test works with the one application started here and with
	 * the static CBData tables.
	 */
	@BeforeClass
	public static void start() {
		App.start();
	}

	/** the page made current, then its validar_pg */
	static String texto(int n) {
		// new char[n] holds n NUL characters and each becomes 'x', so texto(3) is "xxx". The tests
		// use 32000 and 32001 to sit on each side of the text limit.
		return new String(new char[n]).replace('\0', 'x');
	}

	@Test
	public void estruturaFinancSomasTotaisPercentagensDocsERegraFinInv() {
		App.novaCandidatura("2");
		final CBTabela_Estrutura_Financ t = CBData.Estrutura_Financ;
		// Rows 2 and 3 feed row 1, rows 0, 1 and 4 feed row 6, and row 7 holds the year's
		// investment, as the asserts below show.
		App.edt(() -> {
			t.updateValue("ano2010", 2, "100");
			t.updateValue("ano2010", 3, "50");
			t.updateValue("ano2010", 0, "200");
			t.updateValue("ano2010", 4, "30");
			t.updateValue("ano2010", 7, "400");
		});
		// 150 is 100 + 50 from rows 2 and 3. It appears both in the year column and in the total
		// column, since only 2010 is filled.
		assertEquals("150", t.getColValue("ano2010", 1));
		assertEquals("150", t.getColValue("total", 1));
		// 380 is 200 from row 0, plus 150 from row 1, plus 30 from row 4.
		assertEquals("380", t.getColValue("ano2010", 6));
		assertEquals("380", t.getColValue("total", 6));
		// The percentages match each row's share of the 400 in row 7: 200/400 gives 50 and 100/400
		// gives 25.
		assertEquals("50", t.getColValue("perc", 0));
		assertEquals("25", t.getColValue("perc", 2));
		// Both document flags are on after the rows are filled; the last step shows that doc_2031
		// follows row 2.
		assertEquals("1", CBData.Doc1.getByName("doc_2031").v);
		assertEquals("1", CBData.Doc1.getByName("doc_2033").v);

		// FIN 380 against INV 400 in 2010, and the text is missing
		CHValid_Grp e = t.validar(null);
		// The table alone yields one message, tagged with the year column; App.valida on the whole
		// page adds the missing text as a second.
		assertEquals(1, e.count());
		assertEquals("ano2010", e.msgs.get(0).tag);
		assertEquals(2, App.valida("Estrutura_Financ").count());
		App.edt(() -> {
			// With row 4 at 50, row 6 becomes 200 + 150 + 50 = 400 and matches the investment, so
			// the only message left is the text that is one character over.
			t.updateValue("ano2010", 4, "50");
			CBData.Fundamenta.getByName("resumo1").setStringValue(texto(32001));
		});
		CHValid_Grp g = App.valida("Estrutura_Financ");
		// Passing getText as the assertion message prints the page's messages if the count
		// differs.
		assertEquals(g.getText(), 1, g.count());
		assertTrue(g.getText().contains("32000"));
		// 32000 characters passes, so the limit includes its bound.
		App.edt(() -> CBData.Fundamenta.getByName("resumo1").setStringValue(texto(32000)));
		assertEquals(0, App.valida("Estrutura_Financ").count());

		// erasing a row erases its total and %, and the document flag follows
		App.edt(() -> t.updateValue("ano2010", 2, ""));
		assertEquals("", t.getColValue("total", 2));
		assertEquals("", t.getColValue("perc", 2));
		// Only row 3's 50 is left to add into row 1.
		assertEquals("50", t.getColValue("total", 1));
		assertEquals("0", CBData.Doc1.getByName("doc_2031").v);
	}

	@Test
	public void estruturaFinanciadoraColunasTotaisERegraPorEntidade() {
		App.novaCandidatura("0");
		final CBTabela_Estrutura_Financiadora t = CBData.Estrutura_Financiadora;
		// Columns 1 to 7 each get 15% of the handler's width and column 8 gets 10%, cut to int; a
		// width of 1000 would give 150 and 100.
		TableColumnModel cm = t.handler.j.getColumnModel();
		for (int c = 1; c <= 7; c++)
			assertEquals("col " + c, (int)(0.15 * t.handler.width), cm.getColumn(c).getPreferredWidth());
		assertEquals((int)(0.1 * t.handler.width), cm.getColumn(8).getPreferredWidth());

		// Here the percentages use the row 4 total as denominator: 50 + 150 = 200, so row 0 is 25
		// and row 1 is 75.
		App.edt(() -> {
			t.updateValue("ano1", 2, "100");
			t.updateValue("ano1", 3, "50");
			t.updateValue("ano1", 0, "50");
		});
		assertEquals("150", t.getColValue("ano1", 1));
		assertEquals("150", t.getColValue("total", 1));
		assertEquals("200", t.getColValue("total", 4));
		assertEquals("25", t.getColValue("perc", 0));
		assertEquals("75", t.getColValue("perc", 1));
		assertEquals("1", CBData.Doc1.getByName("doc_2031").v);
		// Clearing row 2 turns doc_2031 off in this table too.
		App.edt(() -> t.updateValue("ano1", 2, ""));
		assertEquals("0", CBData.Doc1.getByName("doc_2031").v);

		// entity 2's investment for 2011 comes from its PlanoDem budget; its financing is 0
		App.edt(() -> {
			// Two entities and a project from 2010 to 2012; with no budget lines yet, the table's
			// rule finds nothing.
			CBData.Params.getByName("num").setStringValue("2");
			CBData.ProjInd.getByName("data_inicio").setStringValue("2010-01-01");
			CBData.ProjInd.getByName("data_fim").setStringValue("2012-12-31");
		});
		assertEquals(0, t.validar(null).count());
		final CBTabela_PlanoDem d = CBData.PlanoDemostracao;
		App.edt(() -> {
			// Appends a PlanoDem row for entity 2 and puts 500 in the column titled 2011. The loop
			// finds the column by its title and writes through its tag, the key updateValue takes.
			d.on_add_row();
			int r = d.dados.size() - 1;
			d.updateValue("nEntidade", r, "2");
			for (int c = 0; c < d.cols.length; c++)
				if (d.cols[c].col_name.equals("2011")) d.updateValue(d.cols[c].col_tag, r, "500");
		});
		// Index 1 of Lista_Curricula4 is entity 2's own Estrutura_Financ, whose investment row 7
		// now shows the 500 from PlanoDem.
		CBTabela_Estrutura_Financ ent2 = (CBTabela_Estrutura_Financ)CBData.Entidades.Lista_Curricula4.get(1);
		assertEquals("500", ent2.getColValue("ano2011", 7));
		// Entity 2 has 500 invested in 2011 and nothing financed, so one message names that entity
		// and year.
		CHValid_Grp e = t.validar(null);
		assertEquals(e.getText(), 1, e.count());
		assertTrue(e.getText(), e.getText().contains("Entidade 2 - O Investimento Total no ano 2011"));
	}

	@Test
	public void rentabOp2TotaisChaveEFundamentacao() {
		App.novaCandidatura("1");
		final CBTabela_RentabOp2 t = CBData.RentabOp2;
		App.edt(() -> {
			// Rows 0 and 1 add into row 2 as 120, and rows 3 to 6 add into row 7 as 4 × 10 = 40.
			t.updateValue("cruz", 0, "100");
			t.updateValue("cruz", 1, "20");
			for (int r = 3; r <= 6; r++) t.updateValue("cruz", r, "10");
			t.updateValue("rubrica", 7, "TOTAL DE CUSTOS"); // as reading the XML does
		});
		assertEquals("120", t.getColValue("cruz", 2));
		assertEquals("40", t.getColValue("cruz", 7));
		// Row 2's label is present without being set here, while row 7's label came from the line
		// above.
		assertEquals("TOTAL DE PROVEITOS", t.getColValue("rubrica", 2));
		assertEquals("TOTAL DE CUSTOS", t.getColValue("rubrica", 7));
		// One message remains with the totals filled; 32001 characters of Fundamenta2 text then
		// produce the 32000 limit message.
		assertEquals(1, App.valida("RentabOp2").count());
		App.edt(() -> CBData.Fundamenta2.getByName("resumo1").setStringValue(texto(32001)));
		assertTrue(App.valida("RentabOp2").getText().contains("32000"));
	}

	@Test
	public void rentabOpLinhasPorEntidadeSemRegras() {
		App.novaCandidatura("1");
		final SteppedComboBox cb = new SteppedComboBox();
		App.edt(() -> {
			// With num at 3, filling row 0's entity combo gives 4 items and selects the row's own
			// value, 2.
			CBData.Params.getByName("num").setStringValue("3");
			CBData.RentabOp.updateValue("nEntidade", 0, "2");
			CBData.RentabOp._populate_n_entidade(cb, 0);
		});
		assertEquals(4, cb.getItemCount());
		assertEquals("2", cb.getSelectedItem());
		assertTrue(CBData.RentabOp.getColIndex("unidade5") > 0);
		// each year, incorporation and closing column has its editor; Actividade keeps its alignment
		final CBTabela_RentabOp r = CBData.RentabOp;
		// App.digita types through each column's own editor; reading back 1.5 unchanged shows each
		// of these columns takes a decimal.
		for (String c : new String[] { "area0", "quantidade5", "areaInc", "quantidadeFecho" }) {
			App.digita(r, r.getColIndex(c), 0, "1.5");
			assertEquals(c, "1.5", r.getColValue(c, 0));
		}
		// Column 4 has no renderer of its own.
		assertNull(App.coluna(r, 4).getCellRenderer());
		assertEquals(0, App.valida("RentabOp").count());
	}

	@Test
	public void sustentabilidadeTotaisEExistSust() {
		App.novaCandidatura("1");
		// outra is the group index of the first candidatura, and n is that of the second, which is
		// the current one.
		final int outra = fmeMain.n_grupo;
		App.novaCandidatura("1");
		final int n = fmeMain.n_grupo;
		// Clears exist_sust on every row so no candidatura has it; the empty page then gives 3
		// messages.
		App.edt(() -> { for (int i = 0; i < CBData.Grupo.dados.size(); i++) CBData.Grupo.setColValue("exist_sust", i, "0"); });
		CHValid_Grp g = App.valida("RentabOp3");
		assertEquals(g.getText(), 3, g.count());
		App.edt(() -> {
			// Receitas 100 + 250 = 350 and custos 10 + 5 = 15 across their year columns. One
			// message remains and exist_sust stays 0 until the funding text is filled.
			CBData.receit.updateValue("receitas", 0, "Quotas");
			CBData.receit.updateValue("ano7", 0, "100");
			CBData.receit.updateValue("ano12", 0, "250");
			CBData.cust.updateValue("custos", 0, "Pessoal");
			CBData.cust.updateValue("ano8", 0, "10");
			CBData.cust.updateValue("ano9", 0, "5");
		});
		assertEquals("350", CBData.receit.getColValue("total", 0));
		assertEquals("15", CBData.cust.getColValue("total", 0));
		assertEquals(1, App.valida("RentabOp3").count());
		assertEquals("0", CBData.Grupo.getColValue("exist_sust", n));
		// With the funding text the page passes and this row's exist_sust becomes 1; clear_page
		// sets it back to 0.
		App.edt(() -> CBData.fund.getByName("fund").setStringValue("Quotas dos associados"));
		assertEquals(0, App.valida("RentabOp3").count());
		assertEquals("1", CBData.Grupo.getColValue("exist_sust", n));
		App.edt(() -> ((Pagina_Base)fmeFrame.Paginas.getPage("RentabOp3")).clear_page());
		assertEquals("0", CBData.Grupo.getColValue("exist_sust", n));
		// another candidatura already has it: nothing required here
		App.edt(() -> CBData.Grupo.setColValue("exist_sust", outra, "1"));
		assertEquals(0, App.valida("RentabOp3").count());
	}

	@Test
	public void partilhaSimNaoGrauJustificacaoEntidadesETexto() {
		App.novaCandidatura("2");
		Frame_RentabOp4 p = (Frame_RentabOp4)fmeFrame.Paginas.getPage("RentabOp4");
		// While partilha is unset, the Total checkbox and the enti cells are locked and the page
		// has 2 messages.
		assertEquals(2, App.valida("RentabOp4").count());
		assertFalse(p.getJCheckBox_Total().isEnabled());
		assertFalse(CBData.enti.handler.isCellEditable(0, 0));
		// partilha 1 unlocks both and raises the count to 4, one of them the empty entity list.
		App.edt(() -> CBData.part.getByName("partilha").setStringValue("1"));
		assertTrue(p.getJCheckBox_Total().isEnabled());
		assertTrue(CBData.enti.handler.isCellEditable(0, 0));
		CHValid_Grp g = App.valida("RentabOp4");
		assertEquals(g.getText(), 4, g.count());
		assertTrue(g.getText().contains("Lista vazia"));
		App.edt(() -> {
			// Filling inf, just and one entity name brings the count to 3.
			CBData.part.getByName("inf").setStringValue("1");
			CBData.part.getByName("just").setStringValue("Rede europeia");
			CBData.enti.updateValue("dentidade", 0, "Instituto");
		});
		assertEquals(3, App.valida("RentabOp4").count());
		// partilha 0 locks both again and leaves one message, which the Texto3 text then clears.
		App.edt(() -> CBData.part.getByName("partilha").setStringValue("0"));
		assertFalse(p.getJCheckBox_Total().isEnabled());
		assertFalse(CBData.enti.handler.isCellEditable(0, 0));
		assertEquals(1, App.valida("RentabOp4").count());
		App.edt(() -> CBData.Texto3.getByName("txt").setStringValue("Mais exporta\u00e7\u00f5es"));
		assertEquals(0, App.valida("RentabOp4").count());
	}
}
