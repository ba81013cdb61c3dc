package fme;

import java.util.HashMap;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * Base das paginas: um JInternalFrame sem barra de titulo, mostrado no JScrollPane da janela principal.
 */
public class DefaultFrame extends JInternalFrame
{
	private static final long serialVersionUID = 1L;

	/** @memo titulo da pagina (texto de jLabel_PAG) */
	public String titulo;
	public JLabel jLabel_PAG;
	public CHPrint print_handler;

	public DefaultFrame()
	{
		super();
		sem_titulo();
	}

	public void updateUI()
	{
		super.updateUI();
		sem_titulo();
	}

	private void sem_titulo()
	{
		if (getUI() instanceof BasicInternalFrameUI) ((BasicInternalFrameUI)getUI()).setNorthPane(null);
	}

	/** @memo parametros da pagina na configuracao corrente */
	public void set_params(HashMap params)
	{
	}

	public void set_params(String tag, HashMap params)
	{
		set_params(params);
	}
}
