/*
 * Forwards focus loss on the speed slider to Golfe.jSliderVelocidadeFocusLost, passing the event
 * unchanged.
 */
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class SliderVelocidadeFocusAdapter extends FocusAdapter {
	Golfe adaptee;

	SliderVelocidadeFocusAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void focusLost(FocusEvent evt) {
		adaptee.jSliderVelocidadeFocusLost(evt);
	}
}
