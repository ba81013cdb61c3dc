package fme;

/** Sem página: started fica false e CBData.set_rendoc salta esta tabela. */
class CBTabela_VendasProd extends CBTabela { }
