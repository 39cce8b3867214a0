/*
 * Keeps appended points in order and draws them through the panel's projection; in this stub every
 * nonzero marker shape draws the same small filled square.
 */
package org.opensourcephysics.display3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.util.ArrayList;

/**
 * Stand-in for the Open Source Physics library's Dataset3D: points of the scene in the order
 * appended, drawn as a line and/or markers.
 */
public class Dataset3D implements Drawable3D {
	private final ArrayList<double[]> points = new ArrayList<double[]>();
	private Color lineColor = Color.BLACK;
	private boolean connected;
	private int markerShape;

	public void setLineColor(Color lineColor) {
		this.lineColor = lineColor;
	}

	public void setConnected(boolean connected) {
		this.connected = connected;
	}

	public void setMarkerShape(int markerShape) {
		this.markerShape = markerShape;
	}

	public void append(double x, double y, double z) {
		points.add(new double[]{x, y, z});
	}

	public void clear() {
		points.clear();
	}

	public double getMax(int coordinate) {
		double max = Double.NEGATIVE_INFINITY;
		for (double[] p : points) max = Math.max(max, p[coordinate]);
		return max;
	}

	public double getXMax() {
		return getMax(0);
	}

	public double getYMax() {
		return getMax(1);
	}

	public double getZMax() {
		return getMax(2);
	}

	private double[] getPoints(int coordinate) {
		double[] values = new double[points.size()];
		for (int k = 0; k < values.length; k++) values[k] = points.get(k)[coordinate];
		return values;
	}

	public double[] getXPoints() {
		return getPoints(0);
	}

	public double[] getYPoints() {
		return getPoints(1);
	}

	public double[] getZPoints() {
		return getPoints(2);
	}

	public void draw(Graphics2D g, DrawingPanel3D panel) {
		g.setColor(lineColor);
		Point last = null;
		for (double[] p : points) {
			Point q = panel.project(p[0], p[1], p[2]);
			if (connected && last != null) g.drawLine(last.x, last.y, q.x, q.y);
			if (markerShape != 0) g.fillRect(q.x - 2, q.y - 2, 5, 5);
			last = q;
		}
	}
}
