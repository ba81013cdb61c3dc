/*
 * Backs the promoter's area table on the IdPromotor2 page: NUTS II, NUTS III, district,
 * municipality and parish. The district, municipality and parish each keep a hidden code column
 * next to their visible description. on_update keeps the pairs consistent, derives the district
 * from the municipality code and clears the parish when the municipality changes. validar requires
 * at least one row and checks each row against a mask.
 */
package fme;

/**
 * 	Classe de <i>backend</i> da tabela <code>jTable_Prom</code>. 

 *	@memo	<i>Backend</i> de implementação das áreas do promotor.
 */
class CBTabela_Prom extends CBTabela {

	public String getPagina() { return pag; }
	
	Frame_IdPromotor2 PAG=null;
	String pag = "IdPromotor2";

	/**
	 *	Construtor. 
	 *	Prepara e popula os JComboBox
	 *
	 *  @see CTabelas
	*/
	CBTabela_Prom(  ) {

		tag = "AreaPromotor";
		
		PAG = (Frame_IdPromotor2)fmeFrame.Paginas.getPage( pag );
		if( PAG==null ) return;
		started = true;

		cols = new CHTabColModel[8];

		cols[0] = new CHTabColModel( "nutsii", "NUTS II", true, true, true,  null );
		cols[1] = new CHTabColModel( "nutsiii", "NUTS III",  true, true, true,  null );
		cols[2] = new CHTabColModel( "distrito", null, true, false, false,  null );
		cols[3] = new CHTabColModel( "distrito_d", "Distrito",  true, true, true,  null );
		cols[4] = new CHTabColModel( "concelho", null, true, false, false,  null );
		cols[5] = new CHTabColModel( "concelho_d", "Concelho",  true, true, true,  null );
		cols[6] = new CHTabColModel( "freguesia", null, true, false, false,  null );
		cols[7] = new CHTabColModel( "freguesia_d", "Freguesia",  true, true, true,  null );
		init_dados( 10 );

		init_handler( PAG.getJTable_Prom() );
		PAG.getJTable_Prom().tab = this;

		PAG.getJTable_Prom().addKeyListener( new TableKeyListener( this ));
		PAG.getJTable_Prom().setName("Local");

		// Widths are fractions of the scroll pane width less a margin.
		handler.width = PAG.getJScrollPane_Prom().getWidth()-20;
		handler.set_col_comboS( 0, .2, null, CTabelas.NUTS_II, 1, 150 );
		handler.set_col_comboS( 1, .2, null, CTabelas.NUTS_III, 1, 150 );
		handler.set_col_comboS( 3, .2, null, CTabelas.Distritos, 1, 150 );
		handler.set_col_comboS( 5, .2, null, CTabelas.Concelhos, 1, 150 );
		handler.set_col_comboF( 7, .2, null, CTabelas.Freguesias, 1, 150 );
	}

	/**
	 *	Popula a combo de freguesias filtrada pelo concelho da linha.
	 *
	 *	@param row - A linha em que ocorreu a actualização.
	 */
	void _filter_populate_freguesias( SteppedComboBox cboFiltered, int row ) {
		String freguesia = getColValue("freguesia",row);
		String concelho = getColValue("concelho",row);
		// FreguesiasF1 is shared, so it is reset here. An empty concelho clears it; otherwise it
		// is filtered on column 2 by the row's concelho code, and the combo is filled with the
		// current parish selected.
		if( concelho.length()==0 )
			CTabelas.FreguesiasF1.clear_combo();
		else
			CTabelas.FreguesiasF1.set_filter( 2, concelho );
		CTabelas.FreguesiasF1._populateComboBox( cboFiltered, freguesia );
	}


	void on_update( String colname, int nRow, String v, String x ) {

		if( colname.equals("concelho_d")) {
			String concelho = CTabelas.Concelhos.lookup( 1, v, 0 );
			// Only a real change clears the parish. The district code is the first two characters
			// of the concelho code, so 1106 gives 11, and an empty concelho blanks both district
			// cells.
			if( !concelho.equals(getColValue("concelho", nRow))) {
				setColValue("concelho",nRow,concelho);
				setColValue("freguesia_d",nRow,"");
				setColValue("freguesia",nRow,"");
				String distrito = "";
				String distrito_d = "";
				if( concelho.length()>0 ) {
					distrito = concelho.substring(0,2);
					distrito_d = CTabelas.Distritos.getDesign( distrito );
				}
				setColValue("distrito_d",nRow,distrito_d);
				setColValue("distrito",nRow,distrito);
			}
		}
		
		if( colname.equals("freguesia") ) { 
			String freguesia_d = CTabelas.Freguesias.lookup( 0, v, 1 );
			setColValue("freguesia_d",nRow,freguesia_d);
		}
		
		if (colname.equals( "freguesia_d" )) { 
			// The filter is set again because FreguesiasF1 is shared, so the description resolves
			// within this row's concelho.
			CTabelas.FreguesiasF1.set_filter( 2, getColValue("concelho",nRow) );
			String freguesia = CTabelas.FreguesiasF1.lookup( 1, v, 0 );
			setColValue("freguesia",nRow,freguesia);
		}
	}

	
	CHValid_Grp validar( CHValid_Grp err_list, String err_text ) {
		if( err_list==null ) err_list = new CHValid_Grp( this, err_text );
		// An empty table gets one message, and the loop below then runs zero times.
		if( isEmpty() )
			err_list.add_msg( new CHValid_Msg( "IdPromotor2", "Tem de existir pelo menos uma área" ));
			
		for( int i=0; i<dados.size(); i++ ) {

			String mask = getMask(i);

			TabError[] e;
			e = isIncompletAll( i, mask );
			for( int ii=0; e!=null && ii<e.length; ii++ )
				err_list.add_msg( new CHValid_Msg( "incomplet", e[ii].msg( "Linha %L incompleta: %T - %o", "Linha %L: %T - Neste caso não preenche" ), e[ii].row, e[ii].col ));
		}

		return err_list;
	}

	/**
	 * The mask is the same for every row, whatever nRow is.
	 */
	String getMask(int nRow) {
		StringBuffer mask = new StringBuffer("-----");
		return mask.toString();
	}
	
}
