package fme;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** @memo Cópia e remoção de ficheiros e de pastas inteiras. */
class FileUtil {

	/** @memo copia um ficheiro, ou uma pasta com tudo o que contém */
	static void copy(File from, File to) throws IOException {
		if (from.isDirectory()) {
			to.mkdirs();
			for (File f : from.listFiles())
				copy(f, new File(to, f.getName()));
		} else
			copyFile(from, to);
	}

	static void copyFile(File from, File to) throws IOException {
		// An existing target is overwritten, not rejected.
		Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	/** @memo apaga o ficheiro ou a pasta com tudo o que contém */
	static void delete(File f) {
		// For a plain file listFiles gives null, which ends the recursion. Children go first
		// because a non-empty folder cannot be deleted.
		File[] l = f.listFiles();
		if (l != null)
			for (File c : l)
				delete(c);
		f.delete();
	}
}
