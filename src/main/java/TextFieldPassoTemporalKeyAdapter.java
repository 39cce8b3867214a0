/*
 * Forwards each key release in the time-step text field to
 * Golfe.jTextFieldPassoTemporalKeyReleased with the same event.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TextFieldPassoTemporalKeyAdapter extends KeyAdapter {
	Golfe adaptee;

	TextFieldPassoTemporalKeyAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void keyReleased(KeyEvent e) {
		adaptee.jTextFieldPassoTemporalKeyReleased(e);
	}
}
