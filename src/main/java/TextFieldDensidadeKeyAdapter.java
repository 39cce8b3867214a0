/*
 * Forwards each key release in the density text field to Golfe.jTextFieldDensidadeKeyReleased with
 * the same event.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TextFieldDensidadeKeyAdapter extends KeyAdapter {
	Golfe adaptee;

	TextFieldDensidadeKeyAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void keyReleased(KeyEvent e) {
		adaptee.jTextFieldDensidadeKeyReleased(e);
	}
}
