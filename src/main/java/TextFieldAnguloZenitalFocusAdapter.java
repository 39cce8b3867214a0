/*
 * Forwards focus loss on the zenith-angle text field to Golfe.jTextFieldAnguloZenitalFocusLost,
 * passing the event unchanged.
 */
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TextFieldAnguloZenitalFocusAdapter extends FocusAdapter {
	Golfe adaptee;

	TextFieldAnguloZenitalFocusAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void focusLost(FocusEvent evt) {
		adaptee.jTextFieldAnguloZenitalFocusLost(evt);
	}
}
