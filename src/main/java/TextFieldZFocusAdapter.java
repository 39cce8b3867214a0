/*
 * Forwards focus loss on the z text field to Golfe.jTextFieldZFocusLost unchanged.
 */
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TextFieldZFocusAdapter extends FocusAdapter {
	Golfe adaptee;

	TextFieldZFocusAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void focusLost(FocusEvent evt) {
		adaptee.jTextFieldZFocusLost(evt);
	}
}
