/*
 * Forwards focus loss on the time-step text field to Golfe.jTextFieldPassoTemporalFocusLost,
 * passing the event unchanged.
 */
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TextFieldPassoTemporalFocusAdapter extends FocusAdapter {
	Golfe adaptee;

	TextFieldPassoTemporalFocusAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void focusLost(FocusEvent evt) {
		adaptee.jTextFieldPassoTemporalFocusLost(evt);
	}
}
