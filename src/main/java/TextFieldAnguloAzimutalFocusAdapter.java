/*
 * Forwards focus loss on the azimuthal-angle text field to
 * Golfe.jTextFieldAnguloAzimutalFocusLost, passing the event unchanged.
 */
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TextFieldAnguloAzimutalFocusAdapter extends FocusAdapter {
	Golfe adaptee;

	TextFieldAnguloAzimutalFocusAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void focusLost(FocusEvent evt) {
		adaptee.jTextFieldAnguloAzimutalFocusLost(evt);
	}
}
