/*
 * Forwards focus loss on the y text field to Golfe.jTextFieldYFocusLost unchanged.
 */
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TextFieldYFocusAdapter extends FocusAdapter {
	Golfe adaptee;

	TextFieldYFocusAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void focusLost(FocusEvent evt) {
		adaptee.jTextFieldYFocusLost(evt);
	}
}
