/*
 * Forwards focus loss on the azimuthal-angle slider to Golfe.jSliderAnguloAzimutalFocusLost,
 * passing the event unchanged.
 */
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class SliderAnguloAzimutalFocusAdapter extends FocusAdapter {
	Golfe adaptee;

	SliderAnguloAzimutalFocusAdapter(Golfe adaptee) {
		this.adaptee = adaptee;
	}

	public void focusLost(FocusEvent evt) {
		adaptee.jSliderAnguloAzimutalFocusLost(evt);
	}
}
