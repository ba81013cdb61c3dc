/*
 * Tests for the promoter pages IdPromotor and IdPromotor2. The helpers set, cell and tags apply
 * field and cell edits, and run validations, through App.edt. Each test opens a candidatura of
 * type "0", "1" or "2" and checks what the edits derive: doc flags, district and NUTS codes, _d
 * descriptions in the XML, renumbering, IVA switches and page heights. Validation results are
 * compared as the list of message tags, gathered depth-first from the CHValid_Grp tree, so both
 * which rules fire and their order are asserted.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.Vector;

import javax.swing.JComboBox;

import org.junit.BeforeClass;
import org.junit.Test;

/** IdPromotor and IdPromotor2: the promoter's blocks, what they compute and their rules. */
public class PromotorTest {

	@BeforeClass
	public static void start() {
		App.start();
	}

	/** field/value pairs, set as a field edit does */
	static void set(final CBRegisto r, final String... fv) {
		App.edt(() -> { for (int i = 0; i < fv.length; i += 2) r.getByName(fv[i]).setStringValue(fv[i + 1]); });
	}

	/** column/row/value triples, set as a cell edit does */
	static void cell(final CBTabela t, final Object... crv) {
		App.edt(() -> { for (int i = 0; i < crv.length; i += 3) t.updateValue((String)crv[i], (Integer)crv[i + 1], (String)crv[i + 2]); });
	}

	static String v(CBRegisto r, String... f) {
		String s = "";
		// Joins the current values of the named fields with |, in the order given, so one
		// assertion covers several fields.
		for (String x : f) s += (s.isEmpty() ? "" : "|") + r.getByName(x).v;
		return s;
	}

	/**
	 * Lets tags accept either a page's validar_pg reference or a lambda calling a table's validar.
	 */
	interface Val { CHValid_Grp run(); }

	/** the message tags of a validation run on the Swing thread */
	static String tags(final Val val) {
		// A Vector is filled on the Swing thread and read here; its toString gives the bracketed
		// list, "[]" when nothing fails.
		final Vector<String> t = new Vector<String>();
		App.edt(() -> collect(val.run(), t));
		return t.toString();
	}

	private static void collect(CHValid_Grp g, Vector<String> t) {
		// Each group's own messages come before those of its subgroups, which are walked
		// recursively, so the tag list keeps the validation tree's order.
		for (CHValid_Msg m : g.msgs) t.add(m.tag);
		for (CHValid_Grp s : g.grps) collect(s, t);
	}

	/**
	 * Looked up on each call, so a test that opens a new candidatura reads the page object Paginas
	 * then holds.
	 */
	static Frame_IdPromotor pag1() { return (Frame_IdPromotor)fmeFrame.Paginas.getPage("IdPromotor"); }
	static Frame_IdPromotor2 pag2() { return (Frame_IdPromotor2)fmeFrame.Paginas.getPage("IdPromotor2"); }

	@Test
	public void beneficiaryTypeSetsTheDocFlags() {
		App.novaCandidatura("2");
		// Picking "Entidade pública" in the combo stores its code, 05.
		App.edt(() -> pag1().getJComboBox_fileira().setSelectedItem("Entidade pública"));
		assertEquals("05", v(CBData.Promotor, "tbeneficiario"));
		// Each beneficiary code sets at most one doc flag: 05 sets doc_1041, 07 sets doc_4815, 10
		// sets doc_4041, and 01 sets none.
		String[][] casos = { { "05", "1|0|0" }, { "07", "0|1|0" }, { "10", "0|0|1" }, { "01", "0|0|0" } };
		for (String[] c : casos) {
			set(CBData.Promotor, "tbeneficiario", c[0]);
			assertEquals(c[0], c[1], v(CBData.Doc1, "doc_1041", "doc_4815", "doc_4041"));
		}
	}

	@Test
	public void independenceAndTheDocFlagsComeBackOnReopening() {
		App.novaCandidatura("2");
		final int n = fmeMain.n_grupo;
		App.edt(() -> pag1().getJCheckBox_PromSim1().doClick());
		set(CBData.Promotor, "tbeneficiario", "09");
		// Clicking PromSim1 stores ent_independente 1, and with tbeneficiario 09 only doc_4815 is
		// set.
		assertTrue(CBData.Promotor.xmlPrint().contains("<ent_independente>1</ent_independente>"));
		assertEquals("0|1", v(CBData.Doc1, "doc_1041", "doc_4815"));
		App.edt(() -> fmeFrame.guarda_cand(true));
		CandidaturaFileTest.editar(n);
		// Reopening the saved candidatura brings back ent_independente, the doc flags and the
		// checkbox state.
		assertEquals("1|0|1", v(CBData.Promotor, "ent_independente") + "|" + v(CBData.Doc1, "doc_1041", "doc_4815"));
		assertTrue(pag1().getJCheckBox_PromSim1().isSelected());
		App.edt(() -> fmeFrame.guarda_cand(true));
	}

	@Test
	public void concelhoSetsDistritoAndNutsAndDistritoFiltersTheConcelhos() {
		App.novaCandidatura("1");
		JComboBox cb = pag1().getJComboBox_Concelho();
		App.edt(() -> cb.setSelectedItem("Porto"));
		// Porto fills concelho 1312, distrito 13 and both NUTS levels with their descriptions.
		assertEquals("1312|13|PT11|Norte|PT114|Grande Porto",
				v(CBData.Promotor, "concelho", "distrito", "nuts_ii", "nuts_ii_d", "nuts_iii", "nuts_iii_d"));
		set(CBData.Promotor, "concelho", "");
		// Clearing the concelho keeps the distrito but empties the NUTS fields.
		assertEquals("13||||", v(CBData.Promotor, "distrito", "nuts_ii", "nuts_ii_d", "nuts_iii", "nuts_iii_d"));
		set(CBData.Promotor, "distrito", "11");
		// Distrito 11 narrows the combo to a leading empty item plus Lisboa.
		assertEquals(2, cb.getItemCount());
		assertEquals("Lisboa", cb.getItemAt(1));
		set(CBData.Promotor, "distrito", "");
		// Without a distrito the combo lists every concelho of CTabelas.Concelhos plus the empty
		// item.
		assertEquals(CTabelas.Concelhos.data_table.size() + 1, cb.getItemCount());
	}

	@Test
	public void xmlCarriesTheCodeDescriptions() {
		App.novaCandidatura("2");
		set(CBData.Promotor, "concelho", "0105", "entidade", "3", "tbeneficiario", "05", "fileira2", "05");
		set(CBData.PromResp, "concelho", "1106");
		String x = CBData.Promotor.xmlPrint();
		// Each coded field is followed in the XML by its _d description, e.g. concelho 0105 then
		// concelho_d Aveiro, and the PromResp concelho 1106 also brings distrito 11 and Lisboa.
		for (String s : new String[] { "<concelho>0105</concelho>\n<concelho_d>Aveiro</concelho_d>", "<distrito_d>Aveiro</distrito_d>",
				"<entidade_d>Associação</entidade_d>", "<tbeneficiario_d>Entidade pública</tbeneficiario_d>", "<fileira2_d>Floresta</fileira2_d>" })
			assertTrue(s, x.contains(s));
		assertTrue(CBData.PromResp.xmlPrint().contains("<concelho_d>Lisboa</concelho_d>\n<distrito>11</distrito>\n<distrito_d>Lisboa</distrito_d>"));
	}

	@Test
	public void idPromotorPageRequiresTheIdentificationAndContacts() {
		App.novaCandidatura("1");
		// On an empty page every required identification and contact field is tagged, in the order
		// the page validates them.
		assertEquals("[nif, nome, morada, localidade, cod_postal, loc_postal, distrito, concelho, telefone, telefax, email, url, entidade, tbeneficiario,"
				+ " dados_dif, resp_nome, resp_funcao, resp_telefone, resp_email, ent_consult]", tags(pag1()::validar_pg));
		set(CBData.Promotor, "nif", "501234567", "nome", "A", "morada", "R", "localidade", "L", "cod_postal", "1000-001", "loc_postal", "Lisboa",
				"concelho", "1106", "telefone", "1", "telefax", "2", "email", "a@b.pt", "url", "u", "entidade", "1", "tbeneficiario", "01");
		set(CBData.PromResp, "resp_nome", "N", "resp_funcao", "F", "resp_telefone", "9", "resp_email", "r@b.pt", "ent_consult", "0", "dados_dif", "1");
		// With dados_dif 1 the consultant address and contact fields, and the PromResp concelho
		// and distrito, become required; telefax and url are still tagged with the values 2 and u.
		assertEquals("[consultor_morada, consultor_localidade, consultor_cod_postal, consultor_loc_postal, concelho, distrito, consultor_telefone,"
				+ " consultor_email, telefax, url]", tags(pag1()::validar_pg));
		set(CBData.PromResp, "concelho", "0805");
		assertEquals("08", v(CBData.PromResp, "distrito"));
		set(CBData.PromResp, "concelho", "", "dados_dif", "0");
		// Clearing the PromResp concelho keeps distrito 08, and dados_dif 0 drops the consultant
		// requirements, so the page passes.
		assertEquals("08", v(CBData.PromResp, "distrito"));
		assertEquals("[]", tags(pag1()::validar_pg));
	}

	static boolean[] iva() {
		// The iva flag of the six investment tables, in table order.
		return new boolean[] { CBData.QInvAgr.iva, CBData.QInvAgr2.iva, CBData.QInvAgr3.iva, CBData.QInvAgr4.iva, CBData.QInvAgr5.iva, CBData.QInvAgr6.iva };
	}

	@Test
	public void vatRegimeSwitchesTheInvestmentColumns() {
		App.novaCandidatura("2");
		App.edt(() -> pag2().getJCheckBox_Real1().doClick());
		assertEquals("1", v(CBData.RegimeIva, "regime_iva"));
		// The Real1 box stores regime 1, which turns on all six iva flags; regime 4 turns them all
		// off.
		assertArrayEquals(new boolean[] { true, true, true, true, true, true }, iva());
		set(CBData.RegimeIva, "regime_iva", "4");
		assertArrayEquals(new boolean[6], iva());
		set(CBData.RegimeIva, "regime_iva", "2");
		// Regime 2 needs a pro_rata; a value of 5 satisfies the rule and keeps the iva columns.
		assertEquals("[pro_rata]", tags(() -> CBData.RegimeIva.validar(null, "")));
		set(CBData.RegimeIva, "pro_rata", "5");
		assertTrue("a pro-rata of 5% keeps the VAT columns", CBData.QInvAgr6.iva);
		assertEquals("[]", tags(() -> CBData.RegimeIva.validar(null, "")));
		set(CBData.RegimeIva, "regime_iva", "");
		assertEquals("[regime_iva]", tags(() -> CBData.RegimeIva.validar(null, "")));
	}

	@Test
	public void caesFillTheirDesignationAndMakeUpAHundredPercentDescending() {
		App.novaCandidatura("1");
		CBTabela t = CBData.PromCae;
		// Two CAEs at 60 and 40 sum to 100 in descending order, and 01210 fills the designation
		// Viticultura.
		cell(t, "cae", 0, "01210", "perc", 0, "60", "cae", 1, "01111", "perc", 1, "40");
		assertEquals("Viticultura", t.getColValue("cae_d", 0));
		Val val = () -> CBData.PromCae.validar(null, "");
		assertEquals("[]", tags(val));
		// 60 plus 30 is not 100.
		cell(t, "perc", 1, "30");
		assertEquals("[100%]", tags(val));
		// Row 1 repeats CAE 01210.
		cell(t, "perc", 1, "40", "cae", 1, "01210");
		assertEquals("[unique]", tags(val));
		// 40 then 60 breaks the descending order.
		cell(t, "cae", 1, "01111", "perc", 0, "40", "perc", 1, "60");
		assertEquals("[ordem]", tags(val));
		// Row 0 loses its percentage and row 2 has only a CAE, giving two perc tags and a total
		// below 100.
		cell(t, "perc", 0, "", "cae", 2, "10412");
		assertEquals("[perc, perc, 100%]", tags(val));
	}

	/** the freguesias the row's freguesia editor offers */
	static String freguesias(final int row) {
		final Vector<Object> v = new Vector<Object>();
		App.edt(() -> {
			// Column 7 is the freguesia column; its editor is asked for the given row, so the
			// combo is filtered by that row's concelho, with a leading empty item.
			JComboBox cb = (JComboBox)((ColTypeComboFiltered)CBData.prom.cols[7].col_type).getTableCellEditorComponent(CBData.prom.handler.j, "", false, row, 3);
			for (int i = 0; i < cb.getItemCount(); i++) v.add(cb.getItemAt(i));
		});
		return v.toString();
	}

	@Test
	public void areaFiltersFreguesiasByConcelhoAndNeedsOneRow() {
		App.novaCandidatura("0");
		CBTabela t = CBData.prom;
		// Type "0" needs at least one area row, so the empty table is tagged IdPromotor2.
		assertEquals("[IdPromotor2]", tags(() -> CBData.prom.validar(null, "")));
		cell(t, "concelho_d", 0, "Porto");
		// Choosing Porto fills concelho 1312, distrito 13 and distrito_d Porto.
		assertEquals("1312|13|Porto", t.getColValue("concelho", 0) + "|" + t.getColValue("distrito", 0) + "|" + t.getColValue("distrito_d", 0));
		assertEquals("[, Bonfim, Cedofeita, Paranhos]", freguesias(0));
		cell(t, "freguesia_d", 0, "Bonfim");
		// Bonfim resolves to 131202 within Porto.
		assertEquals("131202", t.getColValue("freguesia", 0));
		// as when a file is read: the row's freguesia is sought in its own concelho, not in the combo's last one
		cell(t, "concelho_d", 1, "Lisboa");
		assertEquals("[, Ajuda, Alcântara]", freguesias(1));
		cell(t, "freguesia_d", 0, "Cedofeita", "concelho_d", 1, "");
		// Cedofeita still resolves to 131204 after row 1 was filtered to Lisboa and then cleared.
		assertEquals("131204", t.getColValue("freguesia", 0));
		cell(t, "concelho_d", 0, "Lisboa");
		// Changing row 0's concelho to Lisboa sets distrito 11 and empties both freguesia columns.
		assertEquals("1106|11||", t.getColValue("concelho", 0) + "|" + t.getColValue("distrito", 0) + "|" + t.getColValue("freguesia", 0) + "|" + t.getColValue("freguesia_d", 0));
		assertEquals("[]", tags(() -> CBData.prom.validar(null, "")));
	}

	@Test
	public void sizeSetsDoc1055AndConsultantAndCertificateRules() {
		App.novaCandidatura("2");
		set(CBData.Promotor, "fileira2", "05");
		set(CBData.ParamProj, "dimensao", "4", "n_uta", "300");
		// fileira2 05, dimensao 4 and n_uta 300 set doc_1055; fileira2 01, or n_uta 750, clears
		// it.
		assertEquals("1", v(CBData.Doc1, "doc_1055"));
		set(CBData.Promotor, "fileira2", "01");
		assertEquals("0", v(CBData.Doc1, "doc_1055"));
		set(CBData.Promotor, "fileira2", "05");
		set(CBData.ParamProj, "n_uta", "750");
		assertEquals("0", v(CBData.Doc1, "doc_1055"));

		// Dimensao 4 requires activo and vol_neg, dimensao 2 requires cert_pme, and an empty
		// dimensao is tagged itself.
		assertEquals("[activo, vol_neg]", tags(() -> CBData.ParamProj.validar_2(null, "")));
		set(CBData.ParamProj, "dimensao", "2");
		assertEquals("[cert_pme]", tags(() -> CBData.ParamProj.validar_2(null, "")));
		set(CBData.ParamProj, "dimensao", "", "cert_pme", "1");
		assertEquals("[dimensao]", tags(() -> CBData.ParamProj.validar_2(null, "")));

		// Consultant unanswered gives the tem_cons tag; Sim stores 1, requires the consultant's
		// fields and makes the page 850 high.
		assertEquals("[tem_cons]", tags(() -> CBData.ParamProj.validar_1(null, "")));
		App.edt(() -> pag2().getJCheckBox_Consult_Sim1().doClick());
		assertEquals("1", v(CBData.ParamProj, "tem_cons"));
		assertEquals(850, pag2().getPreferredSize().height);
		assertEquals("[consultor_NIF, consultor_Nome, consultor_morada, consultor_cod_postal, consultor_loc_postal, consultor_contacto,"
				+ " consultor_telefone, consultor_email]", tags(() -> CBData.ParamProj.validar_1(null, "")));
		App.edt(() -> pag2().getJCheckBox_Consult_Nao1().doClick());
		// Nao makes the page 740 high and hides the consultant's panel, which Sim shows again.
		assertEquals(740, pag2().getPreferredSize().height);
		assertFalse(pag2().getJTextField_ConsNIF().getParent().isVisible());
		assertEquals("[]", tags(() -> CBData.ParamProj.validar_1(null, "")));
		App.edt(() -> pag2().getJCheckBox_Consult_Sim1().doClick());
		assertTrue(pag2().getJTextField_ConsNIF().getParent().isVisible());
		set(CBData.ParamProj, "tem_cons", "");
		// Emptying tem_cons hides the consultant's panel just as Nao does.
		assertFalse("no answer, no consultant's data", pag2().getJTextField_ConsNIF().getParent().isVisible());
	}

	@Test
	public void partnersMaskByTypeAndCountryAndMakeUpAHundredPercent() {
		App.novaCandidatura("1");
		CBTabela t = CBData.Socios;
		assertEquals("[]", tags(() -> CBData.Socios.validar(null, "")));
		cell(t, "tipo_soc_d", 0, "Pessoa singular", "pais_d", 0, "Espanha", "design", 0, "A", "perc", 0, "60");
		// The descriptions fill the codes tipo_soc 01 and pais ES; 60 alone falls short of 100, so
		// perc is tagged.
		assertEquals("01|ES", t.getColValue("tipo_soc", 0) + "|" + t.getColValue("pais", 0));
		assertEquals("[perc]", tags(() -> CBData.Socios.validar(null, "")));
		cell(t, "tipo_soc", 1, "02", "pais", 1, "PT", "design", 1, "B", "perc", 1, "40");
		// Setting codes fills the descriptions the other way round.
		assertEquals("Pessoa colectiva|Portugal", t.getColValue("tipo_soc_d", 1) + "|" + t.getColValue("pais_d", 1));
		// A colectiva partner at row 1 brings five more required columns.
		assertEquals("[nif_soc, cae, vol_neg, activo, num_pt]", tags(() -> CBData.Socios.validar(null, "")));
		cell(t, "nif_soc", 1, "501234567", "cae", 1, "01210", "vol_neg", 1, "1", "activo", 1, "1", "num_pt", 1, "1");
		cell(t, "tipo_soc", 2, "08", "pais", 2, "PT", "design", 2, "C", "perc", 2, "0", "nif_soc", 2, "501234567");
		// Row 2, typed 08 at 0%, shares NIF 501234567 with row 1, and validation tags nif_soc
		// twice.
		assertEquals("[nif_soc, nif_soc]", tags(() -> CBData.Socios.validar(null, "")));
	}

	@Test
	public void participationsAreRenumberedAndMasked() {
		App.novaCandidatura("1");
		CBTabela t = CBData.Part;
		cell(t, "pais_d", 1, "Espanha");
		// Only rows holding data are numbered: editing row 1 first gives it 1 and leaves row 0
		// blank.
		assertEquals("|1|ES", t.getColValue("n_ordem", 0) + "|" + t.getColValue("n_ordem", 1) + "|" + t.getColValue("pais", 1));
		cell(t, "pais", 0, "FR");
		// Filling row 0 renumbers in row order, row 0 to 1 and row 1 to 2, and the code FR fills
		// França.
		assertEquals("1|França|2", t.getColValue("n_ordem", 0) + "|" + t.getColValue("pais_d", 0) + "|" + t.getColValue("n_ordem", 1));
		cell(t, "nif_part", 0, "1", "design", 0, "X", "perc", 0, "5", "vol_neg", 0, "1", "activo", 0, "1", "num_pt", 0, "1", "pais_d", 1, "");
		// Clearing pais_d leaves row 1 with no data, and it is not tagged.
		assertEquals("[]", tags(() -> CBData.Part.validar(null, "")));
		cell(t, "design", 0, "");
		assertEquals("[design]", tags(() -> CBData.Part.validar(null, "")));
	}

	@Test
	public void idPromotor2PageValidatesTheJustificationOnlyForFinanciadoraClearsAndPrints() throws Exception {
		App.novaCandidatura("0");
		// Only the financiadora, type "0", requires the justification text; type "2" never gets
		// the text tag.
		assertEquals("[regime_iva, 100%, IdPromotor2, tem_cons, text]", tags(pag2()::validar_pg));
		set(CBData.promtext, "text", "Justificação");
		assertEquals("[regime_iva, 100%, IdPromotor2, tem_cons]", tags(pag2()::validar_pg));
		App.novaCandidatura("2");
		assertEquals("[regime_iva, 100%, IdPromotor2, tem_cons]", tags(pag2()::validar_pg));

		set(CBData.PromResp, "resp_nome", "Ana");
		set(CBData.RegimeIva, "regime_iva", "1");
		App.edt(pag2()::clear_page);
		// clear_page empties this page's regime_iva but leaves PromResp's resp_nome, which belongs
		// to IdPromotor.
		assertEquals("|Ana", v(CBData.RegimeIva, "regime_iva") + "|" + v(CBData.PromResp, "resp_nome"));

		App.edt(() -> fmeMain.frame.select_page("IdPromotor2"));
		// Printing mirrors ParamsTest: print_page under App.answer, then page 0 rendered onto an
		// offscreen image.
		App.answer(pag2()::print_page, "OK", "Cancel");
		BufferedImage img = new BufferedImage(600, 850, BufferedImage.TYPE_INT_RGB);
		assertEquals(Printable.PAGE_EXISTS, pag2().print(img.getGraphics(), new PageFormat(), 0));
	}
}
