/*
 * Forwards both focus gain and focus loss on the density text field to Golfe, to
 * jTextFieldDensidadeFocusGained and jTextFieldDensidadeFocusLost respectively.
 */
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TextFieldDensidadeFocusAdapter extends FocusAdapter {
	Golfe adaptee;

	TextFieldDensidadeFocusAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void focusGained(FocusEvent evt) {
		adaptee.jTextFieldDensidadeFocusGained(evt);
	}

	public void focusLost(FocusEvent evt) {
		adaptee.jTextFieldDensidadeFocusLost(evt);
	}
}
