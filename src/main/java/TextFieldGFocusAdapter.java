/*
 * Forwards focus loss on the G text field to Golfe.jTextFieldGFocusLost with the same event.
 */
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TextFieldGFocusAdapter extends FocusAdapter {
	Golfe adaptee;

	TextFieldGFocusAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void focusLost(FocusEvent evt) {
		adaptee.jTextFieldGFocusLost(evt);
	}
}
