/*
 * Drives the eligibility, documents, partnership and agricultural income pages of the running
 * program. Each test adds a candidatura and sets registers or table cells on the Swing thread. It
 * then checks validation counts, values the tables derive, dialog texts and attached files. find
 * walks a component tree to reach a button or file chooser. The CV test uses its own 50 ms timer
 * to approve the chooser with the CV file while the button's handler waits for it.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.Timer;

import org.junit.BeforeClass;
import org.junit.Test;

/** Eleg1/Eleg1B/Eleg2, Docs, Parceria (EquipaTecn) and RentAgr1 (VendasAgr, CustosAgr, RentText). */
public class ElegDocsTest {

	@BeforeClass
	public static void start() {
		App.start();
	}

	/**
	 * Depth-first search. With a text, the match is cast to AbstractButton and must carry exactly
	 * that text; with null, any instance of k matches.
	 */
	static <T> T find(Component c, Class<T> k, String text) {
		if (k.isInstance(c) && (text == null || text.equals(((AbstractButton)c).getText()))) return k.cast(c);
		if (c instanceof Container)
			for (Component f : ((Container)c).getComponents()) {
				T t = find(f, k, text);
				if (t != null) return t;
			}
		return null;
	}

	@Test
	public void elegibilidadeItensVisiveisObrigatoriosEGravadosEmReg() throws Exception {
		App.novaCandidatura("2");
		// The empty Eleg1 page has five messages. Answering prom_a and hiding the prom_e checkbox
		// leaves three, so hidden items are not required; the checkbox is shown again afterwards.
		assertEquals(5, App.valida("Eleg1").count());
		final JCheckBoxRef e = new JCheckBoxRef();
		App.edt(() -> {
			CBData.eleg1.getByName("prom_a").setStringValue("1");
			e.c = ((CHCampo_Opt)CBData.eleg1.getByName("prom_e")).jcomps.get(0);
			e.c.setVisible(false);
		});
		assertEquals(3, App.valida("Eleg1").count());
		App.edt(() -> e.c.setVisible(true));
		// Each item is written as a Reg element with n_ordem, simbolo and valor.
		assertTrue(CBData.eleg1.xmlPrint().startsWith("<Reg>\n<n_ordem>1</n_ordem>\n<simbolo>a)</simbolo>\n<valor>1</valor>\n</Reg>"));
		assertEquals(4, App.valida("Eleg1B").count());
		assertEquals(4, App.valida("Eleg2").count());

		// written and read back together, each list keeps its own answers
		App.edt(() -> {
			CBData.eleg1B.getByName("prom_d").setStringValue("1");
			CBData.ElegProm2.getByName("prom_b").setStringValue("1");
		});
		final File f = File.createTempFile("eleg", ".xml");
		f.deleteOnExit();
		XMLDataHandler root = new XMLDataHandler();
		root.tag = "AgroInd";
		// Saves the three lists under one AgroInd root, clears them and loads the file back.
		// prom_d and prom_a exist in more than one list, yet each value returns only to its own
		// list.
		final XMLParser x = new XMLParser(root, new XMLDataHandler[] { CBData.eleg1, CBData.eleg1B, CBData.ElegProm2 });
		App.edt(() -> {
			x.save(f);
			CBData.eleg1.clear();
			CBData.eleg1B.clear();
			CBData.ElegProm2.clear();
			x.load(f);
		});
		assertEquals("1", CBData.eleg1.getByName("prom_a").v);
		assertEquals("", CBData.eleg1.getByName("prom_d").v);
		assertEquals("1", CBData.eleg1B.getByName("prom_d").v);
		assertEquals("", CBData.eleg1B.getByName("prom_a").v);
		assertEquals("1", CBData.ElegProm2.getByName("prom_b").v);
	}

	/**
	 * Holds the checkbox so it can leave the lambda.
	 */
	static class JCheckBoxRef { javax.swing.JCheckBox c; }

	@Test
	public void equipaTecnicaVinculoEtiMascaraECv() throws Exception {
		App.novaCandidatura("1");
		final CBTabela_EquipaTecn t = CBData.EquipaTecnica;
		App.edt(() -> {
			t.updateValue("design", 0, "Ana");
			// Setting vinculoB after vinculoA takes the 1 away from vinculoA. When no vínculo is
			// left, the row is reported incomplete.
			t.updateValue("vinculoA", 0, "1");
			t.updateValue("vinculoB", 0, "1");
		});
		assertNotEquals("1", t.getColValue("vinculoA", 0));
		assertEquals("1", t.getColValue("vinculoB", 0));
		assertFalse(t.validar(null).getText().contains("Vínculo"));
		App.edt(() -> t.updateValue("vinculoB", 0, ""));
		assertTrue(t.validar(null).getText().contains("Linha 1 incompleta: Vínculo"));

		// 1.5 is over the maximum of 1,00: one dialog opens and the cell is cleared. 1 passes with
		// no dialog.
		assertEquals(1, App.answer(() -> t.updateValue("ano2010", 0, "1.5"), "OK"));
		assertTrue(App.lastDialog().contains("O valor máximo permitido é 1,00!"));
		assertEquals("", t.getColValue("ano2010", 0));
		assertEquals(0, App.answer(() -> t.updateValue("ano2010", 0, "1")));
		assertEquals("1", t.getColValue("ano2010", 0));

		// A row named "Ana" needs a NIF and a C.V. With "A admitir - Técnico" neither is asked,
		// but Habilitações is.
		String m = t.validar(null).getText();
		assertTrue(m, m.contains("NIF") && m.contains("C.V."));
		App.edt(() -> t.updateValue("design", 0, "A admitir - Técnico"));
		m = t.validar(null).getText();
		assertFalse(m, m.contains("NIF") || m.contains("C.V."));
		assertTrue(m, m.contains("Habilitações"));

		// the CV is attached to the selected row through doc_dir, then removed
		final File cv = File.createTempFile("cvx", ".pdf");
		cv.deleteOnExit();
		final AbstractButton b = find(fmeFrame.Paginas.getPage("Parceria"), AbstractButton.class, "Anexar / Remover C.V.");
		// Every 50 ms, approves any showing file chooser with the CV file.
		final Timer tm = new Timer(50, ev -> {
			for (Window w : Window.getWindows()) {
				JFileChooser fc = w.isShowing() ? find(w, JFileChooser.class, null) : null;
				if (fc != null) { fc.setSelectedFiles(new File[] { cv }); fc.approveSelection(); }
			}
		});
		tm.start();
		try {
			// Row 0 is selected so the CV goes to it. The chooser opens inside this call and the
			// timer closes it.
			App.edt(() -> { t.handler.j.setRowSelectionInterval(0, 0); b.doClick(); });
		} finally {
			tm.stop();
		}
		String dir = t.getColValue("doc_dir", 0);
		// The CV is copied into the row's doc_dir folder under entrada, and doc becomes "1". A
		// second click asks to remove it, and "Sim" empties both columns.
		assertTrue(fmeMain.tempFile(fmeMain.entrada + File.separator + dir + File.separator + cv.getName()).exists());
		assertEquals("1", t.getColValue("doc", 0));
		assertEquals(1, App.answer(() -> b.doClick(), "Sim"));
		assertEquals("", t.getColValue("doc_dir", 0));
		assertEquals("", t.getColValue("doc", 0));
	}

	@Test
	public void vendasCustosDocumentosETexto() {
		App.novaCandidatura("1");
		// Docs has two messages until visto and manter are both set.
		assertEquals(2, App.valida("Docs").count());
		App.edt(() -> {
			CBData.Doc1.getByName("visto").setStringValue("1");
			CBData.Doc1.getByName("manter").setStringValue("1");
		});
		assertEquals(0, App.valida("Docs").count());

		final CBTabela_VendasAgr v = CBData.VendasAgr;
		App.edt(() -> {
			// Choosing sector and activity by name fills their codes, both units and n_ordem. It
			// also ticks doc_2013 in Doc1; clearing both names sets it back to "0".
			v.updateValue("sector_d", 0, "Fruticultura");
			v.updateValue("activ_d", 0, "Maçã");
		});
		assertEquals("12", v.getColValue("sector", 0));
		assertEquals("170", v.getColValue("activ", 0));
		assertEquals("kg", v.getColValue("uni_p", 0));
		assertEquals("kg", v.getColValue("uni_c", 0));
		assertEquals("1", v.getColValue("n_ordem", 0));
		CHCampo_Opt doc = (CHCampo_Opt)CBData.Doc1.getByName("doc_2013");
		assertEquals("1", doc.v);
		assertTrue(doc.jcomps.get(0).isSelected());
		App.edt(() -> {
			v.updateValue("sector_d", 0, "");
			v.updateValue("activ_d", 0, "");
		});
		assertEquals("0", doc.v);
		assertFalse(doc.jcomps.get(0).isSelected());
		// Types into model columns 11 and 12 as a user would; the stored values keep the dot, as
		// typed.
		App.digita(v, 11, 0, "0.9");
		App.digita(v, 12, 0, "4.5");
		assertEquals("0.9 4.5", v.getColValue("quant_c", 0) + " " + v.getColValue("preco_c", 0));

		// CustosAgr: sector and activity combos on their own columns, the values sized
		CBTabela_CustosAgr c = CBData.CustosAgr;
		// Column 3 edits with a ComboEditor and column 5 with a filtered combo. Column 8 gets 12%
		// of the handler width, truncated to int.
		assertTrue(App.coluna(c, 3).getCellEditor() instanceof CHTabHandler.ComboEditor);
		assertTrue(App.coluna(c, 5).getCellEditor() instanceof ColTypeComboFiltered);
		assertEquals((int)(.12 * c.handler.width), App.coluna(c, 8).getPreferredWidth());

		assertEquals(0, App.valida("RentAgr1").count());
		// 32001 characters, one over the limit, bring a message naming 32000.
		App.edt(() -> CBData.RentText.getByName("fundament").setStringValue(new String(new char[32001]).replace('\0', 'x')));
		assertTrue(App.valida("RentAgr1").getText().contains("32000"));
	}
}
