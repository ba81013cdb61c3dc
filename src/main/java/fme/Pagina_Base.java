package fme;

import java.awt.print.Printable;

/** @memo o que a janela principal chama numa pagina (print vem de Printable) */
public interface Pagina_Base extends Printable
{
	/**
	 * Called from the Imprimir página menu, on the page shown at the time.
	 */
	void print_page();

	/**
	 * fmeFrame.validar merges what each page returns here into one dialog.
	 */
	CHValid_Grp validar_pg();

	void clear_page();
}
