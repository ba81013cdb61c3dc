/*
 * Holds the dissemination-activity plan. Designation, sector and area each keep a code beside a
 * display column, and four head counts by sex and age feed a total column. A two-level grouped
 * header spans the columns. Validation writes "1" or "0" to this group's exist_divulg flag in
 * CBData.Grupo and reports row errors only when no group has the flag set to "1". clear resets the
 * flag to "0" when the table ends up empty or incomplete.
 */
package fme;

class CBTabela_PTrabalho extends CBTabela{
    @Override
    public String getPagina() {return pag;}

    Frame_PTrabalho PAG=null;
    String pag="PTrabalho";
     CBTabela_PTrabalho(){
         tag="PostosTrab";
         PAG =(Frame_PTrabalho) fmeFrame.Paginas.getPage(pag);
         if (PAG==null) return;
         started=true;
            cols= new CHTabColModel[12];
            cols[0] =new CHTabColModel ("des","Designação",3,true,false,null);
            cols[1] =new CHTabColModel ("des_d","Designação",3,true,true,null);
            cols[2] =new CHTabColModel ("desc","Descrição",3,true,true,null);
            cols[3] =new CHTabColModel ("sector","Sector de actividade",3,true,false,null);
            cols[4] =new CHTabColModel ("sector_d","Sector de actividade",3,true,true,null);
            cols[5] =new CHTabColModel ("areas","Áreas",3,true,false,null);
            cols[6] =new CHTabColModel ("areas_d","Áreas",3,true,true,null);
            cols[7] =new CHTabColModel ("h1","HM",3,false,true,null);
            cols[8] =new CHTabColModel ("h2","H <40 anos",3,true,true,CFLib.VLD_NUM_0);
            cols[9] =new CHTabColModel ("h3","H >=40 anos",3,true,true,CFLib.VLD_NUM_0);
            cols[10] =new CHTabColModel ("h4","M <40 anos",3,true,true,CFLib.VLD_NUM_0);
            cols[11] =new CHTabColModel ("h5","M >=40 anos",3,true,true,CFLib.VLD_NUM_0);
            init_dados(6);
            
            ui=new GroupableTableHeaderUI();
	        ui.setH(5,PAG.getJTable_PTrabalho());
	        ui.add_col(0,0,2,2,"<html>Actividades de Divulgação</html>");
            ui.add_col(0,2,1,3,"<html>Designação</html>");
            ui.add_col(1,2,1,3,"<html>Descrição</html>");
            ui.add_col(2,0,1,5,"<html>Sector de actividade</html>");
            ui.add_col(3,0,1,5,"<html>Áreas</html>");
            ui.add_col(4,0,5,2,"<html>N.º de Activos Beneficiários das Actividades</html>");
            ui.add_col(4,2,1,3,"<html>HM</html>");
            ui.add_col(5,2,1,3,"<html>H &lt 40 anos</html>");
            ui.add_col(6,2,1,3,"<html>H &ge 40 anos</html>");
            ui.add_col(7,2,1,3,"<html>M &lt 40 anos</html>");
            ui.add_col(8,2,1,3,"<html>M &ge 40 anos</html>");
            PAG.getJTable_PTrabalho().getTableHeader().setUI(ui);

            init_handler(PAG.getJTable_PTrabalho());
            PAG.getJTable_PTrabalho().tab=this;
            PAG.getJTable_PTrabalho().addKeyListener(new TableKeyListener(this));
            handler.width=PAG.getJScrollPane_PTrabalho().getWidth()-2;

            handler.set_col_comboS(1,0.30,null,CTabelas.plano_div_des,1,250);
            handler.set_col_text(2,0.40,"L");
            handler.set_col_comboS(4,0.30,null,CTabelas.plano_div_sec,1,250);
            handler.set_col_comboS(6,0.40,null,CTabelas.plano_div_area,1,400);
            handler.set_col_text(7,0.120,"C");
            handler.set_col_text(8,0.120,"L");
            handler.set_col_text(9,0.120,"L");
            handler.set_col_text(10,0.120,"L");
            handler.set_col_text(11,0.120,"L");
    }

    @Override
    void on_update(String tag,int row,String v,String x){
         // Each description column maps to its code column through its lookup table, from column 1
         // (description) to column 0 (code).
         if (tag.equals("des_d")) setColValue("des",row,CTabelas.plano_div_des.lookup(1,v,0));
         if (tag.equals("sector_d")) setColValue("sector",row,CTabelas.plano_div_sec.lookup(1,v,0));
         if (tag.equals("areas_d")) setColValue("areas",row,CTabelas.plano_div_area.lookup(1,v,0));
         // Any column whose tag starts with "h", including h1 itself, recomputes h1 as the sum of
         // h2 to h5. For example, "3", "2", "" and "1" give 6; a zero total leaves h1 blank.
         if (tag.startsWith("h")){
              double tot=0;
              for (int i=2;i<=5;i++)
                tot+=_lib.to_double(getColValue("h"+i,row));
              setColValue("h1",row,tot>0 ? _lib.to_string(tot):"");return;
         }
    }

   CHValid_Grp validar(CHValid_Grp err_list){
        return validar(err_list, "");
   }
   /**
    * nt is appended to the group title, so the two-argument call can tell the caller's lists
    * apart.
    */
   CHValid_Grp validar(CHValid_Grp err_list, String nt){
        if (err_list==null) err_list=new CHValid_Grp(this,"Plano de divulgação da Rede"+nt);


       	int erros=0;
		for (int i=0;i<dados.size();i++){
			 // The mask depends only on cols, so every row is checked against the same set of
			 // required visible columns.
			 String mask=getMask(i);
               TabError[] e=isIncompletAll(i,mask);
               for (int ii=0;e!=null && ii<e.length;ii++){
                  erros++;
               }
        }

        // The current group is flagged "1" only when the table is non-empty and no row has a
        // missing required cell; any error or an empty table writes "0".
        if (erros==0 && !isEmpty())
           CBData.Grupo.setColValue("exist_divulg",fmeMain.n_grupo,"1");
		else
           CBData.Grupo.setColValue("exist_divulg",fmeMain.n_grupo,"0");
		   
       // the table is only required when no group has a complete dissemination plan
       int count_divulg_rede=0;
       // The flag written just above is counted together with every other group's flag.
       for (int l=0 ;l<CBData.Grupo.dados.size()  ;l++)
            if (CBData.Grupo.getColValue("exist_divulg",l).equals("1")) count_divulg_rede++;

       // When at least one group has a complete plan, err_list is returned without any messages
       // from this table.
       if (count_divulg_rede==0 ){
            if (isEmpty()){
                err_list.add_msg(new CHValid_Msg("","Tabela encontra-se vazia"));
            }

            for (int i=0;i<dados.size();i++){
                 String mask=getMask(i);
                 TabError[] e=isIncompletAll(i,mask);
                 for (int ii=0;e!=null && ii<e.length;ii++)
                    err_list.add_msg(new CHValid_Msg(e[ii]));
                }
            return err_list;
	   }
		
        return err_list;
      }

      @Override
      public void clear() {
         // super.clear runs first, so the completeness check sees the data as it stands after
         // clearing.
         super.clear();
         int erros=0;
         for (int i=0;i<dados.size();i++){
			String mask=getMask(i);
            TabError[] e=isIncompletAll(i,mask);
            for (int ii=0;e!=null && ii<e.length;ii++)
               erros++;
		}
        // The flag is lowered only when a group is selected (n_grupo is not -1). A complete,
        // non-empty table leaves the flag unchanged.
        if ((erros>0 || isEmpty()) && fmeMain.n_grupo!=-1)
			CBData.Grupo.setColValue("exist_divulg",fmeMain.n_grupo,"0");
      }

     public String getMask(int nRow){
	  StringBuffer mask=new StringBuffer("");
	  // Every visible column is required ("R") and hidden ones are skipped ("-").
	  for (int i=0;i<cols.length;i++) mask.append(cols[i].visible ? "R" :"-");
	  return mask.toString();
	 }

        /**
         * A row counts as in use if any cell is non-empty; only such rows produce errors. An empty
         * cell under "R" and a filled cell under "N" are errors, checked only up to the shorter of
         * the column count and the mask. For example, mask "R-N" with cell 0 empty and cell 2 "x"
         * gives two errors.
         */
        TabError[] isIncompletAllPublic(int row,String mask){
      int nCols=cols.length;
      boolean has_line=false;
      for (int j=0;j<nCols && !has_line;j++){
         String s=((String[])dados.elementAt(row))[j];
         if (s!=null && s.length()>0) has_line=true;
      }
      TabError[] elist0=new TabError[nCols];
      int nErros=0;
      for (int j=0;j<Math.min(nCols,mask.length());j++){
         String s=((String[])dados.elementAt(row))[j];
         if (has_line && s.length()==0 && mask.charAt(j)=='R')
            elist0[nErros++]=new TabError(row,j,'R',cols[j].col_tag,cols[j].col_name);
         if (has_line && s.length()>0 && mask.charAt(j)=='N')
            elist0[nErros++]=new TabError(row,j,'N',cols[j].col_tag,cols[j].col_name);
      }
      // The scratch array is sized for the worst case, one error per column, then trimmed to the
      // errors actually found.
      TabError[] rlist=new TabError[nErros];
      System.arraycopy(elist0,0,rlist,0,nErros);
      return rlist;
   }

}
