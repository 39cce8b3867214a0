/*
 * Forwards each key release in the spin-X text field to Golfe.jTextFieldSpinXKeyReleased
 * unchanged.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TextFieldSpinXKeyAdapter extends KeyAdapter {
	Golfe adaptee;

	TextFieldSpinXKeyAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void keyReleased(KeyEvent evt) {
		adaptee.jTextFieldSpinXKeyReleased(evt);
	}
}
