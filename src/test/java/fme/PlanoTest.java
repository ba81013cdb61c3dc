/*
 * Tests for the demonstration plan pages and their tables, driven through the same entry points a
 * user edit takes. Fields are set with ProjInd setters, cells with CBTabela.updateValue, and
 * validation runs on the Swing thread; the tests then read back what the tables and the current
 * group row derive. Each test opens a candidatura of type "1" or "2" with App.novaCandidatura and
 * works on the static CBData tables and fmeMain.n_grupo that this leaves. The helpers proj, cells
 * and on route every change and read through App.edt, so listeners fire where the application runs
 * them. Covered are the operation calendar, the date rules, numbered locations, plan rows mirrored
 * into Despesas and Estrutura_Financ, reopening a saved file, and the dissemination plan.
 */
package fme;

import static org.junit.Assert.*;

import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

/** PlanoDemonstracao (ProjInd, LocalInd, PlanoDem), Despesas and PTrabalho. */
public class PlanoTest {

	@BeforeClass
	public static void start() {
		App.start();
	}

	@SuppressWarnings("unchecked")
	static <T> T on(final Callable<T> c) {
		final Object[] r = { null };
		App.edt(() -> { try { r[0] = c.call(); } catch (Exception e) { throw new RuntimeException(e); } });
		return (T) r[0];
	}

	/**
	 * fv must hold field/value pairs of even length; the fields are set in the order given, and
	 * each set fires its own listeners before the next.
	 */
	static void proj(final String... fv) {
		App.edt(() -> { for (int i = 0; i < fv.length; i += 2) CBData.ProjInd.getByName(fv[i]).setStringValue(fv[i + 1]); });
	}

	/** col, row, value, ... through the cell edit path */
	static void cells(final CBTabela t, final Object... crv) {
		// Precondition: crv is a run of String column, Integer row, String value triples, or the
		// casts throw ClassCastException.
		App.edt(() -> { for (int i = 0; i < crv.length; i += 3) t.updateValue((String)crv[i], (Integer)crv[i + 1], (String)crv[i + 2]); });
	}

	/**
	 * Reads the given column of the group row for the open candidatura, the index fmeMain.n_grupo.
	 */
	static String grupo(String col) {
		return CBData.Grupo.getColValue(col, fmeMain.n_grupo);
	}

	static String validar2() {
		// The result is the concatenated message text, empty when ProjInd passes validar_2.
		return on(() -> CBData.ProjInd.validar_2(null, "").getText());
	}

	/**
	 * Operation 2010-01-01 to 2013-12-31, with phase 1 (conce) running 2010-01-01 to 2012-01-01
	 * and phase 2 (divulg) running 2012-01-01 to 2013-12-31, so the phases meet and lie inside the
	 * operation.
	 */
	static final String[] OPERACAO = { "data_inicio", "2010-01-01", "data_fim", "2013-12-31", "conce_inicio", "2010-01-01",
			"conce_fim", "2012-01-01", "divulg_inicio", "2012-01-01", "divulg_fim", "2013-12-31" };

	@Test
	public void calendarioDaOperacaoVaiParaOGrupo() {
		App.novaCandidatura("2");
		proj(OPERACAO);
		// For type "2" the group's datai/dataf take the operation dates and datai2/dataf2 take
		// phase 1. ano0 is the first year, 2010, and ano counts 2010 to 2013 inclusive, giving 4.
		assertEquals("2010-01-01 2013-12-31 2010-01-01 2012-01-01", grupo("datai") + " " + grupo("dataf") + " " + grupo("datai2") + " " + grupo("dataf2"));
		assertEquals(2010, CBData.ProjInd.ano0);
		assertEquals(4, CBData.ProjInd.ano);
		assertEquals("", validar2());
		assertTrue(((Frame_PlanoDemonstracao)fmeFrame.Paginas.getPage("PlanoDemonstracao")).getJTextField_Inicio().isVisible());

		// A phase-1 end of 2009-12-31, before its start, shows a "Data termo inferior" dialog, and
		// App.answer returns 1 here; the group keeps dataf2 2012-01-01, so the rejected date does
		// not reach it.
		assertEquals(1, App.answer(() -> CBData.ProjInd.getByName("conce_fim").setStringValue("2009-12-31")));
		assertTrue(App.lastDialog().contains("Data termo inferior"));
		assertEquals("2012-01-01", grupo("dataf2"));
	}

	@Test
	public void regrasDasDatas() {
		App.novaCandidatura("2");
		proj("data_inicio", "2008-06-01", "data_fim", "2009-12-31", "conce_inicio", "2008-06-01", "conce_fim", "2009-01-01",
				"divulg_inicio", "2009-01-01", "divulg_fim", "2009-06-30");
		// These dates bring up the presentation-date message, the 3-to-5 duration message and the
		// phase-2 message. Phase 1, 2008-06-01 to 2009-01-01, lies inside the operation, so the
		// phase-1 range message must not appear.
		String t = validar2();
		assertTrue(t, t.contains("inferior à data de apresentação") && t.contains("mínimo de 3 e máximo de 5")
				&& t.contains("2ª fase não pode ser anterior à data de fim") && !t.contains("1º fase devem"));
		// Phase 1 now starts on 2008-01-01, before data_inicio 2008-06-01, which brings up the
		// range message.
		proj("conce_inicio", "2008-01-01");
		assertTrue(validar2().contains("1º fase devem estar compreendidas"));
		// sem as datas da operação não há limites para as fases
		proj("data_inicio", "", "data_fim", "");
		t = validar2();
		assertTrue(t, t.contains("Data de início do investimento. - preenchimento obrigatório")
				&& t.contains("Data de Fim do Investimento - preenchimento obrigatório") && !t.contains("fase devem"));

		// parceira: sem datas da operação; as fases chegam ao Grupo
		App.novaCandidatura("1");
		// Type "1" hides the plan page's start field; its validation asks for at least one phase
		// and names no investment date.
		assertFalse(((Frame_PlanoDemonstracao)fmeFrame.Paginas.getPage("PlanoDemonstracao")).getJTextField_Inicio().isVisible());
		t = validar2();
		assertTrue(t, t.contains("Pelo menos uma fase") && !t.contains("investimento"));
		proj("conce_inicio", "2010-01-01", "conce_fim", "2011-01-01", "divulg_inicio", "2011-06-01", "divulg_fim", "2012-01-01");
		// Unlike the gestora, the parceira's group gets phase 2 in datai/dataf and phase 1 in
		// datai2/dataf2.
		assertEquals("2011-06-01 2012-01-01 2010-01-01 2011-01-01", grupo("datai") + " " + grupo("dataf") + " " + grupo("datai2") + " " + grupo("dataf2"));
		// Phase 1 ends 2011-01-01 and phase 2 starts 2011-06-01; that gap is what the continuity
		// message reports.
		assertTrue(validar2().contains("tem de ser continuo"));
		// divulg_fim 2011-01-01 now precedes divulg_inicio 2011-06-01.
		App.answer(() -> CBData.ProjInd.getByName("divulg_fim").setStringValue("2011-01-01"));
		assertTrue(validar2().contains("A data final da 2ª fase não pode ser anterior à data inicial"));
	}

	@Test
	public void locaisNumeradosERemapeados() {
		App.novaCandidatura("2");
		final CBTabela_LocalInd l = CBData.LocalInd;
		// With no rows, validation reports an empty list.
		assertTrue(on(() -> l.validar(null, "").getText()).contains("Lista vazia"));
		// Choosing the descriptions fills the codes: Aveiro gives concelho 0105 and distrito 01,
		// Glória gives freguesia 010505, and the row is numbered 1.
		cells(l, "descricao", 1, "Armazém", "concelho_d", 1, "Aveiro", "freguesia_d", 1, "Glória");
		assertEquals("1 0105 01 Aveiro 010505", l.getColValue("n_estab", 1) + " " + l.getColValue("concelho", 1) + " "
				+ l.getColValue("distrito", 1) + " " + l.getColValue("distrito_d", 1) + " " + l.getColValue("freguesia", 1));
		// Row 0 of QInvAgr6 and of VendasAgr point at location 1, currently the Armazém row.
		App.edt(() -> { CBData.QInvAgr6.setColValue("n_estab", 0, "1"); CBData.VendasAgr.setColValue("n_estab", 0, "1"); });
		// Filling row 0 renumbers the rows in order, Sede 1 and Armazém 2; the references follow
		// Armazém, so both change from 1 to 2.
		cells(l, "descricao", 0, "Sede");
		assertEquals("1 2", l.getColValue("n_estab", 0) + " " + l.getColValue("n_estab", 1));
		assertEquals("2 2", CBData.QInvAgr6.getColValue("n_estab", 0) + " " + CBData.VendasAgr.getColValue("n_estab", 0));
		// a Sede sem concelho, freguesia e distrito
		assertEquals(3, (int)on(() -> l.validar(null, "").count()));
	}

	@Test
	public void planoDeDemonstracao() {
		App.novaCandidatura("2");
		App.edt(() -> CBData.Params.getByName("num").setStringValue("2"));
		final CBTabela_PlanoDem p = CBData.PlanoDemostracao;
		// With limits 2010 to 2012 the year columns end at index 15 (ano2, titled 2012), total is
		// at 16, and both the plan and Despesas hold one row.
		App.edt(() -> p.on_update_limites(2010, 2012));
		assertEquals("ano2 2012 total 1 1", p.cols[15].col_tag + " " + p.cols[15].col_name + " " + p.cols[16].col_tag + " "
				+ p.dados.size() + " " + CBData.Despesas.dados.size());
		// Widening to 2009..2014 makes ano0 stand for 2009 in the cells below.
		App.edt(() -> p.on_update_limites(2009, 2014));

		// The rows are added, then one is inserted before the selected row 0, giving 3. Despesas
		// keeps one row per plan row, and deleting with the answer Sim removes the selected row
		// from both.
		App.edt(() -> { p.on_add_row(); p.handler.j.setRowSelectionInterval(0, 0); p.on_ins_row(); p.handler.j.setRowSelectionInterval(0, 0); });
		assertEquals("3 3", p.dados.size() + " " + CBData.Despesas.dados.size());
		App.answer(() -> p.on_del_row(), "Sim");
		assertEquals("2 2", p.dados.size() + " " + CBData.Despesas.dados.size());

		// Row 1 goes to entity 2 with 100 in 2009 and 50.5 in 2010, so total is 150.5; the
		// descriptions fill rubrica 4 and tipo 2, and the rubrica is copied to Despesas row 1.
		cells(p, "nEntidade", 1, "2", "ano0", 1, "100", "ano1", 1, "50.5", "rubrica_d", 1, "Equipamentos", "tipo_d", 1, "Demonstração");
		assertEquals("150.5 4 2", p.getColValue("total", 1) + " " + p.getColValue("rubrica", 1) + " " + p.getColValue("tipo", 1));
		assertEquals("Equipamentos 4", CBData.Despesas.getColValue("rubrica_d", 1) + " " + CBData.Despesas.getColValue("rubrica", 1));
		// The Estrutura_Financ at index 1 of Lista_Curricula4 receives entity 2's amounts in row
		// 7, by year: ano2009 100, ano2010 50.5, total 150.5.
		CBTabela_Estrutura_Financ e = (CBTabela_Estrutura_Financ)CBData.Entidades.Lista_Curricula4.get(1);
		assertEquals("100 50.5 150.5", e.getColValue("ano2009", 7) + " " + e.getColValue("ano2010", 7) + " " + e.getColValue("total", 7));
		// Moving the row to entity 1 blanks those three cells in entity 2's table.
		cells(p, "nEntidade", 1, "1");
		assertEquals("||", e.getColValue("ano2009", 7) + "|" + e.getColValue("ano2010", 7) + "|" + e.getColValue("total", 7));
	}

	@Test
	public void planoReabertoSobOsAnosDaOperacaoEComAsFreguesias() {
		App.novaCandidatura("2");
		App.edt(() -> CBData.Params.getByName("num").setStringValue("2"));
		proj("data_inicio", "2010-01-01", "data_fim", "2013-06-30");
		// Entities 1 and 2 get actions dated 2012 and 2013 inside the operation 2010-01-01 to
		// 2013-06-30.
		cells(CBData.TabAccaoImplementar0, "nEntidade", 0, "1", "data", 0, "2012", "nEntidade", 1, "2", "data", 1, "2013");
		final CBTabela_PlanoDem p = CBData.PlanoDemostracao;
		final int n = fmeMain.n_grupo;
		// A detached combo is passed to _filter_populate_freguesias so each row's freguesia list
		// is filled for its own concelho before freguesia_d is set.
		final SteppedComboBox cb = new SteppedComboBox();
		App.edt(() -> {
			p.on_add_row();
			String[][] linhas = { { "Aveiro", "Glória", "1", "1000", "2500", "", "" }, { "Porto", "Bonfim", "2", "", "", "700", "300" } };
			for (int r = 0; r < 2; r++) {
				p.updateValue("concelho_d", r, linhas[r][0]);
				p._filter_populate_freguesias(cb, r);
				p.updateValue("freguesia_d", r, linhas[r][1]);
				p.updateValue("nEntidade", r, linhas[r][2]);
				// The cells ano0..ano3 take the last four entries of the row; the empty strings
				// leave cells blank.
				for (int a = 0; a < 4; a++) p.updateValue("ano" + a, r, linhas[r][3 + a]);
			}
			fmeFrame.guarda_cand(true);
			// After saving, the limits are reset to 2009..2014, so the reopen below must rebuild
			// the operation's years by itself.
			p.on_update_limites(2009, 2014); // the plan's years as a program just started has them
		});
		CandidaturaFileTest.editar(n);
		// On reopening the year columns are 2010..2013 and ano4 is gone (-1), with the amounts in
		// their own years: 1000 in ano0 of row 0, 700 in ano2 of row 1.
		assertEquals("2010 2013 -1 1000 700", p.cols[p.getColIndex("ano0")].col_name + " " + p.cols[p.getColIndex("ano3")].col_name + " "
				+ p.getColIndex("ano4") + " " + p.getColValue("ano0", 0) + " " + p.getColValue("ano2", 1));
		// Each freguesia is resolved within its row's concelho: Glória to 010505 in Aveiro, Bonfim
		// to 131202 in Porto.
		assertEquals("010505 Glória 131202", p.getColValue("freguesia", 0) + " " + p.getColValue("freguesia_d", 0) + " " + p.getColValue("freguesia", 1));
		App.edt(() -> fmeFrame.guarda_cand(true));
	}

	@Test
	public void validarPlanoEDespesas() {
		App.novaCandidatura("2");
		proj(OPERACAO);
		App.edt(() -> CBData.Params.getByName("num").setStringValue("1"));
		final CBTabela_PlanoDem p = CBData.PlanoDemostracao;
		assertTrue(on(() -> p.validar(null, "").getText()).contains("Lista vazia"));
		// A fully filled row inside the operation gives no message from either validar or
		// validar2.
		cells(p, "dataI", 0, "2010/01", "dataF", 0, "2010/12", "fases", 0, "1", "desc", 0, "Ensaio de rega", "tipo_d", 0, "Ensaio",
				"concelho_d", 0, "Aveiro", "freguesia_d", 0, "Glória", "nEntidade", 0, "1", "rubrica_d", 0, "Equipamentos", "ano1", 0, "100");
		assertEquals("", on(() -> p.validar(null, "").getText() + p.validar2(null, "").getText()));
		cells(p, "ano2", 0, "50");
		String t = on(() -> p.validar(null, "").getText());
		// An amount in ano2 raises the 2011 budget message, and no message names 2010.
		assertTrue(t, t.contains("orçamento para o ano 2011 não pode") && !t.contains("ano 2010"));
		cells(p, "dataF", 0, "2009/12");
		// App.valida runs the whole PlanoDemonstracao page's validation, which includes the
		// termo-before-início check of dataF 2009/12 against dataI 2010/01.
		assertTrue(App.valida("PlanoDemonstracao").getText().contains("Linha 1 - Data de Termo anterior à data de Início"));
		// 2009/05 to 2014/02 falls before the operation's start and past its end, so validar2
		// reports both.
		cells(p, "dataI", 0, "2009/05", "dataF", 0, "2014/02");
		t = on(() -> p.validar2(null, "").getText());
		assertTrue(t, t.contains("Data de Início anterior à data de Início da operação") && t.contains("Data de Termo ultrapassa"));
		App.edt(() -> p.on_add_row());
		cells(p, "dataI", 0, "2010/01", "dataF", 0, "2010/12", "ano2", 0, "", "desc", 1, "x");
		// Row 1, holding only desc, is incomplete; the two validations together give 8 messages.
		assertEquals(8, (int)on(() -> p.validar(null, "").count()));

		// Despesas: a linha i dentro das datas da linha i do plano
		final CBTabela_Despesas d = CBData.Despesas;
		// Despesas row 0 is dated 2011/01, after plan row 0's dataF 2010/12, and row 1 holds only
		// desc.
		cells(d, "rubrica_d", 0, "Equipamentos", "desc", 0, "Bomba", "cIva", 0, "123", "sIva", 0, "100", "t_iva_d", 0, "23",
				"custoT", 0, "100", "dataR", 0, "2011/01", "desc", 1, "y");
		// The descriptions fill the codes rubrica 4 from Equipamentos and t_iva 3 from 23.
		assertEquals("4 3", d.getColValue("rubrica", 0) + " " + d.getColValue("t_iva", 0));
		t = on(() -> d.validar(null).getText());
		assertTrue(t, t.contains("Linha 1 - Data de Realização posterior") && t.contains("Linha 2 incompleta"));
		assertEquals(6, (int)on(() -> d.validar(null).count()));
		cells(d, "dataR", 0, "2009/12");
		// 2009/12 is before plan row 0's dataI 2010/01.
		assertTrue(on(() -> d.validar(null).getText()).contains("Linha 1 - Data de Realização anterior"));
	}

	@Test
	public void planoDeDivulgacao() {
		App.novaCandidatura("1");
		App.novaCandidatura("1");
		// exist_divulg is cleared on every group row, so the current entity's table is mandatory.
		App.edt(() -> { for (int i = 0; i < CBData.Grupo.dados.size(); i++) CBData.Grupo.setColValue("exist_divulg", i, "0"); });
		final CBTabela_PTrabalho t = CBData.PTrabalho;
		final Frame_PTrabalho f = (Frame_PTrabalho)fmeFrame.Paginas.getPage("PTrabalho");
		assertTrue(on(() -> f.validar_pg().getText()).contains("Tabela encontra-se vazia"));
		cells(t, "h2", 0, "3", "h4", 0, "2");
		// h1 is the sum of the other hour columns: h2 3 plus h4 2 gives 5, and adding h3 1 and h5
		// 1 later gives 7.
		assertEquals("5", t.getColValue("h1", 0));
		String s = on(() -> f.validar_pg().getText());
		// The split counts the "incompleta" occurrences; a text that ended with the word would
		// count one short, because split drops trailing empty strings.
		assertEquals(s, 6, s.split("incompleta").length - 1);
		assertTrue(s, s.contains("\n    Plano de divulgação da Rede\n"));
		cells(t, "des_d", 0, "Workshop", "desc", 0, "Rega", "sector_d", 0, "Floresta", "areas_d", 0, "Ambiente", "h3", 0, "1", "h5", 0, "1");
		// The descriptions fill the codes des 2, sector 3 and areas 4.
		assertEquals("2 3 4", t.getColValue("des", 0) + " " + t.getColValue("sector", 0) + " " + t.getColValue("areas", 0));
		assertEquals("7", t.getColValue("h1", 0));
		assertEquals("", on(() -> t.validar(null).getText()));
		// A valid table sets the group's exist_divulg to 1, and clearing the table resets it to 0.
		assertEquals("1", grupo("exist_divulg"));
		App.edt(() -> t.clear());
		assertEquals("0", grupo("exist_divulg"));
		// com outra entidade com o plano, a tabela deixa de ser obrigatória
		App.edt(() -> CBData.Grupo.setColValue("exist_divulg", 0, "1"));
		cells(t, "h2", 0, "3");
		assertEquals(0, (int)on(() -> t.validar(null).count()));
	}
}
