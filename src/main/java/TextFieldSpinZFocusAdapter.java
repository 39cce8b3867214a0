/*
 * Forwards focus loss on the spin-Z text field to Golfe.jTextFieldSpinZFocusLost with the same
 * event.
 */
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TextFieldSpinZFocusAdapter extends FocusAdapter {
	Golfe adaptee;

	TextFieldSpinZFocusAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void focusLost(FocusEvent evt) {
		adaptee.jTextFieldSpinZFocusLost(evt);
	}
}
