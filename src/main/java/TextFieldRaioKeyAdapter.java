/*
 * Forwards each key release in the radius text field to Golfe.jTextFieldRaioKeyReleased unchanged.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TextFieldRaioKeyAdapter extends KeyAdapter {
	Golfe adaptee;

	TextFieldRaioKeyAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void keyReleased(KeyEvent evt) {
		adaptee.jTextFieldRaioKeyReleased(evt);
	}
}
