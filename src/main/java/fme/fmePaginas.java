package fme;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Paginas da configuracao corrente (as que o navegador lista) e leitura dos ficheiros de configuracao.
 * Formato (um so' para todos os ficheiros):
 * <pre>
 * &lt;config&gt;
 *   &lt;setting key="componente" value="422G"/&gt;
 *   &lt;page tag="IdPromotor2" class="Frame_IdPromotor2" caption="..."&gt;
 *     &lt;param name="ambito" value="TG"/&gt;
 *   &lt;/page&gt;
 * &lt;/config&gt;
 * </pre>
 */
class fmePaginas
{
	/** @memo paginas listadas, por ordem */
	Vector<fmePagina> lista = new Vector<fmePagina>();
	/** @memo indice da pagina corrente em lista, -1 se nenhuma */
	int atual = -1;

	/** @memo pagina carregada com esta tag (esteja ou nao listada), ou null */
	DefaultFrame getPage(String tag)
	{
		// The first match wins. carrega_paginas keeps tags unique in Load.
		for (int i = 0; i < fmeFrame.Load.size(); i++)
			if (fmeFrame.Load.elementAt(i).tag.equals(tag)) return fmeFrame.Load.elementAt(i).frame;
		return null;
	}

	/** @memo titulo da pagina corrente */
	String getCaption()
	{
		return atual < 0 ? "" : lista.elementAt(atual).caption;
	}

	/** @memo titulo da pagina tag na configuracao corrente (ou no carregamento) */
	String getCaption(String tag)
	{
		int i = indexOf(tag);
		if (i >= 0) return lista.elementAt(i).caption;
		for (i = 0; i < fmeFrame.Load.size(); i++)
			if (fmeFrame.Load.elementAt(i).tag.equals(tag)) return fmeFrame.Load.elementAt(i).caption;
		return "";
	}

	/** @memo tag da pagina corrente */
	String getTag()
	{
		// Returns "" when no page is shown, so indexOf finds nothing and reconfig falls back to
		// the first page.
		return atual < 0 ? "" : lista.elementAt(atual).tag;
	}

	int indexOf(String tag)
	{
		for (int i = 0; i < lista.size(); i++)
			if (lista.elementAt(i).tag.equals(tag)) return i;
		return -1;
	}

	/** @memo le o ficheiro name (recurso /fme/name, senao ficheiro): settings para 'settings', devolve as paginas */
	static Vector<fmePagina> read(String name, HashMap<String,String> settings)
	{
		Vector<fmePagina> v = new Vector<fmePagina>();
		try
		{
			// A relative name is looked up beside package fme on the classpath. If it is not found
			// there, it is opened from the working directory.
			InputStream in = fmeFrame.class.getResourceAsStream(name);
			if (in == null) in = new FileInputStream(name);
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			in.close();
			NodeList l = root.getChildNodes();
			for (int i = 0; i < l.getLength(); i++)
			{
				// Only direct children of the root are read. Text and comments are skipped.
				if (l.item(i).getNodeType() != Node.ELEMENT_NODE) continue;
				Element e = (Element)l.item(i);
				// A repeated key overwrites the earlier value, also across several files read into
				// the same map, so later files win.
				if (e.getTagName().equals("setting"))
					settings.put(e.getAttribute("key"), e.getAttribute("value"));
				else if (e.getTagName().equals("page"))
				{
					fmePagina p = new fmePagina(e.getAttribute("tag"), e.getAttribute("class"), e.getAttribute("caption"));
					// Finds param elements at any depth inside this page element.
					NodeList ps = e.getElementsByTagName("param");
					for (int j = 0; j < ps.getLength(); j++)
						p.params.put(((Element)ps.item(j)).getAttribute("name"), ((Element)ps.item(j)).getAttribute("value"));
					v.add(p);
				}
			}
		}
		catch (Exception e)
		{
			// Any failure, including a missing file, stops with the file's name in the message.
			throw new RuntimeException("Erro ao ler a configuração " + name, e);
		}
		return v;
	}
}
