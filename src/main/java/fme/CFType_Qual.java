/*
 * Validates a comma-separated list of certification codes against the CertQual table and stores
 * the raw text as the current value even when it is rejected. Typed letters are turned into upper
 * case and commas kept.
 */
package fme;

import javax.swing.JOptionPane;

class CFType_Qual extends CFType {
	
	String v; // valor actual
	
	boolean setText(String text, boolean interact){
		v = text;	
		if (text.length()==0) return true;
		
		// valida a lista de certificações
		String[] list = (v+",*").split(",");
		for (int i=0; i<list.length-1; i++){
			if (CTabelas.CertQual.getIndexFromCode(list[i])==-1){
				if (interact){
					// erro:
					String erro = "A certificação '"+(list[i].length()==0 ? "vazia" : list[i])+"' não é reconhecida.";
					erro += " As certificações actualmente reconhecidas são:\n\n";
					for (int j=1; j<CTabelas.CertQual.data_table.size()+1; j++){
						erro += CTabelas.CertQual.getCodeFromIndex(j)+" - ";
						erro += CTabelas.CertQual.getDesignFromIndex(j)+"\n";
						
					}
					erro += "\nIndique uma lista de certificações separadas por vírgulas, como: ";
					erro += CTabelas.CertQual.getCodeFromIndex(3)+",";
					erro += CTabelas.CertQual.getCodeFromIndex(2);
					JOptionPane.showMessageDialog(null, erro, "Erro",JOptionPane.ERROR_MESSAGE);
					return false;
					
				}
				else return false;
			}
		}
		
		return true;
	};
	
	char acceptedKey(char c){
		if (Character.isLetter(c))  return Character.toUpperCase(c);
		else if (c==',')  return c;
		return (char)0;
	}

	boolean setString(String s){
		v = s;
		return true;
	};
	String getString(){
		return v;
	};		
	String getText(){
		return v;
	};
	
}
