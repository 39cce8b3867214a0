import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Forwards the window-closing event to Golfe.exitForm, so closing the frame runs that method.
 */
class WindowClosingAdapter extends WindowAdapter {
	Golfe adaptee;

	WindowClosingAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void windowClosing(WindowEvent e) {
		adaptee.exitForm(e);
	}
}
