/*
 * Forwards each key release in the zenith-angle text field to
 * Golfe.jTextFieldAnguloZenitalKeyReleased with the same event.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TextFieldAnguloZenitalKeyAdapter extends KeyAdapter {
	Golfe adaptee;

	TextFieldAnguloZenitalKeyAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void keyReleased(KeyEvent e) {
		adaptee.jTextFieldAnguloZenitalKeyReleased(e);
	}
}
