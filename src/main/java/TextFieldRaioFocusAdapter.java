/*
 * Forwards both focus gain and focus loss on the radius text field to Golfe, to
 * jTextFieldRaioFocusGained and jTextFieldRaioFocusLost respectively.
 */
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TextFieldRaioFocusAdapter extends FocusAdapter {
	Golfe adaptee;

	TextFieldRaioFocusAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void focusGained(FocusEvent evt) {
		adaptee.jTextFieldRaioFocusGained(evt);
	}

	public void focusLost(FocusEvent evt) {
		adaptee.jTextFieldRaioFocusLost(evt);
	}
}
