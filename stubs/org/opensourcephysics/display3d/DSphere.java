package org.opensourcephysics.display3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;

/**
 * Stand-in for the Open Source Physics library's DSphere: a ball of the scene, drawn as a
 * filled circle.
 */
public class DSphere implements Drawable3D {
	private double x, y, z;
	private final double radius;
	private Color color = Color.BLACK;

	public DSphere(float x, float y, float z, float radius) {
		setXYZ(x, y, z);
		this.radius = radius;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public void setXYZ(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getMax(int coordinate) {
		return coordinate == 0 ? x : coordinate == 1 ? y : z;
	}

	public void draw(Graphics2D g, DrawingPanel3D panel) {
		Point centre = panel.project(x, y, z);
		int r = (int) Math.max(2, Math.round(radius * panel.getScale()));
		g.setColor(color);
		g.fillOval(centre.x - r, centre.y - r, 2 * r, 2 * r);
	}
}
