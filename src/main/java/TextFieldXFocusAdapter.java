/*
 * Forwards focus loss on the x text field to Golfe.jTextFieldXFocusLost unchanged.
 */
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TextFieldXFocusAdapter extends FocusAdapter {
	Golfe adaptee;

	TextFieldXFocusAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void focusLost(FocusEvent evt) {
		adaptee.jTextFieldXFocusLost(evt);
	}
}
