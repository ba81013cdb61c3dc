package fme;

import javax.swing.JPanel;

/**
 * @memo lista de documentos: um campo doc_<codigo> por linha da tabela (como ElegList), com a
 * descricao da tabela e a caixa centrada na coluna da direita, de largura a.
 */
class DocList extends ElegList {
	DocList (CBRegisto owner, CTabela t, JPanel panel, int top, int x, int w, int a) {
		// b centres the 21-pixel box in the column of width a. For example, a=61 gives b=20.
		super(owner, t, panel, top, "doc", x, w, a, (a - 21) / 2);
		// The field is set after super() returns. Only refresh() reads lCol, so the constructor is
		// unaffected.
		lCol = t.dCol;
	}
}
