/*
 * Forwards each key release in the mass text field to Golfe.jTextFieldMassaKeyReleased unchanged.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TextFieldMassaKeyAdapter extends KeyAdapter {
	Golfe adaptee;

	TextFieldMassaKeyAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void keyReleased(KeyEvent e) {
		adaptee.jTextFieldMassaKeyReleased(e);
	}
}
