/*
 * Forwards focus loss on the spin-Y text field to Golfe.jTextFieldSpinYFocusLost with the same
 * event.
 */
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TextFieldSpinYFocusAdapter extends FocusAdapter {
	Golfe adaptee;

	TextFieldSpinYFocusAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void focusLost(FocusEvent evt) {
		adaptee.jTextFieldSpinYFocusLost(evt);
	}
}
