/*
 * Checks the lookup tables in CTabelas directly, without starting the program. lookup(fromCol,
 * value, toCol) returns the other column of the first matching row, or "" when no row matches.
 * set_filter restricts the rows until clear_filter, either by a column value or through a link
 * table. Combo filling puts a blank first item ahead of the rows, and index and code conversions
 * count that blank item.
 */
package fme;

import static org.junit.Assert.*;

import javax.swing.JComboBox;

import org.junit.Test;

/** CTabela lookup, filters and combo filling, on the sample tables of CTabelas. */
public class CTabelaTest {

	@Test
	public void lookupFindsTheFirstMatchOrEmpty() {
		// Column 0 holds the code and column 1 the name, so the lookup works in both directions.
		assertEquals("Lisboa", CTabelas.Concelhos.lookup(0, "1106", 1));
		assertEquals("1106", CTabelas.Concelhos.lookup(1, "Lisboa", 0));
		assertEquals("", CTabelas.Concelhos.lookup(0, "9999", 1));
		assertEquals("Coimbra", CTabelas.Distritos.getDesign("06"));
		assertEquals("23", CTabelas.Iva.lookup(0, "3", 1));
	}

	@Test
	public void concelhoCodesLinkToDistritoAndNuts() {
		for (String[] c : CTabelas.Concelhos.data_table) {
			// The first two digits of each concelho code equal its distrito column. Every
			// distrito, NUTS III and NUTS II code it names must exist.
			assertEquals(c[0].substring(0, 2), c[3]);
			assertNotEquals("", CTabelas.Distritos.getDesign(c[3]));
			assertNotEquals("", CTabelas.NUTS_III.getDesign(c[2]));
			assertNotEquals("", CTabelas.NUTS_II.getDesign(c[5]));
		}
		for (String[] f : CTabelas.Freguesias.data_table)
			assertNotEquals("", CTabelas.Concelhos.getDesign(f[2]));
	}

	@Test
	public void filtersByColumnAndByLinkTable() {
		CTabela f = CTabelas.FreguesiasF1;
		// Only rows whose column 2 is "1416" remain, so Ajuda is not found until the filter is
		// cleared.
		f.set_filter(2, "1416");
		assertEquals("141610", f.lookup(1, "Marvila", 0));
		assertEquals("", f.lookup(1, "Ajuda", 0));
		assertEquals(1, f.getIndexFromCode("141610"));
		f.clear_filter();
		assertEquals("110601", f.lookup(1, "Ajuda", 0));

		CTabela a = CTabelas.ActivAgroF1;
		// Filtering through the VendeLink table keeps three rows, and code "906" is not among
		// them.
		a.set_filter(CTabelas.VendeLink, "12");
		assertEquals(3, a.rows().size());
		assertEquals(-1, a.getIndexFromCode("906"));
		assertEquals("kg", CTabelas.ActivAgro.lookup(1, "Maçã", 4));
	}

	@Test
	public void comboHasABlankFirstItemAndSelectsTheCode() {
		JComboBox cbo = new JComboBox();
		CTabela c = CTabelas.ConcelhosF1;
		c.set_filter(3, "13");
		// Fills the combo with the blank item and the two rows of distrito "13", and selects code
		// "1312".
		c._populateComboBox(cbo, "1312");
		assertEquals(3, cbo.getItemCount());
		assertEquals("Porto", cbo.getSelectedItem());
		assertEquals("1312", c.getCodeFromIndex(cbo.getSelectedIndex()));
		// The first fill after clear_combo leaves only the blank item; the next fill brings the
		// rows back.
		c.clear_combo();
		c._populateComboBox(cbo);
		assertEquals(1, cbo.getItemCount());
		c._populateComboBox(cbo);
		assertEquals(3, cbo.getItemCount());
		c.clear_filter();
	}

	@Test
	public void tablesAreFoundByName() {
		// get returns the same static instance, and null for an unknown name.
		assertSame(CTabelas.ConcelhosF1, CTabelas.get("ConcelhosF1"));
		assertSame(CTabelas.tipo_beneficiario, CTabelas.get("tipo_beneficiario"));
		assertNull(CTabelas.get("NaoExiste"));
		assertEquals("MPB", CTabelas.CertQual.getCodeFromIndex(1));
	}
}
