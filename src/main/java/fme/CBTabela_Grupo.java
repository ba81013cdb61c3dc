/*
 * Keeps the list of candidaturas that form a group, one row per entity. Each row is mirrored in
 * three places: the table's dados, a slot at the same index in fmeMain.totais, and temp files
 * named after the row's "entrada" value (entrada.xml plus an optional entrada directory). The row
 * handlers call the CBTabela version first and then bring totais and the files into line with it.
 * Adding, importing or editing a row sets fmeMain.entrada and fmeMain.n_grupo to mark the current
 * candidatura, and import and export clear them again when they finish. financiamento and validar
 * read the whole list to check yearly totals, dates against the managing entity's row, and counts
 * for the group as a whole.
 */
package fme;

import java.awt.Cursor;
import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

class CBTabela_Grupo extends CBTabela
{
/** @memo pagina associada  */
public String getPagina() { return pag; }

/** @memo link para frame da pagina */
Frame_Grupo PAG = null;

// -----------------------------------------------------
// variaveis
// -----------------------------------------------------

/** @memo pagina */
String pag = "Grupo";
/** @memo modificado ? */
boolean dirty = false;

/** @memo construtor */
CBTabela_Grupo()
  {
  // tag xml
  tag = "Lista";
  
  // linka com a pagina
  PAG = (Frame_Grupo)fmeFrame.Paginas.getPage(pag);
  // If the page is not registered the constructor stops here: started stays false, and no columns,
  // header, handler or data are set up. Every event handler below dereferences PAG, so they all
  // depend on this lookup having succeeded.
  if (PAG == null) return;
  started = true;

  // colunas da tabela
  cols = new CHTabColModel[19];
  /*  0 */ cols[ 0] = new CHTabColModel("Designacao", "Designação", 3, false, true, null);
  /*  1 */ cols[ 1] = new CHTabColModel("tipo", "Actividade da Fileira", 3, false, false, null);
  /*  2 */ cols[ 2] = new CHTabColModel("fileira", "Tipo", 3, false, false, null);
  /*  3 */ cols[ 3] = new CHTabColModel("fileira_d", "Tipo", 3, false, true, null);
  /*  4 */ cols[ 4] = new CHTabColModel("valido", "Válido", 3, false, true, CFLib.VLD_NIF); cols[4].is_check = true;
  /*  5 */ cols[ 5] = new CHTabColModel("entrada", null, 3, true, false, null);
  /*  6 */ cols[ 6] = new CHTabColModel("tipofileira", null, 3, true, false, null);
  /*  7 */ cols[ 7] = new CHTabColModel("total2009", null, 3, true, false, null);
  /*  8 */ cols[ 8] = new CHTabColModel("total2010", null, 3, true, false, null);
  /*  9 */ cols[ 9] = new CHTabColModel("total2011", null, 3, true, false, null);
  /* 10 */ cols[10] = new CHTabColModel("total2012", null, 3, true, false, null);
  /* 11 */ cols[11] = new CHTabColModel("total2013", null, 3, true, false, null);
  /* 12 */ cols[12] = new CHTabColModel("total2014", null, 3, true, false, null);
  /* 13 */ cols[13] = new CHTabColModel("datai", "datai", 3, true, false, null);
  /* 14 */ cols[14] = new CHTabColModel("dataf", "dataf", 3, true, false, null);
  /* 15 */ cols[15] = new CHTabColModel("datai2", "datai2", 3, true, false, null);
  /* 16 */ cols[16] = new CHTabColModel("dataf2", "dataf2", 3, true, false, null);
  /* 17 */ cols[17] = new CHTabColModel("exist_divulg", "exist_divulg", 3, true, false, null);
  /* 18 */ cols[18] = new CHTabColModel("exist_sust", "exist_sust", 3, true, false, null);

  // configura header agrupado
  ui = new GroupableTableHeaderUI();
  ui.setH(6, PAG.getJTable_Grupo());
  ui.add_col(0, 0, 2,3, "Entidade");
  ui.add_col(0, 3, 1,3, "Designação");
  ui.add_col(1, 3, 1,3, "Tipo");
  ui.add_col(2, 0, 1,6, "Válido");
  PAG.getJTable_Grupo().getTableHeader().setUI(ui);

  // apresenta linhas
  init_handler(PAG.getJTable_Grupo());
  PAG.getJTable_Grupo().tab = this;
  PAG.getJTable_Grupo().addKeyListener(new TableKeyListener(this));

  // configura tabela
  handler.width = PAG.getJScrollPane_Grupo().getWidth()-21;
  // The four width fractions 0.40 + 0.20 + 0.25 + 0.15 add up to 1.0 of handler.width. Column 2
  // (fileira) gets no width here.
  handler.set_col_text(0, 0.40, "R");
  handler.set_col_text(1, 0.20, "R");
  handler.set_col_text(3, 0.25, "C");
  handler.set_col_check(4,  0.15);

  // inicializa dados
  init();
  }

/** @memo procura 'ent', retorna 'index' da linha */
public int searchEnt(String ent)
  {
  // A linear scan that returns the first row whose Designacao equals ent exactly, with case
  // counted. It returns -1 when no row matches, including on an empty list.
  for (int i=0; i<dados.size(); i++)
    {
    if (getColValue("Designacao", i).equals(ent)) return i;
    }
  return -1;
  }

/** @memo actualiza visualzação */
public void init()
  {
  // sem candidatura aberta
  fmeMain.frame.enable_Grupo(true);

  // refaz
  fmeMain.totais = new Vector();
  // totais is replaced by an empty Vector before init_dados runs, so the slots that getHandler
  // appends for each Reg element start again at index 0. No candidatura is marked as open
  // afterwards.
  fmeMain.entrada = null;
  fmeMain.n_grupo = -1;
  dirty = false;
  init_dados(0);
  }

/** @memo faz validacao do financiamento */
public void financiamento(CHValid_Grp grp)
  {
  // Rows are split by their fileira code. A code containing "P" or "G" adds to the NF sums, and
  // only otherwise does a code containing "F" add to the F sums, so a code holding both goes to NF
  // and a code holding neither counts nowhere. Example: a G row with total2009 "60", a P row with
  // "40" and an F row with "100" give 100 on each side for 2009, so no message is added.
  int i;
  double totalF2009,totalF2010,totalF2011,totalF2012,totalF2013,totalF2014,totalNF2009,totalNF2010,totalNF2011,totalNF2012,totalNF2013,totalNF2014;
  totalF2009 = 0.0;
  totalF2010 = 0.0;
  totalF2011 = 0.0;
  totalF2012 = 0.0;
  totalF2013 = 0.0;
  totalF2014 = 0.0;
  totalNF2009 = 0.0;
  totalNF2010 = 0.0;
  totalNF2011 = 0.0;
  totalNF2012 = 0.0;
  totalNF2013 = 0.0;
  totalNF2014 = 0.0;
  
   for (i=0; i!=dados.size(); i++)
    {
    if ((getColValue("fileira",i).contains("P")) || (getColValue("fileira",i).contains("G")))
     {
      totalNF2009 = totalNF2009 + _lib.to_double(getColValue("total2009",i));
      totalNF2010 = totalNF2010 + _lib.to_double(getColValue("total2010",i));
      totalNF2011 = totalNF2011 + _lib.to_double(getColValue("total2011",i));
      totalNF2012 = totalNF2012 + _lib.to_double(getColValue("total2012",i));
      totalNF2013 = totalNF2013 + _lib.to_double(getColValue("total2013",i));
      totalNF2014 = totalNF2014 + _lib.to_double(getColValue("total2014",i));
      }
    else if (getColValue("fileira",i).contains("F"))
      {
      totalF2009 = totalF2009 + _lib.to_double(getColValue("total2009",i));
      totalF2010 = totalF2010 + _lib.to_double(getColValue("total2010",i));
      totalF2011 = totalF2011 + _lib.to_double(getColValue("total2011",i));
      totalF2012 = totalF2012 + _lib.to_double(getColValue("total2012",i));
      totalF2013 = totalF2013 + _lib.to_double(getColValue("total2013",i));
      totalF2014 = totalF2014 + _lib.to_double(getColValue("total2014",i));
      }
    }

    // The totals are compared to the cent. Each year with a mismatch adds its own message, which
    // means up to six identical messages.
    if (_lib.round(totalNF2009, 2) != _lib.round(totalF2009, 2))
      {
      grp.add(new CHValid_Msg("", "O valor financiado não é igual ao valor investido"));
      }       
    if (_lib.round(totalNF2010, 2) != _lib.round(totalF2010, 2))
      {
      grp.add(new CHValid_Msg("", "O valor financiado não é igual ao valor investido"));
      }
    if (_lib.round(totalNF2011, 2) != _lib.round(totalF2011, 2))
      {
      grp.add(new CHValid_Msg("", "O valor financiado não é igual ao valor investido"));
      }
    if (_lib.round(totalNF2012, 2) != _lib.round(totalF2012, 2))
      {
      grp.add(new CHValid_Msg("", "O valor financiado não é igual ao valor investido"));
      }
    if (_lib.round(totalNF2013, 2) != _lib.round(totalF2013, 2))
      {
      grp.add(new CHValid_Msg("", "O valor financiado não é igual ao valor investido"));
      }
    if (_lib.round(totalNF2014, 2) != _lib.round(totalF2014, 2))
      {
      grp.add(new CHValid_Msg("", "O valor financiado não é igual ao valor investido"));
      }      



  }


// -----------------------------------------------------
// * EVENTOS (grupo)
// -----------------------------------------------------

/** @memo importar linha */
boolean on_import_row()
  {
  boolean done = false;
  File temp = null;
  // n is taken before the row is added and is then used as the new row's index for entrada,
  // n_grupo and its totais slot.
  int n = handler.j.getRowCount();
  // faz
  PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  // prepara file-chooser
  JFileChooser fc = new JFileChooser();
  try
    {
    // abrir dialog
    fc.setCurrentDirectory(new File((new File(".")).getCanonicalPath()));
    fc.setDialogTitle("Escolha a candidatura que pretende importar");
    fc.addChoosableFileFilter(new OneFileFilter());
    int returnVal = fc.showOpenDialog(fmeMain.frame);
    if (returnVal == JFileChooser.APPROVE_OPTION)
      {
      // filename
      File source = fc.getSelectedFile();
      // =========================
      // verifica se existe
      // =========================
      if (!source.exists())
        {
        JOptionPane.showMessageDialog(fmeMain.frame, "A candidatura " + source.getName() + " não existe.");
        }
      else
        {
        // The temp file is created only to reserve a unique name. It is then deleted and recreated
        // as a directory to unzip into, and if either step fails the import ends in the catch
        // below.
        temp = File.createTempFile("fmt","");
        if (!temp.delete()) throw new IOException();
        if (!temp.mkdir())  throw new IOException();

        // descomprime para o temp
        XMLParser.unzip(source, temp);
        
        String tempSlash = temp.getCanonicalPath() + File.separator;
        File xml;
        // The archive must hold candidatura_isolada.xml at its top level, or the import stops with
        // a message and adds no row. The row is added with super.on_add_row and not this class's
        // on_add_row, so that method's page switch and enable_Grupo(false) don't run; the entrada
        // value and totais slot are set here instead.
        if (!(xml = new File(tempSlash + "candidatura_isolada" + ".xml")).exists())
          {
          JOptionPane.showMessageDialog(fmeMain.frame, "Formato desconhecido.");
          }
        else if (super.on_add_row())
          {
          // extrai do temp
          setColValue("entrada", n, fmeMain.nova_entrada());

          // linka ao frame principal
          CBData.before_open();
          CBData.clearCand();
          fmeMain.n_grupo = n;
          // Appending a null slot keeps totais the same length as dados, with the new row's slot
          // at index n.
          fmeMain.totais.addElement(null);
          fmeMain.entrada = getColValue("entrada", n);

          // copia XMLs
          xml.renameTo(fmeMain.tempFile(fmeMain.entrada + ".xml"));
          // The xml file and the optional candidatura_isolada directory are moved, not copied,
          // into the temp area under the new entrada name. This is the same layout that export
          // packs into a zip.
          File d = new File(tempSlash + "candidatura_isolada");
          if (d.exists()) d.renameTo(fmeMain.tempFile(fmeMain.entrada));

          // While the row is marked as current, the main frame is reconfigured, the candidatura is
          // loaded from the temp area and it is saved through guarda_cand(false).
          fmeMain.frame.reconfig(new String[] { CBData.cfg_grupo, CBData.cfg_param });
          CBData.xml_parser.loadFromTemp(fmeMain.entrada);
          CBData.after_open();
          fmeFrame.guarda_cand(false);

          // Unlike add and edit, import leaves no candidatura open: entrada and n_grupo go back to
          // null and -1.
          fmeMain.entrada = null;
          fmeMain.n_grupo = -1;
          dirty = true;
          done = true;
          }
        }
      }
    }
  catch(Exception e)
    {
    e.printStackTrace();
    // Any exception, including one from unzipping or loading, ends up here and done stays false. A
    // row that super.on_add_row already added before the failure stays in the table.
    JOptionPane.showMessageDialog(null,"Erro '" + e.getMessage() + "' ao importar candidatura.");
    }

  // remove os temps
  if (temp != null) try{ FileUtil.delete(temp); }catch(Exception ee){}

  // fim
  PAG.setCursor(Cursor.getDefaultCursor());
  // Reached on every path, whether the import succeeded, was cancelled or failed. The temp
  // directory is removed above in each of these cases.
  PAG.enable_Grupo();
  return done;
  }

/** @memo exportar linha */
boolean on_export_row()
  {
  boolean done = false;
  File temp = null;
  // Without a selected row the method returns at once, before the wait cursor is set.
  int n = handler.j.getSelectedRow();
  if (n < 0) return false;

  // faz
  PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  // prepara file-chooser
  JFileChooser fc = new JFileChooser();
  try
    {
    // abrir dialog
    fc.setCurrentDirectory(new File((new File(".")).getCanonicalPath()));
    fc.setDialogTitle("Dê um nome à candidatura que pretende exportar");
    fc.addChoosableFileFilter(new OneFileFilter());
    int returnVal = fc.showSaveDialog(fmeMain.frame);
    if (returnVal == JFileChooser.APPROVE_OPTION)
      {
      // filename
      File target = fc.getSelectedFile();
      // acrescenta extensao
      String path = target.getAbsolutePath();
      // The extension comes from CBData.isolada. A name that already ends with it is kept as is,
      // so "x" and "x" plus the extension both write the same file.
      String ext = "." + CBData.isolada;
      if (!path.endsWith(ext)) target = new File(path + ext);
      
      // se existe pergunta ?
      int opt = 0;
      // opt starts at 0, the value of JOptionPane.YES_OPTION, so a new file is written without
      // asking. For an existing file only the first button, "Sim", goes on; "Não" or closing the
      // dialog leaves done false.
      if (target.exists())
        {
        Object[] yes_no = new Object[] { "   Sim   ", "   Não   " };
        String message = "Já existe um ficheiro com esse nome.\nDeseja sobrepôr?";
        opt = JOptionPane.showOptionDialog(fmeMain.frame, message, "Exportar", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, yes_no, yes_no[1]);
        }
      
      if (opt == JOptionPane.YES_OPTION)
        {
        temp = File.createTempFile("fmt","");
        if (!temp.delete()) throw new IOException();
        if (!temp.mkdir()) throw new IOException();
 
        // set cand corrente
        fmeMain.n_grupo = n;
        // The row is marked as current only while its files are gathered, and both markers are
        // reset after the zip is written.
        fmeMain.entrada = getColValue("entrada", n);
        String tempSlash = temp.getCanonicalPath() + File.separator;

        // copia XMLs
        File f = fmeMain.tempFile(fmeMain.entrada + ".xml");
        // The row's entrada.xml must exist for this copy to succeed, while its directory is
        // included only when it exists. Both are stored under the fixed name candidatura_isolada,
        // which is the name import looks for.
        FileUtil.copy(f, new File(tempSlash + "candidatura_isolada" + ".xml"));
        f = fmeMain.tempFile(fmeMain.entrada);
        if (f.exists())
          FileUtil.copy(f, new File(tempSlash + "candidatura_isolada"));

        // comprime temp para target
        XMLParser.zip(temp, target);

        fmeMain.entrada = null;
        fmeMain.n_grupo = -1;
        done = true;
        }
      }
    }
  catch(Exception e)
    {
    e.printStackTrace();
    JOptionPane.showMessageDialog(null,"Erro '" + e.getMessage() + "' ao exportar candidatura.");
    }

  // remove os temps
  if (temp != null) try{ FileUtil.delete(temp); }catch(Exception ee){}

  // fim
  PAG.setCursor(Cursor.getDefaultCursor());
  PAG.enable_Grupo();
  return done;
  }

/** @memo editar linha */
boolean on_edit_row()
  {
  int n = handler.j.getSelectedRow();
  // Edit leaves the candidatura open: entrada and n_grupo stay set after the method returns, and
  // enable_Grupo(false) is called on the main frame.
  if (n < 0) return false;
  // faz
  PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

  // linka ao frame principal
  CBData.before_open();
  CBData.clearCand();
  fmeMain.n_grupo = n;
  fmeMain.entrada = getColValue("entrada", n);

  // configura
  String fileira = getColValue("fileira", n);
  // The config is chosen by an exact match on the fileira code. Any other value, including an
  // empty one, mounts none of the three.
  if (fileira.equals("G")) CBData.Params.mount_config_2(false);
  else if (fileira.equals("P")) CBData.Params.mount_config_3(false);
  else if (fileira.equals("F")) CBData.Params.mount_config_4(false);

  // abre no sitio certo
  CBData.xml_parser.loadFromTemp(fmeMain.entrada);
  CBData.after_open();
  // sai
  PAG.setCursor(Cursor.getDefaultCursor());
  // The cursor is restored before the switch to the page named by CBData.pagina.
  fmeMain.frame.select_page(CBData.pagina);
  fmeMain.frame.enable_Grupo(false);
  PAG.enable_Grupo();
  return true;
  }

/** @memo copiar linha */
boolean on_copy_row()
  {
  // The source row's index is captured before the copy is made, and the new row is then addressed
  // as n+1.
  int n = handler.j.getSelectedRow();
  if (!super.on_copy_row()) return false;
  // faz
  PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  // fmeMain.totais has to stay the same length and in the same order as dados. super.on_copy_row
  // put the copy at n+1, so a slot (the copied row's totals) is added at the same index.
  fmeMain.totais.insertElementAt(fmeMain.totais.elementAt(n), n+1);
  // After the insert above, both totais indexes refer to the same CBGrupo_Total object, not to two
  // separate copies.
  String entrada = fmeMain.nova_entrada();
  setColValue("entrada", n+1, entrada);
  // The copy gets its own entrada, so its files don't overwrite the source's. Its valido is
  // cleared, so validar reports it until it is validated again.
  setColValue("valido", n+1, "");

  // copia candidatura
  try
    {
    // The source row's files are copied under the new entrada's names. Any exception here is
    // swallowed and the method still returns true, even if the new row ends up without files.
    File f = fmeMain.tempFile(getColValue("entrada", n) + ".xml");
    FileUtil.copy(f, fmeMain.tempFile(getColValue("entrada", n+1) + ".xml"));
    f = fmeMain.tempFile(getColValue("entrada", n));
    if (f.exists())
      FileUtil.copy(f, fmeMain.tempFile(getColValue("entrada", n+1)));
    }
  catch(Exception e) {}

  // fim
  PAG.setCursor(Cursor.getDefaultCursor());
  PAG.enable_Grupo();
  dirty = true;
  return true;
  }

/** @memo subir linha */
boolean on_up_row()
  {
  // n is the row's index before the move, and after a successful move up the row sits at n-1. The
  // two totais slots are swapped to match. elementAt(n-1) needs n to be at least 1, and the swap
  // runs only after super has reported a move.
  int n = handler.j.getSelectedRow();
  if (!super.on_up_row()) return false;
  // faz
  PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

  // troca objectos
  CBGrupo_Total row_1 = (CBGrupo_Total)fmeMain.totais.elementAt(n-1);
  CBGrupo_Total row_2 = (CBGrupo_Total)fmeMain.totais.elementAt(n);
  fmeMain.totais.setElementAt(row_2, n-1);
  fmeMain.totais.setElementAt(row_1, n);

  // fim
  PAG.setCursor(Cursor.getDefaultCursor());
  PAG.enable_Grupo();
  dirty = true;
  return true;
  }

/** @memo acrescentar linha */
boolean on_add_row()
  {
  // The row count read before the add becomes the new row's index.
  int n = handler.j.getRowCount();
  if (!super.on_add_row()) return false;

  // faz
  setColValue("entrada", n, fmeMain.nova_entrada());

  PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

  // linka ao frame principal
  CBData.clearCand();
  fmeMain.n_grupo = n;
  // The null slot keeps totais aligned with dados. The new candidatura stays open afterwards,
  // because entrada and n_grupo remain set.
  fmeMain.totais.addElement(null);
  fmeMain.entrada = getColValue("entrada", n);
  fmeMain.frame.reconfig(new String[] { CBData.cfg_grupo, CBData.cfg_param });

  // sai
  PAG.setCursor(Cursor.getDefaultCursor());
  // The group controls on the main frame are disabled and page 1 is selected, so the user is taken
  // away from the list.
  fmeMain.frame.enable_Grupo(false);
  fmeMain.frame.select_page(1);
  PAG.enable_Grupo();
  dirty = true;
  return true;
  }

/** @memo inserir linha */
boolean on_ins_row()
  {
  // The new row takes the selected index n, so a null slot is inserted into totais at n rather
  // than appended. This shifts the later slots in step with the rows.
  int n = handler.j.getSelectedRow();
  if (!super.on_ins_row()) return false;

  // faz
  setColValue("entrada", n, fmeMain.nova_entrada());

  PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

  // linka ao frame principal
  CBData.clearCand();
  fmeMain.n_grupo = n;
  fmeMain.totais.insertElementAt(null, n);
  fmeMain.entrada = getColValue("entrada", n);
  fmeMain.frame.reconfig(new String[] { CBData.cfg_grupo, CBData.cfg_param });

  // sai
  PAG.setCursor(Cursor.getDefaultCursor());
  fmeMain.frame.enable_Grupo(false);
  fmeMain.frame.select_page(1);
  PAG.enable_Grupo();
  dirty = true;
  return true;
  }

/** @memo apagar linha */
boolean on_del_row()
  {
  // entrada is read before super removes the row, because the row is gone afterwards. It is empty
  // when no row is selected or the index is out of range.
  int n = handler.j.getSelectedRow();
  int m = handler.j.getRowCount();

  // so aceita n < m (get ja da erro ...)
  String entrada = (n < m && n!=-1) ? getColValue("entrada", n) : "";

  if (!super.on_del_row(true)) return false;
  // faz
  PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  fmeMain.delete(entrada + ".xml");
  fmeMain.delete(entrada);
  // Removing slot n keeps totais aligned once the row at n has been deleted.
  fmeMain.totais.removeElementAt(n);
  PAG.setCursor(Cursor.getDefaultCursor());
  PAG.enable_Grupo();
  dirty = true;
  return true;
  }

/** @memo quando termina */
void on_update(String colname, int row, String v, String x)
  {
  // componente and componente_d are kept as a pair through CTabelas.Componentes, and each edit
  // looks up the matching column in the other direction. When the lookup finds nothing, the edited
  // column is blanked as well as its partner.
  if (colname.equals("componente_d"))
    {
    String componente = CTabelas.Componentes.lookup(1, v, 0);
    if (componente.length() == 0) setColValue(colname, row, "");
    setColValue("componente", row, componente);
    }
  if (colname.equals("componente"))
    {
    String componente_d = CTabelas.Componentes.lookup(0, v, 1);
    if (componente_d.length() == 0) setColValue(colname, row, "");
    setColValue("componente_d", row, componente_d);
    }
  // Each fileira code G, P and F maps to its own fixed description in fileira_d. An empty code
  // blanks fileira_d, and any other code leaves it as it was.
  if (colname.equals("fileira"))
    {
    if (!v.equals("")) 
     {  
     if (v.equals("G")){ setColValue("fileira_d", row, "Ent.Gestora da Parceria"); }                     
     else if (v.equals("P")) { setColValue("fileira_d", row, "Ent.Parceira"); } 
     else if (v.equals("F")) { setColValue("fileira_d", row, "Ent.Financiadora"); }
     }
    else setColValue("fileira_d", row, "");
    }
    // For any column whose name starts with "total", the value v is written back to that column
    // unchanged.
    if (colname.startsWith("total")){
    setColValue(colname, row, v);
    }    
    
      
  }

// ----------------------------------------------------------------------

/** @memo totais */
String xmlPrintInternal(int row)
  {
  String xml = "";

  xml += "<Totais>\n";
  // The totais slot at row must hold a CBGrupo_Total. Its output is wrapped in a Totais element,
  // which is the path suffix getHandler recognises.
  xml += ((CBGrupo_Total)fmeMain.totais.elementAt(row)).xmlPrint();
  xml += "</Totais>\n";

  return xml;
  }

/** @memo totais */
public XMLDataHandler getHandler(String path)
  {
  // Parsing depends on element order. Each Reg element appends a fresh slot, and a Totais element
  // is read into the last slot appended. Example: with two Reg entries, the second Totais goes to
  // index 1. Paths matching neither suffix return null.
  if (path.endsWith("/Lista/Reg")) fmeMain.totais.addElement(new CBGrupo_Total());
  if (path.endsWith("/Totais"))
    return (CBGrupo_Total)fmeMain.totais.lastElement();
  return null;
  }

/** @memo valida a lista */
CHValid_Grp validar(CHValid_Grp err_list, String err_text)
  {
  Date dataim = null;
  Date datafm = null;
  // The G row's dates are parsed as year-month-day with this formatter, while the other rows'
  // dates go through CFType_Data.parse_date.
  DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
  // When err_list is null a new group is created, so a caller may pass an existing group to
  // collect into, or none.
  if (err_list == null) err_list = new CHValid_Grp(this, err_text);

  // lista vazia
  if (isEmpty()) err_list.add_msg(new CHValid_Msg("grupo", "Lista vazia"));

  // datas da EGP, esteja ela em que linha estiver
  for (int i=0; i<dados.size(); i++)
    {
    String[] row = (String[])dados.elementAt(i);
    // If more than one row has fileira "G", the last one whose dates parse sets the bounds.
    if (row[getColIndex("fileira")].equals("G"))
      {
	 try {
	 // A missing or unparseable date is ignored, and whatever dataim or datafm held from another
	 // "G" row stays in place.
	 dataim = df.parse(getColValue("datai", i));
	 datafm = df.parse(getColValue("dataf", i));
     } catch(Exception e){}
      }
    }
  // validar linhas
  for (int i=0; i<dados.size(); i++)
    {
    // The first row whose valido is not "1" adds a single message and ends the loop. Date checks
    // for that row and every later row are then skipped.
    String[] row = (String[])dados.elementAt(i);
    // tem de estar validado no dialogo
    if (!row[getColIndex("valido")].equals("1"))
      {
      err_list.add_msg(new CHValid_Msg("grupo", "Todas as candidaturas devem ser validadas individualmente."));
      break;
      }
    // Entidades Entidade Parceiras ou Financiadoras inseridas têm de estar compreendidas entre as datas aprovadas
    if ((row[getColIndex("fileira")].equals("F")) || (row[getColIndex("fileira")].equals("P")))
      {
     // Only F and P rows are date-checked. When both dates are present, the range must lie within
     // the G row's bounds, ends included; if it doesn't, one message is added and the loop ends.
     // When only one date is present, a different message is added and checking goes on. Example:
     // a P row ending one day after the G row's dataf fails.
     if ((!row[getColIndex("datai")].equals("")) && (!row[getColIndex("dataf")].equals("")))
      {
	  Date data_ini = CFType_Data.parse_date(getColValue("datai", i));
	  Date data_fim = CFType_Data.parse_date(getColValue("dataf", i));
      // dataim and datafm are set only by a row with fileira "G" whose dates parse; without them
      // there are no approved dates to compare with.
      if (dataim == null || datafm == null || (data_ini.getTime() >= dataim.getTime()) && (data_fim.getTime() <= datafm.getTime())){ }
      else
		{err_list.add_msg(new CHValid_Msg("grupo", "Datas das candidaturas erradas"));
      break;	}
      }
     else if ((!row[getColIndex("datai")].equals("")) || (!row[getColIndex("dataf")].equals("")))
      {err_list.add_msg(new CHValid_Msg("grupo", "Datas das candidaturas erradas2"));}
     if ((!row[getColIndex("datai2")].equals("")) && (!row[getColIndex("dataf2")].equals("")))
      {
	  Date data_ini2 = CFType_Data.parse_date(getColValue("datai2", i));
	  Date data_fim2 = CFType_Data.parse_date(getColValue("dataf2", i));
      // The second range uses the same bounds as the first.
      if (dataim == null || datafm == null || (data_ini2.getTime() >= dataim.getTime()) && (data_fim2.getTime() <= datafm.getTime())){ }
      else
        {err_list.add_msg(new CHValid_Msg("grupo", "Datas das candidaturas erradas"));
      break;  }
      }
     else if ((!row[getColIndex("datai2")].equals("")) || (!row[getColIndex("dataf2")].equals("")))
      {err_list.add_msg(new CHValid_Msg("grupo", "Datas das candidaturas erradas2"));}
      }
    }

    
  // Se existe mais do que uma EGP inseridas
  int count_rep = 0;
  // np is declared but never read. A row counts toward exist_divulg or exist_sust only when the
  // value is exactly "1", and each rule fails only when no row has it. The promoter rule below
  // counts CBData.Grupo.dados, not this object's dados.
  int np = 0;
  int count_divulg_rede = 0;
  int count_sust = 0;
  for (int l=0; l<dados.size(); l++){
     if (getColValue("exist_divulg", l).equals("1")){ count_divulg_rede++; }
     if (getColValue("exist_sust", l).equals("1")){ count_sust++; }
     if (getColValue("fileira", l).equals("G")) {count_rep++;}   
     // The check sits inside the loop, so every G row after the first adds its own message: three
     // G rows give two messages.
     if (count_rep > 1){err_list.add_msg(new CHValid_Msg("fileira_d", "Existe mais que uma Entidade Gestora da Parceria "));
     } 
   }
  // O Pedido de apoio deve ser apresentado por dois ou mais Promotores
  if (CBData.Grupo.dados.size() < 2){err_list.add_msg(new CHValid_Msg("grupo", "O pedido de apoio deve ser apresentado por dois ou mais promotores"));}
  // Pelo menos uma Entidade tem de preencher o Plano de Divulgação da Rede
  if (count_divulg_rede == 0){err_list.add_msg(new CHValid_Msg("exist_divulg", "Pelo menos uma entidade tem de preencher o Plano de Divulgação da Rede"));}
  // Pelo menos uma Entidade tem de preencher a Sustentabilidade da Rede
  if (count_sust == 0){err_list.add_msg(new CHValid_Msg("exist_sust", "Pelo menos uma entidade tem de preencher a Sustentabilidade da Rede"));}
  
  // fim
  return err_list;
  }

}
