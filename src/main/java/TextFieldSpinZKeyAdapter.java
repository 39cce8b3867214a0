/*
 * Forwards each key release in the spin-Z text field to Golfe.jTextFieldSpinZKeyReleased
 * unchanged.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TextFieldSpinZKeyAdapter extends KeyAdapter {
	Golfe adaptee;

	TextFieldSpinZKeyAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void keyReleased(KeyEvent evt) {
		adaptee.jTextFieldSpinZKeyReleased(evt);
	}
}
