package fme;

import java.util.LinkedHashMap;
import java.util.Map;

/** @memo totais de uma linha do Grupo (conteudo de <Totais>), pela ordem em que chegam */
class CBGrupo_Total extends XMLDataHandler {
	/**
	 * Output follows insertion order; a repeated tag keeps its first place but takes the last
	 * value.
	 */
	LinkedHashMap<String, String> valores = new LinkedHashMap<String, String>();

	CBGrupo_Total () {
		super();
		tag = "Totais";
	}

	public String xmlPrint () {
		String xml = "";
		for (Map.Entry<String, String> e : valores.entrySet())
			xml += xmlElem(e.getKey(), e.getValue());
		return xml;
	}

	public void xmlValue (String path, String tag, String v) {
		// um <Totais> vazio chega como folha
		if (!tag.equals("Totais"))
			valores.put(tag, v);
	}
}
