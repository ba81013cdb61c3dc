package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.HashMap;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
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
		// Installing a new UI brings back the title bar, so it is removed again after every
		// look-and-feel change.
		sem_titulo();
	}

	private void sem_titulo()
	{
		// Only a BasicInternalFrameUI has a north pane that can be dropped. With any other UI the
		// title bar stays.
		if (getUI() instanceof BasicInternalFrameUI) ((BasicInternalFrameUI)getUI()).setNorthPane(null);
	}

	/** @memo parametros da pagina na configuracao corrente */
	public void set_params(HashMap params)
	{
	}

	/**
	 * The tag is ignored here. A page overrides whichever of the two forms it needs.
	 */
	public void set_params(String tag, HashMap params)
	{
		set_params(params);
	}

	/** @memo pagina fixa de w x h, sem layout, com o titulo titulo_pag (jLabel_PAG) no topo; devolve o painel de conteudo */
	JPanel pagina(int w, int h, String titulo_pag)
	{
		jLabel_PAG = new JLabel(titulo_pag);
		jLabel_PAG.setBounds(new Rectangle(15,10,640,30));
		jLabel_PAG.setFont(fmeFrame.letra_titulo);
		jLabel_PAG.setBorder(fmeFrame.bordo_gravado);
		JPanel p = new JPanel();
		// The layout is null, so every child must be placed with setBounds. Nothing is sized
		// automatically.
		p.setLayout(null);
		p.setBorder(fmeFrame.bordo_vazio);
		p.add(jLabel_PAG, null);
		// The page has a fixed size, and setResizable(false) keeps it that way.
		setSize(w, h);
		setContentPane(p);
		setResizable(false);
		setBorder(null);
		setDebugGraphicsOptions(0);
		setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
		titulo = titulo_pag;
		return p;
	}

	/** @memo titulo de um painel, em (12,10) com largura w */
	static JLabel titulo_painel(String text, int w)
	{
		JLabel l = new JLabel(text);
		l.setBounds(new Rectangle(12,10,w,18));
		l.setFont(fmeFrame.letra_titulo);
		return l;
	}

	/** @memo painel gravado sem layout em (15,y), de 640 x h, com o seu titulo */
	static JPanel painel(JLabel titulo_painel, int y, int h)
	{
		JPanel p = new JPanel();
		p.setLayout(null);
		p.setBounds(new Rectangle(15,y,640,h));
		p.setBorder(fmeFrame.bordo_gravado);
		p.add(titulo_painel, null);
		return p;
	}

	/** @memo scroll gravado de um painel, em (14,36) de 610 x h, com as politicas das barras horizontal e vertical */
	static JScrollPane scroll(Component vista, int h, int barra_h, int barra_v)
	{
		JScrollPane s = new JScrollPane(vista);
		s.setBounds(new Rectangle(14,36,610,h));
		s.setHorizontalScrollBarPolicy(barra_h);
		s.setVerticalScrollBarPolicy(barra_v);
		s.setBorder(fmeFrame.bordo_gravado);
		return s;
	}

	/** @memo area de texto com margem 5 e quebra de linha por palavras */
	static JTextArea area_texto()
	{
		JTextArea a = new JTextArea();
		a.setMargin(new Insets(5,5,5,5));
		a.setLineWrap(true);
		a.setWrapStyleWord(true);
		a.setFont(fmeFrame.letra);
		return a;
	}

	/** @memo as caixas num so' grupo; a ultima, escondida (Clear), deixa o grupo voltar a nenhuma escolha */
	static void grupo(JCheckBox... caixas)
	{
		ButtonGroup g = new ButtonGroup();
		for (int i = 0; i < caixas.length; i++) g.add(caixas[i]);
	}

	/** @memo imprime a pagina escalada 'a largura w mais dx_expand (o que as tabelas excedem o seu scroll) */
	void imprime(int w, int dx_expand, int margem_x)
	{
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.dx_expand = dx_expand;
		// The target width is 5% above the page plus its overflow. For example, w=640 and
		// dx_expand=100 give 777.
		print_handler.scaleToWidth((int)(1.05 * (w + dx_expand)));
		print_handler.margem_x = margem_x;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Medida " + CBData.medida;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = promotor();
		print_handler.print_page();
	}

	/** @memo Printable de Pagina_Base: a folha pageIndex do que imprime() preparou */
	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException
	{
		// print_handler is null until imprime() has run at least once.
		return print_handler.print(g,pf,pageIndex);
	}

	/** @memo promotor no rodape da impressao (null: nenhum) */
	String promotor()
	{
		return CBData.Promotor.getByName("nome").v;
	}
}
