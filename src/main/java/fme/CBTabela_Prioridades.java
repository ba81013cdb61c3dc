/*
 * Backs the priorities table on the Operacao page. The constructor builds a text column and a
 * check-box column, creates the rows and binds the handler, table and key listener. on_update has
 * an empty body, and validar only supplies the error group.
 */
package fme;

/**
 *	Classe de <i>backend</i> da tabela <code>jTable_Prioridades</code>. 
 *
 *	@memo	<i>Backend</i> de implementação das prioridades visadas
 */
class CBTabela_Prioridades extends CBTabela {

	public String getPagina() { return "Operacao"; }

	Frame_Operacao PAG=null;

	CBTabela_Prioridades( ) {
		this.tag = "PrioridadesOperacao";

		// Preparar tabela
		PAG = (Frame_Operacao)fmeFrame.Paginas.getPage( "Operacao" );
		// Without the page, the object stays unstarted and no columns are built.
		if( PAG==null ) return;
		started = true;

		cols = new CHTabColModel[2];
		cols[0] = new CHTabColModel( "recitas", "Receitas", 3, true, true,  null);
		cols[1] = new CHTabColModel( "cumpre", "Cumpre", 3, true, true,  null);
		cols[1].is_check = true;
		init_dados( 2 );

		init_handler( PAG.getJTable_Prioridades() );
		PAG.getJTable_Prioridades().tab = this;

		PAG.getJTable_Prioridades().addKeyListener( new TableKeyListener( this ));

		handler.width = PAG.getJScrollPane_Prioridades().getWidth()-2;
		handler.set_col_text( 0, .60, "C" );
		handler.set_col_check( 1, .30 );
	}

	void on_update( String tag, int row, String v ) {

	}

	CHValid_Grp validar( CHValid_Grp err_list ) {
		if( err_list==null ) err_list = new CHValid_Grp( this, "Prioridades Visadas" );

		return err_list;
	}		
}
