package fme;

import java.util.Vector;

/** @memo grupo de mensagens de validacao, com subgrupos */
class CHValid_Grp {
	String caption;
	Vector<CHValid_Msg> msgs = new Vector<CHValid_Msg>();
	Vector<CHValid_Grp> grps = new Vector<CHValid_Grp>();

	CHValid_Grp (String caption) {
		this.caption = caption;
	}

	/**
	 * owner is not kept; only title is used.
	 */
	CHValid_Grp (CBRegisto owner, String title) {
		this(title);
	}

	CHValid_Grp (CBTabela owner, String title) {
		this(title);
	}

	void add_msg (CHValid_Msg m) {
		msgs.add(m);
	}

	void add (CHValid_Msg m) {
		add_msg(m);
	}

	/** @memo ignora null, o proprio grupo e um grupo ja' acrescentado */
	void add_grp (CHValid_Grp g) {
		// Only a direct self-addition is refused; count and getText recurse into every subgroup.
		if (g != null && g != this && !grps.contains(g))
			grps.add(g);
	}

	/** @memo mensagens deste grupo e dos subgrupos */
	int count () {
		int n = msgs.size();
		for (CHValid_Grp g : grps)
			n += g.count();
		return n;
	}

	/** @memo titulo e mensagens indentadas; grupos sem mensagens nao aparecem */
	String getText () {
		return getText("");
	}

	private String getText (String ind) {
		// A group whose messages, subgroups included, add up to zero prints nothing, caption
		// included.
		if (count() == 0)
			return "";
		String s = ind + caption + "\n";
		for (CHValid_Msg m : msgs)
			s += ind + "    " + m.msg + "\n";
		for (CHValid_Grp g : grps)
			s += g.getText(ind + "    ");
		return s;
	}
}
