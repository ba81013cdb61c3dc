/*
 * Tests that drive the opening configuration pages through the Swing shell. The first opens a type
 * "1" candidatura and checks four things on the Params page: its labels, that it prints, that
 * clearing empties the entidade field, and that validation then asks for a choice. The second adds
 * one group row for each entity type and checks what choosing that type sets up: the group's
 * fileira, the component codes, the pages mounted, the promoter page's title and height, and
 * whether the plan's start field is visible. Both tests read and change the application's static
 * state in CBData, fmeFrame and fmeMain.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JLabel;

import org.junit.BeforeClass;
import org.junit.Test;

/** Params (opening page) and Params2 (the entity type, which mounts the candidatura's pages). */
public class ParamsTest {

	@BeforeClass
	public static void start() {
		App.start();
	}

	/**
	 * Collects the text of every JLabel in the component tree depth-first, one per line, so a test
	 * can look for a caption anywhere on a page; a component that is neither label nor container
	 * adds nothing.
	 */
	private static String labels(Component c) {
		String s = c instanceof JLabel ? ((JLabel)c).getText() + "\n" : "";
		if (c instanceof Container)
			for (Component k : ((Container)c).getComponents()) s += labels(k);
		return s;
	}

	private static String msgs(final Pagina_Base p) {
		// The one-element array lets the lambda hand the validation text out of App.edt, because a
		// captured local must be effectively final.
		final String[] s = new String[1];
		App.edt(() -> s[0] = p.validar_pg().getText());
		return s[0];
	}

	@Test
	public void paramsPageShowsItsConfigurationPrintsClearsAndValidatesTheType() throws Exception {
		App.novaCandidatura("1");
		final Frame_Params pag = (Frame_Params)fmeFrame.Paginas.getPage("Params");
		assertTrue(labels(pag).contains("Entidade Parceira"));
		assertEquals("", msgs(pag));

		App.edt(() -> fmeMain.frame.select_page("Params"));
		// print_page runs under App.answer with the answers OK and Cancel; the direct print call
		// below then checks that page 0 renders onto a 600x850 offscreen image.
		App.answer(pag::print_page, "OK", "Cancel");
		BufferedImage img = new BufferedImage(600, 850, BufferedImage.TYPE_INT_RGB);
		assertEquals(Printable.PAGE_EXISTS, pag.print(img.getGraphics(), new PageFormat(), 0));

		// Clearing the page empties entidade, so the next validation reports the missing choice
		// again.
		App.edt(pag::clear_page);
		assertEquals("", CBData.Params.getByName("entidade").v);
		assertTrue(msgs(pag).contains("Escolha uma opção"));
	}

	@Test
	public void choosingTheTypeMountsItsPagesAndTheTypeIsRequired() {
		final Frame_Params2 p2 = (Frame_Params2)fmeFrame.Paginas.getPage("Params2");
		final Frame_IdPromotor2 id2 = (Frame_IdPromotor2)fmeFrame.Paginas.getPage("IdPromotor2");
		final Frame_PlanoDemonstracao plano = (Frame_PlanoDemonstracao)fmeFrame.Paginas.getPage("PlanoDemonstracao");
		// G before F: the financiadora must hide the operation dates the gestora showed
		String[][] tipos = { { "2", "G", "422G", "TG", "GESTORA DA PARCERIA" }, { "0", "F", "422F", "TF", "FINANCEIRA" },
				{ "1", "P", "422P", "TP", "PARCEIRA" } };
		// Each entry is code, fileira, componente, ambito, title suffix; e.g. "2" must give
		// fileira G, "422G"+"TG", a title ending GESTORA DA PARCERIA, height 740 and a visible
		// start field. Code "0" is chosen by clicking the gestora-financiadora box instead of
		// setting the field.
		for (String[] t : tipos) {
			App.edt(() -> CBData.Grupo.on_add_row());
			assertTrue(msgs(p2).contains("Escolha uma opção"));
			if (t[0].equals("0")) App.edt(() -> p2.getJCheckBox_gestorafin().doClick());
			else App.edt(() -> CBData.Params.getByName("entidade").setStringValue(t[0]));
			assertEquals(t[0], t[1], CBData.Grupo.getColValue("fileira", fmeMain.n_grupo));
			assertEquals(t[2] + t[3], CBData.componente + CBData.ambito);
			assertEquals("Params2", fmeFrame.Paginas.getTag());
			assertTrue(fmeFrame.Paginas.indexOf(t[0].equals("0") ? "Estrutura_Financiadora" : "Estrutura_Financ") > 0);
			assertTrue(fmeFrame.Paginas.getPage("IdPromotor").titulo.endsWith(t[4]));
			assertEquals(t[0], t[0].equals("0") ? 1150 : 740, id2.getPreferredSize().height);
			assertEquals(t[0], t[0].equals("2"), plano.getJTextField_Inicio().isVisible());
			assertEquals("", msgs(p2));
		}
		// With num set to 3, Entidades holds 3 rows; mount_config then leaves the Params page
		// current with IdPromotor no longer among the pages.
		App.edt(() -> CBData.Params.getByName("num").setStringValue("3"));
		assertEquals(3, CBData.Entidades.dados.size());
		App.edt(CBData.Params::mount_config);
		assertEquals("Params", fmeFrame.Paginas.getTag());
		assertTrue(fmeFrame.Paginas.indexOf("IdPromotor") < 0);
	}
}
