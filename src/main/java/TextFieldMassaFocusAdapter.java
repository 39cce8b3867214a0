/*
 * Forwards both focus gain and focus loss on the mass text field to Golfe, to
 * jTextFieldMassaFocusGained and jTextFieldMassaFocusLost respectively.
 */
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TextFieldMassaFocusAdapter extends FocusAdapter {
	Golfe adaptee;

	TextFieldMassaFocusAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void focusGained(FocusEvent evt) {
		adaptee.jTextFieldMassaFocusGained(evt);
	}

	public void focusLost(FocusEvent evt) {
		adaptee.jTextFieldMassaFocusLost(evt);
	}
}
