/*
 * Forwards focus loss on the spin-X text field to Golfe.jTextFieldSpinXFocusLost with the same
 * event.
 */
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TextFieldSpinXFocusAdapter extends FocusAdapter {
	Golfe adaptee;

	TextFieldSpinXFocusAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void focusLost(FocusEvent evt) {
		adaptee.jTextFieldSpinXFocusLost(evt);
	}
}
