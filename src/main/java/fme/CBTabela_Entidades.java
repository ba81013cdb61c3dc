package fme;

import java.util.Vector;

/**
 * Entidades da candidatura, sem página: uma linha por entidade, numerada de 1 ao número indicado
 * em Params2 ("num"), e a estrutura de financiamento de cada uma em Lista_Curricula4.
 */
class CBTabela_Entidades extends CBTabela {

	/** @memo linha em leitura do xml; CBData.after_open repõe -1 */
	int xml_input_counter = -1;
	/** @memo uma CBTabela_Estrutura_Financ por entidade, pela ordem das linhas */
	Vector Lista_Curricula4 = new Vector();
	Vector Lista_Curricula5 = new Vector();
	Vector Lista_Curricula7 = new Vector();

	CBTabela_Entidades() {
		tag = "Entidades";
		started = true;
		cols = new CHTabColModel[] { new CHTabColModel("nEntidade", "N.º da Entidade", 3, false, true, null) };
		init_dados(0);
	}

	/** @memo passa a n entidades, numeradas de 1 a n; as que ficam guardam os seus dados */
	void set_num(int n) {
		// Negative n counts as 0. Each row and its Lista_Curricula4 entry are dropped together
		// from the end, keeping both lists the same length.
		while (dados.size() > Math.max(n, 0)) {
			dados.removeElementAt(dados.size() - 1);
			Lista_Curricula4.removeElementAt(dados.size());
		}
		while (dados.size() < n) {
			// Each new row holds only its number; for example, the third row gets "3".
			dados.addElement(new String[] { "" + (dados.size() + 1) });
			Lista_Curricula4.addElement(new CBTabela_Estrutura_Financ(new Frame_Estrutura_Financ()));
		}
	}

	/** @memo cada Reg lido é a entidade seguinte */
	@Override
	public void xmlBegin(String path) {
		// The first Reg makes the counter 0, and the table grows until that row exists.
		if (path.endsWith("/Reg") && ++xml_input_counter >= dados.size()) set_num(xml_input_counter + 1);
	}

	/** @memo o número da entidade é a posição da linha */
	@Override
	public void xmlValue(String path, String tag, String v) { }
}
