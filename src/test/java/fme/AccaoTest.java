/*
 * Drives the action pages of the running form. Each test adds a candidatura with
 * App.novaCandidatura, then changes registers and table cells inside App.edt so the Swing
 * listeners run. It then checks validation messages, field visibility, year columns or dialog
 * texts. The registers, tables and pages are static and shared with the other test classes. That
 * is why every test starts from a new list row, and why the year limits changed in the second test
 * are put back in a finally block.
 */
package fme;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

/** AccaoImplementar0 (operation, OperacaoAccao, RQualidade1, PlanoIncorp) and AccaoImplementar1. */
public class AccaoTest {

	/**
	 * App.start launches the program only once per JVM, so every test class can call it.
	 */
	@BeforeClass
	public static void start() {
		App.start();
	}

	@Test
	public void operacaoResumoEstrategicaOutraEDiagnostico() {
		// "2" picks the gestora entity type on Params2.
		App.novaCandidatura("2");
		final CBRegisto_AccaoImplementar0 d = CBData.DadosAccaoImplementar0;
		final Frame_AccaoImplementar0 p = (Frame_AccaoImplementar0)fmeFrame.Paginas.getPage("AccaoImplementar0");
		final StringBuilder s = new StringBuilder("w1");
		// Builds 205 words, "w1 w2 … w205", five more than the 200 kept below.
		for (int i = 2; i <= 205; i++) s.append(" w").append(i);
		App.edt(() -> d.getByName("resumo1").setStringValue(s.toString()));
		// Only the first 200 words are stored, because the text before " w201" is "w1 … w200".
		assertEquals(s.substring(0, s.indexOf(" w201")), d.getByName("resumo1").v);

		String t = App.valida("AccaoImplementar0").getText();
		assertTrue(t, t.contains("Designação da Operação - preenchimento obrigatório"));
		assertTrue(t, t.contains("Lista vazia"));
		assertTrue(t, t.contains("Tabela encontra-se vazia"));
		// The extra field stays hidden until estrategica is "08", and it hides again when
		// estrategica changes to "01". While it is shown it is required.
		assertFalse(p.getJTextField_operacao21().isVisible());
		App.edt(() -> d.getByName("estrategica").setStringValue("08"));
		assertTrue(p.getJTextField_operacao21().isVisible());
		assertTrue(App.valida("AccaoImplementar0").getText().contains("Outra? - preenchimento obrigatório"));
		// Both fields are set in one Swing call; afterwards neither the Outra? message nor the
		// Designação message remains.
		App.edt(() -> {
			d.getByName("outra").setStringValue("Turismo rural");
			d.getByName("operacao").setStringValue("Rede de inovação");
		});
		t = App.valida("AccaoImplementar0").getText();
		assertFalse(t, t.contains("Outra?"));
		assertFalse(t, t.contains("Designação"));
		App.edt(() -> d.getByName("estrategica").setStringValue("01"));
		assertFalse(p.getJTextField_operacao21().isVisible());

		// "Outra" in the operation table opens the Qual field, which is then required
		final CBTabela_OperacaoAccao o = CBData.tabela_operacao_accao;
		// Row 0 of the operation table. With "Outra" the Qual field becomes editable and required,
		// and row 1 still lacks its Sector.
		App.edt(() -> o.updateValue("areaestrategica", 0, "Outra"));
		assertTrue(p.getJTextFieldQual().isEditable());
		t = App.valida("AccaoImplementar0").getText();
		assertTrue(t, t.contains("Área estratégica. Qual? - preenchimento obrigatório"));
		assertTrue(t, t.contains("Linha 1: Sector - preenchimento obrigatório"));
		App.edt(() -> o.updateValue("areaestrategica", 0, "Competitividade"));
		assertFalse(p.getJTextFieldQual().isEditable());

		App.edt(() -> CBData.RQualidade1.updateValue("ambitos", 0, "Produção"));
		// With only ambitos filled on row 0, RQualidade1 still reports four messages.
		assertEquals(4, CBData.RQualidade1.validar(null).count());
	}

	@Test
	public void planoIncorpEntidadeRepetidaEAnosDasTabelas() {
		App.novaCandidatura("2");
		final CBTabela_AccaoImplementar0 t = CBData.TabAccaoImplementar0;
		// The dates set below rebuild the year columns of PlanoDemostracao, so the finally block
		// resets its limits to 2009-2014.
		try {
			App.edt(() -> {
				CBData.Params.getByName("num").setStringValue("2");
				t.updateValue("nEntidade", 0, "1");
			});
			// The repeated entity opens exactly one warning, which is answered with OK. The new
			// cell is left empty and row 0 keeps its entity.
			assertEquals(1, App.answer(() -> t.updateValue("nEntidade", 1, "1"), "OK"));
			assertTrue(App.lastDialog().contains("A entidade já se encontra na tabela"));
			assertEquals("", t.getColValue("nEntidade", 1));
			assertEquals("1", t.getColValue("nEntidade", 0));

			// a year with the operation dates: PlanoDem and RentabOp take the years 2010-2012
			App.edt(() -> {
				CBData.ProjInd.getByName("data_inicio").setStringValue("2010-03-01");
				CBData.ProjInd.getByName("data_fim").setStringValue("2012-06-30");
				// Editing the data column makes the tables recompute their years from data_inicio
				// and data_fim. 2010 to 2012 gives the columns ano0 to ano2 and no ano3.
				t.updateValue("data", 0, "2013");
			});
			CBTabela_PlanoDem d = CBData.PlanoDemostracao;
			assertEquals("2010", d.cols[d.getColIndex("ano0")].col_name);
			assertEquals("2012", d.cols[d.getColIndex("ano2")].col_name);
			assertEquals(-1, d.getColIndex("ano3"));
			// The count reads as 7 columns, 3 per year and 6 more. Three years give 22, and the
			// six default years below give 31.
			assertEquals(7 + 3 * 3 + 6, CBData.RentabOp.cols.length);
			// without them RentabOp goes back to the six default years
			App.edt(() -> {
				CBData.ProjInd.getByName("data_fim").setStringValue("");
				t.updateValue("data", 1, "2014");
			});
			assertEquals(7 + 6 * 3 + 6, CBData.RentabOp.cols.length);
		} finally {
			App.edt(() -> CBData.PlanoDemostracao.on_update_limites(2009, 2014));
		}
	}

	@Test
	public void accoesAImplementarBeneficioAmbiental() {
		App.novaCandidatura("2");
		final CBRegisto_AccaoImplementar1 d = CBData.DadosAccaoImplementar1;
		// An empty page reports four messages. With tem_cons "1" the benefit description becomes
		// required, and with "0" a filled accao4 is refused.
		assertEquals(4, App.valida("AccaoImplementar1").count());
		App.edt(() -> {
			for (int i = 1; i <= 3; i++) d.getByName("accao" + i).setStringValue("Texto " + i);
			d.getByName("tem_cons").setStringValue("1");
		});
		assertTrue(App.valida("AccaoImplementar1").getText().contains("Descrição Benefício Ambiental - preenchimento obrigatório"));
		// as reading the file sets it: written once, so it survives the next save
		App.edt(() -> d.getByName("accao4").setStringValue("Menos rega"));
		String x = d.xmlPrint();
		// indexOf equal to lastIndexOf means the tag is written once; the XML is the failure
		// message.
		assertEquals(x, x.indexOf("<accao4>"), x.lastIndexOf("<accao4>"));
		assertTrue(x.contains("<accao4>Menos rega</accao4>"));
		assertEquals(0, App.valida("AccaoImplementar1").count());
		App.edt(() -> d.getByName("tem_cons").setStringValue("0"));
		assertTrue(App.valida("AccaoImplementar1").getText().contains("não pode ser preenchida"));
	}
}
