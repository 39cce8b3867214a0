/*
 * Forwards each key release in the spin-Y text field to Golfe.jTextFieldSpinYKeyReleased
 * unchanged.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TextFieldSpinYKeyAdapter extends KeyAdapter {
	Golfe adaptee;

	TextFieldSpinYKeyAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void keyReleased(KeyEvent evt) {
		adaptee.jTextFieldSpinYKeyReleased(evt);
	}
}
