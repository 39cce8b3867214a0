package org.opensourcephysics.display3d;

import java.awt.Color;

/**
 * Stand-in for the Open Source Physics library's DXAxis: the axis along the scene's
 * first coordinate.
 */
public class DXAxis extends DAxis {

	public DXAxis(double min, double max, double tick, Color color) {
		super(0, min, max, tick, color);
	}
}
