package fme;

import java.awt.Dimension;

import javax.swing.JComboBox;

/**
 * @memo Combo cuja lista pode ser mais larga do que a propria combo (setPopupWidth). A lista toma
 * a largura de getSize(), que fora do layout devolve a largura da lista.
 */
class SteppedComboBox extends JComboBox {
	private static final long serialVersionUID = 1L;

	private int popupWidth = 0;
	private boolean layingOut = false;

	/** @memo largura da lista (0: a da combo) */
	void setPopupWidth(int w) {
		popupWidth = w;
	}

	/**
	 * While laying out, getSize reports the real width, so the combo's own parts keep its size.
	 * Only the popup, sized outside layout, sees the wider value.
	 */
	public void doLayout() {
		try {
			layingOut = true;
			super.doLayout();
		} finally {
			layingOut = false;
		}
	}

	public Dimension getSize() {
		Dimension d = super.getSize();
		// A popupWidth narrower than the combo is ignored, so the list is never narrower than the
		// combo.
		if (!layingOut && popupWidth > d.width) d.width = popupWidth;
		return d;
	}
}
