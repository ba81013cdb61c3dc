/*
 * Handles the operation plan page's six date fields: the operation start and end, and the start
 * and end of two phases. on_update copies each edited date into the Grupo row fmeMain.n_grupo. It
 * also keeps the parsed start (datei, ano0) and end (datef, ano) cached. validar_2 checks
 * durations and ranges against those cached dates, not the field text. So they reflect what
 * on_update last parsed. For an ambito containing "G", validar_2 also checks the operation dates
 * and whether the phases fit inside them. For every ambito, it checks that the phases are filled,
 * ordered and continuous.
 */
package fme;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;

class CBRegisto_ProjInd extends CBRegisto {

	@Override
	public String getPagina() {
		return pag;
	}

	Frame_PlanoDemonstracao PAG = null;

	/**
	 * The page name is used both to look up the page and as the value getPagina returns.
	 */
	String pag = "PlanoDemonstracao";
	/**
	 * datei is reparsed only when data_inicio is updated, while datef is reparsed on every update.
	 */
	Date datei = null;
	Date datef = null;

	public int ano = 0;
	public int ano0 = 0;

	CBRegisto_ProjInd() {
		tag = "Proj";
		PAG = (Frame_PlanoDemonstracao) fmeFrame.Paginas.getPage(pag);
		if (PAG == null)
			return;
		started = true;
		Campos.add(new CHCampo_Text("data_inicio", PAG.getJTextField_Inicio(), CFLib.VLD_DATA, this));
		Campos.add(new CHCampo_Text("data_fim", PAG.getJTextField_Fim(), CFLib.VLD_DATA, this));

		Campos.add(new CHCampo_Text("conce_inicio", PAG.getJTextField_InicioAdapt(), CFLib.VLD_DATA, this));
		Campos.add(new CHCampo_Text("divulg_inicio", PAG.getJTextField_InicioDivulg(), CFLib.VLD_DATA, this));
		Campos.add(new CHCampo_Text("conce_fim", PAG.getJTextField_FimAdapt(), CFLib.VLD_DATA, this));
		Campos.add(new CHCampo_Text("divulg_fim", PAG.getJTextField_FimDivug(), CFLib.VLD_DATA, this));

		
		String op2[] = new String[] { "1", "0" };
	}
	
	String on_xml(String tag){
	
		return "";
	}

	void on_update(String tag) {

		// Runs first on every update. Each branch below writes into the Grupo row fmeMain.n_grupo
		// and skips the write when that index is -1.
		CBData.Grupo.searchEnt(CBData.Promotor.getByName("nome").v);
		// The year is taken as the first four characters of the text, which matches this pattern's
		// leading yyyy.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		if (tag.equals("data_inicio")) {
			if (fmeMain.n_grupo != -1)
				CBData.Grupo.setColValue("datai", fmeMain.n_grupo, getByName("data_inicio").v);
			try {
				datei = (df.parse(getByName("data_inicio").v));
				// Catching Exception also covers a non-numeric or too short year, and resets both
				// cached values.
				ano0 = Integer.parseInt(getByName("data_inicio").v.substring(0, 4));
			} catch (Exception e) {
				datei = null;
				ano0 = 0;
			}
		}

		// For the gestora, datai/dataf hold the operation dates; the others have only the phases.
		if (tag.equals("divulg_inicio")) {
			if (fmeMain.n_grupo != -1 && !CBData.ambito.contains("G"))
				CBData.Grupo.setColValue("datai", fmeMain.n_grupo, getByName("divulg_inicio").v);

		}

		if (tag.equals("divulg_fim")) {
			Date divulgfim = null;
			Date divulginicio = null;

			// When either phase date fails to parse, its variable stays null and the comparison
			// below is skipped without a message.
			try {
				divulgfim = df.parse(getByName("divulg_fim").v);
				divulginicio = df.parse(getByName("divulg_inicio").v);

			} catch (ParseException e) {

			}
			if (divulgfim != null && divulginicio != null) {

				if (divulgfim.getTime() < divulginicio.getTime()) {
					// The dialog only informs; the field keeps its value, and dataf in the Grupo
					// row is left unchanged.
					JOptionPane.showMessageDialog(null, "Data termo inferior á data inicio", "Erro", JOptionPane.INFORMATION_MESSAGE);
				} else if (fmeMain.n_grupo != -1 && !CBData.ambito.contains("G"))
					CBData.Grupo.setColValue("dataf", fmeMain.n_grupo, getByName("divulg_fim").v);
			}
		}

		
		// Phase 1 dates go to datai2/dataf2 for every ambito, unlike phase 2, which writes
		// datai/dataf only outside "G".
		if (tag.equals("conce_inicio")) {
			if (fmeMain.n_grupo != -1)
				CBData.Grupo.setColValue("datai2", fmeMain.n_grupo, getByName("conce_inicio").v);

		}

		if (tag.equals("conce_fim")) {
			Date concefim = null;
			Date conceinicio = null;

			try {
				concefim = df.parse(getByName("conce_fim").v);
				conceinicio = df.parse(getByName("conce_inicio").v);

			} catch (ParseException e) {

			}
			if (concefim != null && conceinicio != null) {

				if (concefim.getTime() < conceinicio.getTime()) {
					JOptionPane.showMessageDialog(null, "Data termo inferior á data inicio", "Erro", JOptionPane.INFORMATION_MESSAGE);
				} else if (fmeMain.n_grupo != -1)
					CBData.Grupo.setColValue("dataf2", fmeMain.n_grupo, getByName("conce_fim").v);
			}
		}
		
		
		// The operation end is written to dataf with no ambito check, so for "G" this column holds
		// the operation end.
		if (tag.equals("data_fim")) {
			if (fmeMain.n_grupo != -1)
				CBData.Grupo.setColValue("dataf", fmeMain.n_grupo, getByName("data_fim").v);

		}

		// datef is reparsed on every update, whatever the tag; a date that does not parse leaves it
		// null. ano0 is the start year and ano the number of calendar years up to the end year
		// (2010-03-01 to 2012-06-30: ano0 2010, ano 3), as CBData.set_investimento walks them.
		try {
			datef = (df.parse(getByName("data_fim").v));
			ano = Integer.parseInt(getByName("data_fim").v.substring(0, 4)) - ano0 + 1;
		} catch (Exception e) {
			datef = null;
			ano = 0;

		}
		
		
	}

	CHValid_Grp validar_1(CHValid_Grp err_list, String err_text) {

		if (err_list == null)
			err_list = new CHValid_Grp(this, err_text);

		

		return err_list;
	}

	CHValid_Grp validar_2(CHValid_Grp err_list, String err_text) {

		if (err_list == null)
			err_list = new CHValid_Grp(this, err_text);
		// A start year before this candidature year is rejected below.
		int anoc = CFLib.VLD_ANO_CAND.ano_inicial;
		long msDiff = 0L;
		int yearDiff = 0;
		if (datef != null && datei != null) {
			msDiff = datef.getTime() - datei.getTime();
			// Whole 365-day years, truncated. For example, 2010-01-01 to 2012-12-31 is 1095 days,
			// which gives 3 and passes. 2010-01-01 to 2012-12-30 is 1094 days, which gives 2 and
			// fails. When either date is null, yearDiff stays 0, so the duration message is added
			// too.
			yearDiff = (int) (msDiff / 1000 / 60 / 60 / 24 / 365);
		}
		if (CBData.ambito.contains("G")) {
			if (getByName("data_inicio").isEmpty())
				err_list.add_msg(new CHValid_Msg("data_inicio", "Data de início do investimento. - %o"));
			else if (ano0 < anoc)
				err_list.add_msg(new CHValid_Msg("data_inicio", "Data de início do investimento inferior à data de apresentação do pedido de apoio. - %o"));
			if (getByName("data_fim").isEmpty())
				err_list.add_msg(new CHValid_Msg("data_fim", "Data de Fim do Investimento - %o"));
			if (yearDiff < 3 || yearDiff > 5) {
				err_list.add_msg(new CHValid_Msg("data_duracao", "A operação deve ter um mínimo de 3 e máximo de 5 anos. "));
			}

			// The phase ranges can only be compared once the operation dates are known
			if (datei != null && datef != null && !getByName("conce_inicio").isEmpty() && !getByName("conce_fim").isEmpty()) {
				Date inicio_fase = CFType_Data.parse_date(getByName("conce_inicio").v);
				Date fim_fase = CFType_Data.parse_date(getByName("conce_fim").v);
				// The bounds are inclusive: a phase may start on datei or end on datef.
				if (inicio_fase.getTime() < datei.getTime() || inicio_fase.getTime() > datef.getTime() || fim_fase.getTime() < datei.getTime()
						|| fim_fase.getTime() > datef.getTime()) {
					err_list.add_msg(new CHValid_Msg("data_duracao", "As datas 1\u00BA fase devem estar compreendidas entre as datas indicadas para a \u201CCalendarizaç\u00e3o da Operação\u201D."));
				}
				
			}

			if (datei != null && datef != null && !getByName("divulg_inicio").isEmpty() && !getByName("divulg_fim").isEmpty()) {
				Date inicio_fase = CFType_Data.parse_date(getByName("divulg_inicio").v);
				Date fim_fase = CFType_Data.parse_date(getByName("divulg_fim").v);
				if (inicio_fase.getTime() < datei.getTime() || inicio_fase.getTime() > datef.getTime() || fim_fase.getTime() < datei.getTime()
						|| fim_fase.getTime() > datef.getTime()) {
					err_list.add_msg(new CHValid_Msg("data_duracao", "As datas 2\u00BA fase devem estar compreendidas entre as datas indicadas para a \u201CCalendarizaç\u00e3o da Operação\u201D."));
				}
				// Together with the range check above, which rejects an end after datef, the
				// second phase's end must fall exactly on datef.
				if(fim_fase.before(datef)) {
					err_list.add_msg(new CHValid_Msg("", "A data de fim da 2ª fase não pode ser anterior à data de fim da “Calendarização da Operação”."));
				}
				
				
			}

		}

		// A phase counts as filled only when both of its dates are present; a phase with a single
		// date counts as empty.
		boolean preenchida_fase_1 = !getByName("conce_inicio").isEmpty() && !getByName("conce_fim").isEmpty();
		boolean preenchida_fase_2 = !getByName("divulg_inicio").isEmpty() && !getByName("divulg_fim").isEmpty();

		if (!preenchida_fase_1 && !preenchida_fase_2) {
			err_list.add_msg(new CHValid_Msg("","Pelo menos uma fase tem de ser preenchida"));
		}

		// This check does not depend on ambito, so a reversed phase is reported even when the
		// dialog in on_update was dismissed.
		if (preenchida_fase_1) {
			Date conce_inicio = CFType_Data.parse_date(getByName("conce_inicio").v);
			Date conce_fim = CFType_Data.parse_date(getByName("conce_fim").v);
			if (conce_fim.before(conce_inicio)) {
				err_list.add_msg(new CHValid_Msg("","A data final da 1ª fase não pode ser anterior à data inicial"));
			}
		}

		if (preenchida_fase_2) {
			Date divulg_inicio = CFType_Data.parse_date(getByName("divulg_inicio").v);
			Date divulg_fim = CFType_Data.parse_date(getByName("divulg_fim").v);
			if (divulg_fim.before(divulg_inicio)) {
				err_list.add_msg(new CHValid_Msg("", "A data final da 2ª fase não pode ser anterior à data inicial"));
			}
		}

		if (preenchida_fase_1 && preenchida_fase_2) {
			Date conce_fim = CFType_Data.parse_date(getByName("conce_fim").v);
			Date divulg_inicio = CFType_Data.parse_date(getByName("divulg_inicio").v);
			// Only a gap is rejected: a phase 2 start on or before the phase 1 end passes, so the
			// phases may touch or overlap.
			if (divulg_inicio.after(conce_fim)) {
				err_list.add_msg(new CHValid_Msg("", "O período determinado pela duas fases tem de ser continuo"));
			}
		}

		return err_list;
	}	
	
	
CHValid_Grp validar_3(CHValid_Grp err_list, String err_text) {
		
		if (err_list == null)
			err_list = new CHValid_Grp(this, err_text);
		
		if (getByName("tem_iso").isEmpty())
			err_list.add_msg(new CHValid_Msg("tem_iso", "Certificação NP EN ISO 14001:2004 - %o"));
				
		
		return err_list;
	}

}
