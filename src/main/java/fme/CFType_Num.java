package fme;

import java.math.BigDecimal;

/**
 * @memo Número com até 'dec' casas decimais; base dos outros tipos numéricos. Guarda a forma Java
 * ("1234.5", lida por Double.parseDouble) e mostra a portuguesa ("1.234,5"). Escreve-se com vírgula
 * decimal; o ponto é separador dos milhares. Sem "0" no nome o zero é recusado, sem "S" os negativos.
 */
class CFType_Num extends CFType {
	String v = "";
	int dec = 2;            // casas decimais aceites
	boolean fixo = false;   // mostra sempre as casas decimais
	boolean milhares = true;// mostra o separador dos milhares
	boolean zero = false;   // aceita zero
	boolean sinal = false;  // aceita negativos
	double min = -Double.MAX_VALUE, max = Double.MAX_VALUE;

	boolean setText(String text, boolean interact) {
		// Points are dropped as thousands separators and the comma becomes the decimal point, so "
		// 1.234,50 " becomes 1234.50.
		String t = text.trim().replace(" ", "").replace(".", "").replace(',', '.');
		if (t.length() == 0) {
			v = "";
			return true;
		}
		BigDecimal n;
		try {
			// Stripping zeros first lets "2,50" pass with dec 1. toPlainString keeps 100 as "100"
			// rather than exponent form.
			n = new BigDecimal(t).stripTrailingZeros();
		} catch (NumberFormatException e) {
			return erro("\"" + text.trim() + "\" não é um número.", interact);
		}
		if (n.scale() > dec)
			return erro(dec == 0 ? "Indique um número inteiro." : "Indique no máximo " + dec + " casas decimais.", interact);
		if (n.signum() < 0 && !sinal) return erro("Não são aceites valores negativos.", interact);
		if (n.signum() == 0 && !zero) return erro("O valor não pode ser zero.", interact);
		if (n.doubleValue() < min || n.doubleValue() > max)
			return erro("O valor deve estar entre " + _lib.to_string(min) + " e " + _lib.to_string(max) + ".", interact);
		v = n.toPlainString();
		return true;
	}

	char acceptedKey(char c) {
		if (Character.isDigit(c) || c == ',' || (c == '-' && sinal)) return c;
		// A typed point becomes the decimal comma, which setText keeps; integer types refuse it.
		if (c == '.') return dec > 0 ? ',' : (char) 0;
		return (char) 0;
	}

	boolean setString(String s) {
		v = s;
		return true;
	}

	String getString() {
		return v;
	}

	String getText() {
		if (v.length() == 0) return "";
		// For example, dec 2 with fixo gives the pattern "#,##0.00", and without fixo "#,##0.##".
		String casas = dec == 0 ? "" : "." + new String(new char[dec]).replace('\0', fixo ? '0' : '#');
		try {
			return _lib.formato((milhares ? "#,##0" : "0") + casas).format(new BigDecimal(v));
		} catch (NumberFormatException e) {
			return v;
		}
	}
}
