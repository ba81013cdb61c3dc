/*
 * Checks the QInvAgr and QInvAgr2 investment tables of a new candidatura. The tests cover how the
 * RegimeIva fields change the tables' columns and amounts, and how each dated line adds into the
 * year columns of Estrutura_Financ row 7. They also check the line rules of validation, and that a
 * saved candidatura reopens with its codes and amounts. Cells are written with PlanoTest.cells and
 * project dates with PlanoTest.proj; iva and validar wrap the IVA fields and the table checks.
 */
package fme;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

/** The investment tables QInvAgr / QInvAgr2 and InfQInv. */
public class InvestimentoTest {

	@BeforeClass
	public static void start() {
		App.start();
	}

	static void iva(final String campo, final String v) {
		// Sets one RegimeIva field by name; the asserts after each call show the investment tables
		// recomputed from it.
		App.edt(() -> CBData.RegimeIva.getByName(campo).setStringValue(v));
	}

	static String validar(final CBTabela t) {
		// Each table class has its own validar(null, ""), so the call is chosen by type and the
		// message text returned.
		return PlanoTest.on(() -> t instanceof CBTabela_QInvAgr ? ((CBTabela_QInvAgr)t).validar(null, "").getText()
				: ((CBTabela_QInvAgr2)t).validar(null, "").getText());
	}

	@Test
	public void colunasEMontanteSeguemORegimeDeIva() {
		App.novaCandidatura("2");
		final CBTabela_QInvAgr q = CBData.QInvAgr;
		// Regime 2 with pro_rata 40: 1000 at 23% carries 230 of IVA, 40% of it is taken off,
		// leaving 138, so montante is 1138; taxa 23 shows as escalao 3.
		iva("regime_iva", "2");
		iva("pro_rata", "40");
		assertTrue(q.iva && q.cols[8].visible && q.cols[9].visible && q.cols[6].col_name.contains("sem IVA"));
		assertTrue(CBData.QInvAgr2.iva && CBData.QInvAgr2.cols[6].col_name.contains("sem IVA"));
		PlanoTest.cells(q, "sem_iva", 0, "1000", "taxa_iva", 0, "23");
		assertEquals("3 1138", q.getColValue("escalao", 0) + " " + q.getColValue("montante", 0));
		// Regime 1 adds the whole IVA, 1000 + 230 = 1230; setting escalao 1 then gives taxa 6 and
		// 1060.
		iva("regime_iva", "1");
		assertEquals("1230", q.getColValue("montante", 0));
		PlanoTest.cells(q, "escalao", 0, "1");
		assertEquals("6 1060", q.getColValue("taxa_iva", 0) + " " + q.getColValue("montante", 0));
		// Regime 0 hides both IVA columns, renames column 6 to a Total and leaves montante at the
		// net 1000.
		iva("regime_iva", "0");
		assertFalse(q.iva || q.cols[8].visible || q.cols[9].visible);
		assertTrue(q.cols[6].col_name.contains("Total"));
		assertEquals("1000", q.getColValue("montante", 0));
		// Entidade Financiadora: a number editor, right-aligned, as the other amounts
		assertEquals(javax.swing.JTextField.RIGHT, App.digita(q, 17, 0, "2.5").getHorizontalAlignment());
		assertEquals("2.5", q.getColValue("entidade", 0));
	}

	@Test
	public void taxaDeIvaLevaOTotalDoAnoMesmoDepoisDeUmaGestoraComDatas() {
		App.novaCandidatura("2");
		// A gestora with project dates is closed first. The next candidatura starts with no years
		// (ano0 + ano is 0), and its 1138 still reaches its own 2010 investment.
		PlanoTest.proj(PlanoTest.OPERACAO);
		App.edt(() -> fmeFrame.guarda_cand(true));
		App.novaCandidatura("1");
		assertEquals(0, CBData.ProjInd.ano0 + CBData.ProjInd.ano);
		iva("regime_iva", "2");
		iva("pro_rata", "40");
		PlanoTest.cells(CBData.QInvAgr, "sem_iva", 0, "1000", "calendario", 0, "2010-05", "taxa_iva", 0, "23");
		assertEquals("1138 1138", CBData.QInvAgr.getColValue("montante", 0) + " " + CBData.Estrutura_Financ.getColValue("ano2010", 7));
	}

	@Test
	public void mudarORegimeDeIvaRefazOsTotaisDoAno() {
		App.novaCandidatura("2");
		iva("regime_iva", "1");
		// Regime 1 gives 10000 × 1.23 = 12300 plus 5000 × 1.06 = 5300, so 17600 for 2010; regime 0
		// redoes it as 10000 + 5000.
		PlanoTest.cells(CBData.QInvAgr, "sem_iva", 0, "10000", "calendario", 0, "2010-05", "taxa_iva", 0, "23");
		PlanoTest.cells(CBData.QInvAgr2, "sem_iva", 0, "5000", "calendario", 0, "2010-07", "taxa_iva", 0, "6");
		CBTabela_Estrutura_Financ e = CBData.Estrutura_Financ;
		assertEquals("17600", e.getColValue("ano2010", 7));
		iva("regime_iva", "0");
		assertEquals("15000 15000", e.getColValue("ano2010", 7) + " " + e.getColValue("total", 7));
	}

	@Test
	public void totaisAnuaisNaEstruturaFinanceira() {
		App.novaCandidatura("2");
		iva("regime_iva", "0");
		PlanoTest.proj(PlanoTest.OPERACAO);
		// 2011 gets 10000000 + 500 = 10000500 and 2014 gets 300, totalling 10000800, so the 7
		// dated 2015-01 reaches no year here. The financiadora's 2000 fills rows 5 and 6 for 2011.
		PlanoTest.cells(CBData.QInvAgr, "calendario", 0, "2011-05", "sem_iva", 0, "10000000", "entidade", 0, "2000",
				"calendario", 1, "2014-02", "sem_iva", 1, "300");
		PlanoTest.cells(CBData.QInvAgr2, "calendario", 0, "2011-02", "sem_iva", 0, "500", "calendario", 1, "2015-01", "sem_iva", 1, "7");
		CBTabela_Estrutura_Financ e = CBData.Estrutura_Financ;
		assertEquals("10000500 300 0 10000800", e.getColValue("ano2011", 7) + " " + e.getColValue("ano2014", 7) + " "
				+ e.getColValue("ano2012", 7) + " " + e.getColValue("total", 7));
		assertEquals("2000 2000 2000", e.getColValue("ano2011", 5) + " " + e.getColValue("total", 5) + " " + e.getColValue("ano2011", 6));
	}

	@Test
	public void validacaoDosQuadros() {
		App.novaCandidatura("2");
		iva("regime_iva", "0");
		final CBTabela_QInvAgr q = CBData.QInvAgr;
		PlanoTest.cells(q, "design", 0, "Armazém");
		// Before any project dates, a named line yields the undefined-date message.
		assertTrue(validar(q).contains("Data de realização de projecto nao definida"));

		PlanoTest.proj(PlanoTest.OPERACAO);
		// Labels become codes: the buildings rubric gives 01, 1.ª Fase gives 1 and Unidade gives
		// un. With every field filled, the line is valid.
		PlanoTest.cells(q, "rubinv_d", 0, "Construção e adaptação de edifícios", "aplic_d", 0, "1.ª Fase", "sem_iva", 0, "1000",
				"elegivel", 0, "1000", "residual", 0, "0", "n_estab", 0, "1", "unidade_d", 0, "Unidade", "quantidade", 0, "1",
				"calendario", 0, "2011-05");
		assertEquals("01 1 un", q.getColValue("rubinv", 0) + " " + q.getColValue("aplic", 0) + " " + q.getColValue("unidade", 0));
		assertEquals("", validar(q));
		PlanoTest.cells(q, "calendario", 0, "2013-01", "elegivel", 0, "1200", "entidade", 0, "1500");
		String t = validar(q);
		assertTrue(t, t.contains("Linha 1: Data tem de estar compreendida na data de realização 1ª Fase")
				&& t.contains("Linha 1: o Elegível não pode ser superior") && t.contains("Linha 1: o valor financiado não pode"));
		// a row with no date is only incomplete: the date of the row before is not checked in its place
		PlanoTest.cells(q, "aplic_d", 1, "1.ª Fase");
		assertFalse(validar(q).contains("Linha 2: Data"));
		// estudos de mercado: até cerca de seis meses antes da fase
		PlanoTest.cells(q, "design", 1, "Estudo", "rubinv_d", 1, "Estudos de mercado", "aplic_d", 1, "2.ª Fase", "sem_iva", 1, "10",
				"elegivel", 1, "10", "residual", 1, "0", "n_estab", 1, "1", "unidade_d", 1, "Unidade", "quantidade", 1, "1",
				"calendario", 1, "2011-09", "design", 2, "Outro");
		t = validar(q);
		assertTrue(t, !t.contains("Linha 2") && t.contains("Linha 3 incompleta"));
		PlanoTest.cells(q, "calendario", 1, "2011-03");
		assertTrue(validar(q).contains("Linha 2: Data tem de estar compreendida na data de realização 2ª Fase"));

		final CBTabela_QInvAgr2 q2 = CBData.QInvAgr2;
		// In QInvAgr2 a 1.ª Fase line dated 2012-01 passes and 2012-02 fails. Clearing
		// conce_inicio then asks for both first-phase dates.
		PlanoTest.cells(q2, "design", 0, "Software", "rubinv_d", 0, "Programas informáticos", "aplic_d", 0, "1.ª Fase", "sem_iva", 0, "10",
				"elegivel", 0, "10", "n_estab", 0, "1", "unidade_d", 0, "Unidade", "quantidade", 0, "1", "calendario", 0, "2012-01");
		assertEquals("", validar(q2));
		PlanoTest.cells(q2, "calendario", 0, "2012-02");
		assertTrue(validar(q2).contains("Linha 1: Data tem de estar compreendida entre a 1º fase"));
		PlanoTest.cells(q2, "aplic_d", 1, "1.ª Fase");
		assertFalse(validar(q2).contains("Linha 2: Data"));
		PlanoTest.proj("conce_inicio", "");
		assertTrue(validar(q2).contains("Têm de estar definidas as datas de início e fim da 1ª Fase"));

		// An empty InfQInv gives only its required-field message, while a filled InfQInv2 gives
		// none.
		assertEquals("\n    Informações Complementares - preenchimento obrigatório\n",
				PlanoTest.on(() -> CBData.InfQInv.validar(null, "").getText()));
		App.edt(() -> CBData.InfQInv2.getByName("inf_comp").setStringValue("Nada a acrescentar"));
		assertEquals(0, (int)PlanoTest.on(() -> CBData.InfQInv2.validar(null, "").count()));
	}

	@Test
	public void guardadaEReaberta() {
		App.novaCandidatura("2");
		iva("regime_iva", "2");
		PlanoTest.proj(PlanoTest.OPERACAO);
		// Freguesia and concelho are entered as labels; after reopening they come back as the
		// codes 010505 and 0105, with Aveiro as the distrito.
		PlanoTest.cells(CBData.LocalInd, "descricao", 0, "Sede", "concelho_d", 0, "Aveiro", "freguesia_d", 0, "Glória");
		PlanoTest.cells(CBData.QInvAgr, "design", 0, "Estudo", "rubinv_d", 0, "Estudos de mercado", "aplic_d", 0, "2.ª Fase",
				"sem_iva", 0, "1000", "taxa_iva", 0, "23", "n_estab", 0, "1", "calendario", 0, "2012-05");
		App.edt(() -> CBData.Params.getByName("num").setStringValue("1"));
		PlanoTest.cells(CBData.PlanoDemostracao, "tipo_d", 0, "Ensaio", "rubrica_d", 0, "Equipamentos", "nEntidade", 0, "1", "ano3", 0, "70");
		PlanoTest.cells(CBData.Despesas, "desc", 0, "Bomba", "t_iva_d", 0, "13");
		// n is this candidatura's group row, selected again after saving so on_edit_row reopens
		// it.
		final int n = fmeMain.n_grupo;
		App.answer(() -> fmeFrame.guarda_cand(true));
		App.edt(() -> CBData.Grupo.handler.j.setRowSelectionInterval(n, n));
		App.answer(() -> CBData.Grupo.on_edit_row());
		assertEquals(n, fmeMain.n_grupo);
		// The group row's dates and the divulg_inicio date survive the save and reopen.
		assertEquals("2010-01-01 2013-12-31 2012-01-01", PlanoTest.grupo("datai") + " " + PlanoTest.grupo("dataf") + " "
				+ CBData.ProjInd.getByName("divulg_inicio").v);
		CBTabela l = CBData.LocalInd, q = CBData.QInvAgr, p = CBData.PlanoDemostracao, d = CBData.Despesas;
		assertEquals("1 0105 010505 Glória Aveiro", l.getColValue("n_estab", 0) + " " + l.getColValue("concelho", 0) + " "
				+ l.getColValue("freguesia", 0) + " " + l.getColValue("freguesia_d", 0) + " " + l.getColValue("distrito_d", 0));
		// With no pro_rata set in this test, regime 2 keeps 1230 for 1000 at 23%, and the same
		// amount shows in 2012 of Estrutura_Financ.
		assertEquals("04 2 3 23 1230 1", q.getColValue("rubinv", 0) + " " + q.getColValue("aplic", 0) + " " + q.getColValue("escalao", 0)
				+ " " + q.getColValue("taxa_iva", 0) + " " + q.getColValue("montante", 0) + " " + q.getColValue("n_estab", 0));
		assertEquals("1230", CBData.Estrutura_Financ.getColValue("ano2012", 7));
		// PlanoDem and Despesas each hold one row; the Despesas row shows the Equipamentos rubric
		// with code 4, and 13% as t_iva code 2.
		assertEquals("1 4 70 1 1", p.getColValue("tipo", 0) + " " + p.getColValue("rubrica", 0) + " " + p.getColValue("total", 0)
				+ " " + p.dados.size() + " " + d.dados.size());
		assertEquals("Equipamentos 4 2 13", d.getColValue("rubrica_d", 0) + " " + d.getColValue("rubrica", 0) + " "
				+ d.getColValue("t_iva", 0) + " " + d.getColValue("t_iva_d", 0));
	}
}
