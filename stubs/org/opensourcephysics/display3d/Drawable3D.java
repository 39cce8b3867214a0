package org.opensourcephysics.display3d;

import java.awt.Graphics2D;

/**
 * Part of the stand-in for the Open Source Physics library's 3D display: what a
 * DrawingPanel3D can hold and draw.
 */
public interface Drawable3D {

	/** The largest value reached along coordinate 0, 1 or 2, from which the panel takes its scale. */
	double getMax(int coordinate);

	void draw(Graphics2D g, DrawingPanel3D panel);
}
