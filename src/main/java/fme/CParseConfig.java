package fme;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Properties;

/** @memo Definições do programa (chave=valor), lidas dos ficheiros de configuração. */
class CParseConfig {
	static HashMap<String, String> hconfig = new HashMap<String, String>();

	/**
	 * @memo Junta a hconfig as linhas chave=valor do recurso /fme/'name' ou, se não existir, do
	 * ficheiro 'name' da pasta de trabalho; as chaves lidas substituem as que já lá estão. Sem
	 * nenhum dos dois, não faz nada.
	 */
	static void parse(String name) {
		Properties p = new Properties();
		try {
			// A classpath resource wins over a file of the same name in the working folder.
			InputStream in = CParseConfig.class.getResourceAsStream("/fme/" + name);
			if (in == null) {
				File f = new File(name);
				if (!f.isFile()) return;
				in = new FileInputStream(f);
			}
			try {
				// Read as UTF-8, not the ISO-8859-1 that Properties.load(InputStream) assumes.
				p.load(new InputStreamReader(in, "UTF-8"));
			} finally {
				in.close();
			}
		} catch (IOException e) {
			// Any read error leaves hconfig as it was; nothing is merged from a partial read.
			return;
		}
		// Merged only after a complete read; duplicate keys keep the file's value.
		for (String k : p.stringPropertyNames())
			hconfig.put(k, p.getProperty(k));
	}
}
