/*
 * Keeps one form's whole state in static fields, so any code in the package reaches the header
 * values and each table or record block through CBData without holding an instance. Creating a
 * CBData applies configuration through hconfig, builds every block, and then builds the XMLParser
 * with this object as its handler; the blocks are null until then. Loading runs before_open, then
 * xmlValue for each header tag, then after_open, while xmlPrint writes the same header back. clear
 * resets the header and the loaded pages, set_investimento copies yearly totals of the first two
 * investment tables into the financing structure, and the doc helpers keep per-row attachment
 * folders under the temporary entry folder.
 */
package fme;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Acts as the XMLDataHandler whose xmlPrint and xmlValue cover the Header block; because its
 * fields are static, building a second instance replaces every block for all callers.
 */
class CBData extends fme.XMLDataHandler {

    fme.fmeFrame frame;
    static final boolean teste = false;
    /**
     * Version written into each saved header; compara_vs compares it with the version read back
     * from a file.
     */
    static final String vs = "1.03 de 2009-12-28";
    /**
     * Starts equal to vs, so no warning is shown unless xmlValue stores a later version from a
     * file's vs tag.
     */
    static String vs_lida = vs;
    /**
     * exportado and ficheiro default to "0"; clear restores that, and after_open turns an empty
     * value read from a file back into "0".
     */
    static String exportado = "0";
    static String ficheiro = "0";
    /**
     * Written and read as the T header tag, and emptied by clear.
     */
    static String T = "";
    /**
     * Set only from configuration: hconfig empties it before reading, xmlPrint writes it, but
     * xmlValue does not read it back.
     */
    static String pir = "";
    static String T_subst = "";
    /**
     * Regular expression for a T followed by nine digits, a hyphen and eight digits, for example
     * T123456789-12345678.
     */
    static String T_FMT = "T\\d{9}-\\d{8}";
    /**
     * Receives the pagina tag of an opened file; xmlPrint writes the tag of the page currently
     * shown instead of this value.
     */
    static String pagina = "Grupo";
    static String medida = "";
    static String componente = "";
    /**
     * Stays null unless the configuration has an agrupamento key; hconfig resets it to null before
     * each read.
     */
    static String agrupamento = null;
    static String extensao = "zip"; // extensao dos ficheiros a exportar
    static String isolada = "zip";
    static String aviso = "teste";
    static String server = "apoio.example";
    static String atend = "atend-cand/atend.php";
    static String ambito = "";
    /**
     * Unsaved-change flag: setDirty raises it, and resetDirty, clear and after_open lower it.
     */
    static boolean dirty = false;
    /**
     * Saved as valido 1 or 0 and restored from that tag; clear sets it false.
     */
    static boolean valid = false;
    /**
     * True only between before_open and after_open, while a file is being read.
     */
    static boolean reading_xml = false;
    static double stopOnUp = 0.0f;
    static String cfg_grupo = null;
    static String cfg_param = null; // parametros de configuraco: null == automatico
    /**
     * Built last in the constructor with this object as handler, so every block already exists
     * when it is created.
     */
    static XMLParser xml_parser;

    public static void setDirty() {
        dirty = true;
    }

    public static void resetDirty() {
        dirty = false;
    }

    static int varInd = -1;
    static int varAgr = -1;
    public static CBRegisto_Params Params;
    public static CBTabela_Grupo Grupo;
    public static CBTabela_PromCae PromCae;
    public static CBRegisto_DadosGerais DadosGerais;
    public static CBRegisto_GParams GParams;
    public static CBTabela_Enti enti;
    public static CBGrupo_Header GHead; // grupo fictício
    public static CBRegisto_CurricTec CurricTec;
    public static CBRegisto_Promotor Promotor;
    public static CBRegisto_RegimeIva RegimeIva;
    public static CBTabela_Socios Socios;
    // parceria
    public static CBTabela_Part Part;
    public static CBRegisto_ParamProj ParamProj;
    public static CBRegisto_ElegProm1 eleg1;
    public static CBRegisto_ElegProm1B eleg1B;
    public static CBRegisto_PromotorResponsavel PromResp;
    // publica
    public static CBTabela_RQualidade1 RQualidade1;
    // AGROINDUSTRIA
    public static CBRegisto_XmlPath IdEntidades;
    public static CBTabela_Entidades Entidades;
    public static CBTabela_EquipaTecn EquipaTecnica;
    // CRUZEIRO ANOS ANTES DA PROPOSTA
    public static CBTabela_QInvAgr QInvAgr;// INVESTIMENTO INICIAL COM IVA --------------
    public static CBRegisto_InfQInv InfQInv; // TOTAIS INVESTIMENTO INICIAL COM IVA
    // sustentabilidade
    public static CBTabela_SustCust cust;
    public static CBTabela_SustRecei receit;
    public static CBTabela_QInvAgr2 QInvAgr2;// INVESTIMENTO INICIAL SEM IVA
    public static CBRegisto_InfQInv InfQInv2; // TOTAIS INVESTIMENTO INICIAL SEM IVA
    public static CBTabela_QInvAgr QInvAgr3;// INVESTIMENTO DE SUBSTITUIÇÃO COM IVA --------------
    public static CBRegisto_InfQInv InfQInv3; // TOTAIS INVESTIMENTO DE SUBSTITUIÇÃO COM IVA
    public static CBTabela_QInvAgr2 QInvAgr4;// INVESTIMENTO SUBSTITUIÇÃO SEM IVA
    public static CBRegisto_InfQInv InfQInv4; // TOTAIS INVESTIMENTO SUBSTITUIÇÃO SEM IVA
    public static CBTabela_QInvAgr QInvAgr5;// INVESTIMENTO CRIADO COM IVA --------------
    public static CBRegisto_InfQInv InfQInv5; // TOTAIS INVESTIMENTO CRIADO COM IVA
    public static CBTabela_QInvAgr2 QInvAgr6;// INVESTIMENTO CRIADO SEM IVA
    public static CBRegisto_InfQInv InfQInv6; // TOTAIS INVESTIMENTO CRIADO SEM IVA
    public static CBRegisto_Fund fund;
    public static CBRegisto_Rentab Rentab;
    // OPERAÇÕES...
    // CRUZEIRO ANOS APÓS A PROPOSTA
    public static CBTabela_VendasProd VendasProd;
    public static CBTabela_PrestServ PrestServ;
    public static CBTabela_CMPC CMPC;
    public static CBRegisto_promtext promtext; // só para localizar em registos
    // the file is read in this order: the operation dates and PlanoIncorp set the plan's years
    public static CBRegisto_ProjInd ProjInd; // TODAS AS OPERACOES
    public static CBTabela_AccaoImplementar0 TabAccaoImplementar0;
    public static CBTabela_PlanoDem PlanoDemostracao;
    public static CBTabela_Estrutura_Financ Estrutura_Financ; // TODAS AS OPERACOES
    public static CBTabela_Estrutura_Financiadora Estrutura_Financiadora; // TODAS AS OPERACOES
    public static CBRegisto_DescIncorp3 Fundamenta_Financiadora;
    public static CBRegisto_ElegProm2 ElegProm2;
    public static CBRegisto_XmlPath DescOperacao;
    public static CBTabela_Operacao Operacao;
    public static CBRegisto_Operacao DadosOperacao;
    public static CBRegisto_Articulacao DadosArticulacao;
    public static CBTabela_Articulacao TabArticulacao;
    public static CBTabela_Prioridades TabPrioridades;
    public static CBRegisto_XmlPath AccaoImplementarResumo;
    public static CBRegisto_AccaoImplementar0 DadosAccaoImplementar0;
    public static CBRegisto_XmlPath AccaoImplementar;
    public static CBRegisto_AccaoImplementar1 DadosAccaoImplementar1;
    public static CBTabela_AccaoImplementar1 TabAccaoImplementar;
    public static CBTabela_RentabOp RentabOp;
    public static CBTabela_RentabOp1 RentabOp1;
    public static CBTabela_RentabOp2 RentabOp2;
    public static CBTabela_Prom prom;
    public static CBTabela_Despesas Despesas;// TODAS AS OPERACOES
    public static CBRegisto_DescIncorp Fundamenta; // TODAS AS OPERACOES
    public static CBRegisto_DescIncorp2 Fundamenta2; // TODAS AS OPERACOES
    public static CBTabela_PTrabalho PTrabalho; // TODAS AS OPERACOES
    public static CBTabela_LocalInd LocalInd; // TODAS AS OPERACOES
    public static CBRegisto_Texto_2 Texto2;
    public static CBRegisto_Texto_3 Texto3;
    public static CBRegisto_RentText RentText; //TESTE
    public static CBTabela_VendasAgr VendasAgr;
    public static CBTabela_CustosAgr CustosAgr;
    public static CBRegisto_Partilha part;
    public static CBTabela_OperacaoAccao tabela_operacao_accao;
    // read last: the ticks saved win over those that the blocks above set while they are read
    public static CBRegisto_Doc1 Doc1;
    static final int MAX_ANO_CRUZ = 10;
    static final int MIN_ANO_CRUZ = 1;
    static final int MAX_ANO_INV = 6;
    static final int MIN_ANO_INV = 1;

    /**
     * Sets the candidate year range defaults before hconfig runs, so the ano_cand_inicial and
     * ano_cand_final configuration keys, when present, override them.
     */
    public CBData() {
        super();

        tag = "AgroInd";

        // Parse config file and init parameters
        CFLib.VLD_ANO_CAND.ano_inicial = 2007;
        CFLib.VLD_ANO_CAND.ano_final = 2013;
        hconfig();

        //////////////////////// elementos  NESTE ficheiro ///////////////////////////
        GParams = new CBRegisto_GParams();
        GHead = new CBGrupo_Header();
        Grupo = new CBTabela_Grupo();
        Params = new CBRegisto_Params();
        PromCae = new CBTabela_PromCae();
        DadosGerais = new CBRegisto_DadosGerais();
        Promotor = new CBRegisto_Promotor();
        fund = new CBRegisto_Fund();
        RegimeIva = new CBRegisto_RegimeIva();
        Socios = new CBTabela_Socios();
        // sustentabilidade
        cust = new CBTabela_SustCust();
        receit = new CBTabela_SustRecei();
        //parceria
        Part = new CBTabela_Part();
        promtext = new CBRegisto_promtext(); // só para localizar o texto 
        RQualidade1 = new CBTabela_RQualidade1();
        part = new CBRegisto_Partilha();
        //////////// tecnica
        QInvAgr = new CBTabela_QInvAgr("QInvAgr", "QInvAgr", CTabelas.Rubricas1, CTabelas.EstabAgr, 1);
        InfQInv = new CBRegisto_InfQInv("QInvAgr", "InfQInv");
        QInvAgr2 = new CBTabela_QInvAgr2("QInvAgr2", "QInvAgr2", CTabelas.Rubricas2, CTabelas.EstabAgr, 1);//sem IVA
        InfQInv2 = new CBRegisto_InfQInv("QInvAgr2", "InfQInv2");
        QInvAgr3 = new CBTabela_QInvAgr("QInvAgr3", "QInvAgr3", CTabelas.Rubricas1, CTabelas.EstabAgr, 2);
        InfQInv3 = new CBRegisto_InfQInv("QInvAgr3", "InfQInv3");
        QInvAgr4 = new CBTabela_QInvAgr2("QInvAgr4", "QInvAgr4", CTabelas.Rubricas2, CTabelas.EstabAgr, 2);
        InfQInv4 = new CBRegisto_InfQInv("QInvAgr4", "InfQInv4");
        QInvAgr5 = new CBTabela_QInvAgr("QInvAgr5", "QInvAgr5", CTabelas.Rubricas1, CTabelas.EstabAgr, 3);
        InfQInv5 = new CBRegisto_InfQInv("QInvAgr5", "InfQInv5");
        QInvAgr6 = new CBTabela_QInvAgr2("QInvAgr6", "QInvAgr6", CTabelas.Rubricas2, CTabelas.EstabAgr, 3);
        InfQInv6 = new CBRegisto_InfQInv("QInvAgr6", "InfQInv6");

        VendasProd = new CBTabela_VendasProd();
        PrestServ = new CBTabela_PrestServ();
        CMPC = new CBTabela_CMPC();
        Rentab = new CBRegisto_Rentab();
        prom = new CBTabela_Prom(); // financeiro do promotor....
        // operacoes
        eleg1 = new CBRegisto_ElegProm1(); // elegibilidade
        eleg1B = new CBRegisto_ElegProm1B(); // elegibilidade
        enti = new CBTabela_Enti();
        Fundamenta = new CBRegisto_DescIncorp("Estrutura_Financ", "Fundamenta");
        Fundamenta2 = new CBRegisto_DescIncorp2("RentabOp2", "Fundamenta2");
        Estrutura_Financiadora = new CBTabela_Estrutura_Financiadora();
        Fundamenta_Financiadora = new CBRegisto_DescIncorp3("Estrutura_Financiadora", "Fundamenta");
        PTrabalho = new CBTabela_PTrabalho();
        ProjInd = new CBRegisto_ProjInd();
        DadosOperacao = new CBRegisto_Operacao(); // datas da operação: as de ProjInd
        LocalInd = new CBTabela_LocalInd();
        Texto2 = new CBRegisto_Texto_2("Texto_2", "Texto_2");
        Texto3 = new CBRegisto_Texto_3("RentabOp4", "Texto_3");
        Doc1 = new CBRegisto_Doc1();
        VendasAgr = new CBTabela_VendasAgr("RentAgr1", "VendasAgr", CTabelas.EstabAgr, null, null, false, false);
        CustosAgr = new CBTabela_CustosAgr("RentAgr1", "CustosAgr", CTabelas.EstabAgr, null, null, false, false);
        RentText = new CBRegisto_RentText("RentAgr1", "RentText"); // TESTE
        // AGROINDUSTRIA
        tabela_operacao_accao = new CBTabela_OperacaoAccao();
        Promotor = new CBRegisto_Promotor();
        PromResp = new CBRegisto_PromotorResponsavel();
        ParamProj = new CBRegisto_ParamProj();
        IdEntidades = new CBRegisto_XmlPath("IdEntidade");
        Entidades = new CBTabela_Entidades();
        EquipaTecnica = new CBTabela_EquipaTecn();
        PlanoDemostracao = new CBTabela_PlanoDem("PlanoDemonstracao", "PlanoDem");
        Estrutura_Financ = new CBTabela_Estrutura_Financ(); // TODAS AS OPERACOES
        ElegProm2 = new CBRegisto_ElegProm2();
        RentabOp = new CBTabela_RentabOp("RentabOp", "RentabOp");
        RentabOp2 = new CBTabela_RentabOp2();
        AccaoImplementarResumo = new CBRegisto_XmlPath("AccaoImplementarResumo");
        DadosAccaoImplementar0 = new CBRegisto_AccaoImplementar0();
        TabAccaoImplementar0 = new CBTabela_AccaoImplementar0();
        TabPrioridades = new CBTabela_Prioridades();
        AccaoImplementar = new CBRegisto_XmlPath("AccaoImplementar");
        DadosAccaoImplementar1 = new CBRegisto_AccaoImplementar1();
        TabAccaoImplementar = new CBTabela_AccaoImplementar1();
        Despesas = new CBTabela_Despesas(); // TODAS AS OPERACOES
        RentabOp1 = new CBTabela_RentabOp1();

        // parser
        xml_parser = new XMLParser(this);
    }

    /**
     * Reads optional keys from CParseConfig.hconfig into the static settings; a missing key leaves
     * the current value, except agrupamento and pir, which are reset first so they never carry
     * over from a previous read. The two year keys go through Integer.parseInt, so a non-numeric
     * value throws NumberFormatException and the keys after it are not read.
     */
    static void hconfig() {
        agrupamento = null;
        pir = "";

        // Parse config file and init parameters
        if (CParseConfig.hconfig.get("ano_cand_inicial") != null) {
            CFLib.VLD_ANO_CAND.ano_inicial = Integer.parseInt(CParseConfig.hconfig.get("ano_cand_inicial").toString());
        }
        if (CParseConfig.hconfig.get("ano_cand_final") != null) {
            CFLib.VLD_ANO_CAND.ano_final = Integer.parseInt(CParseConfig.hconfig.get("ano_cand_final").toString());
        }
        if (CParseConfig.hconfig.get("extensao") != null) {
            extensao = CParseConfig.hconfig.get("extensao");
        }
        if (CParseConfig.hconfig.get("agrupamento") != null) {
            agrupamento = CParseConfig.hconfig.get("agrupamento");
        }
        if (CParseConfig.hconfig.get("isolada") != null) {
            isolada = CParseConfig.hconfig.get("isolada");
        }
        if (CParseConfig.hconfig.get("medida") != null) {
            medida = CParseConfig.hconfig.get("medida");
        }
        if (CParseConfig.hconfig.get("componente") != null) {
            componente = CParseConfig.hconfig.get("componente");
        }
        if (CParseConfig.hconfig.get("aviso") != null) {
            aviso = CParseConfig.hconfig.get("aviso");
        }
        if (CParseConfig.hconfig.get("server") != null) {
            server = CParseConfig.hconfig.get("server");
        }
        if (CParseConfig.hconfig.get("pir") != null) {
            pir = CParseConfig.hconfig.get("pir");
        }
        if (CParseConfig.hconfig.get("atend") != null) {
            atend = CParseConfig.hconfig.get("atend");
        }
        if (CParseConfig.hconfig.get("cfg_grupo") != null) {
            cfg_grupo = CParseConfig.hconfig.get("cfg_grupo");
        }
        if (CParseConfig.hconfig.get("cfg_param") != null) {
            cfg_param = CParseConfig.hconfig.get("cfg_param");
        }
    }

    /**
     * Must run after the constructor has built the blocks; it asks Params, DadosGerais and
     * Promotor, in that order, to derive their numeric values from what the user typed.
     */
    static void extract() {
        // extrai para os parâmetros as variáveis numéricas usadas no processamento
        // do que foi inserido pelo utilizador nas tabelas
        Params.extract();
        DadosGerais.extract();
        Promotor.extract();
    }

    // Acumula por ano o investimento declarado nos quadros de investimento
    // e coloca-o na estrutura de financiamento
    //Executa loop com os anos do calendário
    static void set_investimento(Boolean iva) {
        // For each of the ProjInd.ano years starting at ProjInd.ano0, sums the rows of QInvAgr and
        // QInvAgr2 whose calendario starts with that year: montante when iva is true, sem_iva
        // otherwise, with blank cells skipped, plus the entidade column in both cases. Example:
        // with ano0 2010 and ano 2 it checks 2010 then 2011, and a row dated 2011 with montante
        // 500 adds 500 to the ano2011 column. The other four investment tables are not read here.
        double investimento = 0, ent = 0;
        //year é a inicial é o ano 0
        String year = new StringBuilder().append(ProjInd.ano0).toString();
        int j = 0;
        for (int counterAno = 0; counterAno < ProjInd.ano; counterAno++) {
            //Vai ao calendário
            for (int i = 0; i < CBData.QInvAgr.dados.size(); i++) {
                // substring(0, 4) throws on a non-empty calendario shorter than four characters,
                // so dates must start with the four-digit year.
                if (!CBData.QInvAgr.getColValue("calendario", i).equals("") && CBData.QInvAgr.getColValue("calendario", i).substring(0, 4).equals(year)) {
                    if (iva) // com iva
                    {
                        if (!CBData.QInvAgr.getColValue("montante", i).equals("")) {
                            investimento = investimento + _lib.to_double(CBData.QInvAgr.getColValue("montante", i));
                        }
                    } else // sem iva
                    {
                        if (!CBData.QInvAgr.getColValue("sem_iva", i).equals("")) {
                            investimento = investimento + _lib.to_double(CBData.QInvAgr.getColValue("sem_iva", i));
                        }
                    }

                    // entidade is added whatever iva is, and without the blank check used for the
                    // amounts.
                    ent = ent + _lib.to_double(CBData.QInvAgr.getColValue("entidade", i));
                }
            } // for calendario
            //---------------------------------------------------------------- Agrícola
            for (int i = 0; i < CBData.QInvAgr2.dados.size(); i++) {
                if (!CBData.QInvAgr2.getColValue("calendario", i).equals("") && CBData.QInvAgr2.getColValue("calendario", i).substring(0, 4).equals(year)) {
                    if (iva) // com iva
                    {
                        if (!CBData.QInvAgr2.getColValue("montante", i).equals("")) {
                            investimento = investimento + _lib.to_double(CBData.QInvAgr2.getColValue("montante", i));
                        }
                    } else // sem iva
                    {
                        if (!CBData.QInvAgr2.getColValue("sem_iva", i).equals("")) {
                            investimento = investimento + _lib.to_double(CBData.QInvAgr2.getColValue("sem_iva", i));
                        }
                    }

                    ent = ent + _lib.to_double(CBData.QInvAgr2.getColValue("entidade", i));
                }
            } // for calendario
            //---------------------------------------------------------------- Agricola
            if ((CBData.Estrutura_Financ.init == 0) && (ProjInd.ano0 != 0)) {
                CBData.Estrutura_Financ.setColValue("ano" + year, 7, _lib.to_string(investimento));
                CBData.Estrutura_Financ.setColValue("ano" + year, 5, _lib.to_string(ent));
                CBData.Estrutura_Financ.on_update("ano" + year, 1, "", "");
                CBData.Estrutura_Financ.handler.j.repaint();
            }
            // refresh
            year = new StringBuilder().append(ProjInd.ano0 + ++j).toString();
            investimento = 0;
            ent = 0;
        }
    }

    // verifica se existe alguma linha com qualidade declarada e quantidade
    static void set_rendoc() {
        String declQual = "";

        if (VendasProd.started) {
            int c = VendasProd.getColIndex("quant_c");
            int q = VendasProd.getColIndex("qual");

            for (int i = 0; i < VendasProd.dados.size() && declQual.equals(""); i++) {
                String[] row = (String[]) VendasProd.dados.elementAt(i);

                if (row[q].equals("1") && _lib.to_double(row[c]) != 0) {
                    declQual = "1";
                }
            }
        }
        if (PrestServ.started) {
            int c = PrestServ.getColIndex("quant_c");
            int q = PrestServ.getColIndex("qual");

            for (int i = 0; i < PrestServ.dados.size() && declQual.equals(""); i++) {
                String[] row = (String[]) PrestServ.dados.elementAt(i);

                if (row[q].equals("1") && _lib.to_double(row[c]) != 0) {
                    declQual = "1";
                }
            }
        }
    }

    /**
     * Clears the candidature data but keeps the Grupo page.
     */
    static void clearCand() {
        clear(false);
    }

    /**
     * Clears every loaded page, the Grupo page included.
     */
    static void clear() {
        clear(true);
    }

    /**
     * Resets the header values, first cancels any field still being edited, then calls clear_page
     * on each loaded page, skipping the Grupo page when all is false; the form ends neither dirty
     * nor valid.
     */
    static void clear(boolean all) {
        exportado = "0";
        ficheiro = "0";
        T = "";

        __garbage_stop_editing();
        for (int i = 0; i < fme.fmeFrame.Load.size(); i++) {
            fme.fmePagina f = fme.fmeFrame.Load.elementAt(i);
            if (all || f.frame != Grupo.PAG) {
                ((Pagina_Base) f.frame).clear_page();
            }
        }

        resetDirty();
        valid = false;
    }

    /**
     * Marks that a file is being read; after_open removes the mark.
     */
    static void before_open() {
        reading_xml = true;
    }

    /**
     * Ends a read: clears reading_xml, sets Entidades.xml_input_counter back to -1, warns through
     * compara_vs if the file is newer, puts "0" in an empty exportado or ficheiro, returns the
     * frame context to menu and lowers dirty so the just-opened data starts with no unsaved
     * changes.
     */
    static void after_open() {
        reading_xml = false;
        Entidades.xml_input_counter = -1;

        // comparar versões do formulário e do PAI
        compara_vs();

        if (exportado.equals("")) {
            exportado = "0";
        }
        if (ficheiro.equals("")) {
            ficheiro = "0";
        }

        fme.fmeFrame.contexto = "menu";

        resetDirty();
    }

    /**
     * Returns true when any character of ref appears in the promoter's scope string, or in the
     * static ambito while the promoter's scope is empty. Example: ref "AC" against scope "BC"
     * matches on C; an empty ref never matches.
     */
    static boolean no_ambito(String ref) {
        if (Promotor.ambitoPromotor.equals("")) {
            for (int i = 0; i < ref.length(); i++) {
                if (ambito.indexOf(ref.charAt(i)) >= 0) {
                    return (true);
                }
            }
            return false;
        }

        for (int i = 0; i < ref.length(); i++) {
            if (Promotor.ambitoPromotor.indexOf(ref.charAt(i)) >= 0) {
                return (true);
            }
        }
        return false;
    }

    /**
     * compareTo works character by character, so a file whose vs tag reads 1.04 against 1.03
     * differs first at 4 versus 3, gives a positive result and raises the warning; an equal or
     * earlier version shows nothing.
     */
    static void compara_vs() {
        if (vs_lida.compareTo(vs) > 0) {
            String msg = "O ficheiro de pedido de apoio que abriu é de uma versão posterior (" + vs_lida + ") à do formulário (" + vs + ").\nPoderão ocorrer alguns problemas!";
            JOptionPane.showMessageDialog(null, msg, "Aviso", JOptionPane.WARNING_MESSAGE);
        }
    }

    //#########################################################
    //####################  xml_print  ########################
    //#########################################################
    @Override
    public String xmlPrint() {
        // Builds the Header element by concatenating the static values, valid as 1 or 0 and the
        // current page's tag; xmlValue reads back every tag here except pir and agrupamento.
        String xml;

        xml = "\n<Header>\n";
        xml += "<vs>" + vs + "</vs>\n"; //  Header
        xml += "<pir>" + pir + "</pir>\n"; //  Header
        xml += "<medida>" + medida + "</medida>\n";
        xml += "<componente>" + componente + "</componente>\n";
        xml += "<agrupamento>" + agrupamento + "</agrupamento>\n";
        xml += "<exportado>" + exportado + "</exportado>\n";
        xml += "<T>" + T + "</T>\n";
        xml += "<ficheiro>" + ficheiro + "</ficheiro>\n";
        xml += "<valido>" + (valid ? "1" : "0") + "</valido>\n";

        xml += "<pagina>" + fme.fmeFrame.Paginas.getTag() + "</pagina>\n";
        xml += "</Header>\n";

        return xml;
    }

    /**
     * Called once per tag while a file is read; unlisted tags, pir and agrupamento among them, are
     * ignored, so those two keep their configured values. valido becomes true only for the exact
     * text 1, and a null v gives false there.
     */
    @Override
    public void xmlValue(String path, String tag, String v) {
        if (tag.equals("vs")) {
            vs_lida = v;
        } else if (tag.equals("medida")) {
            medida = v;
        } else if (tag.equals("componente")) {
            componente = v;
        } else if (tag.equals("exportado")) {
            exportado = v;
        } else if (tag.equals("T")) {
            T = v;
        } else if (tag.equals("ficheiro")) {
            ficheiro = v;
        } else if (tag.equals("valido")) {
            valid = "1".equals(v);
        } else if (tag.equals("pagina")) {
            pagina = v;
        }
    }

    /**
     * Cancels the field that CHCampo_InputVerifier records as being edited, if there is one; clear
     * calls it before pages are emptied.
     */
    static void __garbage_stop_editing() {
        if (CHCampo_InputVerifier.editing != null) {
            CHCampo_InputVerifier.editing.cancel_editing();
        }
    }

    public static void numerarMult(int col) {

        Vector<CBTabela> v = new Vector<CBTabela>();

        v.elementAt(0).numerar();

        int start = 0, max = 0;
        for (CBTabela t : v) {
            t.numerar();
            t.handler.j.repaint();
            max = (int) t.getMax(t.cols[col].col_tag);
            if (max > start) {
                start = max;
            }
        }

    }

    /**
     * Passes both names on to the IdPromotor page, which must be a Frame_IdPromotor or the cast
     * throws ClassCastException.
     */
    static void updateNames(String _long, String _short) {
        ((Frame_IdPromotor) fme.fmeFrame.Paginas.getPage("IdPromotor")).updateNames(_long, _short);
    }

    /**
     * Toggles the attachment of the selected row: with a doc_dir value it lists the files in that
     * folder and, on Sim, empties the cell; with none it copies the chosen files into a new folder
     * and stores that folder's name. Any exception in either branch ends in one error dialog
     * instead of propagating.
     */
    static void on_set_doc(CBTabela tab) {
        int n = tab.handler.j.getSelectedRow();
        int m = tab.handler.j.getRowCount();
        // n is -1 when no row is selected; the row count check also rejects a selection past the
        // last row.
        if (n != -1 && n < m) {
            try {
                File folder = fmeMain.tempFile(fmeMain.entrada);
                String doc_dir = tab.getColValue("doc_dir", n);
                if (doc_dir.length() > 0) {
                    String msg = "Esta entrada tem os seguintes ficheiros:\n";
                    // If the folder is gone, the dialog lists no files but still offers removal.
                    File path = new File(folder + File.separator + doc_dir);
                    if (path.exists()) {
                        File[] dir = path.listFiles();
                        for (int i = 0; i < dir.length; i++) {
                            msg += "-  " + dir[i].getName() + "\n";
                        }
                    }
                    msg += "Pretende removê-los?";
                    Object[] yes_no = {"   Sim   ", "   Não   "};
                    // Index 0 is Sim and the default button is Não; on Sim only the cell is
                    // emptied, and the folder on disk stays.
                    if (JOptionPane.showOptionDialog(null, msg, "Confirmação",
                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, yes_no, yes_no[1]) == 0) {
                        tab.updateValue("doc_dir", n, "");
                        tab.handler.j.enable_buttons();
                        tab.handler.j.repaint();
                    }
                } else {
                    JFileChooser fc = new JFileChooser(fmeMain.GeoDir);
                    fc.setDialogTitle("Seleccione com Ctrl TODOS os ficheiros relacionados");
                    fc.setMultiSelectionEnabled(true);
                    if (fc.showOpenDialog(fmeMain.frame) == JFileChooser.APPROVE_OPTION) {
                        File[] source = fc.getSelectedFiles();
                        // Remembers the chooser's folder so the next selection opens there.
                        fmeMain.GeoDir = source[0].getParentFile();
                        if (!folder.exists()) {
                            folder.mkdir();
                        }
                        if (doc_dir.length() > 0) {
                            delete_doc(doc_dir);
                        }

                        // createTempFile yields a name not yet used in folder; deleting that file
                        // and making a directory with the same name gives a unique attachment
                        // folder, and a failure in either step jumps to the catch.
                        File dir = File.createTempFile("doc", "", folder);
                        // File.createTempFile só cria ficheiros, não pastas
                        if (!dir.delete()) {
                            throw (new IOException());
                        }
                        if (!dir.mkdir()) {
                            throw (new IOException());
                        }

                        String[] doc = new String[source.length];
                        String nome = dir.getName();

                        // Each chosen file is copied under its own name; the cell is set only
                        // after every copy succeeded, since a failed copy jumps to the catch
                        // first.
                        for (int i = 0; i < source.length; i++) {
                            doc[i] = source[i].getName();
                            FileUtil.copyFile(source[i], new File(dir.getCanonicalPath() + File.separator + doc[i]));
                        }
                        tab.updateValue("doc_dir", n, nome);
                        tab.handler.j.enable_buttons();
                        tab.handler.j.repaint();
                    }
                } // doc_dir, remove/put
            } // trycatch
            catch (Exception e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(null, "Não foi possível anexar os ficheiros.", "Erro", JOptionPane.ERROR_MESSAGE);
            }
        } else {
            JOptionPane.showMessageDialog(null, "Não seleccionou nenhuma linha na tabela!", "Cartografia", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * Does nothing for an empty name; otherwise hands the path under fmeMain.entrada to
     * fmeMain.delete.
     */
    static void delete_doc(String doc_dir) {
        if (doc_dir.length() == 0) {
            return;
        }
        String nome = fmeMain.entrada + File.separator + doc_dir;

        fmeMain.delete(nome);
    }

    /**
     * Deletes every row's attachment folder, but only when both the temporary folder and the entry
     * are set; rows with an empty doc_dir are skipped inside delete_doc.
     */
    static void clear_doc(CBTabela tab) {
        if (fmeMain.TempFolder == null) {
            return;
        }
        if (fmeMain.entrada == null) {
            return;
        }

        for (int n = 0; n < tab.dados.size(); n++) {
            delete_doc(tab.getColValue("doc_dir", n));
        }
    }

    /**
     * Accepts a shapefile set: each file must exist and end in one of the six listed extensions,
     * and the extension at index j sets bit j of v (dbf 1, prj 2, shp 4, shx 8, sbn 16, sbx 32).
     * Any file that fails stops the loop early, leaving i short of the length, so the result is
     * false.
     */
    static boolean valid_doc(File[] source) {
        String[] valid = {"dbf", "prj", "shp", "shx", "sbn", "sbx"};

        int v = 0;
        int i, p;

        for (i = 0; i < source.length; i++) {
            if (!(source[i].exists())) {
                break;
            }
            p = source[i].getName().lastIndexOf('.');
            if (p == -1) {
                break;
            }
            String ext = source[i].getName().substring(p + 1).toLowerCase();
            int j;
            for (j = 0; j < valid.length; j++) {
                if (ext.equals(valid[j])) {
                    break;
                }
            }
            if (j == valid.length) {
                break;
            }
            v |= (int) Math.pow(2, j);
        }
        if (i == source.length) {
            // Only two sets pass: exactly four files covering dbf, prj, shp and shx (1+2+4+8 =
            // 15), or six covering every extension (63). Example: a.dbf, a.prj, a.shp, b.shp gives
            // v 7 and fails, because a repeated extension adds no new bit.
            if (i == 4 && v == 15 || i == 6 && v == 63) {
                return (true);
            }
        }
        return (false);
    }

    /**
     * An empty doc_dir means no attachment and counts as fine; otherwise the folder must exist
     * under the temporary entry folder.
     */
    static boolean check_doc(String doc_dir) {
        if (doc_dir.length() == 0) {
            return (true);
        }
        File path = fmeMain.tempFile(fmeMain.entrada + File.separator + doc_dir);
        if (!path.exists()) {
            return (false);
        }
        return (true);
    }

}
