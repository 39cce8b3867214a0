/*
 * Forwards each key release in the z text field to Golfe.jTextFieldZKeyReleased unchanged.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TextFieldZKeyAdapter extends KeyAdapter {
	Golfe adaptee;

	TextFieldZKeyAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void keyReleased(KeyEvent evt) {
		adaptee.jTextFieldZKeyReleased(evt);
	}
}
