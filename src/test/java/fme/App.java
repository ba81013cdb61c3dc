package fme;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.text.JTextComponent;

/**
 * Starts the program once per test JVM as fmeMain does, runs code on the Swing thread, and
 * answers the modal dialogs a test expects.
 */
class App {
	/**
	 * Guarded by the synchronized start(): only the first test class runs fmeMain.main. If main
	 * throws, the flag stays false and the next class tries again.
	 */
	private static boolean started = false;
	/** texts of the dialogs answered by answer() */
	static Vector<String> dialogs = new Vector<String>();
	/** files that answer() chooses in a file chooser dialog (approved) */
	static java.io.File[] files = {};

	static synchronized void start() {
		if (started) return;
		// main runs on the Swing thread, so the frame is built there.
		edt(new Runnable() { public void run() { fmeMain.main(new String[0]); } });
		started = true;
	}

	/**
	 * Unlike Runnable, a Job may throw checked exceptions; answer() wraps them in
	 * RuntimeException.
	 */
	interface Job { void run() throws Exception; }

	/** runs the job on the Swing thread and rethrows what it throws */
	static void edt(final Runnable r) {
		try {
			// invokeAndWait throws when called from the Swing thread itself, so the job runs
			// directly there.
			if (SwingUtilities.isEventDispatchThread()) r.run();
			else SwingUtilities.invokeAndWait(r);
		} catch (java.lang.reflect.InvocationTargetException e) {
			// Unwraps the job's exception so JUnit sees the AssertionError or RuntimeException
			// itself, not the invocation wrapper.
			Throwable t = e.getCause();
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			if (t instanceof Error) throw (Error)t;
			throw new RuntimeException(t);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Runs the job on the Swing thread; every modal dialog it opens is read into dialogs and
	 * closed by pressing the button whose text contains one of the given answers, in turn (the
	 * last answer repeats). Returns the number of dialogs answered.
	 */
	static int answer(final Job job, final String... answers) {
		// dialogs collects texts across all tests, so the count returned is the growth since this
		// call.
		final int before = dialogs.size();
		// Array holder so the listener can advance the answer index.
		final int[] k = { 0 };
		// The timer fires on the Swing thread even while the job is blocked in a modal dialog,
		// because the modal dialog keeps dispatching events.
		final Timer t = new Timer(50, null);
		t.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				for (Window w : Window.getWindows()) {
					// Disposed dialogs stay in Window.getWindows(), so only showing ones are
					// handled.
					if (!(w instanceof JDialog) || !w.isShowing()) continue;
					dialogs.add(text(w));
					javax.swing.JFileChooser fc = chooser(w);
					// A file chooser gets App.files and is approved without using up an answer,
					// though its text still counts as a dialog.
					if (fc != null) { fc.setSelectedFiles(files); fc.approveSelection(); continue; }
					// With no answers the text is "", and every non-null button text contains "",
					// so the first button found is pressed.
					String a = answers.length == 0 ? "" : answers[Math.min(k[0]++, answers.length - 1)];
					AbstractButton b = button(w, a);
					// A dialog with no matching button is simply disposed.
					if (b != null) b.doClick();
					else w.dispose();
				}
			}
		});
		t.start();
		try {
			edt(new Runnable() {
				public void run() {
					try { job.run(); }
					catch (RuntimeException e) { throw e; }
					catch (Exception e) { throw new RuntimeException(e); }
				}
			});
		} finally {
			// Stopped in finally so a failing job cannot leave the timer answering dialogs of
			// later tests.
			t.stop();
		}
		return dialogs.size() - before;
	}

	/**
	 * Types the keys, one at a time, into the cell editor of the table's model column c and
	 * confirms the edit as the table does; the editor is null when the column has none.
	 */
	static javax.swing.JTextField digita(final CBTabela t, final int c, final int row, final String keys) {
		final javax.swing.JTextField[] f = { null };
		edt(new Runnable() {
			public void run() {
				javax.swing.table.TableColumn tc = coluna(t, c);
				// Only DefaultCellEditor columns are typed into, and their component is taken to
				// be a JTextField.
				if (tc != null && tc.getCellEditor() instanceof javax.swing.DefaultCellEditor)
					f[0] = (javax.swing.JTextField)((javax.swing.DefaultCellEditor)tc.getCellEditor()).getComponent();
				if (f[0] == null) return;
				f[0].setText("");
				// replaceSelection inserts one key at a time into the document, as typing does;
				// setText would insert the whole string at once.
				for (char k : keys.toCharArray()) f[0].replaceSelection(String.valueOf(k));
				// Row and column are model indexes.
				t.handler.setValueAt(f[0].getText(), row, c);
			}
		});
		return f[0];
	}

	/** the table's column with model index model, or null when it is not shown */
	static javax.swing.table.TableColumn coluna(CBTabela t, int model) {
		// Looks the column up by model index, because hidden or moved columns change view
		// positions.
		for (int i = 0; i < t.handler.j.getColumnCount(); i++)
			if (t.handler.j.getColumnModel().getColumn(i).getModelIndex() == model) return t.handler.j.getColumnModel().getColumn(i);
		return null;
	}

	/** the main window's menu item with this text */
	static javax.swing.JMenuItem menu(String text) {
		// Only items directly in each menu's popup are searched, not items in submenus.
		for (javax.swing.MenuElement m : fmeMain.frame.getJMenuBar().getSubElements())
			for (javax.swing.MenuElement i : m.getSubElements()[0].getSubElements())
				if (((javax.swing.JMenuItem)i).getText().equals(text)) return (javax.swing.JMenuItem)i;
		return null;
	}

	/** the text of the last dialog answered */
	static String lastDialog() {
		return dialogs.isEmpty() ? "" : dialogs.lastElement();
	}

	private static String text(Component c) {
		StringBuilder s = new StringBuilder();
		// Only String messages are taken; other message objects are read through their child
		// components below.
		if (c instanceof JOptionPane && ((JOptionPane)c).getMessage() instanceof String)
			s.append(((JOptionPane)c).getMessage()).append('\n');
		if (c instanceof JLabel) s.append(((JLabel)c).getText()).append('\n');
		if (c instanceof JTextComponent) s.append(((JTextComponent)c).getText()).append('\n');
		// Walks the whole component tree, so a dialog's text is every label and text field joined
		// by newlines.
		if (c instanceof Container)
			for (Component k : ((Container)c).getComponents()) s.append(text(k));
		return s.toString();
	}

	private static javax.swing.JFileChooser chooser(Component c) {
		if (c instanceof javax.swing.JFileChooser) return (javax.swing.JFileChooser)c;
		if (c instanceof Container)
			for (Component k : ((Container)c).getComponents())
				if (chooser(k) != null) return chooser(k);
		return null;
	}

	private static AbstractButton button(Component c, String a) {
		// Buttons with null text are skipped; the first matching button in tree order wins.
		if (c instanceof AbstractButton && ((AbstractButton)c).getText() != null
				&& ((AbstractButton)c).getText().contains(a)) return (AbstractButton)c;
		if (c instanceof Container)
			for (Component k : ((Container)c).getComponents()) {
				AbstractButton b = button(k, a);
				if (b != null) return b;
			}
		return null;
	}

	/** the page made current, as the Validar menu does, then its validar_pg */
	static CHValid_Grp valida(final String tag) {
		final CHValid_Grp[] g = new CHValid_Grp[1];
		edt(new Runnable() {
			public void run() {
				fmeMain.frame.select_page(tag);
				g[0] = ((Pagina_Base)fmeFrame.Paginas.getPage(tag)).validar_pg();
			}
		});
		return g[0];
	}

	/**
	 * Adds a candidatura to the list as the Grupo page's Acrescentar button does, and chooses its
	 * entity type on Params2 ("2" gestora, "1" parceira, "0" financiadora).
	 */
	static void novaCandidatura(final String tipo) {
		edt(new Runnable() {
			public void run() {
				CBData.Grupo.on_add_row();
				CBData.Params.getByName("entidade").setStringValue(tipo);
			}
		});
	}
}
