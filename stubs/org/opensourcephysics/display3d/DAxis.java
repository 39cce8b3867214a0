package org.opensourcephysics.display3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;

/**
 * Part of the stand-in for the Open Source Physics library's 3D display: an axis along one
 * coordinate, from min to max, with a mark every tick and its label at the far end.
 */
public abstract class DAxis implements Drawable3D {
	private final int coordinate;
	private final double min, max, tick;
	private final Color color;
	private String label = "";

	DAxis(int coordinate, double min, double max, double tick, Color color) {
		this.coordinate = coordinate;
		this.min = min;
		this.max = max;
		this.tick = tick;
		this.color = color;
	}

	public void setMajorLabel(String label) {
		this.label = label;
	}

	public double getMax(int coordinate) {
		return coordinate == this.coordinate ? max : 0;
	}

	/** Where the point at this distance along the axis is drawn. */
	private Point at(DrawingPanel3D panel, double distance) {
		double[] p = new double[3];
		p[coordinate] = distance;
		return panel.project(p[0], p[1], p[2]);
	}

	public void draw(Graphics2D g, DrawingPanel3D panel) {
		g.setColor(color);
		Point start = at(panel, min), end = at(panel, max);
		g.drawLine(start.x, start.y, end.x, end.y);
		for (int k = 0; tick > 0 && min + k * tick <= max; k++) {
			Point mark = at(panel, min + k * tick);
			g.drawLine(mark.x - 2, mark.y - 2, mark.x + 2, mark.y + 2);
		}
		g.drawString(label, end.x + 4, end.y - 4);
	}
}
