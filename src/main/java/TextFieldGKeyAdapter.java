/*
 * Forwards each key release in the G text field to Golfe.jTextFieldGKeyReleased unchanged.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TextFieldGKeyAdapter extends KeyAdapter {
	Golfe adaptee;

	TextFieldGKeyAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void keyReleased(KeyEvent e) {
		adaptee.jTextFieldGKeyReleased(e);
	}
}
