/*
 * Forwards each key release in the speed text field to Golfe.jTextFieldVelocidadeKeyReleased with
 * the same event.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TextFieldVelocidadeKeyAdapter extends KeyAdapter {
	Golfe adaptee;

	TextFieldVelocidadeKeyAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void keyReleased(KeyEvent e) {
		adaptee.jTextFieldVelocidadeKeyReleased(e);
	}
}
