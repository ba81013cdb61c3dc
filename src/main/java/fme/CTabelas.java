/*
 * Holds the form's lookup tables as static CTabela fields built from pipe-separated rows, and get
 * finds one by its field name through reflection. Tables made by f1 share another table's row
 * vector but keep their own filter, so the same rows can be filtered in different ways at once.
 * EstabAgr has no fixed rows and rebuilds them from CBData.LocalInd on each refresh. N_Entidade
 * starts empty and shows its code column as the description.
 */
package fme;

import java.util.Vector;

/**
 * @memo Tabelas de consulta do formulário. Cada uma tem algumas linhas verdadeiras nas colunas que
 * o código lê; não são as listas oficiais completas. Colunas: [0] código, [1] descrição, salvo
 * onde se diz outra coisa. As tabelas "F1" partilham as linhas de outra e têm filtro próprio.
 */
class CTabelas {

	/**
	 * Splitting with limit -1 keeps trailing empty columns, so "05|Viveiros|" gives three columns
	 * with [2] = "", a column the default split would drop. With no arguments the table has no
	 * rows.
	 */
	private static CTabela t(String... rows) {
		CTabela c = new CTabela();
		for (String r : rows)
			c.data_table.add(r.split("\\|", -1));
		return c;
	}

	/**
	 * Shares the same Vector, so rows added to either table appear in both, while fCol, fValue,
	 * fLink and vazia stay separate; filtering the copy leaves the source unfiltered.
	 */
	private static CTabela f1(CTabela src) {
		CTabela c = new CTabela();
		c.data_table = src.data_table;
		return c;
	}

	/** @memo a tabela com este nome (CHCampo_Combo nomeia-as pelo nome), ou null */
	static CTabela get(String name) {
		// Looks up a static field by its exact, case-sensitive name and reads it with a null
		// instance. A missing name, or a field that is not a CTabela, ends in the catch and gives
		// null, so renaming a field changes the name callers must pass.
		try {
			return (CTabela) CTabelas.class.getDeclaredField(name).get(null);
		} catch (Exception e) {
			return null;
		}
	}

	// ---------- território ----------
	static CTabela Distritos = t("01|Aveiro", "02|Beja", "03|Braga", "04|Bragança", "05|Castelo Branco",
		"06|Coimbra", "07|Évora", "08|Faro", "09|Guarda", "10|Leiria", "11|Lisboa", "12|Portalegre",
		"13|Porto", "14|Santarém", "15|Setúbal", "16|Viana do Castelo", "17|Vila Real", "18|Viseu");

	/**
	 * These codes are the values found in column [5] of Concelhos.
	 */
	static CTabela NUTS_II = t("PT11|Norte", "PT15|Algarve", "PT16|Centro", "PT17|Lisboa", "PT18|Alentejo");

	/**
	 * These codes are the values found in column [2] of Concelhos.
	 */
	static CTabela NUTS_III = t("PT112|Cávado", "PT114|Grande Porto", "PT150|Algarve", "PT161|Baixo Vouga",
		"PT162|Baixo Mondego", "PT163|Pinhal Litoral", "PT165|Dão-Lafões", "PT171|Grande Lisboa",
		"PT172|Península de Setúbal", "PT183|Alentejo Central", "PT184|Baixo Alentejo", "PT185|Lezíria do Tejo");

	/** [2] NUTS III, [3] distrito (os 2 primeiros caracteres do código), [5] NUTS II */
	static CTabela Concelhos = t("0101|Águeda|PT161|01||PT16", "0105|Aveiro|PT161|01||PT16",
		"0205|Beja|PT184|02||PT18", "0303|Braga|PT112|03||PT11", "0603|Coimbra|PT162|06||PT16",
		"0705|Évora|PT183|07||PT18", "0805|Faro|PT150|08||PT15", "1009|Leiria|PT163|10||PT16",
		"1106|Lisboa|PT171|11||PT17", "1306|Maia|PT114|13||PT11", "1312|Porto|PT114|13||PT11",
		"1416|Santarém|PT185|14||PT18", "1512|Setúbal|PT172|15||PT17", "1823|Viseu|PT165|18||PT16");
	/**
	 * Both share the rows of Concelhos; for example set_filter(3, "13") on ConcelhosF1 keeps only
	 * Maia and Porto there, while CConcelhos and Concelhos still show all fourteen.
	 */
	static CTabela CConcelhos = f1(Concelhos);
	static CTabela ConcelhosF1 = f1(Concelhos);

	/** [2] concelho */
	static CTabela Freguesias = t("010501|Aradas|0105", "010505|Glória|0105", "030346|Sé|0303",
		"030349|São Vicente|0303", "060312|Santa Clara|0603", "060315|Sé Nova|0603", "070511|Sé e São Pedro|0705",
		"110601|Ajuda|1106", "110602|Alcântara|1106", "131202|Bonfim|1312", "131204|Cedofeita|1312",
		"131209|Paranhos|1312", "141610|Marvila|1416", "151204|São Sebastião|1512");
	/**
	 * Filtering column 2 with a concelho code selects its parishes: set_filter(2, "1312") keeps
	 * Bonfim, Cedofeita and Paranhos.
	 */
	static CTabela FreguesiasF1 = f1(Freguesias);

	static CTabela Pais = t("PT|Portugal", "ES|Espanha", "FR|França", "DE|Alemanha", "IT|Itália",
		"NL|Países Baixos", "GB|Reino Unido", "BR|Brasil");

	// ---------- entidades ----------
	static CTabela CaracJur = t("01|Sociedade anónima", "02|Sociedade por quotas", "03|Cooperativa",
		"04|Associação", "05|Fundação", "06|Empresário em nome individual", "07|Pessoa colectiva de direito público");

	static CTabela Entidade = t("1|Empresa", "2|Organização de produtores", "3|Associação", "4|Cooperativa",
		"5|Entidade do sistema científico e tecnológico", "6|Entidade pública");

	static CTabela tipo_beneficiario = t("01|Empresa agrícola", "02|Empresa agro-industrial", "03|Cooperativa agrícola",
		"04|Organização de produtores", "05|Entidade pública", "06|Instituição de ensino superior",
		"07|Centro tecnológico", "08|Associação empresarial", "09|Laboratório do Estado", "10|Pessoa singular");

	static CTabela Fileira2 = t("01|Hortofrutícolas", "02|Vinho", "03|Azeite", "04|Leite e lacticínios",
		"05|Floresta", "06|Carne", "07|Cortiça", "08|Cereais", "09|Flores e plantas ornamentais");

	/**
	 * Indices follow row order, not code: getIndexFromCode("08") gives 3 and getCodeFromIndex(3)
	 * gives "08".
	 */
	static CTabela TipoPart = t("01|Pessoa singular", "02|Pessoa colectiva", "08|Capital disperso");

	static CTabela HabLiterarias = t("1|Ensino básico", "2|Ensino secundário", "3|Bacharelato", "4|Licenciatura",
		"5|Mestrado", "6|Doutoramento");

	/** código CAE Rev.3 (a combo mostra o código) */
	static CTabela Cae = t("01111|Cerealicultura (excepto arroz)", "01210|Viticultura",
		"01240|Cultura de pomóideas e prunóideas", "01260|Cultura de frutos oleaginosos",
		"01410|Criação de bovinos para produção de leite", "01500|Agricultura e produção animal combinadas",
		"10110|Abate de gado (produção de carne)", "10412|Produção de azeite", "10510|Indústrias do leite e derivados",
		"11021|Produção de vinhos comuns e licorosos");

	static CTabela Componentes = t("1|Componente 1 - Cooperação para a inovação", "2|Componente 2 - Desenvolvimento experimental");

	// ---------- elegibilidade e documentos: [0] letra, [1] título, [2] texto a mostrar ----------
	static CTabela ElegProm = t("a|Constituição|a) Encontrar-se legalmente constituído",
		"b|Situação tributária|b) Ter a situação regularizada perante a administração fiscal",
		"c|Segurança social|c) Ter a situação regularizada perante a segurança social",
		"d|Contabilidade|d) Dispor de contabilidade organizada, nos termos da lei",
		"e|Licenciamento|e) Cumprir as condições legais necessárias ao exercício da actividade");

	/**
	 * As in ElegProm, dCol stays 1, so combos and getDesign give the short title; the full
	 * sentence in column 2 is read with lookup, as in lookup(0, "b", 2).
	 */
	static CTabela Declara2 = t("a|Início|a) A operação não se iniciou antes da data de apresentação da candidatura",
		"b|Duração|b) A operação tem a duração máxima de 24 meses",
		"c|Parceria|c) A operação é feita em parceria entre produtores e entidades do sistema científico",
		"d|Financiamento|d) Estão asseguradas as fontes de financiamento da operação");

	/** os códigos dão os campos doc_<código> do CBRegisto_Doc1 */
	static CTabela Doc1 = t("1041|Diploma de criação ou estatutos da entidade pública",
		"1055|Certificação de micro, pequena ou média empresa",
		"1091|Acordo de cooperação entre os parceiros",
		"1093|Declaração de compromisso das entidades parceiras",
		"2013|Documentos comprovativos das vendas",
		"2031|Contratos de empréstimo bancário",
		"2033|Comprovativos de outros financiamentos",
		"4041|Cartão de cidadão ou bilhete de identidade e cartão de contribuinte",
		"4815|Estatutos e acta de nomeação dos órgãos sociais");

	/**
	 * Codes are text compared with equals, so getIndexFromCode("DOP") is 3 and "dop" is not found
	 * (-1).
	 */
	static CTabela CertQual = t("MPB|Modo de produção biológico", "IGP|Indicação geográfica protegida",
		"DOP|Denominação de origem protegida", "ETG|Especialidade tradicional garantida", "PRODI|Produção integrada",
		"GLOBALGAP|GlobalGAP", "EUREPGAP|EurepGAP", "HACCP|Análise de perigos e pontos críticos de controlo",
		"OUTRA|Outra certificação");

	// ---------- actividade agrícola ----------
	/** [2] "A" quando a actividade precisa de licenciamento */
	static CTabela SectAgro = t("05|Viveiros|", "11|Vinha|", "12|Fruticultura|", "21|Bovinos de leite|A",
		"22|Bovinos de carne|A", "58|Suínos|A", "62|Apicultura|", "70|Equídeos|");
	/**
	 * Shares the rows of SectAgro; set_filter(2, "A") keeps sectors 21, 22 and 58.
	 */
	static CTabela SectAgroF1 = f1(SectAgro);

	/** [4] unidade */
	static CTabela ActivAgro = t("079|Plantas de viveiro|||un", "150|Uva para vinho|||kg",
		"163|Plantas fruteiras de viveiro|||un", "164|Porta-enxertos|||un", "170|Maçã|||kg",
		"906|Leite de vaca|||l", "910|Carne de bovino|||kg", "920|Carne de suíno|||kg", "930|Mel|||kg",
		"940|Cavalos|||cab");
	/**
	 * After set_filter(VendeLink, "12"), passa keeps a row only when VendeLink has a row {"12",
	 * its code}, giving 163, 164 and 170.
	 */
	static CTabela ActivAgroF1 = f1(ActivAgro);

	/** ligação sector → actividade: [0] sector, [1] actividade */
	static CTabela VendeLink = t("05|079", "11|150", "12|163", "12|164", "12|170", "21|906", "22|910",
		"58|920", "62|930", "70|940");

	static CTabela SectorAgr2 = t("01|Agricultura", "02|Agro-indústria", "03|Floresta");

	// ---------- investimento ----------
	/** [2] "M" para máquinas e equipamentos */
	static CTabela DespAgr = t("01|Construção e adaptação de edifícios|C", "02|Máquinas e equipamentos novos|M",
		"03|Equipamento informático|M", "04|Estudos de mercado|I", "05|Elaboração e acompanhamento do projecto|I",
		"06|Programas informáticos|I");
	/** rubricas dos quadros de investimento com IVA (1, 3, 5) e sem IVA (2, 4, 6); códigos do DespAgr */
	static CTabela Rubricas1 = t("01|Construção e adaptação de edifícios", "02|Máquinas e equipamentos novos",
		"03|Equipamento informático", "04|Estudos de mercado");
	static CTabela Rubricas2 = t("02|Máquinas e equipamentos novos", "05|Elaboração e acompanhamento do projecto",
		"06|Programas informáticos");

	static CTabela GenEsp = t("1|Produção", "2|Transformação", "3|Armazenagem", "4|Comercialização");
	/**
	 * Shares the rows of GenEsp, with a filter of its own.
	 */
	static CTabela GenEspF1 = f1(GenEsp);
	/** fases do plano (coluna "Fase do Plano" dos quadros de investimento) */
	static CTabela Tipo_Actividade = t("1|1.ª Fase", "2|2.ª Fase");

	/**
	 * The codes un, kg and l are the same strings as the units in column [4] of ActivAgro, so
	 * getDesign("kg") gives "Quilograma".
	 */
	static CTabela UniExp = t("un|Unidade", "kg|Quilograma", "t|Tonelada", "l|Litro", "m2|Metro quadrado", "ha|Hectare");

	/** [0] escalão, [1] taxa (%) */
	static CTabela Iva = t("0|0", "1|6", "2|13", "3|23");

	/** estabelecimentos da candidatura: as linhas numeradas de CBData.LocalInd ([0] n_estab, [1] descrição) */
	static CTabela EstabAgr = new CTabela() {
		// Each call starts a new Vector, so rows do not pile up over repeated refreshes, and takes
		// the same String[] rows of CBData.LocalInd.dados, keeping only those whose column 0 is
		// non-empty. Until the first call the table has no rows.
		void refresh() {
			data_table = new Vector<String[]>();
			// Every element of dados must be a String[]; any other type throws ClassCastException
			// here.
			for (Object row : CBData.LocalInd.dados)
				if (((String[]) row)[0].length() > 0) data_table.add((String[]) row);
		}
	};

	// ---------- operação ----------
	static CTabela estrategica = t("01|Competitividade", "02|Inovação de produtos", "03|Inovação de processos",
		"04|Qualidade e segurança alimentar", "05|Ambiente e recursos naturais", "06|Eficiência energética",
		"07|Organização e comercialização", "08|Outra");
	static CTabela Tipo_inv = t("1|Material", "2|Imaterial");
	static CTabela ambito_r = t("1|Local", "2|Regional", "3|Nacional", "4|Internacional");
	static CTabela Tipologia = t("1|Investigação", "2|Desenvolvimento experimental", "3|Demonstração", "4|Divulgação");
	static CTabela Tipo41 = t("1|Ensaio", "2|Demonstração", "3|Divulgação");

	/** preenchida linha a linha a partir das entidades (número da entidade na coluna 0) */
	static CTabela N_Entidade = t();
	static {
		// With dCol = 0 the combos list column 0, the same column as the code, so getDesign(code)
		// returns the code itself when it is found.
		N_Entidade.dCol = 0;
	}

	static CTabela _Despesas = t("1|Recursos humanos", "2|Aquisição de serviços", "3|Deslocações e estadas",
		"4|Equipamentos", "5|Materiais e consumíveis", "6|Divulgação dos resultados");
	/**
	 * Despesas shares the rows of _Despesas, so filters set on it leave _Despesas whole.
	 */
	static CTabela Despesas = f1(_Despesas);

	static CTabela plano_div_des = t("1|Seminário", "2|Workshop", "3|Dia de campo", "4|Publicação", "5|Sítio na Internet");
	/**
	 * Codes here are one digit, while SectorAgr2 uses "01" to "03" for the same names, so
	 * getIndexFromCode("01") on this table gives -1.
	 */
	static CTabela plano_div_sec = t("1|Agricultura", "2|Agro-indústria", "3|Floresta");
	static CTabela plano_div_area = t("1|Produção", "2|Transformação", "3|Comercialização", "4|Ambiente", "5|Segurança alimentar");
}
