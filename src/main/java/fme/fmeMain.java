package fme;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Vector;

/**
 * Arranque: pasta temporaria, janela principal, configuracao inicial, todas as paginas (uma vez) e
 * CBData (os blocos ligam-se 'as paginas; CBData.Grupo.init mostra a configuracao de arranque).
 */
public class fmeMain
{
	static fmeFrame frame;
	/** @memo candidatura aberta: <entrada>.xml e a pasta <entrada>/ em TempFolder; null = nenhuma */
	static String entrada = null;
	/** @memo linha de entrada em CBData.Grupo, -1 = nenhuma */
	static int n_grupo = -1;
	/** @memo CBGrupo_Total de cada linha do Grupo */
	static Vector totais = new Vector();
	static File TempFolder = null;
	/** @memo ultima pasta de documentos */
	static File GeoDir = null;

	/** @memo configuracoes de paginas nomeadas no codigo (as de arranque vem de cfg_grupo e cfg_param) */
	static final String[] CONFIGS = { "cfg-default.xml", "cfg-gestora.xml", "cfg-parceria.xml", "cfg-financiadora.xml",
			"fme-gestora.xml", "fme-parceria.xml", "fme-financiadora.xml" };

	public static void main(String[] args)
	{
		try
		{
			// A new temp folder for each run. The shutdown hook deletes it on exit, including the
			// System.exit in sair.
			TempFolder = Files.createTempDirectory("fme").toFile();
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		Runtime.getRuntime().addShutdownHook(new Thread()
		{
			public void run() { FileUtil.delete(TempFolder); }
		});

		frame = new fmeFrame();
		// Parsed before the pages are loaded, because carrega_paginas takes cfg_grupo and
		// cfg_param from it.
		CParseConfig.parse("fme.cfg");
		carrega_paginas();
		new CBData();
		// Shown last, once the pages and CBData are set up.
		frame.setVisible(true);
	}

	/** @memo cria uma vez cada pagina nomeada numa configuracao (uma instancia por tag) */
	static void carrega_paginas()
	{
		Vector<String> nomes = new Vector<String>();
		// Either key may be absent (null), and is then skipped below.
		nomes.add(CParseConfig.hconfig.get("cfg_grupo"));
		nomes.add(CParseConfig.hconfig.get("cfg_param"));
		for (int i = 0; i < CONFIGS.length; i++) nomes.add(CONFIGS[i]);

		for (int i = 0; i < nomes.size(); i++)
		{
			if (nomes.elementAt(i) == null) continue;
			// Settings go into a throwaway map, so loading pages leaves CParseConfig.hconfig
			// unchanged.
			Vector<fmePagina> v = fmePaginas.read(nomes.elementAt(i), new HashMap<String,String>());
			for (int j = 0; j < v.size(); j++)
			{
				fmePagina p = v.elementAt(j);
				// The first file naming a tag wins. The same tag in a later file creates no second
				// instance, even with another class.
				if (fmeFrame.Paginas.getPage(p.tag) != null) continue;
				try
				{
					// The class is looked up in package fme and needs a no-argument constructor.
					// Any failure stops start-up.
					p.frame = (DefaultFrame)Class.forName("fme." + p.classe).getDeclaredConstructor().newInstance();
				}
				catch (Exception e)
				{
					throw new RuntimeException("Erro ao criar a página " + p.tag + " (" + p.classe + ")", e);
				}
				p.frame.setVisible(true);
				// dispoe o conteudo no tamanho inicial, para o tamanho preferido da pagina no scroll
				p.frame.validate();
				fmeFrame.Load.add(p);
			}
		}
	}

	static File tempFile(String name)
	{
		return new File(TempFolder, name);
	}

	/** @memo nome ainda nao usado na pasta temporaria */
	static String nova_entrada()
	{
		int i = 1;
		while (tempFile("cand" + i + ".xml").exists() || tempFile("cand" + i).exists()) i++;
		return "cand" + i;
	}

	/** @memo apaga tempFile(name), recursivamente; nada se nao existir */
	static void delete(String name)
	{
		FileUtil.delete(tempFile(name));
	}
}
