package fme;

/**
 * Datas da operação (CBData.DadosOperacao). Não as pede de novo: "dataI" e "cdataF" são os
 * campos data_inicio e data_fim de CBData.ProjInd, que guarda e valida as datas.
 */
class CBRegisto_Operacao extends CBRegisto {
	/**
	 * Only lookups are redirected; xmlPrint and extract still go over Campos alone.
	 */
	@Override
	public CHCampo getByName(String name) {
		if (name.equals("dataI")) return CBData.ProjInd.getByName("data_inicio");
		if (name.equals("cdataF")) return CBData.ProjInd.getByName("data_fim");
		return super.getByName(name);
	}
}
