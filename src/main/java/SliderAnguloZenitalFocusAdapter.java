/*
 * Forwards focus loss on the zenith-angle slider to Golfe.jSliderAnguloZenitalFocusLost with the
 * same event.
 */
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class SliderAnguloZenitalFocusAdapter extends FocusAdapter {
	Golfe adaptee;

	SliderAnguloZenitalFocusAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void focusLost(FocusEvent evt) {
		adaptee.jSliderAnguloZenitalFocusLost(evt);
	}
}
