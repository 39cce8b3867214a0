/*
 * Forwards each key release in the x text field to Golfe.jTextFieldXKeyReleased unchanged.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TextFieldXKeyAdapter extends KeyAdapter {
	Golfe adaptee;

	TextFieldXKeyAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void keyReleased(KeyEvent evt) {
		adaptee.jTextFieldXKeyReleased(evt);
	}
}
