package org.opensourcephysics.display3d;

import java.awt.Color;

/**
 * Stand-in for the Open Source Physics library's DZAxis: the axis along the scene's
 * third coordinate.
 */
public class DZAxis extends DAxis {

	public DZAxis(double min, double max, double tick, Color color) {
		super(2, min, max, tick, color);
	}
}
