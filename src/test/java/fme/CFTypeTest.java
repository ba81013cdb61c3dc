/*
 * Checks each CFType validator on its own, without starting the program. setText(text, false)
 * returns whether the text is accepted, and the accepts and refuses helpers loop over many inputs,
 * naming the validator class and the input when one fails. The last tests compare the stored form
 * (getString, setString) with the shown form (getText), and check the _lib conversions.
 */
package fme;

import static org.junit.Assert.*;

import org.junit.Test;

/** The validators' rules: accepted and refused input, and the stored form of numbers. */
public class CFTypeTest {

	/**
	 * Stops at the first text that setText refuses; every call here passes false as the second
	 * argument.
	 */
	private static void accepts(CFType t, String... texts) {
		for (String s : texts)
			assertTrue(t.getClass().getSimpleName() + " should accept \"" + s + "\"", t.setText(s, false));
	}

	private static void refuses(CFType t, String... texts) {
		for (String s : texts)
			assertFalse(t.getClass().getSimpleName() + " should refuse \"" + s + "\"", t.setText(s, false));
	}

	@Test
	public void nifChecksTheMod11Digit() {
		// Empty text and surrounding spaces are accepted. "123456780" differs from an accepted NIF
		// only in its last digit.
		accepts(new CFType_Nif(), "123456789", "500000000", "", " 123456789 ");
		refuses(new CFType_Nif(), "123456780", "12345678", "1234567890", "12345678A");
	}

	@Test
	public void dateIsYearMonthDay() {
		// 2012-02-29 passes because 2012 is a leap year. Only four-digit year, two-digit month and
		// day, joined by dashes, is accepted.
		accepts(new CFType_Data(), "2010-02-28", "2012-02-29", "");
		refuses(new CFType_Data(), "2010-02-30", "2010-13-01", "28-02-2010", "2010/02/28", "2010-2-28");
		assertNotNull(CFType_Data.parse_date("2010-12-31"));
		assertNull(CFType_Data.parse_date("2010-12-32"));
		assertNull(CFType_Data.parse_date(""));
	}

	@Test
	public void yearsAndMonthsFollowTheirForms() {
		CFType_Ano ano = new CFType_Ano();
		// Both bounds are inclusive: 2007 and 2013 pass, 2006 and 2014 do not.
		ano.ano_inicial = 2007;
		ano.ano_final = 2013;
		accepts(ano, "2007", "2013", "");
		refuses(ano, "2006", "2014", "13", "ano");
		accepts(new CFType_AnoMes(), "2010/01", "2010/12");
		// CFType_AnoMes wants a slash and CFType_AnoMes2 a dash, each with a two-digit month from
		// 01 to 12.
		refuses(new CFType_AnoMes(), "2010-01", "2010/13", "2010/1");
		accepts(new CFType_AnoMes2(), "2010-01");
		refuses(new CFType_AnoMes2(), "2010/01", "2010-00");
		accepts(new CFType_Mes(), "1", "12");
		refuses(new CFType_Mes(), "0", "13", "1,5");
	}

	@Test
	public void valuesKeepTheirSignZeroAndDecimalRules() {
		// Dot groups thousands and comma marks decimals. CFType_Valor refuses zero and negatives,
		// the 0 suffix allows zero, and S allows a sign.
		accepts(new CFType_Valor(), "1.234,56", "0,5");
		refuses(new CFType_Valor(), "0", "-1", "1,234", "abc");
		accepts(new CFType_Valor0(), "0");
		refuses(new CFType_Valor0(), "-3");
		accepts(new CFType_ValorS(), "-3,5");
		refuses(new CFType_ValorS(), "0");
		accepts(new CFType_ValorS0(), "-3", "0");
		accepts(new CFType_Perc(), "0", "100", "33,33");
		refuses(new CFType_Perc(), "100,01", "-1");
		refuses(new CFType_Int(), "1,5");
		accepts(new CFType_Quant(), "1,125");
	}

	@Test
	public void numbersAreStoredForDoubleParseDoubleAndShownPortuguese() {
		CFType_Valor0 v = new CFType_Valor0();
		// The stored string parses with Double.parseDouble, while getText shows dot grouping and
		// two decimals.
		assertTrue(v.setText("1.234,5", false));
		assertEquals(1234.5, Double.parseDouble(v.getString()), 0);
		assertEquals("1.234,50", v.getText());
		// setString also takes exponent form: 1.0E7 is shown as "10.000.000,00".
		v.setString("1.0E7");
		assertEquals("10.000.000,00", v.getText());
		CFType_Int i = new CFType_Int();
		i.setText("123456789", false);
		assertEquals("123456789", i.getText());
		// A typed '.' becomes ',', and '-' maps to 0 because Valor0 takes no sign.
		assertEquals(',', v.acceptedKey('.'));
		assertEquals(0, v.acceptedKey('-'));
	}

	@Test
	public void postalCodeAndEmail() {
		accepts(new CFType_CodPostal(), "1000-001", "");
		refuses(new CFType_CodPostal(), "1000001", "1000-01", "100-0001");
		accepts(new CFType_Email(), "geral@exemplo.pt");
		refuses(new CFType_Email(), "geral@exemplo", "geral.exemplo.pt", "a b@exemplo.pt");
	}

	@Test
	public void refusedTextKeepsTheStoredValue() {
		CFType_Nif n = new CFType_Nif();
		n.setText("123456789", false);
		// The refused NIF leaves the earlier stored value in place.
		n.setText("123456780", false);
		assertEquals("123456789", n.getString());
	}

	@Test
	public void libConversions() {
		// Empty or non-numeric text converts to 0. round takes 1.005 up to 1.01.
		assertEquals(0, _lib.to_double(""), 0);
		assertEquals(0, _lib.to_double("abc"), 0);
		assertEquals(12.5, _lib.to_double(_lib.to_string(12.5)), 0);
		assertEquals("1.234,57", _lib.to_format(1234.567));
		assertEquals(1.01, _lib.round(1.005), 0);
		assertTrue(_lib.is_value("23", ' ', ' '));
		assertFalse(_lib.is_value("", ' ', ' '));
	}
}
