package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * @memo ficheiros anexos: v e' o nome da pasta (dentro da pasta da candidatura) que os guarda,
 * como o doc_dir de CBData.on_set_doc. O botao junta ficheiros, ou propoe remove-los.
 */
class CHCampo_DocButton extends CHCampo {
	DocButton button;

	CHCampo_DocButton (String name, DocButton button, CBRegisto owner) {
		super(name, owner);
		this.button = button;
		button.addActionListener(new ActionListener() {
			public void actionPerformed (ActionEvent e) { on_set_doc(); }
		});
	}

	void on_set_doc () {
		try {
			File folder = fmeMain.tempFile(fmeMain.entrada);
			// With a folder already set, the button only offers removal; new files need the old
			// ones removed first.
			if (v.length() > 0) {
				String msg = "Esta entrada tem os seguintes ficheiros:\n";
				File path = new File(folder, v);
				if (path.exists())
					for (File f : path.listFiles())
						msg += "-  " + f.getName() + "\n";
				msg += "Pretende removê-los?";
				Object[] yes_no = {"   Sim   ", "   Não   "};
				// 0 is "Sim", the first option; "Não" is the default.
				if (JOptionPane.showOptionDialog(null, msg, "Confirmação", JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, yes_no, yes_no[1]) == 0) {
					CBData.delete_doc(v);
					setStringValue("");
				}
				return;
			}
			JFileChooser fc = new JFileChooser(fmeMain.GeoDir);
			fc.setDialogTitle("Seleccione com Ctrl TODOS os ficheiros relacionados");
			fc.setMultiSelectionEnabled(true);
			if (fc.showOpenDialog(fmeMain.frame) != JFileChooser.APPROVE_OPTION)
				return;
			File[] source = fc.getSelectedFiles();
			// The next chooser opens where these files came from.
			fmeMain.GeoDir = source[0].getParentFile();
			if (!folder.exists())
				folder.mkdir();
			// nome unico: cria um ficheiro temporario e troca-o por uma pasta
			File dir = File.createTempFile("doc", "", folder);
			// Deleting first is needed because mkdir fails on a name that already exists.
			if (!dir.delete() || !dir.mkdir())
				throw new IOException();
			for (File f : source)
				FileUtil.copyFile(f, new File(dir, f.getName()));
			setStringValue(dir.getName());
		}
		catch (Exception e) {
			// Any failure is only printed. v changes only after every copy succeeds.
			e.printStackTrace();
		}
	}
}
