package org.opensourcephysics.display3d;

import java.awt.Color;

/**
 * Stand-in for the Open Source Physics library's DYAxis: the axis along the scene's
 * second coordinate.
 */
public class DYAxis extends DAxis {

	public DYAxis(double min, double max, double tick, Color color) {
		super(1, min, max, tick, color);
	}
}
