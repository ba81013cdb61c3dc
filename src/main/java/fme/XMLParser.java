/*
 * Writes a handler tree to UTF-8 XML, reads it back with a SAX parser, and zips or unzips whole
 * folders. save and load share one block list: save writes the root's own content and then each
 * active block inside its own tag. Leitor keeps a path string and a stack of Level objects that
 * grow in startElement and shrink in endElement. Children of the document element go to the root
 * ("Header") or to the blocks with that tag, and deeper elements go to whatever the parent's
 * handlers return from getHandler.
 */
package fme;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * @memo le' e escreve um ficheiro XML: <root.tag> + root.xmlPrint() + <bloco.tag>...</bloco.tag>
 * por cada bloco + </root.tag>. Filhos da raiz: "Header" vai para a raiz, os outros para os
 * blocos com essa tag.
 */
class XMLParser {
	XMLDataHandler root;
	/** @memo null: os campos estaticos da classe da raiz (CBData) */
	XMLDataHandler[] blocks;

	XMLParser (XMLDataHandler root) {
		this(root, null);
	}

	XMLParser (XMLDataHandler root, XMLDataHandler[] blocks) {
		this.root = root;
		this.blocks = blocks;
	}

	/** @memo so' blocos com tag, e registos/tabelas so' se started */
	static boolean active (Object o) {
		// A block with a null tag is neither written nor read; registers and tables also need
		// their started flag set.
		if (!(o instanceof XMLDataHandler) || ((XMLDataHandler)o).tag == null)
			return false;
		if (o instanceof CBRegisto)
			return ((CBRegisto)o).started;
		if (o instanceof CBTabela)
			return ((CBTabela)o).started;
		return true;
	}

	/**
	 * @memo os blocos actuais, pela ordem de declaracao; da CBData so' registos e tabelas, menos o
	 * Grupo (que vai no ficheiro do grupo)
	 */
	Vector<XMLDataHandler> getBlocks () {
		Vector<XMLDataHandler> list = new Vector<XMLDataHandler>();
		if (blocks != null) {
			for (XMLDataHandler b : blocks)
				if (active(b))
					list.add(b);
			return list;
		}
		for (Field f : root.getClass().getDeclaredFields()) {
			// Non-static fields are skipped because f.get(null) only works on static fields; the
			// field named Grupo is excluded by name.
			if (!Modifier.isStatic(f.getModifiers()) || f.getName().equals("Grupo"))
				continue;
			try {
				Object o = f.get(null);
				if ((o instanceof CBRegisto || o instanceof CBTabela) && active(o))
					list.add((XMLDataHandler)o);
			}
			catch (IllegalAccessException e) {}
		}
		return list;
	}

	void save (File file) {
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";
		// The root's content follows its opening tag directly; blocks must escape their own text,
		// e.g. through xmlElem.
		xml += "<" + root.tag + ">" + root.xmlPrint();
		for (XMLDataHandler b : getBlocks())
			xml += "<" + b.tag + ">" + b.xmlPrint() + "</" + b.tag + ">\n";
		xml += "</" + root.tag + ">\n";
		try {
			Writer w = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
			try { w.write(xml); }
			finally { w.close(); }
		}
		catch (IOException e) {
			// I/O failures reach callers unchecked, wrapped in RuntimeException; the writer is
			// closed first.
			throw new RuntimeException(e);
		}
	}

	void load (File file) {
		try {
			// The block list is fixed when reading starts, so a block that becomes active during
			// the read receives nothing.
			SAXParserFactory.newInstance().newSAXParser().parse(file, new Leitor(getBlocks()));
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void saveToTemp (String entrada) {
		save(fmeMain.tempFile(entrada + ".xml"));
	}

	/** @memo candidatura nova (sem ficheiro): nada a ler */
	void loadFromTemp (String entrada) {
		File f = fmeMain.tempFile(entrada + ".xml");
		if (f.exists())
			load(f);
	}

	/** @memo um elemento aberto: quem o trata, o texto, e se tem filhos */
	static class Level {
		Vector<XMLDataHandler> hs = new Vector<XMLDataHandler>();
		StringBuilder text = new StringBuilder();
		boolean leaf = true;
	}

	class Leitor extends DefaultHandler {
		Vector<XMLDataHandler> list;
		Vector<Level> stack = new Vector<Level>();
		String path = "";

		Leitor (Vector<XMLDataHandler> list) {
			this.list = list;
		}

		public void startElement (String uri, String local, String name, Attributes atts) {
			// The path is extended before handlers are chosen, so getHandler sees the child's full
			// path.
			path += "/" + name;
			Level l = new Level();
			// A depth-2 tag that matches no block leaves hs empty, and its whole subtree then
			// reaches no handler.
			if (stack.isEmpty())
				l.hs.add(root);
			else if (stack.size() == 1) {
				if (name.equals("Header"))
					l.hs.add(root);
				else
					for (XMLDataHandler b : list)
						if (name.equals(b.tag))
							l.hs.add(b);
			}
			else
				for (XMLDataHandler h : stack.lastElement().hs) {
					XMLDataHandler g = h.getHandler(path);
					// A null from getHandler keeps the parent's handler for this element.
					l.hs.add(g != null ? g : h);
				}
			// Marking the parent non-leaf stops the text between its children from being delivered
			// as a value.
			if (!stack.isEmpty())
				stack.lastElement().leaf = false;
			stack.add(l);
			for (XMLDataHandler h : l.hs)
				h.xmlBegin(path);
		}

		public void characters (char[] ch, int start, int length) {
			// SAX may split text into several calls, so the pieces are accumulated on the
			// innermost level.
			stack.lastElement().text.append(ch, start, length);
		}

		public void endElement (String uri, String local, String name) {
			Level l = stack.remove(stack.size() - 1);
			for (XMLDataHandler h : l.hs) {
				// The value is delivered before xmlEnd, while the path still ends with this
				// element's name.
				if (l.leaf)
					h.xmlValue(path, name, l.text.toString());
				h.xmlEnd(path);
			}
			// For example, "/AgroInd/Promotor" becomes "/AgroInd".
			path = path.substring(0, path.lastIndexOf('/'));
		}
	}

	// -----------------------------------------------------
	// zip de uma pasta inteira (entradas relativas a' pasta)
	// -----------------------------------------------------

	static void zip (File dir, File zip) throws IOException {
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
		try { zip(out, dir, ""); }
		finally { out.close(); }
	}

	static void zip (ZipOutputStream out, File dir, String prefix) throws IOException {
		for (File f : dir.listFiles()) {
			// Names build up with "/", so dir/a/b.txt becomes entry "a/b.txt".
			String name = prefix + f.getName();
			if (f.isDirectory()) {
				out.putNextEntry(new ZipEntry(name + "/"));
				out.closeEntry();
				zip(out, f, name + "/");
			}
			else {
				out.putNextEntry(new ZipEntry(name));
				Files.copy(f.toPath(), out);
				out.closeEntry();
			}
		}
	}

	static void unzip (File zip, File dir) throws IOException {
		ZipInputStream in = new ZipInputStream(new FileInputStream(zip));
		try {
			ZipEntry e;
			while ((e = in.getNextEntry()) != null) {
				// Entry names are resolved under dir, and existing files are replaced.
				File f = new File(dir, e.getName());
				if (e.isDirectory()) {
					f.mkdirs();
					continue;
				}
				// The parent folder is created even when the archive has no entry for that
				// directory.
				f.getParentFile().mkdirs();
				Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
		finally { in.close(); }
	}
}
