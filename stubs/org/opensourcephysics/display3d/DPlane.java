package org.opensourcephysics.display3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;

/**
 * Stand-in for the Open Source Physics library's DPlane: a level rectangle centred on a
 * point, its width along the first coordinate and its height along the third.
 */
public class DPlane extends DShape {
	private final double x, y, z, width, height;
	private final Color color;

	public DPlane(float x, float y, float z, float width, float height, Color color) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.width = width;
		this.height = height;
		this.color = color;
	}

	/** The centre: the plane does not widen the panel's scale. */
	public double getMax(int coordinate) {
		return coordinate == 0 ? x : coordinate == 1 ? y : z;
	}

	public void draw(Graphics2D g, DrawingPanel3D panel) {
		Polygon polygon = new Polygon();
		for (int[] corner : new int[][]{{-1, -1}, {1, -1}, {1, 1}, {-1, 1}}) {
			Point p = panel.project(x + corner[0] * width / 2, y, z + corner[1] * height / 2);
			polygon.addPoint(p.x, p.y);
		}
		g.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), Math.round(255 * (1 - transparency))));
		g.fillPolygon(polygon);
	}
}
