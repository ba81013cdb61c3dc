package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * Impressao de uma pagina: a pagina e' escalada para a largura util da folha e cortada em fatias
 * verticais, uma por folha, com cabecalho e rodape. Medidas em pontos da folha, salvo largura (pixeis).
 */
class CHPrint
{
	DefaultFrame page;
	/** @memo quanto as tabelas sao mais largas que o seu scroll: imprime-as sem corte */
	int dx_expand = 0;
	/** @memo margens dentro da area imprimivel; o cabecalho e o rodape ficam na margem vertical */
	int margem_x = 0, margem_y = 0;
	String header, footer_medida, footer_pag, footer_promotor;

	/** @memo pixeis da pagina que ocupam a largura da folha (0 = largura da pagina) */
	private int largura = 0;
	private int orientation = PageFormat.PORTRAIT;

	CHPrint(DefaultFrame page)
	{
		this.page = page;
	}

	/** @memo valores por omissao */
	void start()
	{
		dx_expand = 0;
		margem_x = margem_y = 0;
		largura = 0;
		orientation = PageFormat.PORTRAIT;
		header = footer_medida = footer_pag = footer_promotor = null;
	}

	void scaleToWidth(int w)
	{
		largura = w;
	}

	void setOrientation(int o)
	{
		orientation = o;
	}

	/** @memo dialogo de impressao e impressao (a pagina e' o Printable e chama print abaixo) */
	void print_page()
	{
		// With no print service, warns and never opens the dialog.
		if (PrinterJob.lookupPrintServices().length == 0)
		{
			JOptionPane.showMessageDialog(fmeMain.frame, "Não existe nenhuma impressora disponível.", "Imprimir", JOptionPane.WARNING_MESSAGE);
			return;
		}
		PrinterJob job = PrinterJob.getPrinterJob();
		PageFormat pf = job.defaultPage();
		pf.setOrientation(orientation);
		// page must also be a Printable, or this cast throws.
		job.setPrintable((Printable)page, pf);
		try
		{
			// Prints only when the dialog is confirmed.
			if (job.printDialog()) job.print();
		}
		catch (PrinterException e)
		{
			JOptionPane.showMessageDialog(fmeMain.frame, "Erro '" + e.getMessage() + "' ao imprimir.", "Imprimir", JOptionPane.ERROR_MESSAGE);
		}
	}

	int print(Graphics g, PageFormat pf, int pageIndex)
	{
		// Insertion order keeps the first (original) size of each widened component for repoe.
		Map<Component,Dimension> antes = new LinkedHashMap<Component,Dimension>();
		// Widens before measuring, so the scale below uses the widened page width.
		if (dx_expand > 0) alarga(page, antes);

		// A page not yet laid out (height 0) uses its preferred height.
		int h = page.getHeight() > 0 ? page.getHeight() : page.getPreferredSize().height;
		double x0 = pf.getImageableX() + margem_x, y0 = pf.getImageableY() + margem_y;
		double pw = pf.getImageableWidth() - 2 * margem_x, ph = pf.getImageableHeight() - 2 * margem_y;
		// Sheet points per page pixel: pw 500 with largura 1000 gives 0.5.
		double s = pw / (largura > 0 ? largura : page.getWidth());
		// Page pixels per sheet: ph 700 at s 0.5 gives 1400.
		int fatia = (int)(ph / s);
		// Rounds up: h 3000 with fatia 1400 gives 3 sheets.
		int folhas = (h + fatia - 1) / fatia;
		if (pageIndex >= folhas)
		{
			// Sizes are restored on every return, because the job calls print once per sheet and
			// again past the last.
			repoe(antes);
			return Printable.NO_SUCH_PAGE;
		}

		Graphics2D g2 = (Graphics2D)g;
		g2.setColor(Color.black);
		if (header != null)
		{
			g2.setFont(fmeFrame.letra_titulo);
			g2.drawString(header, (float)x0, (float)(y0 - 16));
		}
		// The header and both rules lie in the vertical margin, outside the clip used for the
		// page.
		g2.drawLine((int)x0, (int)(y0 - 10), (int)(x0 + pw), (int)(y0 - 10));
		g2.drawLine((int)x0, (int)(y0 + ph + 8), (int)(x0 + pw), (int)(y0 + ph + 8));
		g2.setFont(fmeFrame.letra_pequena);
		FontMetrics fm = g2.getFontMetrics();
		float yr = (float)(y0 + ph + 8 + fm.getHeight());
		if (footer_medida != null) g2.drawString(footer_medida, (float)x0, yr);
		if (footer_promotor != null)
			g2.drawString(footer_promotor, (float)(x0 + (pw - fm.stringWidth(footer_promotor)) / 2), yr);
		// The count is added only with more than one sheet: "Pág" on sheet 2 of 3 gives "Pág
		// (2/3)".
		String pag = (footer_pag == null ? "" : footer_pag) + (folhas > 1 ? " (" + (pageIndex + 1) + "/" + folhas + ")" : "");
		g2.drawString(pag, (float)(x0 + pw - fm.stringWidth(pag)), yr);

		// A copy, so the clip, scale and translation do not reach later drawing on g2.
		Graphics2D gp = (Graphics2D)g2.create();
		gp.translate(x0, y0);
		// Clips in sheet points before scaling, so each sheet shows one slice.
		gp.clip(new Rectangle2D.Double(0, 0, pw, ph));
		gp.scale(s, s);
		// Offset in page pixels after scaling: sheet index 1 starts fatia pixels down.
		gp.translate(0, -pageIndex * fatia);
		page.printAll(gp);
		gp.dispose();

		repoe(antes);
		return Printable.PAGE_EXISTS;
	}

	/** @memo alarga os scrolls cuja vista nao cabe (ate dx_expand) e os seus contentores ate' 'a pagina */
	private void alarga(Container c, Map<Component,Dimension> antes)
	{
		Component[] k = c.getComponents();
		for (int i = 0; i < k.length; i++)
		{
			// Scroll panes are widened but never searched inside.
			if (k[i] instanceof JScrollPane)
			{
				JScrollPane sp = (JScrollPane)k[i];
				Component v = sp.getViewport().getView();
				// d is how much wider the view is than its viewport, capped at dx_expand; views
				// that fit are skipped.
				int d = v == null ? 0 : Math.min(dx_expand, v.getWidth() - sp.getViewport().getWidth());
				if (d <= 0) continue;
				// Widens the pane and each ancestor up to page by d; it stops at a component
				// already widened, so a shared ancestor grows only by the first d.
				for (Component a = sp; a != null && !antes.containsKey(a); a = a.getParent())
				{
					antes.put(a, a.getSize());
					a.setSize(a.getWidth() + d, a.getHeight());
					if (a == page) break;
				}
				// Lays out the pane again at its new width.
				sp.validate();
			}
			else if (k[i] instanceof Container) alarga((Container)k[i], antes);
		}
	}

	private void repoe(Map<Component,Dimension> antes)
	{
		// Sizes go back first; the scroll panes are laid out only after all of them.
		for (Map.Entry<Component,Dimension> e : antes.entrySet())
			e.getKey().setSize(e.getValue());
		for (Component a : antes.keySet())
			if (a instanceof JScrollPane) ((JScrollPane)a).validate();
	}
}
