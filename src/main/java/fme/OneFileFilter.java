/*
 * File chooser filter that keeps folders, so the user can navigate, and files ending in the
 * CBData.isolada extension, matched regardless of case.
 */
package fme;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/** @memo pastas e candidaturas isoladas (*.CBData.isolada) */
class OneFileFilter extends FileFilter
{
	public boolean accept(File f)
	{
		return f.isDirectory() || f.getName().toLowerCase().endsWith("." + CBData.isolada.toLowerCase());
	}

	public String getDescription()
	{
		return "Candidatura (*." + CBData.isolada + ")";
	}
}
