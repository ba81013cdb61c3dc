package fme;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/** @memo Data no formato aaaa-mm-dd. */
class CFType_Data extends CFType_Texto {
	CFType_Data() {
		teclas = "-";
		msg = "Data inválida: use o formato aaaa-mm-dd.";
	}

	String valida(String t) {
		return parse_date(t) == null ? null : t;
	}

	/** @memo a data do texto aaaa-mm-dd, ou null se não for uma data válida */
	static Date parse_date(String s) {
		if (s == null || !s.matches("[0-9]{4}-[0-9]{2}-[0-9]{2}")) return null;
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		// Non-lenient parsing refuses month 13 or day 31 in a 30-day month.
		df.setLenient(false);
		// With a ParsePosition, an invalid date gives null instead of throwing.
		return df.parse(s, new ParsePosition(0));
	}
}
