package fme;

/**
 * @memo Uma coluna de um CBTabela: tag (chave e tag XML), título, xml (1 lê, 2 escreve, 3 ambos),
 * se é editável e visível, o validador, e o editor que o handler lhe põe (col_type).
 */
class CHTabColModel {
	String col_tag, col_name, tip;
	int xml;
	boolean editable, visible, is_check;
	CFType vld;
	Object col_type;

	CHTabColModel(String col_tag, String col_name, int xml, boolean editable, boolean visible, CFType vld) {
		this.col_tag = col_tag;
		this.col_name = col_name;
		this.xml = xml;
		this.editable = editable;
		this.visible = visible;
		this.vld = vld;
	}

	/**
	 * true gives 3 (read and write), false gives 0.
	 */
	CHTabColModel(String col_tag, String col_name, boolean xml, boolean editable, boolean visible, CFType vld) {
		this(col_tag, col_name, xml ? 3 : 0, editable, visible, vld);
	}

	/**
	 * tip stays null with the other constructors.
	 */
	CHTabColModel(String col_tag, String col_name, int xml, boolean editable, boolean visible, CFType vld, String tip) {
		this(col_tag, col_name, xml, editable, visible, vld);
		this.tip = tip;
	}
}
