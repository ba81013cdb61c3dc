/*
 * Builds a one-row grid of integer columns, one per year, on the RentabOp3 page, each column
 * titled with a consecutive year number. The column count and the first year come from nranos2 and
 * initano, which must be set before init runs. Updates and validation add no behaviour.
 */
package fme;

class CBTabela_Mao extends CBTabela{

    @Override
    public String getPagina() {return "RentabOp3";}

    Frame_RentabOp3 PAG=null;

    int initano=0;
    int nranos2=0;


     CBTabela_Mao(){
         tag="MaodeObra";
         PAG=(Frame_RentabOp3)fmeFrame.Paginas.getPage("RentabOp3");
         if (PAG==null) return;
         started=true;
        init();
  }



     public void  init(){
            
            // Each column's tag is offset by nranos2 and its header is the current initano, which
            // then advances. With nranos2=3 and initano=10, the tags are ano3, ano4, ano5 with
            // headers "10", "11", "12", and initano ends at 13.
            cols = new CHTabColModel[nranos2];
            for (int i=0;i<nranos2;i++){
                cols[i] = new CHTabColModel("ano"+(nranos2+i),""+initano,3,true,true,CFLib.VLD_INT);
                initano++;
            }
            
            init_dados(1);
            
            init_handler(PAG.getJtabletip_custos1());
            PAG.getJtabletip_custos1().tab = this;
            PAG.getJtabletip_custos1().addKeyListener(new TableKeyListener(this));
            handler.width=PAG.getJScrollPane_Desc11().getWidth()-2;
            for (int j=0;j<nranos2;j++)
                handler.set_col_text(j, 0.165, "C");
    }

    void on_update(String tag,int row,String v){
        
    }


       /**
        * No checks are made, so the returned group carries no messages of its own.
        */
       CHValid_Grp validar(CHValid_Grp err_list){
         if (err_list==null) err_list=new CHValid_Grp(this,"Prioridades Visadas");

         return err_list;
      }
}
