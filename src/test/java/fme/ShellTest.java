/*
 * Tests the application shell right after App.start. At that point the group list is current with
 * no entry open, and only Grupo, Params2 and Params are mounted. For each entity type a new
 * candidatura then lists the common pages plus its own financial-structure page, and every page
 * can be selected in turn. Saving returns to the group list, and three candidaturas leave three
 * group rows, the last with fileira F.
 */
package fme;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/** The shell: start, each entity type's configuration lists its pages, every page opens. */
public class ShellTest {

	@BeforeClass
	public static void start() {
		App.start();
	}

	private static Vector<String> tags() {
		Vector<String> v = new Vector<String>();
		for (fmePagina p : fmeFrame.Paginas.lista) v.add(p.tag);
		return v;
	}

	@Test
	public void startsOnTheGroupListAndEachTypeListsItsPages() {
		assertEquals("Grupo", fmeFrame.Paginas.getTag());
		assertNull(fmeMain.entrada);
		assertEquals(-1, fmeMain.n_grupo);
		assertEquals("[Grupo, Params2, Params]", tags().toString());

		String[][] tipos = { { "2", "Estrutura_Financ" }, { "1", "Estrutura_Financ" }, { "0", "Estrutura_Financiadora" } };
		for (final String[] tipo : tipos) {
			App.novaCandidatura(tipo[0]);
			Vector<String> t = tags();
			for (String pag : new String[] { "Grupo", "Params2", "Params", "IdPromotor", "IdPromotor2", "Parceria",
					"PlanoDemonstracao", "PTrabalho", "QInvAgr", "QInvAgr6", "RentAgr1", "RentabOp", "RentabOp2",
					"RentabOp3", "RentabOp4", "AccaoImplementar0", "AccaoImplementar1", "Despesas", "Operacao",
					"Docs", "Eleg1", "Eleg1B", "Eleg2", tipo[1] })
				assertTrue(tipo[0] + " lists " + pag, t.contains(pag));
			// Selecting each page by index must make it the current one; guarda_cand(true) then
			// brings the shell back to Grupo with entrada null.
			App.edt(new Runnable() {
				public void run() {
					for (int i = 0; i < fmeFrame.Paginas.lista.size(); i++) {
						fmeMain.frame.select_page(i);
						assertEquals(i, fmeFrame.Paginas.atual);
					}
					fmeFrame.guarda_cand(true);
				}
			});
			assertEquals("Grupo", fmeFrame.Paginas.getTag());
			assertNull(fmeMain.entrada);
		}
		assertEquals(3, CBData.Grupo.dados.size());
		assertEquals("F", CBData.Grupo.getColValue("fileira", 2));
	}
}
