/*
 * Forwards focus loss on the speed text field to Golfe.jTextFieldVelocidadeFocusLost, passing the
 * event unchanged.
 */
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TextFieldVelocidadeFocusAdapter extends FocusAdapter {
	Golfe adaptee;

	TextFieldVelocidadeFocusAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void focusLost(FocusEvent evt) {
		adaptee.jTextFieldVelocidadeFocusLost(evt);
	}
}
