/*
 * Forwards each key release in the y text field to Golfe.jTextFieldYKeyReleased unchanged.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TextFieldYKeyAdapter extends KeyAdapter {
	Golfe adaptee;

	TextFieldYKeyAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void keyReleased(KeyEvent evt) {
		adaptee.jTextFieldYKeyReleased(evt);
	}
}
