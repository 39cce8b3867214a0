/*
 * Forwards each key release in the azimuthal-angle text field to
 * Golfe.jTextFieldAnguloAzimutalKeyReleased, passing the event unchanged.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TextFieldAnguloAzimutalKeyAdapter extends KeyAdapter {
    Golfe adaptee;

    TextFieldAnguloAzimutalKeyAdapter(Golfe adaptee) {
        this.adaptee = adaptee;
    }

    public void keyReleased(KeyEvent e) {
        adaptee.jTextFieldAnguloAzimutalKeyReleased(e);
    }
}
