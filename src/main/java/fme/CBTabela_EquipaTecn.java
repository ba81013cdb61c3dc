/*
 * Backs the technical team grid on the Parceria page: one row per technician with name, NIF, a
 * qualification picked from CTabelas.HabLiterarias, a C.V. check, three link checks and six yearly
 * effort columns. The constructor binds to the page's table and calls init, which builds the
 * column models, a grouped header and the cell editors. Each edit passes through on_update, which
 * fills the hidden qualification column, clears the other two links when one is set and rejects
 * yearly values above 1 before the base update runs. validar asks getMask for a per-row pattern of
 * required cells and collects the incomplete-cell errors.
 */
package fme;

import java.util.Vector;

import javax.swing.JOptionPane;

class CBTabela_EquipaTecn extends CBTabela {
  @Override
  public String getPagina() {
    return "Parceria";
  }
  Frame_Parceria PAG = null;
  /**
   * First year of the yearly columns. The header loop in init advances it once per year, so after
   * init it holds ano plus nranos (2015 with six years).
   */
  int            ano = 2009;
  int            nranos = 6;
  /**
   * If the Parceria page is not registered, the constructor returns without setting started or
   * calling init, so no columns are built.
   */
  CBTabela_EquipaTecn() {
    tag="EquipaTecn";
    PAG=(Frame_Parceria)fmeFrame.Paginas.getPage("Parceria");
    if(PAG==null) return;
    started=true;
    init();
  }
  public void init() {
    // Nine fixed columns plus one per year: with nranos 6 this gives 15 columns, and indices 9..14
    // hold ano2009..ano2014.
    cols=new CHTabColModel[9+nranos];
    cols[0]=new CHTabColModel("design","<html>Nome <br>do <br>T\u00e9cnico",3,true,true,null);
    cols[1]=new CHTabColModel("nif","NIF",3,true,true,null);
    cols[2]=new CHTabColModel("habilitacoes","",3,true,false,null);
    cols[3]=new CHTabColModel("habilitacoes_d","N\u00edvel de Habilita\u00e7\u00f5es",3,true,true,null);
    cols[4]=new CHTabColModel("doc","C.V.",3,false,true,null);
    cols[4].is_check=true;
    cols[5]=new CHTabColModel("doc_dir","Doc",3,true,false,null);//directorio
	    
    cols[6]=new CHTabColModel("vinculoA","V\u00ednculo A",3,true,true,null);
    cols[6].is_check=true;
    
    cols[7]=new CHTabColModel("vinculoB","V\u00ednculo B",3,true,true,null);
    cols[7].is_check=true;
    
    cols[8]=new CHTabColModel("vinculoC","V\u00ednculo C",3,true,true,null);
    cols[8].is_check=true;
    
   
    for(int yy=0;yy<nranos;yy++)
    		cols[9+yy]=new CHTabColModel("ano"+(ano+yy),""+(ano+yy),3,true,true,CFLib.VLD_VALOR_0);
    
    init_dados(10);
    init_handler(PAG.getJTable_EquipaTecn());
    PAG.getJTable_EquipaTecn().tab=this;
    PAG.getJTable_EquipaTecn().addKeyListener(new TableKeyListener(this));
    ui=new GroupableTableHeaderUI();
    // The ui.add_col positions skip the habilitacoes and doc_dir columns, so C.V. is at 3, the
    // links at 4..6 and the years from 7. The handler calls below use model indices instead: 3 for
    // the qualification combo and 6..8 for the link checks.
    ui.setH(4,PAG.getJTable_EquipaTecn());
    ui.add_col(0,0,1,4,"Nome");
    ui.add_col(1,0,1,4,"NIF");
    ui.add_col(2,0,1,4,"N\u00edvel de Habilita\u00e7\u00f5es"); 
    ui.add_col(3,0,1,4,"C.V.");
    ui.add_col(4,0,3,2,"V\u00ednculo (*)"); 
    ui.add_col(4,2,1,2,"V\u00ednculo A");
    ui.add_col(5,2,1,2,"V\u00ednculo B"); 
    ui.add_col(6,2,1,2,"V\u00ednculo C");
    if(nranos!=0)
    	ui.add_col(7,0,0+nranos,2,"Tempo (ETI)"); 

    int yy1=7;
    for(int yy=0;yy<nranos;yy++,yy1++)
    		ui.add_col(yy1,2,1,2,""+ano++); 
    PAG.getJTable_EquipaTecn().getTableHeader().setUI(ui);
    handler.width=PAG.getJScrollPane_EquipaTecn().getWidth()-2;
    handler.set_col_text(0,0.25,"R");
    handler.set_col_text(1,0.12,"R");    
    handler.set_col_comboS(3,0.45,null,CTabelas.HabLiterarias,1,250);
    handler.set_col_check(6,0.1);
    handler.set_col_check(7,0.1);
    handler.set_col_check(8,0.1);
  }
  @Override
  void on_update(String tag,int row,String v,String x) {
	  if(tag.equals("habilitacoes_d")) {
	      // The lookup result for the chosen description is copied into the habilitacoes column,
	      // which sits beside the visible description.
	      String habilitacoes = CTabelas.HabLiterarias.lookup(1,v,0);

	      setColValue("habilitacoes",row,habilitacoes);
	  }
	  
	 //	Verificação que apenas uma caixa das 3 pode estar assinalada
	  if(tag.equals("vinculoA")) auxDesactivateCheck(row, "vinculoA", "vinculoB", "vinculoC");
	  if(tag.equals("vinculoB")) auxDesactivateCheck(row, tag, "vinculoA", "vinculoC");
	  if(tag.equals("vinculoC")) auxDesactivateCheck(row, tag, "vinculoA", "vinculoB");

	  
	  // Verifica se o valor inserido na Coluna "Anos" é superior a 1
	  if(tag.contains("ano")) {
		  // Only the year columns have tags containing "ano". For example, 1.5 shows the error and
		  // blanks the cell, while 1 or 0.5 is kept.
		  if (_lib.to_double(getColValue(tag,row)) > 1) {
			  JOptionPane.showMessageDialog(null,
					  "Valor inv\u00E1lido (" + _lib.to_double(getColValue(tag,row)) + ").\n" + "O valor m\u00E1ximo permitido \u00E9 1,00!", "Erro", JOptionPane.ERROR_MESSAGE);
			  setColValue(tag,row,"");
		  }
	  }
	  // The base update runs after these corrections, so it sees the cleared or adjusted values.
	  super.on_update(tag,row,v,x);
  }
  
  
  /**
   * Acts only when the edited box has just become "1". Unticking a box leaves the other two as
   * they are, and the repaint shows the two cleared boxes.
   */
  private void auxDesactivateCheck(int linha, String colunaPesquisa, String coluna2, String coluna3) {
	  if(getColValue(colunaPesquisa, linha).equals("1")) { //Se está marcada, desmarcar todas as outras na mesma linha
		  setColValue(coluna2, linha, "0");
		  setColValue(coluna3, linha, "0");
		  handler.j.repaint();
	  }
  }
  
  /**
   * Fills cboFiltered from CBData.Entidades, keeping only the first row for each non-empty
   * nEntidade value. It then hands the current row's nEntidade to _populateComboBox.
   */
  void _populate_n_entidade(SteppedComboBox cboFiltered, int row) {
	    String n_entidade = getColValue("nEntidade", row);

	    CTabela N_Entidade = new CTabela();
	    Vector<String> locs = new Vector<String>();

	    N_Entidade.dCol = 0;
	    N_Entidade.cCol = 0;

	    if (!CBData.Entidades.dados.isEmpty()) {
	      for (int i = 0; i < CBData.Entidades.dados.size(); i++) {
	        if (!CBData.Entidades.getColValue("nEntidade", i).equalsIgnoreCase("")
	            	&& !locs.contains(CBData.Entidades.getColValue("nEntidade", i)))
	        {
	          N_Entidade.data_table.add((String[]) CBData.Entidades.dados.elementAt(i));
	          locs.add(CBData.Entidades.getColValue("nEntidade", i));

	        }
	      }
	    } else {
	      // With no entities, the combo source gets an empty vector.
	      N_Entidade.data_table = new Vector<String[]>();
	    }

	    N_Entidade._populateComboBox(cboFiltered, n_entidade);
	  }
  /**
   * Reuses the caller's group or creates one. An empty table yields a single "Lista vazia" message
   * instead of the per-row checks.
   */
  CHValid_Grp validar(CHValid_Grp err_list) {
    if(err_list==null) err_list=new CHValid_Grp(this,"Equipa T\u00e9cnica da Opera\u00e7\u00e3o");
    if (!this.isEmpty()) {
      for (int i = 0; i < dados.size(); i++) {
        String    mask = getMask(i);
        TabError[] errors = isIncompletAll(i, mask);
        for (int k = 0; (errors != null) && (k < errors.length); k++)
          err_list.add_msg(new CHValid_Msg(errors[k]));
      }
    } else {
      err_list.add_msg(new CHValid_Msg("nEntidade", "Lista vazia"));
    }
    return err_list;
  }
  
  
  
  /**
   * Builds one character per column (6+3+6 = 15, matching cols), where R marks a cell that must be
   * filled. Rows whose name contains "A admitir -" require only the name and the qualification
   * description; other rows also require the NIF and the C.V. For example, design "A admitir - X"
   * with vinculoB "1" gives "R--R--" + "---" + "RRRRRR".
   */
  private String getMask(int nRow) {
    StringBuffer    mask;

    if (getColValue("design",nRow).contains("A admitir -")) mask = new StringBuffer("R--R--");
    else mask = new StringBuffer("RR-RR-");
    // All three link cells required only while none is set ("1"), so one set link satisfies the group.
    if ( !getColValue("vinculoA",nRow).equals("1")
    	&& !getColValue("vinculoB",nRow).equals("1")
    	&&  !getColValue("vinculoC",nRow).equals("1") )
        mask.append("RRR");
      else
        mask.append("---");
    mask.append("RRRRRR");

    return mask.toString();
  }
 
 
}
