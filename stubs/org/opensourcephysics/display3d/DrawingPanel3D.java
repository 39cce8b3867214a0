package org.opensourcephysics.display3d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * Stand-in for the Open Source Physics library's 3D drawing panel, not a renderer: a plain
 * view of the scene with the first coordinate across, the second up and the third drawn
 * obliquely, scaled to fit what it holds.
 */
public class DrawingPanel3D extends JPanel {
	private static final int MARGIN = 30;
	/** How far across and up one unit of the third coordinate is drawn. */
	private static final double DEPTH = 0.35;
	private final ArrayList<Drawable3D> drawables = new ArrayList<Drawable3D>();
	private double scale = 1;

	public DrawingPanel3D() {
		setBackground(Color.BLACK);
	}

	public void addDrawable3D(Drawable3D drawable) {
		drawables.add(drawable);
	}

	public void removeDrawable3D(Drawable3D drawable) {
		drawables.remove(drawable);
	}

	/** Removes everything added. */
	public void clear() {
		drawables.clear();
	}

	/** Where a point of the scene is drawn. */
	Point project(double x, double y, double z) {
		return new Point(MARGIN + (int) Math.round(scale * (x + DEPTH * z)),
				getHeight() - MARGIN - (int) Math.round(scale * (y + DEPTH * z)));
	}

	/** Pixels per unit of the scene. */
	double getScale() {
		return scale;
	}

	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		double[] max = {0, 0, 0};
		for (Drawable3D d : drawables) {
			for (int c = 0; c < 3; c++) max[c] = Math.max(max[c], d.getMax(c));
		}
		double width = Math.max(max[0] + DEPTH * max[2], 1e-9), height = Math.max(max[1] + DEPTH * max[2], 1e-9);
		scale = Math.min((getWidth() - 2 * MARGIN) / width, (getHeight() - 2 * MARGIN) / height);
		Graphics2D g = (Graphics2D) graphics;
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (Drawable3D d : drawables) d.draw(g, this);
	}
}
